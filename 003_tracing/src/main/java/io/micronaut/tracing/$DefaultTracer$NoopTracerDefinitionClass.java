/*
 * Lets the bean context know about the NoopTracer bean without loading its full definition. It
 * exposes the bean type, the definition type and the annotation metadata, and load creates a fresh
 * $DefaultTracer$NoopTracerDefinition on demand.
 */
package io.micronaut.tracing;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.inject.BeanDefinition;
import io.opentracing.noop.NoopTracer;

/**
 * @see DefaultTracer#noopTracer()
 */
public class $DefaultTracer$NoopTracerDefinitionClass extends AbstractBeanDefinitionReference {
    
    /**
     * Created once when this class is initialised, and returned by the definition's
     * resolveAnnotationMetadata as well.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new $DefaultTracer$NoopTracerDefinitionClass$$AnnotationMetadata();
    
    
    public $DefaultTracer$NoopTracerDefinitionClass() {
        super(
                "io.opentracing.noop.NoopTracer", 
                "io.micronaut.tracing.$DefaultTracer$NoopTracerDefinition"
        );
    }
    
    
    
    public BeanDefinition load() {
        return new $DefaultTracer$NoopTracerDefinition();
    }
    
    public Class getBeanDefinitionType() {
        return $DefaultTracer$NoopTracerDefinition.class;
    }
    
    public Class getBeanType() {
        return NoopTracer.class;
    }
    
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
    
    
}
