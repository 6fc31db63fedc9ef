/*
 * Tells the dependency injection container how to create the OpenTracing HTTP server filter bean,
 * when it applies and which annotations it carries. The no-argument constructor packs the filter
 * path, scope and requirement data into annotation metadata and declares a single Tracer
 * constructor argument. build then resolves that Tracer from the context, constructs the filter
 * and passes it through injectBean. The static class value helpers let the requirement data refer
 * to classes that may not be loadable at run time.
 */
package io.micronaut.tracing.instrument.http;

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
import io.micronaut.tracing.brave.instrument.http.BraveTracingServerFilter;
import io.opentracing.Tracer;
import io.opentracing.noop.NoopTracer;

import java.util.Collections;
import java.util.Map;

/**
 * Bean definition for {@link OpenTracingServerFilter}.
 */
public class $OpenTracingServerFilterDefinition extends AbstractBeanDefinition<OpenTracingServerFilter> implements BeanFactory<OpenTracingServerFilter> {

    /**
     * Shared by the public constructor; it also registers one executable method object, so every
     * instance of this definition carries it.
     */
    protected $OpenTracingServerFilterDefinition(Class type, AnnotationMetadata annotationMetadata, boolean requiresReflection, Argument[] constructorArguments) {
        super(type, annotationMetadata, requiresReflection, constructorArguments);
        super.addExecutableMethod(new $OpenTracingServerFilterDefinition$$exec1());
    }

    public $OpenTracingServerFilterDefinition() {
        this(OpenTracingServerFilter.class, new DefaultAnnotationMetadata(
        null, null, AnnotationUtil.internMapOf(
        "javax.inject.Singleton", Collections.EMPTY_MAP,
        "io.micronaut.context.annotation.Executable", Collections.EMPTY_MAP,
        "javax.inject.Scope", Collections.EMPTY_MAP
), AnnotationUtil.internMapOf(
        "io.micronaut.http.annotation.Filter", AnnotationUtil.internMapOf(
        "value", new String[]{"${tracing.http.server.path:/**}"}
), 
        "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf(
        "value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf(
        "beans", new AnnotationClassValue[]{tracerClassValue()}
)), new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf(
        "missingBeans", new AnnotationClassValue[]{noopTracerClassValue()}
)), new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf(
        "missingBeans", new AnnotationClassValue[]{braveTracingServerFilterClassValue()}
))}
)), AnnotationUtil.internMapOf(
        "io.micronaut.context.annotation.Executable", AnnotationUtil.internListOf(
        "io.micronaut.http.annotation.Filter"
), 
        "javax.inject.Singleton", AnnotationUtil.internListOf(
        "io.micronaut.http.annotation.Filter"
), 
        "javax.inject.Scope", AnnotationUtil.internListOf(
        "io.micronaut.http.annotation.Filter", "javax.inject.Singleton"
))), false, new Argument[]{
    Argument.of(Tracer.class, "tracer", null, null)
} );
    }

    /**
    * @return The class reference
    */
    static AnnotationClassValue tracerClassValue() {
        try {
            // Referencing Tracer.class fails if the OpenTracing classes cannot be loaded; the
            // catch then records the class by name, so building the requirement metadata does not
            // fail.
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
            // Same fallback as tracerClassValue, here for NoopTracer.
            return new AnnotationClassValue(NoopTracer.class);
        }catch (Throwable e) {
            return new AnnotationClassValue("io.opentracing.noop.NoopTracer");
        }
    }

    /**
    * @return The class reference
    */
    static AnnotationClassValue braveTracingServerFilterClassValue() {
        try {
            // Same fallback; keeps the Brave filter reference usable by name when the Brave
            // classes are not on the classpath.
            return new AnnotationClassValue(BraveTracingServerFilter.class);
        }catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.tracing.brave.instrument.http.BraveTracingServerFilter");
        }
    }

    /**
    * @param beanResolutionContext The bean resolution context
    * @param beanContext The bean context
    * @param beanDefinition The bean definition
    * @return The built bean
    */
    public OpenTracingServerFilter build(BeanResolutionContext beanResolutionContext, BeanContext beanContext, BeanDefinition beanDefinition) {
        // Index 0 matches the single "tracer" Argument declared in the constructor, so the Tracer
        // bean is resolved before the filter is built; the new instance then goes through
        // injectBean.
        return (OpenTracingServerFilter) injectBean(beanResolutionContext, beanContext, new OpenTracingServerFilter((Tracer) super.getBeanForConstructorArgument(beanResolutionContext, beanContext, 0)));
    }

    /**
    * @param beanResolutionContext The bean resolution context
    * @param beanContext The bean context
    * @param bean The bean to inject
    * @return The bean
    */
    @Override
    protected Object injectBean(BeanResolutionContext beanResolutionContext, final BeanContext beanContext, Object bean) {
        OpenTracingServerFilter filter = (OpenTracingServerFilter)bean;
        // Delegates the remaining injection to the base class; the context is cast to
        // DefaultBeanContext here, so it must be one.
        return super.injectBean(beanResolutionContext, (DefaultBeanContext)beanContext, bean);
    }

    protected AnnotationMetadata resolveAnnotationMetadata() {
        // Returns the one static instance held by $OpenTracingServerFilterDefinitionClass, the
        // same object its getAnnotationMetadata returns, rather than building a new one per call.
        return $OpenTracingServerFilterDefinitionClass.$ANNOTATION_METADATA;
    }

    public Map getTypeArgumentsMap() {
        // Lists the filter's supertypes, each mapped to null, meaning none of them has recorded
        // type arguments.
        return CollectionUtils.mapOf(
        "io.micronaut.http.filter.HttpServerFilter", null, 
        "io.micronaut.core.order.Ordered", null, 
        "io.micronaut.http.filter.HttpFilter", null
);
    }

}
