package io.micronaut.tracing.opentelemetry;

import io.micronaut.context.annotation.Factory;
import io.micronaut.context.annotation.Primary;
import io.micronaut.context.annotation.Requires;
import io.micronaut.core.annotation.NonNull;
import io.micronaut.runtime.ApplicationConfiguration;
import io.opentelemetry.api.OpenTelemetry;
import io.opentelemetry.api.trace.Tracer;

import jakarta.inject.Singleton;

/**
 * Creates the default OpenTelemetry {@link Tracer}, named after the application.
 */
@Factory
public class DefaultTelemetryTracer {

    private static final String DEFAULT_TRACER_NAME = "micronaut";

    private final ApplicationConfiguration applicationConfiguration;

    /**
     * @param applicationConfiguration the application configuration
     */
    public DefaultTelemetryTracer(ApplicationConfiguration applicationConfiguration) {
        this.applicationConfiguration = applicationConfiguration;
    }

    /**
     * The tracer, unless the application defines its own.
     *
     * @param openTelemetry the OpenTelemetry instance
     * @return the tracer
     */
    @Singleton
    @Primary
    @Requires(missingBeans = Tracer.class)
    Tracer defaultTracer(@NonNull OpenTelemetry openTelemetry) {
        return openTelemetry.getTracer(applicationConfiguration.getName().orElse(DEFAULT_TRACER_NAME));
    }
}
