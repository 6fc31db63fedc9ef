/*
 * Declares the io.micronaut.tracing.jaeger package to Micronaut as a bean configuration, with
 * conditions held in its annotation metadata.
 */
package io.micronaut.tracing.jaeger;

import io.micronaut.context.AbstractBeanConfiguration;
import io.micronaut.core.annotation.AnnotationMetadata;

/**
 * Class for package: io.micronaut.tracing.jaeger
 *
 */
public class $BeanConfiguration extends AbstractBeanConfiguration {

    /**
     * A single shared instance is built once, when the class is initialized, and returned on every
     * call.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new $BeanConfiguration$$AnnotationMetadata();

    public $BeanConfiguration() {
        super("io.micronaut.tracing.jaeger");
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
}
