/*
 * Adds SpanTag arguments as attributes of the span already current on the thread, then runs the
 * method. It starts and ends no span of its own.
 */
package io.micronaut.tracing.opentelemetry.interceptor;

import io.micronaut.aop.InterceptorBean;
import io.micronaut.aop.MethodInvocationContext;
import io.micronaut.context.annotation.Requires;
import io.micronaut.core.annotation.Internal;
import io.micronaut.tracing.annotation.ContinueSpan;
import io.opentelemetry.api.trace.Span;
import io.opentelemetry.api.trace.Tracer;
import io.opentelemetry.instrumentation.api.incubator.semconv.util.ClassAndMethod;
import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter;

import jakarta.inject.Named;
import jakarta.inject.Singleton;

/**
 * Continues the current span for methods annotated {@link ContinueSpan}, tagging it with the {@code SpanTag} arguments.
 */
@Singleton
@Internal
@InterceptorBean(ContinueSpan.class)
@Requires(beans = Tracer.class)
final class ContinueSpanOpenTelemetryTraceInterceptor extends AbstractOpenTelemetryTraceInterceptor {

    /**
     * @param instrumenter the instrumenter of class and method invocations
     */
    ContinueSpanOpenTelemetryTraceInterceptor(@Named("micronautCodeTelemetryInstrumenter") Instrumenter<ClassAndMethod, Object> instrumenter) {
        super(instrumenter);
    }

    @Override
    public Object intercept(MethodInvocationContext<Object, Object> context) {
        // Span.current returns an invalid span rather than null when no span is current. The
        // validity check therefore keeps tags off when the method runs outside any span, and the
        // method proceeds either way.
        Span span = Span.current();
        if (span.getSpanContext().isValid()) {
            tagArguments(span, context);
        }
        return context.proceed();
    }
}
