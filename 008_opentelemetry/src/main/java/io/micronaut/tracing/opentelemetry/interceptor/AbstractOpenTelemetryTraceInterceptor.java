package io.micronaut.tracing.opentelemetry.interceptor;

import io.micronaut.aop.InterceptPhase;
import io.micronaut.aop.MethodInterceptor;
import io.micronaut.aop.MethodInvocationContext;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.type.Argument;
import io.micronaut.tracing.annotation.SpanTag;
import io.opentelemetry.api.trace.Span;
import io.opentelemetry.instrumentation.api.incubator.semconv.util.ClassAndMethod;
import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter;

/**
 * Base of the interceptors of the span annotations: the phase they run in and the {@link SpanTag} arguments.
 */
public abstract class AbstractOpenTelemetryTraceInterceptor implements MethodInterceptor<Object, Object> {

    /**
     * The instrumenter that starts and ends the spans of intercepted methods.
     */
    protected final Instrumenter<ClassAndMethod, Object> instrumenter;

    /**
     * @param instrumenter the instrumenter of class and method invocations
     */
    protected AbstractOpenTelemetryTraceInterceptor(Instrumenter<ClassAndMethod, Object> instrumenter) {
        this.instrumenter = instrumenter;
    }

    @Override
    public int getOrder() {
        return InterceptPhase.TRACE.getPosition();
    }

    /**
     * Sets an attribute on the span for each argument annotated {@link SpanTag}: the tag's value, or the parameter
     * name when it has none, as key.
     *
     * @param span the span
     * @param context the invocation
     */
    protected void tagArguments(Span span, MethodInvocationContext<Object, Object> context) {
        Argument<?>[] arguments = context.getArguments();
        Object[] values = context.getParameterValues();
        for (int i = 0; i < arguments.length; i++) {
            AnnotationValue<SpanTag> tag = arguments[i].getAnnotationMetadata().getAnnotation(SpanTag.class);
            if (tag != null) {
                String key = tag.stringValue().filter(value -> !value.isBlank()).orElse(arguments[i].getName());
                span.setAttribute(key, String.valueOf(values[i]));
            }
        }
    }
}
