package io.micronaut.tracing.opentelemetry.instrument.jdbc;

import io.micronaut.context.annotation.ConfigurationBuilder;
import io.micronaut.context.annotation.ConfigurationProperties;
import io.micronaut.context.annotation.Requires;
import io.opentelemetry.api.OpenTelemetry;
import io.opentelemetry.instrumentation.jdbc.datasource.JdbcTelemetry;
import io.opentelemetry.instrumentation.jdbc.datasource.JdbcTelemetryBuilder;

/**
 * The {@code otel.instrumentation.jdbc} settings: whether data sources are instrumented, and the options of the
 * {@link JdbcTelemetryBuilder} that makes the instrumented ones.
 */
@ConfigurationProperties(JdbcTelemetryConfiguration.PREFIX)
@Requires(property = JdbcTelemetryConfiguration.PREFIX + ".enabled", notEquals = "false")
public class JdbcTelemetryConfiguration {

    /**
     * The prefix of the settings.
     */
    public static final String PREFIX = "otel.instrumentation.jdbc";

    @ConfigurationBuilder(prefixes = "set", excludes = "statementSanitizationEnabled")
    final JdbcTelemetryBuilder builder;

    private boolean enabled = true;

    /**
     * @param openTelemetry the OpenTelemetry instance the instrumented data sources report to
     */
    public JdbcTelemetryConfiguration(OpenTelemetry openTelemetry) {
        builder = JdbcTelemetry.builder(openTelemetry);
    }

    /**
     * @return whether data sources are instrumented, {@code true} by default
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * @param enabled whether data sources are instrumented
     */
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * @param enabled whether literals in the recorded statements are masked
     */
    public void setStatementSanitizationEnabled(boolean enabled) {
        builder.setStatementSanitizationEnabled(enabled);
    }

    /**
     * @return the builder of the telemetry that wraps data sources
     */
    public JdbcTelemetryBuilder getBuilder() {
        return builder;
    }
}
