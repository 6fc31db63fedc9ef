/*
 * Points the bean container at the definition for AsyncReporterConfiguration by name and by class,
 * so that the container can read its annotation metadata and types before it creates the
 * definition itself through load.
 */
package io.micronaut.tracing.brave;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.inject.BeanDefinition;

/**
 * Bean definition reference for {@link io.micronaut.tracing.brave.AsyncReporterConfiguration}
 */
public class $AsyncReporterConfigurationDefinitionClass extends AbstractBeanDefinitionReference {
    public static final AnnotationMetadata $ANNOTATION_METADATA = new $AsyncReporterConfigurationDefinitionClass$$AnnotationMetadata();

    public $AsyncReporterConfigurationDefinitionClass() {
        super("io.micronaut.tracing.brave.AsyncReporterConfiguration", "io.micronaut.tracing.brave.$AsyncReporterConfigurationDefinition");
    }

    /**
     * Builds a new definition on every call and caches nothing here, so a caller that needs a
     * single instance must keep the one it gets.
     */
    public BeanDefinition load() {
        return new $AsyncReporterConfigurationDefinition();
    }

    public Class getBeanDefinitionType() {
        return $AsyncReporterConfigurationDefinition.class;
    }

    public Class getBeanType() {
        return AsyncReporterConfiguration.class;
    }

    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
}
