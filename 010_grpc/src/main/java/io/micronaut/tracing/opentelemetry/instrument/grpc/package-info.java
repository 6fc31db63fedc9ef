/**
 * Beans in this package load only when both OpenTelemetry and GrpcTelemetry classes are present
 * and an OpenTelemetry bean exists.
 */
@Requirements({@Requires(classes = {OpenTelemetry.class, GrpcTelemetry.class}), @Requires(beans = OpenTelemetry.class)})
package io.micronaut.tracing.opentelemetry.instrument.grpc;

import io.micronaut.context.annotation.Requirements;
import io.micronaut.context.annotation.Requires;
import io.opentelemetry.api.OpenTelemetry;
import io.opentelemetry.instrumentation.grpc.v1_6.GrpcTelemetry;
