/*
 * Lets the container inspect the OpenTracing server filter by type and annotation metadata without
 * loading its full definition; load creates that definition only when the bean is needed.
 */
package io.micronaut.tracing.instrument.http;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.inject.BeanDefinition;

/**
 * Bean definition reference for {@link OpenTracingServerFilter}.
 */
public class $OpenTracingServerFilterDefinitionClass extends AbstractBeanDefinitionReference {

    /**
     * Built once when this class initializes, and also returned by the definition's
     * resolveAnnotationMetadata, so both share one instance.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new $OpenTracingServerFilterDefinitionClass$$AnnotationMetadata();

    public $OpenTracingServerFilterDefinitionClass() {
        // Passes the bean type and the definition class only as name strings.
        super("io.micronaut.tracing.instrument.http.OpenTracingServerFilter", "io.micronaut.tracing.instrument.http.$OpenTracingServerFilterDefinition");
    }

    /**
    * @return The actual bean definition
    */
    public BeanDefinition load() {
        // Returns a new definition on each call; nothing is cached here.
        return new $OpenTracingServerFilterDefinition();
    }

    public Class getBeanDefinitionType() {
        return $OpenTracingServerFilterDefinition.class;
    }

    public Class getBeanType() {
        return OpenTracingServerFilter.class;
    }

    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }

}
