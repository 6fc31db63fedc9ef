/*
 * Lets the bean context read the Tracing bean's type, definition class and annotation metadata
 * without a definition instance. load builds a new $BraveTracerFactory$BraveTracingDefinition on
 * each call. The static initializer creates the metadata once, and the definition's
 * resolveAnnotationMetadata shares it.
 */
package io.micronaut.tracing.brave;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.inject.BeanDefinition;

/**
 * A Reference to {@link io.micronaut.tracing.brave.$BraveTracerFactory$BraveTracingDefinition}.
 */
@SuppressWarnings("unchecked")
public class $BraveTracerFactory$BraveTracingDefinitionClass extends AbstractBeanDefinitionReference {
    /**
     * The annotation metadata for this class.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA;

    static {
        $ANNOTATION_METADATA = new $BraveTracerFactory$BraveTracingDefinitionClass$$AnnotationMetadata();
    }

    public $BraveTracerFactory$BraveTracingDefinitionClass() {
        // Names the bean type and definition class as strings matching getBeanType and
        // getBeanDefinitionType.
        super("brave.Tracing", "io.micronaut.tracing.brave.$BraveTracerFactory$BraveTracingDefinition" );
    }

    @Override
    public BeanDefinition load() {
        return new io.micronaut.tracing.brave.$BraveTracerFactory$BraveTracingDefinition();
    }

    @Override
    public Class getBeanDefinitionType() {
        return io.micronaut.tracing.brave.$BraveTracerFactory$BraveTracingDefinition.class;
    }

    @Override
    public Class getBeanType() {
        return brave.Tracing.class;
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
}
