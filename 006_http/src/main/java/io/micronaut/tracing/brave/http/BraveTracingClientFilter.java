/*
 * Traces each outgoing request of the Micronaut HTTP clients as a Brave client span, unless its
 * path matches the configured exclusions. doFilter passes a ClientRequest view to the handler,
 * which starts the span and writes the propagation headers into the mutable request. The chain
 * then proceeds with the span current. Every response or error the chain emits is wrapped in a
 * ClientResponse and handed back to the handler with the same span, which ends it.
 */
package io.micronaut.tracing.brave.http;

import brave.Span;
import brave.http.HttpClientHandler;
import brave.http.HttpClientRequest;
import brave.http.HttpClientResponse;
import brave.propagation.CurrentTraceContext;
import io.micronaut.context.annotation.Replaces;
import io.micronaut.context.annotation.Requires;
import io.micronaut.core.annotation.Internal;
import io.micronaut.http.HttpResponse;
import io.micronaut.http.MutableHttpRequest;
import io.micronaut.http.annotation.Filter;
import io.micronaut.http.client.exceptions.HttpClientResponseException;
import io.micronaut.http.filter.ClientFilterChain;
import io.micronaut.http.filter.HttpClientFilter;
import io.micronaut.http.filter.ServerFilterPhase;
import io.micronaut.tracing.opentracing.instrument.http.OpenTracingClientFilter;
import io.micronaut.tracing.opentracing.instrument.http.TracingExclusionsConfiguration;
import jakarta.annotation.Nullable;
import org.reactivestreams.Publisher;
import reactor.core.publisher.Flux;

import java.util.function.Predicate;

/**
 * Makes a Brave CLIENT span of each request of the Micronaut HTTP clients and sends its trace in B3 headers.
 */
@Filter("${tracing.http.client.path:/**}")
@Requires(beans = HttpClientHandler.class)
@Replaces(OpenTracingClientFilter.class)
@Internal
public class BraveTracingClientFilter implements HttpClientFilter {

    private final CurrentTraceContext currentTraceContext;
    private final HttpClientHandler<HttpClientRequest, HttpClientResponse> clientHandler;
    /**
     * Null when there is no exclusions configuration bean, in which case every path is traced.
     */
    @Nullable
    private final Predicate<String> pathExclusionTest;

    /**
     * @param currentTraceContext     the current trace context
     * @param clientHandler           the handler of traced client requests
     * @param exclusionsConfiguration the paths not to trace, if any
     */
    public BraveTracingClientFilter(CurrentTraceContext currentTraceContext,
                                    HttpClientHandler<HttpClientRequest, HttpClientResponse> clientHandler,
                                    @Nullable TracingExclusionsConfiguration exclusionsConfiguration) {
        this.currentTraceContext = currentTraceContext;
        this.clientHandler = clientHandler;
        this.pathExclusionTest = exclusionsConfiguration == null ? null : exclusionsConfiguration.exclusionTest();
    }

    @Override
    public Publisher<? extends HttpResponse<?>> doFilter(MutableHttpRequest<?> request, ClientFilterChain chain) {
        // An excluded request goes on unchanged: no span is started and no trace headers are
        // added.
        if (pathExclusionTest != null && pathExclusionTest.test(request.getPath())) {
            return chain.proceed(request);
        }
        ClientRequest braveRequest = new ClientRequest(request);
        // handleSend makes the span a child of whatever context is current, or starts a new trace
        // if there is none. It injects the span's headers through ClientRequest.header(name,
        // value) before the request is sent.
        Span span = clientHandler.handleSend(braveRequest);
        Publisher<? extends HttpResponse<?>> responses;
        // The span is current only while proceed builds the response publisher, and the scope
        // closes as soon as proceed returns.
        try (CurrentTraceContext.Scope ignored = currentTraceContext.newScope(span.context())) {
            responses = chain.proceed(request);
        }
        // Each emitted response ends the span with its status. An HttpClientResponseException
        // still carries the server's response, so its status code is recorded. Any other error has
        // no response and reports status 0.
        return Flux.from(responses)
            .doOnNext(response -> clientHandler.handleReceive(new ClientResponse(braveRequest, response, null), span))
            .doOnError(error -> clientHandler.handleReceive(new ClientResponse(braveRequest,
                error instanceof HttpClientResponseException e ? e.getResponse() : null, error), span));
    }

    @Override
    public int getOrder() {
        // Uses the same tracing phase order as the server filter.
        return ServerFilterPhase.TRACING.order();
    }

    /**
     * A Micronaut client request seen by Brave; B3 headers are written into it.
     */
    static final class ClientRequest extends HttpClientRequest {

        private final MutableHttpRequest<?> request;

        ClientRequest(MutableHttpRequest<?> request) {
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

        @Override
        public String url() {
            return request.getUri().toString();
        }

        @Override
        public String header(String name) {
            return request.getHeaders().get(name);
        }

        /**
         * Brave's injector calls this to write the trace headers into the outgoing request itself,
         * which is why handleSend has to run before proceed.
         */
        @Override
        public void header(String name, String value) {
            request.header(name, value);
        }
    }

    /**
     * A response of a Micronaut client, or its absence after an error, seen by Brave.
     */
    static final class ClientResponse extends HttpClientResponse {

        private final ClientRequest request;
        @Nullable
        private final HttpResponse<?> response;
        @Nullable
        private final Throwable error;

        ClientResponse(ClientRequest request, @Nullable HttpResponse<?> response, @Nullable Throwable error) {
            this.request = request;
            this.response = response;
            this.error = error;
        }

        /**
         * Null when the call failed without a response.
         */
        @Override
        public Object unwrap() {
            return response;
        }

        @Override
        public ClientRequest request() {
            return request;
        }

        @Override
        public Throwable error() {
            return error;
        }

        /**
         * 0 stands for no readable status, as after a failure that produced no response.
         */
        @Override
        public int statusCode() {
            return response == null ? 0 : response.code();
        }
    }
}
