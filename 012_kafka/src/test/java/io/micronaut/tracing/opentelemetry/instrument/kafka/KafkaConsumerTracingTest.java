/*
 * Checks the Kafka tracing wiring against a started application context in which a factory
 * supplies a mock consumer and an in-memory span exporter. The first test polls a record through
 * the wrapped consumer and reads the finished consumer span back from the exporter. The other two
 * start the context with a property set and check which beans exist or are wrapped.
 */
package io.micronaut.tracing.opentelemetry.instrument.kafka;

import io.micronaut.context.ApplicationContext;
import io.micronaut.context.annotation.Factory;
import io.opentelemetry.api.trace.SpanKind;
import io.opentelemetry.instrumentation.kafkaclients.v2_6.KafkaTelemetry;
import io.opentelemetry.sdk.testing.exporter.InMemorySpanExporter;
import io.opentelemetry.sdk.trace.SpanProcessor;
import io.opentelemetry.sdk.trace.data.SpanData;
import io.opentelemetry.sdk.trace.export.SimpleSpanProcessor;
import jakarta.inject.Singleton;
import org.apache.kafka.clients.consumer.Consumer;
import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.clients.consumer.MockConsumer;
import org.apache.kafka.clients.consumer.OffsetResetStrategy;
import org.apache.kafka.common.TopicPartition;
import org.junit.jupiter.api.Test;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class KafkaConsumerTracingTest {

    @Test
    @SuppressWarnings("unchecked")
    void consumerIsWrappedAndRecordsMakeConsumerSpans() {
        try (ApplicationContext ctx = ApplicationContext.run(Map.of())) {
            // The listener swaps the factory's consumer for the telemetry wrapper during bean
            // creation, so the bean returned here is a JDK proxy, not the mock.
            Consumer<String, String> consumer = ctx.getBean(Consumer.class);
            assertTrue(Proxy.isProxyClass(consumer.getClass()));

            // Records must be fed to the raw mock behind the proxy; the factory bean keeps it in a
            // field so the test can reach that same instance.
            MockConsumer<String, String> mock = ctx.getBean(MockConsumerFactory.class).mock;
            TopicPartition partition = new TopicPartition("orders", 0);
            // MockConsumer needs an assigned partition and a beginning offset before poll can
            // return anything.
            mock.assign(List.of(partition));
            mock.updateBeginningOffsets(Map.of(partition, 0L));
            ConsumerRecord<String, String> record = new ConsumerRecord<>("orders", 0, 0, "key", "value");
            record.headers().add("traceparent",
                "00-0af7651916cd43dd8448eb211c80319c-b7ad6b7169203331-01".getBytes(StandardCharsets.UTF_8));
            mock.addRecord(record);

            // Polling through the proxy is what makes the consumer span; if no record came back,
            // the span lookup below would fail instead.
            consumer.poll(Duration.ofMillis(10)).forEach(r -> assertEquals("value", r.value()));

            // The test expects the finished spans to reach this exporter through the span
            // processor bean declared below; orElseThrow fails the test when no consumer span was
            // finished.
            SpanData span = ctx.getBean(InMemorySpanExporter.class).getFinishedSpanItems().stream()
                .filter(s -> s.getKind() == SpanKind.CONSUMER).findFirst().orElseThrow();
            assertEquals("orders process", span.getName());
            // The span must continue the trace in the record's traceparent header: same trace id,
            // with the header's span as its parent.
            assertEquals("0af7651916cd43dd8448eb211c80319c", span.getTraceId());
            assertEquals("b7ad6b7169203331", span.getParentSpanId());
        }
    }

    @Test
    void wrapperFalseLeavesConsumerUnwrapped() {
        // With the property false, the listener bean is not created, so the consumer bean is the
        // mock itself.
        try (ApplicationContext ctx = ApplicationContext.run(Map.of("otel.instrumentation.kafka.wrapper", false))) {
            assertSame(ctx.getBean(MockConsumerFactory.class).mock, ctx.getBean(Consumer.class));
        }
    }

    @Test
    void otelDisabledStartsWithoutKafkaTelemetry() {
        // the helper is created at startup and its definition is always enabled: only 008's package switch removes it
        try (ApplicationContext ctx = ApplicationContext.run(Map.of("micronaut.otel.enabled", false))) {
            assertFalse(ctx.containsBean(KafkaTelemetry.class));
        }
    }

    @Factory
    static class MockConsumerFactory {

        /**
         * One mock per factory bean, and the consumer method below returns this same instance.
         */
        final MockConsumer<String, String> mock = new MockConsumer<>(OffsetResetStrategy.EARLIEST);

        @Singleton
        Consumer<String, String> consumer() {
            return mock;
        }

        @Singleton
        InMemorySpanExporter exporter() {
            return InMemorySpanExporter.create();
        }

        @Singleton
        SpanProcessor spanProcessor(InMemorySpanExporter exporter) {
            return SimpleSpanProcessor.create(exporter);
        }
    }
}
