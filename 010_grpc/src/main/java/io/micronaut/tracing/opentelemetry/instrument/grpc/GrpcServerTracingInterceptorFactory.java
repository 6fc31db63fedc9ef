package io.micronaut.tracing.opentelemetry.instrument.grpc;

import io.grpc.ServerInterceptor;
import io.micronaut.context.annotation.Factory;
import io.micronaut.context.annotation.Requires;
import io.opentelemetry.api.OpenTelemetry;
import io.opentelemetry.instrumentation.grpc.v1_6.GrpcTelemetry;

import jakarta.annotation.Nonnull;
import jakarta.inject.Singleton;

/**
 * Makes the gRPC server interceptor that creates a server span for each call.
 */
@Factory
public class GrpcServerTracingInterceptorFactory {

    /**
     * The server interceptor, which the gRPC server picks up with the other {@link ServerInterceptor} beans.
     *
     * @param openTelemetry the OpenTelemetry instance the spans are reported to
     * @return the tracing server interceptor
     */
    @Singleton
    @Requires(beans = OpenTelemetry.class)
    @Nonnull
    protected ServerInterceptor serverTracingInterceptor(OpenTelemetry openTelemetry) {
        return GrpcTelemetry.create(openTelemetry).newServerInterceptor();
    }
}
