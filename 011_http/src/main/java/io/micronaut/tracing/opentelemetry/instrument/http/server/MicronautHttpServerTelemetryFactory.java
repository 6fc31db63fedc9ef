package io.micronaut.tracing.opentelemetry.instrument.http.server;

import io.micronaut.context.annotation.Factory;
import io.micronaut.context.annotation.Prototype;
import io.micronaut.context.annotation.Requires;
import io.micronaut.http.HttpRequest;
import io.micronaut.http.HttpResponse;
import io.opentelemetry.api.OpenTelemetry;
import io.opentelemetry.instrumentation.api.instrumenter.AttributesExtractor;
import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter;
import io.opentelemetry.instrumentation.api.semconv.http.HttpServerAttributesExtractor;
import io.opentelemetry.instrumentation.api.semconv.http.HttpServerAttributesExtractorBuilder;
import io.opentelemetry.instrumentation.api.semconv.http.HttpServerRoute;
import io.opentelemetry.instrumentation.api.semconv.http.HttpSpanNameExtractor;
import io.opentelemetry.instrumentation.api.semconv.http.HttpSpanStatusExtractor;

import jakarta.annotation.Nullable;
import jakarta.inject.Named;
import jakarta.inject.Qualifier;

import java.lang.annotation.Retention;
import java.util.List;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * Builds the OpenTelemetry {@link Instrumenter} that makes the SERVER spans of incoming HTTP requests, and the
 * attribute extractor it applies.
 */
@Factory
public class MicronautHttpServerTelemetryFactory {

    private static final String INSTRUMENTATION_NAME = "io.micronaut.http.server";

    /**
     * Builds the server instrumenter: spans named by method and route, HTTP status rules, every
     * {@link Server}-qualified attributes extractor, and the parent trace context read from the request headers.
     *
     * @param openTelemetry the OpenTelemetry instance
     * @param extractors the {@link Server}-qualified attributes extractors
     * @return the HTTP server instrumenter
     */
    @Prototype
    @Named("micronautHttpServerTelemetryInstrumenter")
    @Requires(beans = OpenTelemetry.class)
    Instrumenter<HttpRequest<Object>, HttpResponse<Object>> instrumenter(OpenTelemetry openTelemetry,
                                                                        @Server List<AttributesExtractor<HttpRequest<?>, HttpResponse<?>>> extractors) {
        MicronautHttpServerAttributesGetter getter = MicronautHttpServerAttributesGetter.INSTANCE;
        return Instrumenter.<HttpRequest<Object>, HttpResponse<Object>>builder(openTelemetry, INSTRUMENTATION_NAME, HttpSpanNameExtractor.create(getter))
            .setSpanStatusExtractor(HttpSpanStatusExtractor.create(getter))
            .addAttributesExtractors(extractors)
            .addContextCustomizer(HttpServerRoute.create(getter))
            .buildServerInstrumenter(HttpRequestGetter.INSTANCE);
    }

    /**
     * Builds the HTTP server semantic-convention extractor, capturing the headers the configuration lists.
     *
     * @param openTelemetryHttpServerConfig the {@code otel.http.server} configuration, if any
     * @return the HTTP server attributes extractor
     */
    @Prototype
    @Server
    AttributesExtractor<HttpRequest<Object>, HttpResponse<Object>> httpServerAttributesExtractor(@Nullable OpenTelemetryHttpServerConfig openTelemetryHttpServerConfig) {
        HttpServerAttributesExtractorBuilder<HttpRequest<Object>, HttpResponse<Object>> builder =
            HttpServerAttributesExtractor.builder(MicronautHttpServerAttributesGetter.INSTANCE);
        if (openTelemetryHttpServerConfig != null) {
            builder.setCapturedRequestHeaders(openTelemetryHttpServerConfig.getRequestHeaders());
            builder.setCapturedResponseHeaders(openTelemetryHttpServerConfig.getResponseHeaders());
        }
        return builder.build();
    }

    /**
     * Qualifies the attributes extractors that the HTTP server instrumenter applies.
     */
    @Qualifier
    @Retention(RUNTIME)
    public @interface Server {
    }
}
