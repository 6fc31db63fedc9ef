/*
 * Declares io.micronaut.tracing.brave as a bean configuration package whose enablement is decided
 * by the shared metadata instance, which requires BraveTracer and Tracing to be loadable.
 */
package io.micronaut.tracing.brave;

import io.micronaut.context.AbstractBeanConfiguration;
import io.micronaut.core.annotation.AnnotationMetadata;

/**
 * Bean configuration for package io.micronaut.tracing.brave
 */
public class $BeanConfiguration extends AbstractBeanConfiguration {
    public static final AnnotationMetadata $ANNOTATION_METADATA = new $BeanConfiguration$$AnnotationMetadata();

    public $BeanConfiguration() {
        super("io.micronaut.tracing.brave");
    }

    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
}
