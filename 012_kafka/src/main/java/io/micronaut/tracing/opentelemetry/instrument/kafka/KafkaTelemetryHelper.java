package io.micronaut.tracing.opentelemetry.instrument.kafka;

import io.micronaut.core.annotation.Internal;
import io.opentelemetry.instrumentation.kafkaclients.v2_6.KafkaTelemetry;

/**
 * Keeps the application's {@link KafkaTelemetry} where code that Kafka creates by reflection, such as
 * interceptors named in {@code interceptor.classes}, can reach it.
 */
@Internal
public final class KafkaTelemetryHelper {

    private static volatile KafkaTelemetry kafkaTelemetry;

    /**
     * @param kafkaTelemetry the application's Kafka telemetry
     */
    KafkaTelemetryHelper(KafkaTelemetry kafkaTelemetry) {
        KafkaTelemetryHelper.kafkaTelemetry = kafkaTelemetry;
    }

    /**
     * @return the application's Kafka telemetry, or {@code null} before the application context has started
     */
    public static KafkaTelemetry getKafkaTelemetry() {
        return kafkaTelemetry;
    }
}
