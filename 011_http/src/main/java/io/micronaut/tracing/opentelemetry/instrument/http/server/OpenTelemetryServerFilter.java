/*
 * Traces incoming HTTP requests. A request passes two checks: the optional path exclusion test,
 * then the instrumenter's `shouldStart`. One that passes both gets a SERVER span, which the
 * instrumenter parents on the trace context read from the request headers, falling back to the
 * current context. That span's context is propagated while the rest of the chain builds the
 * response publisher, so nested client calls become its children. The span ends on the first
 * response, with any exception recorded on it, or on an error signal. The filter runs in the
 * server's TRACING filter phase.
 */
package io.micronaut.tracing.opentelemetry.instrument.http.server;

import io.micronaut.context.annotation.Requires;
import io.micronaut.core.annotation.Internal;
import io.micronaut.core.propagation.PropagatedContext;
import io.micronaut.http.HttpRequest;
import io.micronaut.http.MutableHttpResponse;
import io.micronaut.http.annotation.Filter;
import io.micronaut.http.filter.HttpServerFilter;
import io.micronaut.http.filter.ServerFilterChain;
import io.micronaut.http.filter.ServerFilterPhase;
import io.micronaut.tracing.opentelemetry.OpenTelemetryPropagationContext;
import io.micronaut.tracing.opentelemetry.instrument.util.OpenTelemetryExclusionsConfiguration;
import io.micronaut.web.router.RouteAttributes;
import io.opentelemetry.api.trace.Tracer;
import io.opentelemetry.context.Context;
import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter;

import jakarta.annotation.Nullable;
import jakarta.inject.Named;

import org.reactivestreams.Publisher;
import reactor.core.publisher.Flux;

import java.util.function.Predicate;

/**
 * Makes a SERVER span for each incoming request whose path {@code otel.exclusions} does not exclude, continuing the
 * trace its headers carry, and makes that span current while the request is handled.
 */
@Internal
@Filter("${tracing.http.server.path:/**}")
@Requires(beans = Tracer.class)
public final class OpenTelemetryServerFilter implements HttpServerFilter {

    /**
     * Null when no exclusions configuration exists, in which case only `shouldStart` can skip a
     * request.
     */
    @Nullable
    private final Predicate<String> exclusionTest;
    private final Instrumenter<HttpRequest<?>, Object> instrumenter;

    /**
     * @param exclusionsConfig the {@code otel.exclusions} configuration, if any
     * @param instrumenter the HTTP server instrumenter
     */
    public OpenTelemetryServerFilter(@Nullable OpenTelemetryExclusionsConfiguration exclusionsConfig,
                                     @Named("micronautHttpServerTelemetryInstrumenter") Instrumenter<HttpRequest<?>, Object> instrumenter) {
        this.exclusionTest = exclusionsConfig == null ? null : exclusionsConfig.exclusionTest();
        this.instrumenter = instrumenter;
    }

    @Override
    public Publisher<MutableHttpResponse<?>> doFilter(HttpRequest<?> request, ServerFilterChain chain) {
        // Without a traceparent header, this current context becomes the span's parent.
        Context parentContext = Context.current();
        // An excluded or unsampled request goes straight down the chain with no span and no
        // propagated context.
        if ((exclusionTest != null && exclusionTest.test(request.getPath())) || !instrumenter.shouldStart(parentContext, request)) {
            return chain.proceed(request);
        }
        // the parent comes from the request headers (traceparent) when they carry one
        Context context = instrumenter.start(parentContext, request);
        Publisher<MutableHttpResponse<?>> responses;
        // The scope closes once `proceed` returns, restoring the previous context on this thread.
        try (PropagatedContext.Scope ignored = PropagatedContext.getOrEmpty().plus(new OpenTelemetryPropagationContext(context)).propagate()) {
            responses = chain.proceed(request);
        }
        // The handler's exception is attached to the response, for example the 500 from `/boom`.
        // Passing it gives the span an error status and an "exception" event. A publisher error
        // ends the span with no response and therefore no status code.
        return Flux.from(responses)
            .doOnNext(response -> instrumenter.end(context, request, response, RouteAttributes.getException(response).orElse(null)))
            .doOnError(e -> instrumenter.end(context, request, null, e));
    }

    @Override
    public int getOrder() {
        // The TRACING phase order fixes where this filter runs relative to the other server
        // filters.
        return ServerFilterPhase.TRACING.order();
    }
}
