/*
 * Tells the bean context how to create the DefaultTracer factory bean: build instantiates it with
 * its no-argument constructor and runs it through injectBean. The constructor metadata records
 * Factory, with Singleton and Scope reached through it. resolveAnnotationMetadata hands back the
 * static metadata from $DefaultTracerDefinitionClass. The NoopTracer definition depends on this
 * bean, since it fetches a DefaultTracer from the context before calling noopTracer.
 */
package io.micronaut.tracing;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;

/**
 * @see io.micronaut.tracing.DefaultTracer
 */
@SuppressWarnings("unchecked")
public class $DefaultTracerDefinition extends AbstractBeanDefinition<DefaultTracer> implements BeanFactory<DefaultTracer> {
    
    

    /**
     * Unlike the NoopTracer definition, this needs no other bean: the instance is created directly
     * and then passed to injectBean. The cast restores the type lost by injectBean's Object
     * return.
     */
    @Override
    public DefaultTracer build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition<DefaultTracer> definition) {
        DefaultTracer $result = new DefaultTracer();
        return (DefaultTracer) injectBean(resolutionContext, context, $result);
    }
    
    protected $DefaultTracerDefinition (Class beanType, AnnotationMetadata annotations, boolean requiresReflection, Argument[] arguments) {
        super(beanType, annotations, requiresReflection, arguments);
    }
    
    /**
     * The first two metadata arguments are null. The remaining maps record Singleton and Scope,
     * then Factory, then an index placing Factory under Singleton and both Factory and Singleton
     * under Scope. The false argument means no reflection is needed to create the bean.
     */
    public $DefaultTracerDefinition () {
        this(
            DefaultTracer.class,
            new DefaultAnnotationMetadata(
                null,
                null,
                AnnotationUtil.internMapOf(
                    "javax.inject.Singleton",
                        Collections.EMPTY_MAP,
                    "javax.inject.Scope",
                        Collections.EMPTY_MAP
                ),
                AnnotationUtil.internMapOf(
                    "io.micronaut.context.annotation.Factory",
                        Collections.EMPTY_MAP
                ),
                AnnotationUtil.internMapOf(
                    "javax.inject.Singleton",
                        AnnotationUtil.internListOf(
                            "io.micronaut.context.annotation.Factory"),
                    "javax.inject.Scope",
                        AnnotationUtil.internListOf(
                            "io.micronaut.context.annotation.Factory",
                            "javax.inject.Singleton")
                )
            ), // annotationMetadata
            false,
            null // no arguments
        );
    }
    
    
    /**
     * Requires the context to be a DefaultBeanContext; the bean is handed to the superclass as
     * received.
     */
    @Override
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        
        DefaultTracer beanStatement;
        beanStatement = (DefaultTracer)bean;
        
        return super.injectBean(resolutionContext, (DefaultBeanContext)context, bean);
    }
    
    
    protected AnnotationMetadata resolveAnnotationMetadata() {
        return $DefaultTracerDefinitionClass.$ANNOTATION_METADATA;
    }
    
}
