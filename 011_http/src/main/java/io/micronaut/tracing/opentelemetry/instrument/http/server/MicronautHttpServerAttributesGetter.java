/*
 * Maps a Micronaut server request and response onto the OpenTelemetry HTTP server
 * semantic-convention attributes. A single stateless enum constant serves every request. The
 * server telemetry factory uses it for span names, span status, the route context customizer and
 * the attributes extractor. A missing response, which happens when handling ends in an error,
 * yields a null status code and empty header lists rather than an exception.
 */
package io.micronaut.tracing.opentelemetry.instrument.http.server;

import io.micronaut.core.annotation.Internal;
import io.micronaut.http.BasicHttpAttributes;
import io.micronaut.http.HttpRequest;
import io.micronaut.http.HttpResponse;
import io.opentelemetry.instrumentation.api.semconv.http.HttpServerAttributesGetter;

import jakarta.annotation.Nullable;

import java.net.InetSocketAddress;
import java.util.List;

/**
 * Reads the HTTP semantic-convention attributes of a server request and its response.
 */
@Internal
enum MicronautHttpServerAttributesGetter implements HttpServerAttributesGetter<HttpRequest<Object>, HttpResponse<Object>> {
    /**
     * Stateless, so one shared instance serves every request.
     */
    INSTANCE;

    @Override
    public String getUrlScheme(HttpRequest<Object> request) {
        // A request URI is usually relative, such as `/hello/world`, so its scheme is null. The
        // scheme then follows from `isSecure`, giving "http" on a plain connection.
        String scheme = request.getUri().getScheme();
        if (scheme != null) {
            return scheme;
        }
        return request.isSecure() ? "https" : "http";
    }

    @Override
    public String getUrlPath(HttpRequest<Object> request) {
        return request.getPath();
    }

    @Nullable
    @Override
    public String getUrlQuery(HttpRequest<Object> request) {
        // The raw query keeps its percent-encoding, and the result is null when there is no query.
        return request.getUri().getRawQuery();
    }

    /**
     * The route template, such as {@code /hello/{name}}: the route is matched before the filters run.
     */
    @Nullable
    @Override
    public String getHttpRoute(HttpRequest<Object> request) {
        // Null when the request carries no URI template attribute.
        return BasicHttpAttributes.getUriTemplate(request).orElse(null);
    }

    @Override
    public String getHttpRequestMethod(HttpRequest<Object> request) {
        return request.getMethodName();
    }

    @Override
    public List<String> getHttpRequestHeader(HttpRequest<Object> request, String name) {
        return request.getHeaders().getAll(name);
    }

    @Nullable
    @Override
    public Integer getHttpResponseStatusCode(HttpRequest<Object> request, @Nullable HttpResponse<Object> response, @Nullable Throwable error) {
        // Null when the request ended in an error with no response, as the server filter's error
        // path passes.
        return response == null ? null : response.code();
    }

    @Override
    public List<String> getHttpResponseHeader(HttpRequest<Object> request, @Nullable HttpResponse<Object> response, String name) {
        // Returns an empty list, not null, so header capture works when there is no response.
        return response == null ? List.of() : response.getHeaders().getAll(name);
    }

    @Nullable
    @Override
    public InetSocketAddress getNetworkPeerInetSocketAddress(HttpRequest<Object> request, @Nullable HttpResponse<Object> response) {
        return request.getRemoteAddress();
    }

    @Nullable
    @Override
    public String getClientAddress(HttpRequest<Object> request) {
        InetSocketAddress address = request.getRemoteAddress();
        // `getHostString` returns the literal host or IP without a reverse DNS lookup.
        return address == null ? null : address.getHostString();
    }
}
