package io.micronaut.tracing.opentelemetry.instrument.kafka;

import io.micronaut.context.ApplicationContext;
import io.micronaut.context.annotation.Context;
import io.micronaut.context.annotation.Factory;
import io.micronaut.core.annotation.Internal;
import io.opentelemetry.api.OpenTelemetry;
import io.opentelemetry.instrumentation.kafkaclients.v2_6.KafkaTelemetry;

import jakarta.inject.Singleton;

/**
 * Makes the {@link KafkaTelemetry} that traces Kafka clients, and the helper that exposes it to clients Kafka
 * creates itself.
 */
@Factory
public class KafkaTelemetryFactory {

    /**
     * The helper, created at startup so the telemetry is exposed before any Kafka client exists.
     *
     * @param kafkaTelemetry the Kafka telemetry
     * @return the helper
     */
    @Singleton
    @Context
    @Internal
    KafkaTelemetryHelper kafkaTelemetryHelper(KafkaTelemetry kafkaTelemetry) {
        return new KafkaTelemetryHelper(kafkaTelemetry);
    }

    /**
     * The Kafka telemetry, which wraps producers and consumers so that they make spans and carry the trace context
     * in record headers.
     *
     * @param openTelemetry the OpenTelemetry instance the spans are reported to
     * @param kafkaTelemetryConfiguration the {@code otel.instrumentation.kafka} settings
     * @param applicationContext the application context
     * @return the Kafka telemetry
     */
    @Singleton
    @Internal
    KafkaTelemetry kafkaTelemetry(OpenTelemetry openTelemetry,
                                  KafkaTelemetryConfiguration kafkaTelemetryConfiguration,
                                  ApplicationContext applicationContext) {
        return KafkaTelemetry.builder(openTelemetry).build();
    }
}
