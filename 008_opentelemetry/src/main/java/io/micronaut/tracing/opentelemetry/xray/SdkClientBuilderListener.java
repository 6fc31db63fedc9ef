/*
 * Catches each SdkClientBuilder bean as it is created and appends an AWS SDK telemetry execution
 * interceptor to its override configuration before the bean is handed out. Clients built from such
 * a builder are then traced with the context's OpenTelemetry instance.
 */
package io.micronaut.tracing.opentelemetry.xray;

import io.micronaut.context.BeanProvider;
import io.micronaut.context.annotation.Requires;
import io.micronaut.context.event.BeanCreatedEvent;
import io.micronaut.context.event.BeanCreatedEventListener;
import io.micronaut.core.annotation.Internal;
import io.opentelemetry.api.OpenTelemetry;
import io.opentelemetry.instrumentation.awssdk.v2_2.AwsSdkTelemetry;

import jakarta.inject.Singleton;
import software.amazon.awssdk.core.client.builder.SdkClientBuilder;

/**
 * Adds the OpenTelemetry tracing interceptor to every AWS SDK client builder bean.
 */
@Singleton
@Internal
@Requires(classes = {AwsSdkTelemetry.class, SdkClientBuilder.class})
public class SdkClientBuilderListener implements BeanCreatedEventListener<SdkClientBuilder<?, ?>> {

    // A provider rather than the instance, so OpenTelemetry is resolved only when a builder is
    // created and not when this listener is built.
    private final BeanProvider<OpenTelemetry> openTelemetry;

    /**
     * @param openTelemetry the provider of the OpenTelemetry instance
     */
    public SdkClientBuilderListener(BeanProvider<OpenTelemetry> openTelemetry) {
        this.openTelemetry = openTelemetry;
    }

    @Override
    public SdkClientBuilder<?, ?> onCreated(BeanCreatedEvent<SdkClientBuilder<?, ?>> event) {
        SdkClientBuilder<?, ?> builder = event.getBean();
        // The current override configuration is copied through toBuilder, so interceptors and
        // settings already on it are kept. A new AwsSdkTelemetry is created for each builder.
        builder.overrideConfiguration(builder.overrideConfiguration().toBuilder()
            .addExecutionInterceptor(AwsSdkTelemetry.create(openTelemetry.get()).newExecutionInterceptor())
            .build());
        return builder;
    }
}
