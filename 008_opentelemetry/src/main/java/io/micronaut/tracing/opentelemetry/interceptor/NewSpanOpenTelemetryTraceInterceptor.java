/*
 * Starts a child span for each call of a NewSpan method, names and tags it, and ends it once the
 * result is known. The parent is taken from the Micronaut propagated context, falling back to the
 * thread's current OpenTelemetry context. The new span is added to the propagated context for the
 * call, so nested calls see it as their parent. Synchronous results end the span at once,
 * completion stages end it when they complete, and publishers end it on error, completion or
 * cancel.
 */
package io.micronaut.tracing.opentelemetry.interceptor;

import io.micronaut.aop.InterceptedMethod;
import io.micronaut.aop.InterceptorBean;
import io.micronaut.aop.MethodInvocationContext;
import io.micronaut.context.annotation.Requires;
import io.micronaut.core.annotation.Internal;
import io.micronaut.core.async.propagation.ReactivePropagation;
import io.micronaut.core.convert.ConversionService;
import io.micronaut.core.propagation.PropagatedContext;
import io.micronaut.tracing.annotation.NewSpan;
import io.micronaut.tracing.opentelemetry.OpenTelemetryPropagationContext;
import io.opentelemetry.api.trace.Span;
import io.opentelemetry.api.trace.Tracer;
import io.opentelemetry.context.Context;
import io.opentelemetry.instrumentation.api.incubator.semconv.util.ClassAndMethod;
import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter;

import jakarta.inject.Named;
import jakarta.inject.Singleton;
import reactor.core.publisher.Flux;

/**
 * Starts a new span for methods annotated {@link NewSpan} and ends it when the method, or the
 * {@link java.util.concurrent.CompletionStage} or publisher it returns, completes.
 */
@Singleton
@Internal
@InterceptorBean(NewSpan.class)
@Requires(beans = Tracer.class)
final class NewSpanOpenTelemetryTraceInterceptor extends AbstractOpenTelemetryTraceInterceptor {

    /**
     * Passed to InterceptedMethod so the method's result can be adapted to its declared return
     * type.
     */
    private final ConversionService conversionService;

    /**
     * @param instrumenter the instrumenter of class and method invocations
     * @param conversionService the conversion service
     */
    NewSpanOpenTelemetryTraceInterceptor(@Named("micronautCodeTelemetryInstrumenter") Instrumenter<ClassAndMethod, Object> instrumenter,
                                         ConversionService conversionService) {
        super(instrumenter);
        this.conversionService = conversionService;
    }

    @Override
    public Object intercept(MethodInvocationContext<Object, Object> context) {
        // A context stored in the propagated context takes precedence over Context.current, so a
        // span opened by an enclosing NewSpan call becomes the parent.
        Context parent = PropagatedContext.find()
            .flatMap(propagatedContext -> propagatedContext.find(OpenTelemetryPropagationContext.class))
            .map(OpenTelemetryPropagationContext::context)
            .orElseGet(Context::current);
        ClassAndMethod classAndMethod = ClassAndMethod.create(context.getDeclaringType(), context.getMethodName());
        // When the instrumenter declines to start a span, the method runs untraced and nothing has
        // to be ended later.
        if (!instrumenter.shouldStart(parent, classAndMethod)) {
            return context.proceed();
        }
        Context otelContext = instrumenter.start(parent, classAndMethod);
        // An absent or blank annotation value keeps the Class.method name from the instrumenter.
        // @NewSpan("greet-span") renames the span greet-span.
        context.stringValue(NewSpan.class)
            .filter(name -> !name.isBlank())
            .ifPresent(name -> Span.fromContext(otelContext).updateName(name));
        tagArguments(Span.fromContext(otelContext), context);

        // Adding to the existing context keeps its other elements. The scope opened below makes
        // the new context current during the call and closes when the try block exits.
        PropagatedContext propagatedContext = PropagatedContext.getOrEmpty().plus(new OpenTelemetryPropagationContext(otelContext));
        InterceptedMethod interceptedMethod = InterceptedMethod.of(context, conversionService);
        try (PropagatedContext.Scope ignore = propagatedContext.propagate()) {
            switch (interceptedMethod.resultType()) {
                case SYNCHRONOUS -> {
                    Object result = context.proceed();
                    instrumenter.end(otelContext, classAndMethod, result, null);
                    return result;
                }
                // The span outlives this method's return and is ended by whichever thread
                // completes the stage, with its result or its failure.
                case COMPLETION_STAGE -> {
                    return interceptedMethod.handleResult(interceptedMethod.interceptResultAsCompletionStage()
                        .whenComplete((result, throwable) -> instrumenter.end(otelContext, classAndMethod, result, throwable)));
                }
                // The publisher is wrapped so its subscribers run inside the new propagated
                // context. Cancel ends the span as well, because a cancelled subscription signals
                // neither completion nor error.
                case PUBLISHER -> {
                    return interceptedMethod.handleResult(ReactivePropagation.propagate(propagatedContext,
                        Flux.from(interceptedMethod.interceptResultAsPublisher())
                            .doOnError(throwable -> instrumenter.end(otelContext, classAndMethod, null, throwable))
                            .doOnComplete(() -> instrumenter.end(otelContext, classAndMethod, null, null))
                            .doOnCancel(() -> instrumenter.end(otelContext, classAndMethod, null, null))));
                }
                default -> {
                    return interceptedMethod.unsupported();
                }
            }
        } catch (Exception e) {
            // Reached when proceeding or adapting the result throws in any branch. The span ends
            // with that exception, and the intercepted method decides how the exception reaches
            // the caller.
            instrumenter.end(otelContext, classAndMethod, null, e);
            return interceptedMethod.handleException(e);
        }
    }
}
