/*
 * Traces each request the server receives. The filter reads any trace context from the request
 * headers, starts a server span named by the shared base class, and keeps it active while the rest
 * of the chain runs. The span is tagged from the response and finished when the response publisher
 * ends. Paths matching the configured exclusions get no span.
 */
package io.micronaut.tracing.opentracing.instrument.http;

import io.micronaut.context.annotation.Requires;
import io.micronaut.core.annotation.Internal;
import io.micronaut.core.convert.ConversionService;
import io.micronaut.core.propagation.PropagatedContext;
import io.micronaut.http.HttpHeaders;
import io.micronaut.http.HttpRequest;
import io.micronaut.http.MutableHttpResponse;
import io.micronaut.http.annotation.Filter;
import io.micronaut.http.filter.HttpServerFilter;
import io.micronaut.http.filter.ServerFilterChain;
import io.micronaut.web.router.RouteAttributes;
import io.opentracing.Span;
import io.opentracing.SpanContext;
import io.opentracing.Tracer;
import io.opentracing.noop.NoopTracer;
import io.opentracing.propagation.Format;
import io.opentracing.propagation.TextMapAdapter;
import io.opentracing.tag.Tags;
import jakarta.annotation.Nullable;
import org.reactivestreams.Publisher;
import reactor.core.publisher.Flux;

import java.util.HashMap;
import java.util.Map;

import static io.micronaut.tracing.opentracing.interceptor.AbstractTraceInterceptor.logError;

/**
 * Traces the requests the server receives: each one runs in a server span that joins the trace of the request
 * headers.
 */
@Filter("${tracing.http.server.path:/**}")
@Requires(beans = Tracer.class)
@Requires(missingBeans = NoopTracer.class)
@Internal
public class OpenTracingServerFilter extends AbstractOpenTracingFilter implements HttpServerFilter {

    /**
     * @param tracer            the tracer that creates the spans
     * @param conversionService the conversion service
     * @param exclusionsConfig  the paths to leave alone, if any
     */
    public OpenTracingServerFilter(Tracer tracer,
                                   ConversionService conversionService,
                                   @Nullable TracingExclusionsConfiguration exclusionsConfig) {
        // The base class builds the exclusion test once, here, rather than per request.
        super(tracer, conversionService, exclusionsConfig);
    }

    @Override
    public Publisher<MutableHttpResponse<?>> doFilter(HttpRequest<?> request, ServerFilterChain chain) {
        // Excluded paths go straight on, with no span and no header parsing.
        if (shouldExclude(request.getPath())) {
            return chain.proceed(request);
        }
        // The headers are copied into a plain map because TextMapAdapter reads from a Map.
        Map<String, String> headers = new HashMap<>();
        HttpHeaders requestHeaders = request.getHeaders();
        for (String name : requestHeaders.names()) {
            headers.put(name, requestHeaders.get(name));
        }
        // Null when the headers hold no trace context the tracer recognises.
        SpanContext parent = tracer.extract(Format.Builtin.HTTP_HEADERS, new TextMapAdapter(headers));
        Tracer.SpanBuilder builder = tracer.buildSpan(resolveSpanName(request))
            .withTag(Tags.SPAN_KIND, Tags.SPAN_KIND_SERVER)
            .withTag(Tags.HTTP_METHOD, request.getMethodName())
            .withTag(Tags.HTTP_URL, request.getUri().toString());
        // Without a parent the span starts as the root of a new trace.
        if (parent != null) {
            builder.asChildOf(parent);
        }
        Span span = builder.start();
        Publisher<MutableHttpResponse<?>> responses;
        // the route runs with the span active, here and wherever the propagated context goes
        try (PropagatedContext.Scope ignored = PropagatedContext.getOrEmpty()
            .plus(new OpenTracingPropagatedContextElement(tracer, span)).propagate()) {
            // The scope closes as soon as the publisher is returned, so later work sees the span
            // only where the propagated context is carried to it.
            responses = chain.proceed(request);
        }
        // doFinally runs on completion, error or cancellation, so the span is finished in each
        // case.
        return Flux.from(responses)
            .doOnNext(response -> {
                setResponseTags(response, span);
                // A route failure can come back as a normal response that carries the exception,
                // so it is logged here even when the status is below 500.
                RouteAttributes.getException(response).ifPresent(error -> logError(span, error));
            })
            .doOnError(error -> logError(span, error))
            .doFinally(signal -> span.finish());
    }
}
