/*
 * Runs a JDK HttpServer as a downstream service that records each request's headers. An embedded
 * Micronaut server has a controller that calls this downstream through a configured HTTP client.
 * Tests send requests with fixed B3 headers straight to the Micronaut server. The spans collected
 * by RecordingReporter and the recorded downstream headers then show how the server and client
 * filters join and pass on the trace. Other tests check path exclusions, and that an application
 * HttpTracing bean replaces the default.
 */
package io.micronaut.tracing.brave.http;

import brave.Tracing;
import brave.http.HttpTracing;
import brave.sampler.SamplerFunctions;
import com.sun.net.httpserver.HttpServer;
import io.micronaut.context.ApplicationContext;
import io.micronaut.context.annotation.Factory;
import io.micronaut.context.annotation.Requires;
import io.micronaut.http.HttpRequest;
import io.micronaut.http.annotation.Controller;
import io.micronaut.http.annotation.Get;
import io.micronaut.http.client.HttpClient;
import io.micronaut.http.client.annotation.Client;
import io.micronaut.runtime.server.EmbeddedServer;
import io.micronaut.scheduling.TaskExecutors;
import io.micronaut.scheduling.annotation.ExecuteOn;
import jakarta.inject.Singleton;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import zipkin2.Span;
import zipkin2.reporter.Reporter;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class BraveHttpTracingTest {

    /**
     * These are the caller's B3 trace and span ids, which the test expects back on the spans and
     * in the downstream headers.
     */
    private static final String TRACE_ID = "463ac35c9f6413ad";
    private static final String SPAN_ID = "a2fb4a1d1a96d312";
    /**
     * Filled from the downstream server's threads and read from the test thread, hence a
     * thread-safe list holding one map per received request.
     */
    private static final List<Map<String, String>> DOWNSTREAM_HEADERS = new CopyOnWriteArrayList<>();
    private static HttpServer downstream;

    @BeforeAll
    static void startDownstream() throws IOException {
        downstream = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        downstream.createContext("/downstream", exchange -> {
            Map<String, String> headers = new HashMap<>();
            // Header names are lowercased so lookups such as x-b3-traceid match regardless of
            // case, and only the first value of each header is kept.
            exchange.getRequestHeaders().forEach((name, values) -> headers.put(name.toLowerCase(), values.get(0)));
            DOWNSTREAM_HEADERS.add(headers);
            byte[] body = "ok".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        downstream.start();
    }

    @AfterAll
    static void stopDownstream() {
        downstream.stop(0);
    }

    @BeforeEach
    void clear() {
        // Each test reads index 0, so headers left from earlier tests must be removed first.
        DOWNSTREAM_HEADERS.clear();
    }

    @Test
    void serverJoinsIncomingB3AndClientSendsB3OfChildSpan() throws Exception {
        try (EmbeddedServer server = start(Map.of())) {
            String body = get(server, "/hello/bob");
            assertEquals("ok", body);

            List<Span> spans = server.getApplicationContext().getBean(RecordingReporter.class).spans;
            Span serverSpan = spans.stream().filter(s -> s.kind() == Span.Kind.SERVER).findFirst().orElseThrow();
            assertEquals(TRACE_ID, serverSpan.traceId());
            assertEquals(SPAN_ID, serverSpan.id());
            // shared is true because the server span took the caller's span id rather than
            // becoming its child.
            assertEquals(Boolean.TRUE, serverSpan.shared());
            // The name comes from the route template through ServerRequest.route, not from the
            // concrete path.
            assertEquals("get /hello/{name}", serverSpan.name());
            assertEquals("GET", serverSpan.tags().get("http.method"));
            assertEquals("/hello/bob", serverSpan.tags().get("http.path"));

            Span clientSpan = spans.stream().filter(s -> s.kind() == Span.Kind.CLIENT).findFirst().orElseThrow();
            // A client request has no route, so the name is just the lowercased method.
            assertEquals("get", clientSpan.name());
            assertEquals(TRACE_ID, clientSpan.traceId());
            assertEquals(SPAN_ID, clientSpan.parentId());

            Map<String, String> sent = DOWNSTREAM_HEADERS.get(0);
            assertEquals(TRACE_ID, sent.get("x-b3-traceid"));
            // The downstream sees the client span's own id, with the server span (SPAN_ID) as its
            // parent.
            assertEquals(clientSpan.id(), sent.get("x-b3-spanid"));
            assertEquals(SPAN_ID, sent.get("x-b3-parentspanid"));
            // The sampled decision from the incoming header carries through to the outgoing call.
            assertEquals("1", sent.get("x-b3-sampled"));
        }
    }

    @Test
    void excludedPathsMakeNoServerSpan() throws Exception {
        // The pattern /hello/skip.* matches /hello/skipped, so the server filter skips this
        // request, although the downstream call still happens.
        try (EmbeddedServer server = start(Map.of("tracing.exclusions", List.of("/hello/skip.*")))) {
            get(server, "/hello/skipped");
            List<Span> spans = server.getApplicationContext().getBean(RecordingReporter.class).spans;
            assertTrue(spans.stream().noneMatch(s -> s.kind() == Span.Kind.SERVER));
        }
    }

    @Test
    void applicationHttpTracingReplacesTheDefault() throws Exception {
        try (EmbeddedServer server = start(Map.of("test.never-sample-clients", true))) {
            // The client points straight at the downstream URL and is called from the test thread,
            // outside any server span.
            HttpClient client = server.getApplicationContext().createBean(HttpClient.class, new URL(downstreamUrl()));
            client.toBlocking().retrieve("/downstream");
            // The application's HttpTracing never samples client requests, so the headers carry
            // sampled 0 and no span is reported, despite probability 1.
            assertEquals("0", DOWNSTREAM_HEADERS.get(0).get("x-b3-sampled"));
            assertTrue(server.getApplicationContext().getBean(RecordingReporter.class).spans.isEmpty());
        }
    }

    private static EmbeddedServer start(Map<String, Object> extra) {
        Map<String, Object> props = new HashMap<>(extra);
        props.put("micronaut.server.port", -1);
        props.put("tracing.zipkin.enabled", true);
        props.put("tracing.zipkin.sampler.probability", 1);
        // The service id downstream is what @Client("downstream") in HelloController resolves to.
        props.put("micronaut.http.services.downstream.url", downstreamUrl());
        return ApplicationContext.run(EmbeddedServer.class, props);
    }

    private static String downstreamUrl() {
        return "http://127.0.0.1:" + downstream.getAddress().getPort();
    }

    private static String get(EmbeddedServer server, String path) throws IOException {
        // A plain JDK connection keeps the test's own call untraced, so its B3 headers are exactly
        // the ones set below.
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new URL(server.getURL(), path).openConnection();
        connection.setRequestProperty("X-B3-TraceId", TRACE_ID);
        connection.setRequestProperty("X-B3-SpanId", SPAN_ID);
        connection.setRequestProperty("X-B3-Sampled", "1");
        try (var in = connection.getInputStream()) {
            return new String(in.readAllBytes());
        }
    }

    @Singleton
    static class RecordingReporter implements Reporter<Span> {
        final List<Span> spans = new CopyOnWriteArrayList<>();

        @Override
        public void report(Span span) {
            spans.add(span);
        }
    }

    @Controller("/hello")
    static class HelloController {
        private final HttpClient client;

        HelloController(@Client("downstream") HttpClient client) {
            this.client = client;
        }

        @Get("/{name}")
        @ExecuteOn(TaskExecutors.BLOCKING)
        String hello(String name) {
            return client.toBlocking().retrieve(HttpRequest.GET("/downstream"));
        }
    }

    @Factory
    @Requires(property = "test.never-sample-clients", value = "true")
    static class NeverSampleClients {
        @Singleton
        HttpTracing httpTracing(Tracing tracing) {
            return HttpTracing.newBuilder(tracing).clientSampler(SamplerFunctions.neverSample()).build();
        }
    }
}
