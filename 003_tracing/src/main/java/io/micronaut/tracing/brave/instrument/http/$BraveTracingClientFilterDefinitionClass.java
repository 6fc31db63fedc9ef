/*
 * Names the client filter and its definition class so the context can consider the bean before
 * loading it; load builds the full definition on demand. The static metadata is created once, when
 * the class initializes. That also runs the metadata class's static block, which registers default
 * member values for Executable, Filter, Singleton, Requires and Scope.
 */
package io.micronaut.tracing.brave.instrument.http;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.inject.BeanDefinition;

@SuppressWarnings("unchecked")
public class $BraveTracingClientFilterDefinitionClass extends AbstractBeanDefinitionReference {

    public static final AnnotationMetadata $ANNOTATION_METADATA = new $BraveTracingClientFilterDefinitionClass$$AnnotationMetadata();

    public $BraveTracingClientFilterDefinitionClass() {
    super("io.micronaut.tracing.brave.instrument.http.BraveTracingClientFilter", "io.micronaut.tracing.brave.instrument.http.$BraveTracingClientFilterDefinition");
    }

    public BeanDefinition load() {
    // Each call creates a new definition instance.
    return new $BraveTracingClientFilterDefinition();
    }

    public Class getBeanDefinitionType() {
    return $BraveTracingClientFilterDefinition.class;
    }

    public Class getBeanType() {
    return BraveTracingClientFilter.class;
    }

    public AnnotationMetadata getAnnotationMetadata() { 
    return $ANNOTATION_METADATA;
    }
}
