/*
 * Tells the bean context how to create OpenTracingClientFilter as a singleton HTTP client filter.
 * The public constructor supplies the bean class, the same annotation set used for doFilter,
 * direct non-reflective construction and a single Tracer constructor argument. The protected
 * constructor then registers the doFilter executable method. The Requires conditions decide
 * whether the bean is created; when it is needed, build resolves the Tracer, calls the constructor
 * and passes the new instance through injectBean.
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
import io.micronaut.tracing.brave.instrument.http.BraveTracingClientFilter;
import io.opentracing.Tracer;
import io.opentracing.noop.NoopTracer;

import java.util.Collections;
import java.util.Map;

/**
 * Class produced by Micronaut to provide compile time dependency injection metadata
 * for OpenTracingClientFilter class. Produced from class io.micronaut.tracing.instrument.http.OpenTracingClientFilter
 */
public class $OpenTracingClientFilterDefinition extends AbstractBeanDefinition<OpenTracingClientFilter> implements BeanFactory<OpenTracingClientFilter> {
    /**
     * The public constructor delegates here, so the executable doFilter entry is registered once
     * per definition. This happens only after the superclass has stored the type, metadata and
     * constructor arguments.
     */
    protected $OpenTracingClientFilterDefinition(Class beanType, AnnotationMetadata metadata, boolean requiresReflection, Argument[] constructorArgumentTypes) {
        super(beanType, metadata, requiresReflection, constructorArgumentTypes);
        super.addExecutableMethod(new $OpenTracingClientFilterDefinition$$exec1());
    }

    /**
     * requiresReflection is false, so the constructor is called directly; scope comes from the
     * annotations. The one constructor argument is a Tracer named tracer.
     */
    public $OpenTracingClientFilterDefinition() {
        this(OpenTracingClientFilter.class, new DefaultAnnotationMetadata(
                null,
                null,
                AnnotationUtil.internMapOf(
                        "javax.inject.Singleton", Collections.EMPTY_MAP,
                        "io.micronaut.context.annotation.Executable", Collections.EMPTY_MAP,
                        "javax.inject.Scope", Collections.EMPTY_MAP),
                AnnotationUtil.internMapOf(
                        "io.micronaut.http.annotation.Filter", AnnotationUtil.internMapOf("value", new String[]{ "${tracing.http.client.path:/**}" }),
                        "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[]{
                                new AnnotationValue(
                                        "io.micronaut.context.annotation.Requires",
                                        AnnotationUtil.internMapOf(
                                                "beans", new AnnotationClassValue[]{$micronaut_load_class_value_0()})),
                                new AnnotationValue(
                                        "io.micronaut.context.annotation.Requires",
                                        AnnotationUtil.internMapOf(
                                                "missingBeans", new AnnotationClassValue[]{$micronaut_load_class_value_1()})),
                                new AnnotationValue(
                                        "io.micronaut.context.annotation.Requires",
                                        AnnotationUtil.internMapOf(
                                                "missingBeans", new AnnotationClassValue[]{$micronaut_load_class_value_2()}))
                        })),
                AnnotationUtil.internMapOf(
                        "io.micronaut.context.annotation.Executable", AnnotationUtil.internListOf("io.micronaut.http.annotation.Filter"),
                        "javax.inject.Singleton", AnnotationUtil.internListOf("io.micronaut.http.annotation.Filter"),
                        "javax.inject.Scope", AnnotationUtil.internListOf("io.micronaut.http.annotation.Filter", "javax.inject.Singleton"))
        ), false, new Argument[]{
                Argument.of(Tracer.class, "tracer", null, null)
        }
        );
    }

    /**
     * If the referenced class is absent at runtime, touching its class literal throws. The catch
     * falls back to a name-only class value, so loading this definition does not fail.
     */
    static AnnotationClassValue $micronaut_load_class_value_0() {
        try {
            return new AnnotationClassValue(Tracer.class);
        }
        catch (Throwable ex) {
            return new AnnotationClassValue("io.opentracing.Tracer");
        }
    }

    static AnnotationClassValue $micronaut_load_class_value_1() {
        try {
            return new AnnotationClassValue(NoopTracer.class);
        }
        catch (Throwable ex) {
            return new AnnotationClassValue("io.opentracing.noop.NoopTracer");
        }
    }

    static AnnotationClassValue $micronaut_load_class_value_2() {
        try {
            return new AnnotationClassValue(BraveTracingClientFilter.class);
        }
        catch (Throwable ex) {
            return new AnnotationClassValue("io.micronaut.tracing.brave.instrument.http.BraveTracingClientFilter");
        }
    }

    /**
     * Builds the bean
     *
     * @param resolutionContext The resolution context
     * @param context The context
     * @param beanDefinition The bean definition
     * @return The built bean
     */
    @Override
    public OpenTracingClientFilter build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition beanDefinition) {
        // Constructor argument 0 is the Tracer declared in the public constructor. It is resolved
        // from the context before the filter is created, and the new object then goes through
        // injectBean before being returned.
        return (OpenTracingClientFilter) injectBean(resolutionContext, context, new OpenTracingClientFilter(
        	(Tracer) super.getBeanForConstructorArgument(resolutionContext, context, 0)
                ));
    }

    /**
     * Injects the bean
     *
     * @param resolutionContext The resolution context
     * @param context The context
     * @param bean The bean
     * @return The injected bean
     */
    @Override
    protected Object injectBean(BeanResolutionContext resolutionContext,
                BeanContext context, Object bean) {
        OpenTracingClientFilter beanInstance = (OpenTracingClientFilter) bean;
        Object value = null;
        // No fields or methods are injected here, so the bean goes straight to the superclass
        // injection. The context is cast to DefaultBeanContext, which that call takes; a context
        // of another type would throw a ClassCastException.
        return super.injectBean(resolutionContext, (DefaultBeanContext)context, bean);
    }

    /**
     * Resolves the metadata for this bean
     *
     * @return The AnnotationMetadata
     */
    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
        return $OpenTracingClientFilterDefinitionClass.$ANNOTATION_METADATA;
    }

    /**
     * Obtains the type arguments for the implemented interfaces
     *
     * @return The type arguments
     */
    public Map getTypeArgumentsMap() {
        // A null value means no type arguments are recorded for that interface. The keys still
        // record that the bean is an HttpClientFilter, an HttpFilter and Ordered.
        return CollectionUtils.mapOf(
                "io.micronaut.http.filter.HttpClientFilter", null,
                "io.micronaut.core.order.Ordered", null,
                "io.micronaut.http.filter.HttpFilter", null);
    }
}
