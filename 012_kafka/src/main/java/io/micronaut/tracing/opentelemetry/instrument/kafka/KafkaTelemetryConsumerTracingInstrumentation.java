package io.micronaut.tracing.opentelemetry.instrument.kafka;

import io.micronaut.context.annotation.Requires;
import io.micronaut.context.event.BeanCreatedEvent;
import io.micronaut.context.event.BeanCreatedEventListener;
import io.opentelemetry.instrumentation.kafkaclients.v2_6.KafkaTelemetry;

import jakarta.inject.Singleton;
import org.apache.kafka.clients.consumer.Consumer;

/**
 * Wraps every Kafka {@link Consumer} bean, so that each record it hands out makes a consumer span continuing the
 * trace in the record's headers.
 */
@Singleton
@Requires(property = KafkaTelemetryConfiguration.PREFIX + ".wrapper", notEquals = "false")
public class KafkaTelemetryConsumerTracingInstrumentation implements BeanCreatedEventListener<Consumer<?, ?>> {

    private final KafkaTelemetry kafkaTelemetry;

    /**
     * @param kafkaTelemetry the Kafka telemetry that wraps the consumers
     */
    public KafkaTelemetryConsumerTracingInstrumentation(KafkaTelemetry kafkaTelemetry) {
        this.kafkaTelemetry = kafkaTelemetry;
    }

    @Override
    public Consumer<?, ?> onCreated(BeanCreatedEvent<Consumer<?, ?>> event) {
        return kafkaTelemetry.wrap(event.getBean());
    }
}
