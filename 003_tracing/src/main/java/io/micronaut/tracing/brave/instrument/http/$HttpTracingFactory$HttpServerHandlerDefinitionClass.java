/*
 * Lightweight reference that gives the bean context the HttpServerHandler bean's type and metadata
 * without building the full definition, which load creates on demand.
 */
package io.micronaut.tracing.brave.instrument.http;

import brave.http.HttpServerHandler;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.inject.BeanDefinition;

public class $HttpTracingFactory$HttpServerHandlerDefinitionClass extends AbstractBeanDefinitionReference {
    /**
     * Built once when the class initialises and also returned by the definition's
     * resolveAnnotationMetadata, so both report the same metadata.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new $HttpTracingFactory$HttpServerHandlerDefinitionClass$$AnnotationMetadata();

    public $HttpTracingFactory$HttpServerHandlerDefinitionClass() {
        super("brave.http.HttpServerHandler", "io.micronaut.tracing.brave.instrument.http.$HttpTracingFactory$HttpServerHandlerDefinition");
    }

    /**
     * Returns a new definition instance on each call.
     */
    public BeanDefinition load() {
        return new $HttpTracingFactory$HttpServerHandlerDefinition();
    }

    public Class getBeanDefinitionType() {
        return $HttpTracingFactory$HttpServerHandlerDefinition.class;
    }

    public Class getBeanType() {
        return HttpServerHandler.class;
    }

    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
}
