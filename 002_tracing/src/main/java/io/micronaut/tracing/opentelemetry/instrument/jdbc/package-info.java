/**
 * Gates every bean in this package on the property otel.instrumentation.jdbc.enabled not being
 * "false" and on both OpenTelemetry and DataSourceResolver classes being present.
 */
@Requirements({@Requires(property = "otel.instrumentation.jdbc.enabled", notEquals = "false"),
        @Requires(classes = OpenTelemetry.class), @Requires(classes = DataSourceResolver.class)})
@Configuration
package io.micronaut.tracing.opentelemetry.instrument.jdbc;

import io.micronaut.context.annotation.Configuration;
import io.micronaut.context.annotation.Requirements;
import io.micronaut.context.annotation.Requires;
import io.micronaut.jdbc.DataSourceResolver;
import io.opentelemetry.api.OpenTelemetry;
