/*
 * Lightweight reference that names the Hystrix strategy bean and its definition class and exposes
 * their annotation metadata, so the container can check scope and load conditions before it calls
 * load(), the only method here that creates a full definition.
 */
package io.micronaut.tracing.instrument.hystrix;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.inject.BeanDefinition;

public class $TracingHystrixConcurrentStrategyDefinitionClass extends AbstractBeanDefinitionReference {
    /**
     * Built once when this class initializes and shared by every call to getAnnotationMetadata.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new $TracingHystrixConcurrentStrategyDefinitionClass$$AnnotationMetadata();

    public $TracingHystrixConcurrentStrategyDefinitionClass() {
        super("io.micronaut.tracing.instrument.hystrix.TracingHystrixConcurrentStrategy", "io.micronaut.tracing.instrument.hystrix.$TracingHystrixConcurrentStrategyDefinition");
    }

    /**
     * Each call constructs a new definition instance.
     */
    public BeanDefinition load() {
        return new $TracingHystrixConcurrentStrategyDefinition();
    }

    public Class getBeanDefinitionType() {
        return $TracingHystrixConcurrentStrategyDefinition.class;
    }

    public Class getBeanType() {
        return TracingHystrixConcurrentStrategy.class;
    }

    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
}
