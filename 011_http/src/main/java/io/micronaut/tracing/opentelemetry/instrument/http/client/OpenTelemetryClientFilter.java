/*
 * Traces outgoing HTTP client requests. Each request first passes two checks: the optional path
 * exclusion test, then the instrumenter's own `shouldStart`. A request that passes both gets a
 * CLIENT span whose parent is the caller's current context. That span's context is made current
 * only while the rest of the filter chain builds the response publisher. The span is ended by the
 * first response or by the error the publisher emits. The two final fields, set once in the
 * constructor, are the only state.
 */
package io.micronaut.tracing.opentelemetry.instrument.http.client;

import io.micronaut.core.annotation.Internal;
import io.micronaut.core.propagation.PropagatedContext;
import io.micronaut.http.HttpResponse;
import io.micronaut.http.MutableHttpRequest;
import io.micronaut.http.annotation.Filter;
import io.micronaut.http.client.exceptions.HttpClientResponseException;
import io.micronaut.http.filter.ClientFilterChain;
import io.micronaut.http.filter.HttpClientFilter;
import io.micronaut.tracing.opentelemetry.OpenTelemetryPropagationContext;
import io.micronaut.tracing.opentelemetry.instrument.util.OpenTelemetryExclusionsConfiguration;
import io.opentelemetry.context.Context;
import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter;

import jakarta.annotation.Nullable;
import jakarta.inject.Named;

import org.reactivestreams.Publisher;
import reactor.core.publisher.Flux;

import java.util.function.Predicate;

/**
 * Makes a CLIENT span for each outgoing HTTP client request whose path {@code otel.exclusions} does not exclude, and
 * sends the trace context in the request headers.
 */
@Internal
@Filter("${tracing.http.client.path:/**}")
public final class OpenTelemetryClientFilter implements HttpClientFilter {

    /**
     * Null means no exclusions are configured, so every path passes the exclusion check.
     */
    @Nullable
    private final Predicate<String> exclusionTest;
    private final Instrumenter<MutableHttpRequest<?>, Object> instrumenter;

    /**
     * @param exclusionsConfig the {@code otel.exclusions} configuration, if any
     * @param instrumenter the HTTP client instrumenter
     */
    public OpenTelemetryClientFilter(@Nullable OpenTelemetryExclusionsConfiguration exclusionsConfig,
                                     @Named("micronautHttpClientTelemetryInstrumenter") Instrumenter<MutableHttpRequest<?>, Object> instrumenter) {
        this.exclusionTest = exclusionsConfig == null ? null : exclusionsConfig.exclusionTest();
        this.instrumenter = instrumenter;
    }

    @Override
    public Publisher<? extends HttpResponse<?>> doFilter(MutableHttpRequest<?> request, ClientFilterChain chain) {
        // The caller's context becomes the parent, for example the SERVER span of a controller
        // that makes a nested client call.
        Context parentContext = Context.current();
        // The exclusion test runs first, so `shouldStart` is consulted only for paths that are not
        // excluded. A skipped request gets no span from this filter.
        if ((exclusionTest != null && exclusionTest.test(request.getPath())) || !instrumenter.shouldStart(parentContext, request)) {
            return chain.proceed(request);
        }
        // start() also writes the trace context (traceparent) into the request headers
        Context context = instrumenter.start(parentContext, request);
        Publisher<? extends HttpResponse<?>> responses;
        // Try-with-resources closes the scope as soon as `proceed` returns, so the caller's
        // context is restored afterwards.
        try (PropagatedContext.Scope ignored = PropagatedContext.getOrEmpty().plus(new OpenTelemetryPropagationContext(context)).propagate()) {
            responses = chain.proceed(request);
        }
        // An `HttpClientResponseException` carries the error response, so a 500 still records its
        // status. Other failures end the span with no response.
        return Flux.from(responses)
            .doOnNext(response -> instrumenter.end(context, request, response, null))
            .doOnError(e -> instrumenter.end(context, request, e instanceof HttpClientResponseException h ? h.getResponse() : null, e));
    }

    @Override
    public int getOrder() {
        return 0;
    }
}
