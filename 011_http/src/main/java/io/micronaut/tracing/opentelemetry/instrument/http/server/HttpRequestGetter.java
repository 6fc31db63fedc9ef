/*
 * Reads HTTP request headers for OpenTelemetry propagators, letting them extract incoming trace
 * context from a request.
 */
package io.micronaut.tracing.opentelemetry.instrument.http.server;

import io.micronaut.core.annotation.Internal;
import io.micronaut.core.annotation.Nullable;
import io.micronaut.http.HttpRequest;
import io.opentelemetry.context.propagation.TextMapGetter;

/**
 * OpenTelemetry context propagation for the request TEXT_MAP.
 */
@Internal
enum HttpRequestGetter implements TextMapGetter<HttpRequest<Object>> {
    INSTANCE;

    @Override
    public Iterable<String> keys(HttpRequest<Object> carrier) {
        // Exposes every header name, so propagators can scan all keys.
        return carrier.getHeaders().names();
    }

    @Nullable
    @Override
    public String get(@Nullable HttpRequest<Object> carrier, String key) {
        if (carrier == null) {
            return null;
        }
        // A repeated header yields only its first value; a missing header or null request yields
        // null.
        return carrier.getHeaders().getFirst(key).orElse(null);
    }
}
