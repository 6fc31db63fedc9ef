/*
 * Traces each request the server handles as a Brave server span, unless its path is excluded.
 * handleReceive reads the incoming trace headers through ServerRequest and then joins that trace
 * or starts a new one. The span is put into Micronaut's propagated context, so it is current on
 * whichever threads route the request, including executor threads. Each response or error the
 * chain emits is handed to handleSend as a ServerResponse, which ends the span.
 */
package io.micronaut.tracing.brave.http;

import brave.Span;
import brave.http.HttpServerHandler;
import brave.http.HttpServerRequest;
import brave.http.HttpServerResponse;
import brave.propagation.CurrentTraceContext;
import io.micronaut.context.annotation.Replaces;
import io.micronaut.context.annotation.Requires;
import io.micronaut.core.annotation.Internal;
import io.micronaut.core.propagation.PropagatedContext;
import io.micronaut.core.propagation.ThreadPropagatedContextElement;
import io.micronaut.http.BasicHttpAttributes;
import io.micronaut.http.HttpRequest;
import io.micronaut.http.MutableHttpResponse;
import io.micronaut.http.annotation.Filter;
import io.micronaut.http.filter.HttpServerFilter;
import io.micronaut.http.filter.ServerFilterChain;
import io.micronaut.http.filter.ServerFilterPhase;
import io.micronaut.tracing.opentracing.instrument.http.OpenTracingServerFilter;
import io.micronaut.tracing.opentracing.instrument.http.TracingExclusionsConfiguration;
import jakarta.annotation.Nullable;
import jakarta.inject.Inject;
import org.reactivestreams.Publisher;
import reactor.core.publisher.Flux;

import java.util.function.Predicate;

/**
 * Makes a Brave SERVER span of each HTTP request the server handles, joining the trace of the incoming B3 headers.
 * The span is current while the request is routed.
 */
@Filter("${tracing.http.server.path:/**}")
@Requires(beans = HttpServerHandler.class)
@Replaces(OpenTracingServerFilter.class)
@Internal
public class BraveTracingServerFilter implements HttpServerFilter {

    private final CurrentTraceContext currentTraceContext;
    private final HttpServerHandler<HttpServerRequest, HttpServerResponse> serverHandler;
    /**
     * Null when there is no exclusions configuration, so every path is traced.
     */
    @Nullable
    private final Predicate<String> pathExclusionTest;

    /**
     * @param currentTraceContext     the current trace context
     * @param serverHandler           the handler of traced server requests
     * @param exclusionsConfiguration the paths not to trace, if any
     */
    @Inject
    public BraveTracingServerFilter(CurrentTraceContext currentTraceContext,
                                    HttpServerHandler<HttpServerRequest, HttpServerResponse> serverHandler,
                                    @Nullable TracingExclusionsConfiguration exclusionsConfiguration) {
        this.currentTraceContext = currentTraceContext;
        this.serverHandler = serverHandler;
        this.pathExclusionTest = exclusionsConfiguration == null ? null : exclusionsConfiguration.exclusionTest();
    }

    @Override
    public Publisher<MutableHttpResponse<?>> doFilter(HttpRequest<?> request, ServerFilterChain chain) {
        // Excluded paths get no span, and their incoming trace headers are not read here.
        if (pathExclusionTest != null && pathExclusionTest.test(request.getPath())) {
            return chain.proceed(request);
        }
        ServerRequest braveRequest = new ServerRequest(request);
        // With incoming B3 headers the span joins that trace and shares the caller's span id, as
        // the test checks. Without them a new trace starts.
        Span span = serverHandler.handleReceive(braveRequest);
        Publisher<MutableHttpResponse<?>> responses;
        // plus adds the span to the current propagated context, and propagate installs the result
        // on this thread through updateThreadContext. Micronaut then carries that context to the
        // other threads that run the request. The try closes this thread's scope once proceed
        // returns.
        try (PropagatedContext.Scope ignored = PropagatedContext.getOrEmpty().plus(new TraceContextElement(currentTraceContext, span)).propagate()) {
            responses = chain.proceed(request);
        }
        // On error there is no response, so ServerResponse reports status 500 together with the
        // error.
        return Flux.from(responses)
            .doOnNext(response -> serverHandler.handleSend(new ServerResponse(braveRequest, response, null), span))
            .doOnError(error -> serverHandler.handleSend(new ServerResponse(braveRequest, null, error), span));
    }

    @Override
    public int getOrder() {
        return ServerFilterPhase.TRACING.order();
    }

    /**
     * Makes the span current on the threads that handle the request.
     *
     * @param currentTraceContext the current trace context
     * @param span                the server span
     */
    private record TraceContextElement(CurrentTraceContext currentTraceContext, Span span)
        implements ThreadPropagatedContextElement<CurrentTraceContext.Scope> {

        /**
         * Runs on each thread the context is installed on. maybeScope returns a no-op scope when
         * the span is already current there.
         */
        @Override
        public CurrentTraceContext.Scope updateThreadContext() {
            return currentTraceContext.maybeScope(span.context());
        }

        /**
         * Closing the scope restores the context that was current on this thread before
         * updateThreadContext ran.
         */
        @Override
        public void restoreThreadContext(CurrentTraceContext.Scope scope) {
            scope.close();
        }
    }

    /**
     * A Micronaut request seen by Brave.
     */
    static final class ServerRequest extends HttpServerRequest {

        private final HttpRequest<?> request;

        ServerRequest(HttpRequest<?> request) {
            this.request = request;
        }

        @Override
        public Object unwrap() {
            return request;
        }

        @Override
        public String method() {
            return request.getMethodName();
        }

        @Override
        public String path() {
            return request.getPath();
        }

        /**
         * Returns the matched route template, such as /hello/{name}, which gives the span the name
         * "get /hello/{name}". It is null when no route matched.
         */
        @Override
        public String route() {
            return BasicHttpAttributes.getUriTemplate(request).orElse(null);
        }

        @Override
        public String url() {
            return request.getUri().toString();
        }

        @Override
        public String header(String name) {
            return request.getHeaders().get(name);
        }
    }

    /**
     * A Micronaut response, or its absence after an error, seen by Brave.
     */
    static final class ServerResponse extends HttpServerResponse {

        private final ServerRequest request;
        @Nullable
        private final MutableHttpResponse<?> response;
        @Nullable
        private final Throwable error;

        ServerResponse(ServerRequest request, @Nullable MutableHttpResponse<?> response, @Nullable Throwable error) {
            this.request = request;
            this.response = response;
            this.error = error;
        }

        @Override
        public Object unwrap() {
            return response;
        }

        @Override
        public ServerRequest request() {
            return request;
        }

        @Override
        public Throwable error() {
            return error;
        }

        @Override
        public int statusCode() {
            // A missing response means the chain failed, and that is counted as 500.
            return response == null ? 500 : response.code();
        }
    }
}
