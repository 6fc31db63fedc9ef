package io.micronaut.tracing.opentelemetry.instrument.http.client;

import io.micronaut.context.annotation.Factory;
import io.micronaut.context.annotation.Prototype;
import io.micronaut.context.annotation.Requires;
import io.micronaut.http.HttpResponse;
import io.micronaut.http.MutableHttpRequest;
import io.opentelemetry.api.OpenTelemetry;
import io.opentelemetry.instrumentation.api.incubator.semconv.net.PeerServiceAttributesExtractor;
import io.opentelemetry.instrumentation.api.incubator.semconv.net.PeerServiceResolver;
import io.opentelemetry.instrumentation.api.instrumenter.AttributesExtractor;
import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter;
import io.opentelemetry.instrumentation.api.semconv.http.HttpClientAttributesExtractor;
import io.opentelemetry.instrumentation.api.semconv.http.HttpClientAttributesExtractorBuilder;
import io.opentelemetry.instrumentation.api.semconv.http.HttpSpanNameExtractor;
import io.opentelemetry.instrumentation.api.semconv.http.HttpSpanStatusExtractor;

import jakarta.annotation.Nullable;
import jakarta.inject.Named;
import jakarta.inject.Qualifier;

import java.lang.annotation.Retention;
import java.util.Collections;
import java.util.List;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * Builds the OpenTelemetry {@link Instrumenter} that makes the CLIENT spans of Micronaut HTTP client requests, and
 * the attribute extractors it applies.
 */
@Factory
public class MicronautHttpClientTelemetryFactory {

    private static final String INSTRUMENTATION_NAME = "io.micronaut.http.client";

    /**
     * Builds the client instrumenter: spans named by the request method, HTTP status rules, every
     * {@link Client}-qualified attributes extractor, and the trace context injected into the request headers.
     *
     * @param openTelemetry the OpenTelemetry instance
     * @param extractors the {@link Client}-qualified attributes extractors
     * @return the HTTP client instrumenter
     */
    @Prototype
    @Named("micronautHttpClientTelemetryInstrumenter")
    @Requires(beans = OpenTelemetry.class)
    Instrumenter<MutableHttpRequest<Object>, HttpResponse<Object>> instrumenter(OpenTelemetry openTelemetry,
                                                                               @Client List<AttributesExtractor<MutableHttpRequest<?>, HttpResponse<?>>> extractors) {
        MicronautHttpClientAttributesGetter getter = MicronautHttpClientAttributesGetter.INSTANCE;
        return Instrumenter.<MutableHttpRequest<Object>, HttpResponse<Object>>builder(openTelemetry, INSTRUMENTATION_NAME, HttpSpanNameExtractor.create(getter))
            .setSpanStatusExtractor(HttpSpanStatusExtractor.create(getter))
            .addAttributesExtractors(extractors)
            .buildClientInstrumenter(HttpRequestSetter.INSTANCE);
    }

    /**
     * Builds the peer service extractor. No host is mapped to a service name, so it adds no attribute.
     *
     * @return the peer service attributes extractor
     */
    @Prototype
    @Client
    AttributesExtractor<MutableHttpRequest<Object>, HttpResponse<Object>> peerServiceAttributesExtractor() {
        return PeerServiceAttributesExtractor.create(MicronautHttpClientAttributesGetter.INSTANCE, PeerServiceResolver.create(Collections.emptyMap()));
    }

    /**
     * Builds the HTTP client semantic-convention extractor, capturing the headers the configuration lists.
     *
     * @param openTelemetryHttpClientConfig the {@code otel.http.client} configuration, if any
     * @return the HTTP client attributes extractor
     */
    @Prototype
    @Client
    AttributesExtractor<MutableHttpRequest<Object>, HttpResponse<Object>> mutableHttpRequestHttpResponseHttpClientAttributesExtractorBuilder(
        @Nullable OpenTelemetryHttpClientConfig openTelemetryHttpClientConfig) {
        HttpClientAttributesExtractorBuilder<MutableHttpRequest<Object>, HttpResponse<Object>> builder =
            HttpClientAttributesExtractor.builder(MicronautHttpClientAttributesGetter.INSTANCE);
        if (openTelemetryHttpClientConfig != null) {
            builder.setCapturedRequestHeaders(openTelemetryHttpClientConfig.getRequestHeaders());
            builder.setCapturedResponseHeaders(openTelemetryHttpClientConfig.getResponseHeaders());
        }
        return builder.build();
    }

    /**
     * Qualifies the attributes extractors that the HTTP client instrumenter applies.
     */
    @Qualifier
    @Retention(RUNTIME)
    public @interface Client {
    }
}
