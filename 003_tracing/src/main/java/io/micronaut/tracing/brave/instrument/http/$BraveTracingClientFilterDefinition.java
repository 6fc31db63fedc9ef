/*
 * Defines how the context creates the client tracing filter: it records the two constructor
 * dependencies, builds the filter on request and exposes its single executable method. The public
 * constructor passes type, metadata and argument descriptors to the protected one, which also
 * registers the doFilter executable. Build then resolves each dependency by its index in that
 * argument array and passes the new instance to injectBean. Annotation lookups go to the static
 * metadata held by the reference class, so the definition and the reference share one metadata
 * instance.
 */
package io.micronaut.tracing.brave.instrument.http;

import brave.http.HttpClientHandler;
import brave.http.HttpTracing;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.type.Argument;
import io.micronaut.core.util.CollectionUtils;
import io.micronaut.http.HttpRequest;
import io.micronaut.http.HttpResponse;
import io.micronaut.inject.BeanFactory;

import java.util.Collections;
import java.util.Map;

public class $BraveTracingClientFilterDefinition extends AbstractBeanDefinition<BraveTracingClientFilter> implements BeanFactory<BraveTracingClientFilter> {

    protected $BraveTracingClientFilterDefinition(Class type, AnnotationMetadata annotationMetadata, boolean requiresReflection, io.micronaut.core.type.Argument[] constructorArgs) {
    super(type, annotationMetadata, requiresReflection, constructorArgs);
    // The public constructor delegates here, so a definition made by either constructor exposes
    // doFilter as an executable method.
    super.addExecutableMethod(new $BraveTracingClientFilterDefinition$$exec1());
    }

    public $BraveTracingClientFilterDefinition() {
    // requiresReflection is false because build calls the filter's constructor directly. The
    // argument array puts clientHandler at index 0, with request and response type arguments, and
    // httpTracing at index 1.
    this(BraveTracingClientFilter.class,
            new io.micronaut.inject.annotation.DefaultAnnotationMetadata(null, null, AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.<String, Object>emptyMap(), "io.micronaut.context.annotation.Executable", Collections.<String, Object>emptyMap(), "javax.inject.Scope", Collections.<String, Object>emptyMap()), AnnotationUtil.internMapOf("io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new io.micronaut.core.annotation.AnnotationValue[] {
        new io.micronaut.core.annotation.AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("beans", new io.micronaut.core.annotation.AnnotationClassValue[] {
                httpClientHandlerClassValue()
        })) }), "io.micronaut.http.annotation.Filter", AnnotationUtil.internMapOf("value", new String[] {
        "${tracing.http.client.path:/**}" 
        })), AnnotationUtil.internMapOf("io.micronaut.context.annotation.Executable", AnnotationUtil.internListOf(new Object[] { "io.micronaut.http.annotation.Filter" }), "javax.inject.Singleton", AnnotationUtil.internListOf(new Object[] { "io.micronaut.http.annotation.Filter" }), "javax.inject.Scope", AnnotationUtil.internListOf(new Object[] { "io.micronaut.http.annotation.Filter", "javax.inject.Singleton" }))), false, new io.micronaut.core.type.Argument[] { Argument.of(HttpClientHandler.class, "clientHandler", null, new io.micronaut.core.type.Argument[] { Argument.<HttpRequest>of(HttpRequest.class, "Req", new io.micronaut.core.type.Argument[] { Argument.<Object>of(Object.class, "B") }), Argument.<HttpResponse>of(HttpResponse.class, "Resp", new io.micronaut.core.type.Argument[] { Argument.<Object>of(Object.class, "B") }) }), Argument.of(HttpTracing.class, "httpTracing", null, null) });
    }

    /**
     * Loads the class value, falling back to the class name when the class cannot be loaded.
     *
     * @return a {@link AnnotationClassValue} instance
     */
    static AnnotationClassValue httpClientHandlerClassValue() {
    AnnotationClassValue value;
    // Uses the same fallback as the metadata classes: when Brave is absent, the catch keeps this
    // definition loadable and the HttpClientHandler requirement is matched by name.
    try {
        // use the Java class if it is present
        value = new AnnotationClassValue(brave.http.HttpClientHandler.class);
    } catch (Throwable e) {
        // fall back to the class name
        value = new AnnotationClassValue("brave.http.HttpClientHandler");
    }
    return value;
    }

    public BraveTracingClientFilter build(io.micronaut.context.BeanResolutionContext resolutionContext, io.micronaut.context.BeanContext context, io.micronaut.inject.BeanDefinition beanDefinition) {
    // Indexes 0 and 1 must follow the order of the constructor Argument array; swapping them would
    // make the casts fail.
    io.micronaut.tracing.brave.instrument.http.BraveTracingClientFilter $bean = new io.micronaut.tracing.brave.instrument.http.BraveTracingClientFilter(
            ((brave.http.HttpClientHandler) super.getBeanForConstructorArgument(resolutionContext, context, 0)),
            ((brave.http.HttpTracing) super.getBeanForConstructorArgument(resolutionContext, context, 1)));
    return (BraveTracingClientFilter)injectBean(resolutionContext, context, $bean);
    }
    @Override
    protected Object injectBean(io.micronaut.context.BeanResolutionContext resolutionContext, io.micronaut.context.BeanContext context, Object bean) {
    final BraveTracingClientFilter $bean = (BraveTracingClientFilter)bean;
    Object $field$ = null;
    // No fields or methods are injected at this level, so the work passes to the parent
    // implementation. Because the context is cast to DefaultBeanContext, any other BeanContext
    // type throws ClassCastException here.
    return super.injectBean(resolutionContext, (io.micronaut.context.DefaultBeanContext)context, bean);
    }

    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
    // Returns the reference class's static metadata, not the instance handed to the constructor.
    return $BraveTracingClientFilterDefinitionClass.$ANNOTATION_METADATA;
    }

    public Map getTypeArgumentsMap() {
    // Each filter interface the bean implements maps to null, so none of them records type
    // arguments.
    return CollectionUtils.mapOf("io.micronaut.http.filter.HttpClientFilter", null, "io.micronaut.core.order.Ordered", null, "io.micronaut.http.filter.HttpFilter", null);
    }
    }
