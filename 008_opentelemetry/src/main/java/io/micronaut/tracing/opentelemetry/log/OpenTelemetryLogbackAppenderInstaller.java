/*
 * Once the application has started, passes the context's OpenTelemetry instance to
 * OpenTelemetryAppender.install, so Logback appenders of that type send their records to this SDK.
 * The bean is skipped when the appender class is absent, when micronaut.otel.enabled is false, or
 * when no OpenTelemetry bean exists.
 */
package io.micronaut.tracing.opentelemetry.log;

import io.micronaut.context.annotation.Requires;
import io.micronaut.context.event.ApplicationEventListener;
import io.micronaut.context.event.StartupEvent;
import io.opentelemetry.api.OpenTelemetry;
import io.opentelemetry.instrumentation.logback.appender.v1_0.OpenTelemetryAppender;

import jakarta.inject.Singleton;

/**
 * Hands the {@link OpenTelemetry} instance to the Logback {@link OpenTelemetryAppender}s when the application starts.
 */
@Singleton
@Requires(classes = OpenTelemetryAppender.class)
@Requires(property = "micronaut.otel.enabled", notEquals = "false")
@Requires(beans = OpenTelemetry.class)
public class OpenTelemetryLogbackAppenderInstaller implements ApplicationEventListener<StartupEvent> {

    private final OpenTelemetry openTelemetry;

    /**
     * @param openTelemetry the OpenTelemetry instance
     */
    public OpenTelemetryLogbackAppenderInstaller(OpenTelemetry openTelemetry) {
        this.openTelemetry = openTelemetry;
    }

    @Override
    public void onApplicationEvent(StartupEvent event) {
        OpenTelemetryAppender.install(openTelemetry);
    }
}
