package io.micronaut.tracing.opentelemetry;

import io.micronaut.context.annotation.Factory;
import io.micronaut.context.annotation.Property;
import io.micronaut.context.env.Environment;
import io.micronaut.core.convert.format.MapFormat;
import io.micronaut.runtime.ApplicationConfiguration;
import io.opentelemetry.api.GlobalOpenTelemetry;
import io.opentelemetry.api.OpenTelemetry;
import io.opentelemetry.sdk.autoconfigure.AutoConfiguredOpenTelemetrySdk;
import io.opentelemetry.sdk.autoconfigure.AutoConfiguredOpenTelemetrySdkBuilder;
import io.opentelemetry.sdk.trace.IdGenerator;
import io.opentelemetry.sdk.trace.SpanProcessor;
import io.opentelemetry.sdk.trace.samplers.Sampler;

import jakarta.annotation.Nullable;
import jakarta.annotation.PreDestroy;
import jakarta.inject.Singleton;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Creates the {@link OpenTelemetry} SDK from the {@code otel.*} properties and the optional beans that customize it.
 */
@Factory
public class DefaultOpenTelemetryFactory {

    private static final String PREFIX = "otel.";

    /**
     * Builds the SDK through autoconfiguration and sets it as the global instance.
     *
     * @param applicationConfiguration the application configuration, whose name becomes the service name
     * @param otelConfig the {@code otel.*} properties, keys relative to {@code otel}
     * @param idGenerator the id generator, if any
     * @param spanProcessor the span processor, if any
     * @param resourceProvider the provider of a resource merged into the SDK's, if any
     * @param sampler the sampler, if any
     * @param builderCustomizers the customizers of the SDK builder
     * @return the OpenTelemetry SDK
     */
    @Singleton
    OpenTelemetry defaultOpenTelemetry(ApplicationConfiguration applicationConfiguration,
                                       @Property(name = "otel") @MapFormat(transformation = MapFormat.MapTransformation.FLAT) Map<String, String> otelConfig,
                                       @Nullable IdGenerator idGenerator,
                                       @Nullable SpanProcessor spanProcessor,
                                       @Nullable ResourceProvider resourceProvider,
                                       @Nullable Sampler sampler,
                                       Collection<OpenTelemetryBuilderCustomizer> builderCustomizers) {
        Map<String, String> props = new HashMap<>();
        props.put("otel.traces.exporter", "none");
        props.put("otel.metrics.exporter", "none");
        props.put("otel.logs.exporter", "none");
        applicationConfiguration.getName().ifPresent(name -> props.put("otel.service.name", name));
        otelConfig.forEach((key, value) -> props.put(PREFIX + key, String.valueOf(value)));

        AutoConfiguredOpenTelemetrySdkBuilder builder = AutoConfiguredOpenTelemetrySdk.builder()
            .addPropertiesSupplier(() -> props);
        if (idGenerator != null) {
            builder.addTracerProviderCustomizer((tracerProvider, config) -> tracerProvider.setIdGenerator(idGenerator));
        }
        if (spanProcessor != null) {
            builder.addTracerProviderCustomizer((tracerProvider, config) -> tracerProvider.addSpanProcessor(spanProcessor));
        }
        if (resourceProvider != null) {
            builder.addResourceCustomizer((resource, config) -> resource.merge(resourceProvider.resource()));
        }
        if (sampler != null) {
            builder.addSamplerCustomizer((defaultSampler, config) -> sampler);
        }
        builderCustomizers.forEach(customizer -> customizer.configure(builder));
        return builder.setResultAsGlobal().build().getOpenTelemetrySdk();
    }

    /**
     * Releases the global instance in the test environment, so that a later context can set its own.
     *
     * @param environment the environment
     */
    @PreDestroy
    void resetForTest(Environment environment) {
        if (environment.getActiveNames().contains(Environment.TEST)) {
            GlobalOpenTelemetry.resetForTest();
        }
    }
}
