/*
 * Maps a Micronaut client request and its response to the values the HTTP client semantic
 * conventions read: full URL, host, port, method, headers and status code. The response is null
 * when no response was received, so the response methods then give null or an empty list.
 */
package io.micronaut.tracing.opentelemetry.instrument.http.client;

import io.micronaut.core.annotation.Internal;
import io.micronaut.http.HttpResponse;
import io.micronaut.http.MutableHttpRequest;
import io.opentelemetry.instrumentation.api.semconv.http.HttpClientAttributesGetter;

import jakarta.annotation.Nullable;

import java.util.List;

/**
 * Reads the HTTP semantic-convention attributes of a client request and its response.
 */
@Internal
enum MicronautHttpClientAttributesGetter implements HttpClientAttributesGetter<MutableHttpRequest<Object>, HttpResponse<Object>> {
    /**
     * Stateless, so one shared instance serves every request.
     */
    INSTANCE;

    @Override
    public String getUrlFull(MutableHttpRequest<Object> request) {
        // The URI as stored on the request; a relative URI gives a relative URL and no host.
        return request.getUri().toString();
    }

    @Nullable
    @Override
    public String getServerAddress(MutableHttpRequest<Object> request) {
        return request.getUri().getHost();
    }

    @Nullable
    @Override
    public Integer getServerPort(MutableHttpRequest<Object> request) {
        int port = request.getUri().getPort();
        return port == -1 ? null : port;
    }

    @Override
    public String getHttpRequestMethod(MutableHttpRequest<Object> request) {
        return request.getMethodName();
    }

    @Override
    public List<String> getHttpRequestHeader(MutableHttpRequest<Object> request, String name) {
        return request.getHeaders().getAll(name);
    }

    @Nullable
    @Override
    public Integer getHttpResponseStatusCode(MutableHttpRequest<Object> request, @Nullable HttpResponse<Object> response, @Nullable Throwable error) {
        // The error is ignored; without a response no status code is recorded.
        return response == null ? null : response.code();
    }

    @Override
    public List<String> getHttpResponseHeader(MutableHttpRequest<Object> request, @Nullable HttpResponse<Object> response, String name) {
        return response == null ? List.of() : response.getHeaders().getAll(name);
    }
}
