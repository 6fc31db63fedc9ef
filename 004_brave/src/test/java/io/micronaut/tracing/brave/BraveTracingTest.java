package io.micronaut.tracing.brave;

import brave.ScopedSpan;
import brave.SpanCustomizer;
import brave.Tracer;
import brave.Tracing;
import brave.propagation.TraceContextOrSamplingFlags;
import com.sun.net.httpserver.HttpServer;
import io.micronaut.context.ApplicationContext;
import io.micronaut.tracing.annotation.NewSpan;
import jakarta.inject.Singleton;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.slf4j.MDC;
import zipkin2.Span;
import zipkin2.codec.SpanBytesDecoder;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class BraveTracingTest {

    private static final List<Span> REPORTED = new CopyOnWriteArrayList<>();
    private static HttpServer zipkin;

    @BeforeAll
    static void startZipkin() throws IOException {
        // Port 0 lets the OS pick a free port; run reads it back through getAddress().getPort().
        zipkin = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        zipkin.createContext("/api/v2/spans", exchange -> {
            byte[] body = exchange.getRequestBody().readAllBytes();
            if ("gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
                body = new GZIPInputStream(new ByteArrayInputStream(body)).readAllBytes();
            }
            // Replies 202 with length -1 (no body) before decoding, so the sender is not kept
            // waiting on parsing.
            exchange.sendResponseHeaders(202, -1);
            exchange.close();
            REPORTED.addAll(SpanBytesDecoder.JSON_V2.decodeList(body));
        });
        zipkin.start();
    }

    @AfterAll
    static void stopZipkin() {
        zipkin.stop(0);
    }

    @Test
    void tracingOnlyWhenZipkinEnabled() {
        // With enabled false, BraveTracerConfiguration's property requirement fails, so the
        // factory and every bean it produces are absent.
        try (ApplicationContext ctx = ApplicationContext.run(Map.of("tracing.zipkin.enabled", false))) {
            assertFalse(ctx.containsBean(Tracing.class));
            assertFalse(ctx.containsBean(io.opentracing.Tracer.class));
        }
    }

    @Test
    void spansReachZipkinWithServiceNameTagsMdcAndNewSpanChildren() {
        try (ApplicationContext ctx = run(1)) {
            Tracer tracer = ctx.getBean(Tracing.class).tracer();
            ScopedSpan work = tracer.startScopedSpan("work");
            String mdcTraceId;
            try {
                ctx.getBean(SpanCustomizer.class).tag("k", "v");
                // Read while the scoped span is still open, because the MDC scope decorator keeps
                // traceId set only for the life of the scope.
                mdcTraceId = MDC.get("traceId");
                ctx.getBean(TracedService.class).operation();
            } finally {
                work.finish();
            }
            assertEquals(work.context().traceIdString(), mdcTraceId);

            Span reported = awaitSpan("work");
            assertEquals("orders", reported.localServiceName());
            assertEquals("v", reported.tags().get("k"));
            Span child = awaitSpan("traced-op");
            assertEquals(reported.traceId(), child.traceId());
            assertEquals(reported.id(), child.parentId());
        }
    }

    @Test
    void probabilityZeroReportsNothing() {
        try (ApplicationContext ctx = run(0)) {
            Tracer tracer = ctx.getBean(Tracing.class).tracer();
            // With probability 0 the counting sampler drops this span, while the next line forces
            // sampling through the SAMPLED flags.
            tracer.startScopedSpan("unsampled").finish();
            tracer.nextSpan(TraceContextOrSamplingFlags.SAMPLED).name("forced").start().finish();
            // Both spans go through the same reporter, so waiting for "forced" to arrive gives
            // "unsampled" the same chance to show up before the check.
            awaitSpan("forced");
            assertTrue(REPORTED.stream().noneMatch(s -> "unsampled".equals(s.name())));
        }
    }

    private static ApplicationContext run(float probability) {
        Map<String, Object> props = new HashMap<>();
        props.put("micronaut.application.name", "orders");
        props.put("tracing.zipkin.enabled", true);
        props.put("tracing.zipkin.sampler.probability", probability);
        props.put("tracing.zipkin.http.url", "http://127.0.0.1:" + zipkin.getAddress().getPort());
        // A short message timeout makes the async reporter flush batches quickly instead of
        // waiting to fill them.
        props.put("tracing.zipkin.reporter.message-timeout", "100ms");
        return ApplicationContext.run(props);
    }

    private static Span awaitSpan(String name) {
        // Polls every 50 ms for up to 10 seconds.
        long deadline = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < deadline) {
            for (Span span : REPORTED) {
                if (name.equals(span.name())) {
                    return span;
                }
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Restores the interrupt flag; the loop still runs until the deadline.
                Thread.currentThread().interrupt();
            }
        }
        // Asserting non-null on null always fails, ending the test with the missing span's name.
        assertNotNull(null, "no span " + name + " reached Zipkin");
        return null;
    }

    @Singleton
    static class TracedService {
        @NewSpan("traced-op")
        void operation() {
        }
    }
}
