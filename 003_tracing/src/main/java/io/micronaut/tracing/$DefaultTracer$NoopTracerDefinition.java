/*
 * Describes to the bean context how to produce a NoopTracer singleton by calling noopTracer() on a
 * DefaultTracer bean. build asks the context for the DefaultTracer instance, invokes its factory
 * method, and passes the result through injectBean before returning it. The metadata given to the
 * constructor marks the bean as Singleton and Primary. It also makes the bean conditional on no
 * other io.opentracing.Tracer bean existing. resolveAnnotationMetadata instead returns the static
 * metadata held by $DefaultTracer$NoopTracerDefinitionClass, whose load method creates instances
 * through the no-argument constructor.
 */
package io.micronaut.tracing;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.type.Argument;
import io.micronaut.core.util.CollectionUtils;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.opentracing.Tracer;
import io.opentracing.noop.NoopTracer;

import java.util.Collections;
import java.util.Map;

/**
 * @see DefaultTracer#noopTracer()
 */
@SuppressWarnings("unchecked")
public class $DefaultTracer$NoopTracerDefinition extends AbstractBeanDefinition<NoopTracer> implements BeanFactory<NoopTracer> {
    
    

    /**
     * The factory bean is resolved first, so the context creates or reuses a DefaultTracer before
     * the tracer exists. The casts to DefaultBeanContext mean build works only with that context
     * implementation; any other throws ClassCastException.
     */
    @Override
    public NoopTracer build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition<NoopTracer> definition) {
        DefaultTracer $instance = ((DefaultBeanContext)context).getBean(resolutionContext, DefaultTracer.class);
        NoopTracer $result = $instance.noopTracer();
        // injectBean runs after the factory call so that the definition's injection step applies
        // to the returned tracer. The cast back is needed because injectBean returns Object.
        return (NoopTracer) injectBean(resolutionContext, context, $result);
    }
    
    /**
     * Passing a factory type and method name makes the superclass record this bean as produced by
     * DefaultTracer.noopTracer rather than by a constructor. Callers pass null arguments because
     * the factory method takes none.
     */
    protected $DefaultTracer$NoopTracerDefinition (Class beanType, Class factoryType, String factoryMethodName, AnnotationMetadata annotations, boolean requiresReflection, Argument[] arguments) {
        super(beanType, factoryType, factoryMethodName, annotations, requiresReflection, arguments);
    }
    
    /**
     * Fixes the description: bean type NoopTracer, factory DefaultTracer, method noopTracer, and
     * no reflection needed. The Requirements entry wraps one Requires whose missingBeans names
     * Tracer, so the bean applies only when no other Tracer bean is registered. The last map
     * lists, for each stereotype, the annotations that carry it: Primary under Qualifier and
     * Singleton under Scope.
     */
    public $DefaultTracer$NoopTracerDefinition () {
        this(
            NoopTracer.class,
            DefaultTracer.class,
            "noopTracer",
            new DefaultAnnotationMetadata(
                AnnotationUtil.internMapOf(
                    "javax.inject.Singleton",
                        Collections.EMPTY_MAP,
                    "io.micronaut.context.annotation.Requirements",
                        AnnotationUtil.internMapOf(
                        "value", 
                        new AnnotationValue[]{
                        new AnnotationValue(
                            "io.micronaut.context.annotation.Requires",
                            AnnotationUtil.internMapOf(
                                "missingBeans", 
                                new AnnotationClassValue[]{
                                    $micronaut_load_class_value_0()
                                }
                            )
                        )
                        }
                        ),
                    "io.micronaut.context.annotation.Primary",
                        Collections.EMPTY_MAP
                ), 
                AnnotationUtil.internMapOf(
                    "javax.inject.Qualifier",
                        Collections.EMPTY_MAP,
                    "javax.inject.Scope",
                        Collections.EMPTY_MAP
                ), 
                AnnotationUtil.internMapOf(
                    "javax.inject.Qualifier",
                        Collections.EMPTY_MAP,
                    "javax.inject.Scope",
                        Collections.EMPTY_MAP
                ), 
                AnnotationUtil.internMapOf(
                    "javax.inject.Singleton",
                        Collections.EMPTY_MAP,
                    "io.micronaut.context.annotation.Requirements",
                        AnnotationUtil.internMapOf(
                        "value", 
                        new AnnotationValue[]{
                        new AnnotationValue(
                            "io.micronaut.context.annotation.Requires",
                            AnnotationUtil.internMapOf(
                                "missingBeans", 
                                new AnnotationClassValue[]{
                                    $micronaut_load_class_value_0()
                                }
                            )
                        )
                        }
                        ),
                    "io.micronaut.context.annotation.Primary",
                        Collections.EMPTY_MAP
                ), 
                AnnotationUtil.internMapOf(
                    "javax.inject.Qualifier",
                        AnnotationUtil.internListOf(
                            "io.micronaut.context.annotation.Primary"),
                    "javax.inject.Scope",
                        AnnotationUtil.internListOf(
                            "javax.inject.Singleton")
                )
            ), // annotationMetadata
            false,
            null // no arguments
        );
    }
    
    // Falls back to the class name when the class cannot be loaded
    static AnnotationClassValue $micronaut_load_class_value_0() {
        // Referencing Tracer.class can fail with a linkage error when the class is absent at
        // runtime. Catching Throwable rather than Exception covers such errors, and the string
        // form still lets the metadata name the type.
        try {
            return new AnnotationClassValue(Tracer.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.opentracing.Tracer");
        }
    }
    
    /**
     * Casts the bean to NoopTracer and then delegates to the superclass with the same object. As
     * in build, the context must be a DefaultBeanContext or the cast throws.
     */
    @Override
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        
        NoopTracer beanStatement;
        beanStatement = (NoopTracer)bean;
        
        return super.injectBean(resolutionContext, (DefaultBeanContext)context, bean);
    }
    
    
    /**
     * Every instance of this definition shares the one metadata object created when
     * $DefaultTracer$NoopTracerDefinitionClass is initialised.
     */
    protected AnnotationMetadata resolveAnnotationMetadata() {
        return $DefaultTracer$NoopTracerDefinitionClass.$ANNOTATION_METADATA;
    }
    
    /**
     * @return The type arguments to the class
     */
    public Map getTypeArgumentsMap() {
        // Records Tracer as the only key, with null in place of a list of type arguments.
        return CollectionUtils.mapOf("io.opentracing.Tracer",null);
    }
}
