/*
 * Tells the container how to build the tracing Hystrix concurrency strategy as a singleton. The
 * no-argument constructor records three requirements: the Hystrix concurrency strategy class must
 * be on the classpath, a Tracer bean must exist and no NoopTracer bean may exist. It also declares
 * two constructor arguments, the Tracer and an optional HystrixConcurrencyStrategy. build resolves
 * both by index, constructs the strategy and hands it to injectBean. The class value helpers keep
 * the requirement data readable if a referenced class is absent.
 */
package io.micronaut.tracing.instrument.hystrix;

import com.netflix.hystrix.strategy.concurrency.HystrixConcurrencyStrategy;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.opentracing.Tracer;
import io.opentracing.noop.NoopTracer;

import java.util.Collections;

/**
 * Bean definition for {@link TracingHystrixConcurrentStrategy}.
 */
public class $TracingHystrixConcurrentStrategyDefinition extends AbstractBeanDefinition<TracingHystrixConcurrentStrategy> implements BeanFactory<TracingHystrixConcurrentStrategy> {

    /**
     * Only forwards to the base class; no executable methods are registered for this bean.
     */
    protected $TracingHystrixConcurrentStrategyDefinition(Class type, AnnotationMetadata annotationMetadata, boolean requiresReflection, Argument[] constructorArguments) {
        super(type, annotationMetadata, requiresReflection, constructorArguments);
    }

    public $TracingHystrixConcurrentStrategyDefinition() {
        // Inject is a declared annotation and Singleton the scope, with Scope reached through
        // Singleton; false means construction needs no reflection. The second argument carries
        // Nullable, itself meta-annotated with Nonnull(when UNKNOWN) and TypeQualifierNickname.
        // Because of that, the context may pass null when no HystrixConcurrencyStrategy bean
        // exists instead of failing.
        this(TracingHystrixConcurrentStrategy.class, new DefaultAnnotationMetadata(
        AnnotationUtil.internMapOf(
        "javax.inject.Inject", Collections.EMPTY_MAP
), null, AnnotationUtil.internMapOf(
        "javax.inject.Scope", Collections.EMPTY_MAP
), AnnotationUtil.internMapOf(
        "javax.inject.Inject", Collections.EMPTY_MAP, 
        "javax.inject.Singleton", Collections.EMPTY_MAP, 
        "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf(
        "value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf(
        "classes", new AnnotationClassValue[]{hystrixConcurrencyStrategyClassValue()}
)), new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf(
        "beans", new AnnotationClassValue[]{tracerClassValue()}
)), new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf(
        "missingBeans", new AnnotationClassValue[]{noopTracerClassValue()}
))}
)), AnnotationUtil.internMapOf(
        "javax.inject.Scope", AnnotationUtil.internListOf(
        "javax.inject.Singleton"
))), false, new Argument[]{
    Argument.of(Tracer.class, "tracer", null, null), 
    Argument.of(HystrixConcurrencyStrategy.class, "hystrixConcurrencyStrategy", new DefaultAnnotationMetadata(
        AnnotationUtil.internMapOf(
        "javax.annotation.Nullable", Collections.EMPTY_MAP
), 
        AnnotationUtil.internMapOf(
        "javax.annotation.Nonnull", AnnotationUtil.internMapOf(
        "when", "UNKNOWN"
), 
        "javax.annotation.meta.TypeQualifierNickname", Collections.EMPTY_MAP, 
        "javax.annotation.meta.TypeQualifier", Collections.EMPTY_MAP
), 
        AnnotationUtil.internMapOf(
        "javax.annotation.Nonnull", AnnotationUtil.internMapOf(
        "when", "UNKNOWN"
), 
        "javax.annotation.meta.TypeQualifierNickname", Collections.EMPTY_MAP, 
        "javax.annotation.meta.TypeQualifier", Collections.EMPTY_MAP
), AnnotationUtil.internMapOf(
        "javax.annotation.Nullable", Collections.EMPTY_MAP
), AnnotationUtil.internMapOf(
        "javax.annotation.Nonnull", AnnotationUtil.internListOf(
        "javax.annotation.Nullable"
), 
        "javax.annotation.meta.TypeQualifierNickname", AnnotationUtil.internListOf(
        "javax.annotation.Nullable"
), 
        "javax.annotation.meta.TypeQualifier", AnnotationUtil.internListOf(
        "javax.annotation.Nullable", "javax.annotation.Nonnull"
))), null)
} );
    }

    /**
    * @return The class reference
    */
    static AnnotationClassValue hystrixConcurrencyStrategyClassValue() {
        try {
            // Referencing the Hystrix class fails when Hystrix cannot be loaded; the catch keeps
            // it by name, so the classes requirement can still name it.
            return new AnnotationClassValue(HystrixConcurrencyStrategy.class);
        }catch (Throwable e) {
            return new AnnotationClassValue("com.netflix.hystrix.strategy.concurrency.HystrixConcurrencyStrategy");
        }
    }

    /**
    * @return The class reference
    */
    static AnnotationClassValue tracerClassValue() {
        try {
            // Same fallback for the OpenTracing Tracer.
            return new AnnotationClassValue(Tracer.class);
        }catch (Throwable e) {
            return new AnnotationClassValue("io.opentracing.Tracer");
        }
    }

    /**
    * @return The class reference
    */
    static AnnotationClassValue noopTracerClassValue() {
        try {
            // Same fallback for NoopTracer.
            return new AnnotationClassValue(NoopTracer.class);
        }catch (Throwable e) {
            return new AnnotationClassValue("io.opentracing.noop.NoopTracer");
        }
    }

    /**
    * @param beanResolutionContext The bean resolution context
    * @param beanContext The bean context
    * @param beanDefinition The bean definition
    * @return The built bean
    */
    public TracingHystrixConcurrentStrategy build(BeanResolutionContext beanResolutionContext, BeanContext beanContext, BeanDefinition beanDefinition) {
        // Index 0 is the Tracer and index 1 the nullable HystrixConcurrencyStrategy, matching the
        // order of the Argument array. Both are resolved before the constructor runs, and the
        // result then goes through injectBean.
        return (TracingHystrixConcurrentStrategy) injectBean(beanResolutionContext, beanContext, new TracingHystrixConcurrentStrategy((Tracer) super.getBeanForConstructorArgument(beanResolutionContext, beanContext, 0), (HystrixConcurrencyStrategy) super.getBeanForConstructorArgument(beanResolutionContext, beanContext, 1)));
    }

    /**
    * @param beanResolutionContext The bean resolution context
    * @param beanContext The bean context
    * @param bean The bean to inject
    * @return The bean
    */
    @Override
    protected Object injectBean(BeanResolutionContext beanResolutionContext, final BeanContext beanContext, Object bean) {
        TracingHystrixConcurrentStrategy strategy = (TracingHystrixConcurrentStrategy)bean;
        // Delegates the remaining injection to the base class after casting the context to
        // DefaultBeanContext, so the context passed in must be of that type.
        return super.injectBean(beanResolutionContext, (DefaultBeanContext)beanContext, bean);
    }

    protected AnnotationMetadata resolveAnnotationMetadata() {
        // Returns the static metadata held by $TracingHystrixConcurrentStrategyDefinitionClass, so
        // each call yields the same instance.
        return $TracingHystrixConcurrentStrategyDefinitionClass.$ANNOTATION_METADATA;
    }

}
