package io.micronaut.tracing.opentelemetry.instrument.http.client;

import io.micronaut.context.annotation.ConfigurationProperties;
import io.micronaut.core.annotation.NonNull;

import java.util.Collections;
import java.util.List;

/**
 * The {@code otel.http.client} settings: the request and response headers captured as client span attributes.
 */
@ConfigurationProperties("otel.http.client")
public class OpenTelemetryHttpClientConfig {

    private List<String> requestHeaders = Collections.emptyList();
    private List<String> responseHeaders = Collections.emptyList();

    /**
     * @param responseHeaders the names of the response headers to capture
     */
    public void setResponseHeaders(@NonNull List<String> responseHeaders) {
        this.responseHeaders = responseHeaders;
    }

    /**
     * @param requestHeaders the names of the request headers to capture
     */
    public void setRequestHeaders(@NonNull List<String> requestHeaders) {
        this.requestHeaders = requestHeaders;
    }

    /**
     * @return the names of the request headers to capture, empty by default
     */
    public List<String> getRequestHeaders() {
        return requestHeaders;
    }

    /**
     * @return the names of the response headers to capture, empty by default
     */
    public List<String> getResponseHeaders() {
        return responseHeaders;
    }
}
