package io.micronaut.tracing.opentracing.instrument.http;

import io.micronaut.core.convert.ConversionService;
import io.micronaut.http.BasicHttpAttributes;
import io.micronaut.http.HttpRequest;
import io.micronaut.http.HttpResponse;
import io.micronaut.http.filter.HttpFilter;
import io.micronaut.http.filter.ServerFilterPhase;
import io.opentracing.Span;
import io.opentracing.Tracer;
import io.opentracing.tag.Tags;
import jakarta.annotation.Nullable;

import java.util.function.Predicate;

/**
 * Shared parts of the OpenTracing HTTP filters: path exclusions, span names and the tags of responses.
 */
public abstract class AbstractOpenTracingFilter implements HttpFilter {

    /**
     * The tracer that creates the spans.
     */
    protected final Tracer tracer;

    /**
     * The test of excluded paths, or null when no path is excluded.
     */
    @Nullable
    protected final Predicate<String> pathExclusionTest;

    /**
     * @param tracer            the tracer that creates the spans
     * @param conversionService the conversion service
     * @param exclusionsConfig  the paths to leave alone, if any
     */
    protected AbstractOpenTracingFilter(Tracer tracer,
                                        ConversionService conversionService,
                                        @Nullable TracingExclusionsConfiguration exclusionsConfig) {
        this.tracer = tracer;
        this.pathExclusionTest = exclusionsConfig == null ? null : exclusionsConfig.exclusionTest();
    }

    @Override
    public int getOrder() {
        return ServerFilterPhase.TRACING.order();
    }

    /**
     * @param path the request path
     * @return true when the path is excluded from tracing
     */
    protected boolean shouldExclude(String path) {
        return pathExclusionTest != null && pathExclusionTest.test(path);
    }

    /**
     * Names the span of a request after its method and its route template, or its path when it has no route.
     *
     * @param request the request
     * @return the span name, such as {@code GET /hello/{name}}
     */
    protected String resolveSpanName(HttpRequest<?> request) {
        return request.getMethodName() + " " + BasicHttpAttributes.getUriTemplate(request).orElse(request.getPath());
    }

    /**
     * Tags the span with the response status, and as an error when the status is a server error.
     *
     * @param response the response
     * @param span     the span
     */
    protected void setResponseTags(HttpResponse<?> response, Span span) {
        int code = response.code();
        Tags.HTTP_STATUS.set(span, code);
        if (code >= 500) {
            Tags.ERROR.set(span, true);
        }
    }
}
