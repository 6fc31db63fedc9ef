/**
 * Marks this package as a configuration whose beans are disabled when micronaut.otel.enabled
 * equals false.
 */
@Requires(property = "micronaut.otel.enabled", notEquals = "false")
@Configuration
package io.micronaut.tracing.opentelemetry;

import io.micronaut.context.annotation.Configuration;
import io.micronaut.context.annotation.Requires;
