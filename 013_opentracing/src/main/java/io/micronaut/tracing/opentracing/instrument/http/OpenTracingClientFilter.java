package io.micronaut.tracing.opentracing.instrument.http;

import io.micronaut.context.annotation.Requires;
import io.micronaut.core.annotation.Internal;
import io.micronaut.core.convert.ConversionService;
import io.micronaut.core.propagation.PropagatedContext;
import io.micronaut.http.HttpResponse;
import io.micronaut.http.HttpResponseProvider;
import io.micronaut.http.MutableHttpRequest;
import io.micronaut.http.annotation.Filter;
import io.micronaut.http.filter.ClientFilterChain;
import io.micronaut.http.filter.HttpClientFilter;
import io.opentracing.Span;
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
 * Traces the requests of the HTTP clients: each one runs in a client span, a child of the active span, whose
 * context goes out in the request headers.
 */
@Filter("${tracing.http.client.path:/**}")
@Requires(beans = Tracer.class)
@Requires(missingBeans = NoopTracer.class)
@Internal
public class OpenTracingClientFilter extends AbstractOpenTracingFilter implements HttpClientFilter {

    /**
     * @param tracer            the tracer that creates the spans
     * @param conversionService the conversion service
     * @param exclusionsConfig  the paths to leave alone, if any
     */
    public OpenTracingClientFilter(Tracer tracer,
                                   ConversionService conversionService,
                                   @Nullable TracingExclusionsConfiguration exclusionsConfig) {
        super(tracer, conversionService, exclusionsConfig);
    }

    @Override
    public Publisher<? extends HttpResponse<?>> doFilter(MutableHttpRequest<?> request, ClientFilterChain chain) {
        if (shouldExclude(request.getPath())) {
            return chain.proceed(request);
        }
        Span span = tracer.buildSpan(resolveSpanName(request))
            .withTag(Tags.SPAN_KIND, Tags.SPAN_KIND_CLIENT)
            .withTag(Tags.HTTP_METHOD, request.getMethodName())
            .withTag(Tags.HTTP_URL, request.getUri().toString())
            .start();
        Map<String, String> headers = new HashMap<>();
        tracer.inject(span.context(), Format.Builtin.HTTP_HEADERS, new TextMapAdapter(headers));
        headers.forEach(request::header);
        Publisher<? extends HttpResponse<?>> responses;
        try (PropagatedContext.Scope ignored = PropagatedContext.getOrEmpty()
            .plus(new OpenTracingPropagatedContextElement(tracer, span)).propagate()) {
            responses = chain.proceed(request);
        }
        return Flux.from(responses)
            .doOnNext(response -> setResponseTags(response, span))
            .doOnError(error -> {
                // a client error status arrives as an exception that carries the response
                if (error instanceof HttpResponseProvider provider && provider.getResponse() != null) {
                    setResponseTags(provider.getResponse(), span);
                }
                logError(span, error);
            })
            .doFinally(signal -> span.finish());
    }
}
