/*
 * Declares OpenTelemetry settings as a Toggleable feature, adding nothing beyond its enabled
 * check.
 */
package io.micronaut.tracing.opentelemetry.conf;

import io.micronaut.core.util.Toggleable;

public interface OpenTelemetryConfiguration extends Toggleable {
}
