/*
 * Lets the container list the reporter configuration bean by name and metadata without loading its
 * full definition. The definition class is instantiated only when load is called. Every caller
 * shares one static metadata object.
 */
package io.micronaut.tracing.jaeger;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.inject.BeanDefinition;

public class $JaegerConfiguration$JaegerReporterConfigurationDefinitionClass extends AbstractBeanDefinitionReference {
    /**
     * Created once when this class initializes; that construction also runs the metadata class's
     * default registrations.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new $JaegerConfiguration$JaegerReporterConfigurationDefinitionClass$$AnnotationMetadata();

    public $JaegerConfiguration$JaegerReporterConfigurationDefinitionClass() {
        super("io.micronaut.tracing.jaeger.JaegerConfiguration$JaegerReporterConfiguration", "io.micronaut.tracing.jaeger.$JaegerConfiguration$JaegerReporterConfigurationDefinition");
    }

    /**
     * Returns a new definition object on every call, so callers that need one instance must cache
     * it themselves.
     */
    public BeanDefinition load() {
        return new $JaegerConfiguration$JaegerReporterConfigurationDefinition();
    }

    public Class getBeanDefinitionType() {
        return $JaegerConfiguration$JaegerReporterConfigurationDefinition.class;
    }

    public Class getBeanType() {
        return JaegerConfiguration.JaegerReporterConfiguration.class;
    }

    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
}
