package io.micronaut.tracing.opentracing.interceptor;

import io.micronaut.aop.InterceptPhase;
import io.micronaut.aop.MethodInterceptor;
import io.micronaut.aop.MethodInvocationContext;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.convert.ConversionService;
import io.micronaut.core.type.Argument;
import io.micronaut.tracing.annotation.SpanTag;
import io.opentracing.Span;
import io.opentracing.Tracer;
import io.opentracing.log.Fields;
import io.opentracing.tag.Tags;

import java.util.HashMap;
import java.util.Map;

/**
 * Shared parts of the interceptors of the span annotations: {@link SpanTag} arguments and errors.
 */
public abstract class AbstractTraceInterceptor implements MethodInterceptor<Object, Object> {

    /**
     * The tracer that creates the spans.
     */
    protected final Tracer tracer;

    /**
     * The conversion service, to tell the result type of a method.
     */
    protected final ConversionService conversionService;

    /**
     * @param tracer            the tracer that creates the spans
     * @param conversionService the conversion service
     */
    protected AbstractTraceInterceptor(Tracer tracer, ConversionService conversionService) {
        this.tracer = tracer;
        this.conversionService = conversionService;
    }

    @Override
    public int getOrder() {
        return InterceptPhase.TRACE.getPosition();
    }

    /**
     * Tags the span with each argument annotated with {@link SpanTag}, named by the annotation or else by the
     * parameter.
     *
     * @param span    the span
     * @param context the intercepted call
     */
    protected void tagArguments(Span span, MethodInvocationContext<?, ?> context) {
        Argument<?>[] arguments = context.getArguments();
        Object[] values = context.getParameterValues();
        for (int i = 0; i < arguments.length; i++) {
            AnnotationMetadata metadata = arguments[i].getAnnotationMetadata();
            if (metadata.hasAnnotation(SpanTag.class)) {
                String name = metadata.stringValue(SpanTag.class).filter(value -> !value.isBlank())
                    .orElse(arguments[i].getName());
                span.setTag(name, String.valueOf(values[i]));
            }
        }
    }

    /**
     * Marks the span as failed and logs the error on it; the HTTP filters do the same with it.
     *
     * @param span  the span
     * @param error the error
     */
    public static void logError(Span span, Throwable error) {
        Tags.ERROR.set(span, true);
        Map<String, Object> fields = new HashMap<>();
        fields.put(Fields.EVENT, "error");
        fields.put(Fields.ERROR_OBJECT, error);
        if (error.getMessage() != null) {
            fields.put(Fields.MESSAGE, error.getMessage());
        }
        span.log(fields);
    }
}
