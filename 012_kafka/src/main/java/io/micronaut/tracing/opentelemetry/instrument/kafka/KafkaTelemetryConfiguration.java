package io.micronaut.tracing.opentelemetry.instrument.kafka;

import io.micronaut.context.annotation.ConfigurationProperties;

/**
 * The {@code otel.instrumentation.kafka} settings.
 */
@ConfigurationProperties(KafkaTelemetryConfiguration.PREFIX)
public class KafkaTelemetryConfiguration {

    /**
     * The prefix of the settings.
     */
    public static final String PREFIX = "otel.instrumentation.kafka";

    private boolean wrapper = true;

    /**
     * @return whether Kafka consumer beans are wrapped in traced ones, {@code true} by default
     */
    public boolean isWrapper() {
        return wrapper;
    }

    /**
     * @param wrapper whether Kafka consumer beans are wrapped in traced ones
     */
    public void setWrapper(boolean wrapper) {
        this.wrapper = wrapper;
    }
}
