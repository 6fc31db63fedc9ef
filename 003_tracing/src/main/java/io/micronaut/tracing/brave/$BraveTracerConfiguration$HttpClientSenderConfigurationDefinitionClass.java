/*
 * Lets the container find the bean definition of the HttpClientSenderConfiguration nested in
 * BraveTracerConfiguration by its binary name, and exposes its metadata without building the
 * definition.
 */
package io.micronaut.tracing.brave;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.inject.BeanDefinition;

/**
 * Bean definition reference for {@link io.micronaut.tracing.brave.BraveTracerConfiguration.HttpClientSenderConfiguration}
 */
public class $BraveTracerConfiguration$HttpClientSenderConfigurationDefinitionClass extends AbstractBeanDefinitionReference {
    /**
     * Built once when this class initialises; creating it first runs the metadata class's static
     * registration of defaults.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new $BraveTracerConfiguration$HttpClientSenderConfigurationDefinitionClass$$AnnotationMetadata();

    public $BraveTracerConfiguration$HttpClientSenderConfigurationDefinitionClass() {
        // The names use $ because these strings are resolved as binary class names, and a dot
        // there would not find the nested class.
        super("io.micronaut.tracing.brave.BraveTracerConfiguration$HttpClientSenderConfiguration", "io.micronaut.tracing.brave.$BraveTracerConfiguration$HttpClientSenderConfigurationDefinition");
    }

    public BeanDefinition load() {
        return new $BraveTracerConfiguration$HttpClientSenderConfigurationDefinition();
    }

    public Class getBeanDefinitionType() {
        return $BraveTracerConfiguration$HttpClientSenderConfigurationDefinition.class;
    }

    public Class getBeanType() {
        return BraveTracerConfiguration.HttpClientSenderConfiguration.class;
    }

    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
}
