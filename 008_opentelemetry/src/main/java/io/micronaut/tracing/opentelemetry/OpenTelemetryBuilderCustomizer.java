package io.micronaut.tracing.opentelemetry;

import io.opentelemetry.sdk.autoconfigure.AutoConfiguredOpenTelemetrySdkBuilder;

/**
 * Used to customize the {@link AutoConfiguredOpenTelemetrySdkBuilder}.
 *
 */
public interface OpenTelemetryBuilderCustomizer {

    /**
     * Customize the {@link AutoConfiguredOpenTelemetrySdkBuilder}.
     * @param customizable The builder
     */
    void configure(AutoConfiguredOpenTelemetrySdkBuilder customizable);
}
