/*
 * Lets the bean context find the BraveTracerConfiguration bean by name and metadata without
 * loading its full definition; load() builds the $BraveTracerConfigurationDefinition on demand.
 */
package io.micronaut.tracing.brave;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.inject.BeanDefinition;

public class $BraveTracerConfigurationDefinitionClass extends AbstractBeanDefinitionReference {

    /**
     * Built once, when the class initialises, and returned to every caller of
     * getAnnotationMetadata.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new $BraveTracerConfigurationDefinitionClass$$AnnotationMetadata();

    public $BraveTracerConfigurationDefinitionClass() {
        // The bean type and the definition class are passed by name as strings.
        super("io.micronaut.tracing.brave.BraveTracerConfiguration", "io.micronaut.tracing.brave.$BraveTracerConfigurationDefinition");
    }

    @Override
    public BeanDefinition load() {
        // Returns a new definition instance on every call; the reference itself caches nothing.
        return new $BraveTracerConfigurationDefinition();
    }

    @Override
    public Class getBeanDefinitionType() {
        return $BraveTracerConfigurationDefinition.class;
    }

    @Override
    public Class getBeanType() {
        return BraveTracerConfiguration.class;
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
}
