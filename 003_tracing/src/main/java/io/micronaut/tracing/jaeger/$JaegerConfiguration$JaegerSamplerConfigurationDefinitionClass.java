package io.micronaut.tracing.jaeger;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.inject.BeanDefinition;

/**
 * Reference to the bean definition of the sampler configuration.
 *
 * @see JaegerConfiguration.JaegerSamplerConfiguration
 */
public class $JaegerConfiguration$JaegerSamplerConfigurationDefinitionClass extends AbstractBeanDefinitionReference {

    /**
     * A single shared metadata instance for every lookup. Building it also runs the static default
     * registration once.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new $JaegerConfiguration$JaegerSamplerConfigurationDefinitionClass$$AnnotationMetadata();

    /**
     * Constructor.
     */
    public $JaegerConfiguration$JaegerSamplerConfigurationDefinitionClass() {
        // The bean type and the definition type are given as names, so the reference can be
        // scanned without loading either class until load() runs.
        super(
            "io.micronaut.tracing.jaeger.JaegerConfiguration$JaegerSamplerConfiguration",
            "io.micronaut.tracing.jaeger.$JaegerConfiguration$JaegerSamplerConfigurationDefinition");
    }

    /**
     * @return Loads the bean definition.
     */
    public BeanDefinition load() {
        // A new definition instance is created on every call and nothing is cached here.
        return new $JaegerConfiguration$JaegerSamplerConfigurationDefinition();
    }

    /**
     * @return The actual BeanDefinition type.
     */
    public Class getBeanDefinitionType() {
        return $JaegerConfiguration$JaegerSamplerConfigurationDefinition.class;
    }

    /**
     * @return The class type of the bean.
     */
    public Class getBeanType() {
        return JaegerConfiguration.JaegerSamplerConfiguration.class;
    }

    /**
     * @return The annotation metadata.
     */
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
}
