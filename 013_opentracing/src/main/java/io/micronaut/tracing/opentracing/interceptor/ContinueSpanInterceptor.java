package io.micronaut.tracing.opentracing.interceptor;

import io.micronaut.aop.InterceptorBean;
import io.micronaut.aop.MethodInvocationContext;
import io.micronaut.context.annotation.Requires;
import io.micronaut.core.annotation.Internal;
import io.micronaut.core.convert.ConversionService;
import io.micronaut.tracing.annotation.ContinueSpan;
import io.opentracing.Span;
import io.opentracing.Tracer;
import jakarta.inject.Singleton;

/**
 * Adds the {@link io.micronaut.tracing.annotation.SpanTag} arguments of each method annotated with
 * {@link ContinueSpan} to the active span, if there is one; it starts no span.
 */
@Singleton
@Internal
@Requires(beans = Tracer.class)
@InterceptorBean(ContinueSpan.class)
public final class ContinueSpanInterceptor extends AbstractTraceInterceptor {

    /**
     * @param tracer            the tracer that holds the active span
     * @param conversionService the conversion service
     */
    public ContinueSpanInterceptor(Tracer tracer, ConversionService conversionService) {
        super(tracer, conversionService);
    }

    @Override
    public Object intercept(MethodInvocationContext<Object, Object> context) {
        Span span = tracer.activeSpan();
        if (span != null) {
            tagArguments(span, context);
        }
        return context.proceed();
    }
}
