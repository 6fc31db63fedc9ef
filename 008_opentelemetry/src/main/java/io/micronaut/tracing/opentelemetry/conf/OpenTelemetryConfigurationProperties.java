package io.micronaut.tracing.opentelemetry.conf;

import io.micronaut.context.annotation.ConfigurationProperties;

/**
 * The {@code micronaut.otel} settings.
 */
@ConfigurationProperties(OpenTelemetryConfigurationProperties.PREFIX)
public class OpenTelemetryConfigurationProperties implements OpenTelemetryConfiguration {

    /**
     * The prefix of the settings.
     */
    public static final String PREFIX = "micronaut.otel";

    /**
     * Whether OpenTelemetry is on by default.
     */
    public static final boolean DEFAULT_ENABLED = true;

    private boolean enabled = DEFAULT_ENABLED;

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * @param enabled whether OpenTelemetry is on
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
