/*
 * Lets the bean context learn the Tracer bean's type and annotation metadata without a definition
 * instance. load creates a fresh $BraveTracerFactory$BraveTracerDefinition on each call. The
 * metadata is built once in the static initializer and shared by getAnnotationMetadata and the
 * definition's resolveAnnotationMetadata.
 */
package io.micronaut.tracing.brave;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.inject.BeanDefinition;

/**
 * A Reference to {@link io.micronaut.tracing.brave.$BraveTracerFactory$BraveTracerDefinition}.
 */
@SuppressWarnings("unchecked")
public class $BraveTracerFactory$BraveTracerDefinitionClass extends AbstractBeanDefinitionReference {
    /**
     * The annotation metadata for this class.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA;

    static {
        $ANNOTATION_METADATA = new $BraveTracerFactory$BraveTracerDefinitionClass$$AnnotationMetadata();
    }

    public $BraveTracerFactory$BraveTracerDefinitionClass() {
        // Passes the bean type and definition class as strings matching the classes returned by
        // getBeanType and getBeanDefinitionType.
        super("io.opentracing.Tracer", "io.micronaut.tracing.brave.$BraveTracerFactory$BraveTracerDefinition" );
    }

    @Override
    public BeanDefinition load() {
        return new io.micronaut.tracing.brave.$BraveTracerFactory$BraveTracerDefinition();
    }

    @Override
    public Class getBeanDefinitionType() {
        return io.micronaut.tracing.brave.$BraveTracerFactory$BraveTracerDefinition.class;
    }

    @Override
    public Class getBeanType() {
        return io.opentracing.Tracer.class;
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
}
