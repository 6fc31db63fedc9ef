/*
 * Reference entry for the HttpTracing bean: it names the bean and definition types, exposes the
 * shared metadata, and creates the full definition only when load is called.
 */
package io.micronaut.tracing.brave.instrument.http;

import brave.http.HttpTracing;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.inject.BeanDefinition;

public class $HttpTracingFactory$HttpTracingDefinitionClass extends AbstractBeanDefinitionReference {
    /**
     * Created once at class initialisation and shared with the definition's
     * resolveAnnotationMetadata.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new $HttpTracingFactory$HttpTracingDefinitionClass$$AnnotationMetadata();

    public $HttpTracingFactory$HttpTracingDefinitionClass() {
        super("brave.http.HttpTracing", "io.micronaut.tracing.brave.instrument.http.$HttpTracingFactory$HttpTracingDefinition");
    }

    /**
     * Each call builds a new definition instance.
     */
    public BeanDefinition load() {
        return new $HttpTracingFactory$HttpTracingDefinition();
    }

    public Class getBeanDefinitionType() {
        return $HttpTracingFactory$HttpTracingDefinition.class;
    }

    public Class getBeanType() {
        return HttpTracing.class;
    }

    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
}
