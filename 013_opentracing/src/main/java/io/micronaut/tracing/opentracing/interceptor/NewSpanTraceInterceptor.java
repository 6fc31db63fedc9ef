/*
 * Wraps each method annotated with NewSpan in a span named by the annotation or the method, tagged
 * with its SpanTag arguments. The span is active while the method is called; for reactive and
 * CompletionStage results the span is finished by callbacks on the result, since the scope closes
 * when intercept returns. If the call throws before a result exists, the catch block logs the
 * error and finishes the span.
 */
package io.micronaut.tracing.opentracing.interceptor;

import io.micronaut.aop.InterceptedMethod;
import io.micronaut.aop.InterceptorBean;
import io.micronaut.aop.MethodInvocationContext;
import io.micronaut.context.annotation.Requires;
import io.micronaut.core.annotation.Internal;
import io.micronaut.core.convert.ConversionService;
import io.micronaut.tracing.annotation.NewSpan;
import io.opentracing.Scope;
import io.opentracing.Span;
import io.opentracing.Tracer;
import jakarta.inject.Singleton;
import org.reactivestreams.Publisher;
import reactor.core.publisher.Flux;

/**
 * Runs each method annotated with {@link NewSpan} in a new span, a child of the active span, which ends when the
 * method returns or, for a {@link java.util.concurrent.CompletionStage} or a {@link Publisher}, when its result
 * completes.
 */
@Singleton
@Internal
@Requires(beans = Tracer.class)
@InterceptorBean(NewSpan.class)
public final class NewSpanTraceInterceptor extends AbstractTraceInterceptor {

    /**
     * @param tracer            the tracer that creates the spans
     * @param conversionService the conversion service
     */
    public NewSpanTraceInterceptor(Tracer tracer, ConversionService conversionService) {
        super(tracer, conversionService);
    }

    @Override
    public Object intercept(MethodInvocationContext<Object, Object> context) {
        // A missing or blank value falls back to the method name, so NewSpan with no value on a
        // method findUser gives a span named findUser.
        String name = context.stringValue(NewSpan.class).filter(value -> !value.isBlank())
            .orElse(context.getMethodName());
        // With no parent given, OpenTracing makes the active span, if any, the parent.
        Span span = tracer.buildSpan(name).start();
        tagArguments(span, context);
        InterceptedMethod interceptedMethod = InterceptedMethod.of(context, conversionService);
        // Closing this scope only deactivates the span; finishing it is left to each branch below.
        try (Scope ignored = tracer.activateSpan(span)) {
            switch (interceptedMethod.resultType()) {
                case PUBLISHER:
                    Publisher<?> publisher = interceptedMethod.interceptResultAsPublisher();
                    // subscribeInSpan is needed because the scope above is already closed when a
                    // subscriber arrives.
                    return interceptedMethod.handleResult(Flux.from(subscribeInSpan(publisher, span))
                        .doOnError(error -> logError(span, error))
                        .doFinally(signal -> span.finish()));
                case COMPLETION_STAGE:
                    return interceptedMethod.handleResult(interceptedMethod.interceptResultAsCompletionStage()
                        .whenComplete((result, error) -> {
                            if (error != null) {
                                logError(span, error);
                            }
                            span.finish();
                        }));
                case SYNCHRONOUS:
                    // If proceed throws, the catch below finishes the span instead of this line.
                    Object result = context.proceed();
                    span.finish();
                    return result;
                default:
                    return interceptedMethod.unsupported();
            }
        } catch (Exception e) {
            // the call failed before any result could finish the span
            logError(span, e);
            span.finish();
            // handleException returns the failure in the form the method's return type expects.
            return interceptedMethod.handleException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private Publisher<Object> subscribeInSpan(Publisher<?> publisher, Span span) {
        // The span is active only for the duration of the subscribe call on each subscription.
        return subscriber -> {
            try (Scope ignored = tracer.activateSpan(span)) {
                ((Publisher<Object>) publisher).subscribe(subscriber);
            }
        };
    }
}
