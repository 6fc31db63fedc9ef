/*
 * Tests that start a Micronaut context with otel.exporter.zipkin properties and check the
 * resulting Sender, its configuration and what reaches ZipkinStandIn servers on loopback. The
 * first follows one span from the tracer through the SpanProcessor flush to the recorded HTTP
 * request. The second calls the Sender directly and counts requests per server. The third checks
 * which beans exist when another exporter is named or OpenTelemetry is switched off.
 */
package io.micronaut.tracing.opentelemetry.exporter.zipkin;

import io.micronaut.context.ApplicationContext;
import io.micronaut.tracing.zipkin.http.client.HttpClientSenderConfiguration;
import io.opentelemetry.api.OpenTelemetry;
import io.opentelemetry.sdk.trace.SpanProcessor;
import org.junit.jupiter.api.Test;
import zipkin2.reporter.Encoding;
import zipkin2.reporter.Sender;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class OtelZipkinExportTest {

    @Test
    void exportsSpansWithTheConfiguredSenderSettings() throws Exception {
        // Resources close in reverse order, so the context is closed before the server it sends
        // to.
        try (ZipkinStandIn zipkin = new ZipkinStandIn();
             ApplicationContext ctx = ApplicationContext.run(Map.of(
                 "otel.exporter.zipkin.url", zipkin.uri().toString(),
                 "otel.exporter.zipkin.encoding", "PROTO3",
                 "otel.exporter.zipkin.compression-enabled", false,
                 "otel.exporter.zipkin.path", "/zipkin/spans",
                 "otel.exporter.zipkin.read-timeout", "3s"))) {
            // The encoding and "3s" read timeout must bind from the properties, the string parsed
            // to a three-second Duration.
            assertEquals(Encoding.PROTO3, ctx.getBean(Sender.class).encoding());
            assertEquals(Duration.ofSeconds(3), ctx.getBean(HttpClientSenderConfiguration.class).getReadTimeout().orElseThrow());

            ctx.getBean(OpenTelemetry.class).getTracer("test").spanBuilder("hello-span").startSpan().end();
            // The batch processor exports on its own schedule, so forceFlush pushes the span out
            // now; join waits at most 10 seconds.
            ctx.getBean(SpanProcessor.class).forceFlush().join(10, TimeUnit.SECONDS);

            // take returns null after 10 seconds without a request, and the next line then fails
            // with a NullPointerException.
            ZipkinStandIn.Received received = zipkin.take();
            assertEquals("POST", received.method());
            assertEquals("/zipkin/spans", received.path());
            assertEquals("application/x-protobuf", received.contentType());
            // Compression is disabled, so no Content-Encoding header is sent.
            assertNull(received.contentEncoding());
            // ISO_8859_1 maps each byte to one char, so the span name's bytes are found as a
            // substring among the binary protobuf bytes.
            assertTrue(new String(received.body(), StandardCharsets.ISO_8859_1).contains("hello-span"));
        }
    }

    @Test
    void spreadsSendsOverAllConfiguredUrls() throws Exception {
        try (ZipkinStandIn first = new ZipkinStandIn();
             ZipkinStandIn second = new ZipkinStandIn();
             ApplicationContext ctx = ApplicationContext.run(Map.of(
                 "otel.exporter.zipkin.urls", List.of(first.uri().toString(), second.uri().toString())))) {
            Sender sender = ctx.getBean(Sender.class);
            // Four sends over two URLs must land two on each server; the counts are read right
            // after the loop, so each send has to reach its server before it returns.
            for (int i = 0; i < 4; i++) {
                sender.send(List.of("{}".getBytes(StandardCharsets.UTF_8)));
            }
            assertEquals(2, first.count());
            assertEquals(2, second.count());
        }
    }

    @Test
    void zipkinExportOnlyWhileOtelIsOnAndNoOtherExporterIsNamed() {
        // Naming an exporter fails the factory's missingProperty requirement, so no SpanProcessor
        // is made while the Sender bean still exists.
        try (ApplicationContext ctx = ApplicationContext.run(Map.of("otel.traces.exporter", "none"))) {
            assertTrue(ctx.containsBean(Sender.class));
            assertFalse(ctx.containsBean(SpanProcessor.class));
        }
        // With OpenTelemetry disabled even the Sender bean is absent.
        try (ApplicationContext ctx = ApplicationContext.run(Map.of("micronaut.otel.enabled", false))) {
            assertFalse(ctx.containsBean(Sender.class));
        }
    }
}
