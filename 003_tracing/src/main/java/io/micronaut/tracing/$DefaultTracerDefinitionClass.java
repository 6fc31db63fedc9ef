/*
 * Advertises the DefaultTracer bean to the context by type names, and load builds a new
 * $DefaultTracerDefinition when the bean is needed. Its static $ANNOTATION_METADATA is created at
 * class initialisation, which also triggers the default registrations in
 * $DefaultTracerDefinitionClass$$AnnotationMetadata.
 */
package io.micronaut.tracing;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.inject.BeanDefinition;

/**
 * @see DefaultTracer
 */
public class $DefaultTracerDefinitionClass extends AbstractBeanDefinitionReference {
    
    public static final AnnotationMetadata $ANNOTATION_METADATA = new $DefaultTracerDefinitionClass$$AnnotationMetadata();
    
    
    public $DefaultTracerDefinitionClass() {
        super(
                "io.micronaut.tracing.DefaultTracer", 
                "io.micronaut.tracing.$DefaultTracerDefinition"
        );
    }
    
    
    
    public BeanDefinition load() {
        return new $DefaultTracerDefinition();
    }
    
    public Class getBeanDefinitionType() {
        return $DefaultTracerDefinition.class;
    }
    
    public Class getBeanType() {
        return DefaultTracer.class;
    }
    
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
    
    
}
