package io.micronaut.tracing.jaeger;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.inject.BeanDefinition;

/**
 * Reference to the bean definition of the sender configuration.
 *
 * @see JaegerConfiguration.JaegerSenderConfiguration
 */
public class $JaegerConfiguration$JaegerSenderConfigurationDefinitionClass extends AbstractBeanDefinitionReference {

    /**
     * A single shared metadata instance. Creating it runs the default registration once, when this
     * class initializes.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new $JaegerConfiguration$JaegerSenderConfigurationDefinitionClass$$AnnotationMetadata();

    /**
     * Constructor.
     */
    public $JaegerConfiguration$JaegerSenderConfigurationDefinitionClass() {
        // Type names are given as strings, so the bean and definition classes load only when
        // load() runs.
        super(
            "io.micronaut.tracing.jaeger.JaegerConfiguration$JaegerSenderConfiguration",
            "io.micronaut.tracing.jaeger.$JaegerConfiguration$JaegerSenderConfigurationDefinition");
    }

    /**
     * @return Loads the bean definition.
     */
    public BeanDefinition load() {
        // Each call returns a new definition, so callers should hold on to the result.
        return new $JaegerConfiguration$JaegerSenderConfigurationDefinition();
    }

    /**
     * @return The actual BeanDefinition type.
     */
    public Class getBeanDefinitionType() {
        return $JaegerConfiguration$JaegerSenderConfigurationDefinition.class;
    }

    /**
     * @return The class type of the bean.
     */
    public Class getBeanType() {
        return JaegerConfiguration.JaegerSenderConfiguration.class;
    }

    /**
     * @return The annotation metadata.
     */
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
}
