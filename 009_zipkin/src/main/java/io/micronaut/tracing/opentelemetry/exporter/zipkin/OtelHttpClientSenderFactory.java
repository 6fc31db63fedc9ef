package io.micronaut.tracing.opentelemetry.exporter.zipkin;

import io.micronaut.context.annotation.Factory;
import io.micronaut.context.annotation.Requires;
import io.opentelemetry.exporter.zipkin.ZipkinSpanExporter;
import io.opentelemetry.sdk.trace.SpanProcessor;
import io.opentelemetry.sdk.trace.export.BatchSpanProcessor;

import jakarta.inject.Singleton;

import zipkin2.reporter.Sender;
import zipkin2.reporter.SpanBytesEncoder;

/**
 * Exports OpenTelemetry spans to Zipkin through the Zipkin {@link Sender} bean, unless {@code otel.traces.exporter}
 * names another exporter.
 */
@Factory
@Requires(missingProperty = "otel.traces.exporter")
@Requires(beans = Sender.class)
public class OtelHttpClientSenderFactory {

    /**
     * Creates the factory.
     */
    public OtelHttpClientSenderFactory() {
    }

    /**
     * Creates a batch span processor that exports spans with a {@link ZipkinSpanExporter} over the given sender,
     * encoding them in the sender's encoding.
     *
     * @param sender the Zipkin sender
     * @return the span processor
     */
    @Singleton
    @SuppressWarnings("deprecation")
    SpanProcessor createExporter(Sender sender) {
        return BatchSpanProcessor.builder(ZipkinSpanExporter.builder()
                .setSender(sender)
                .setEncoder(SpanBytesEncoder.forEncoding(sender.encoding()))
                .build())
            .build();
    }
}
