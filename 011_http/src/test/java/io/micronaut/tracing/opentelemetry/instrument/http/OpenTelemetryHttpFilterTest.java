/*
 * Runs end-to-end tests of the HTTP tracing filters against an embedded server and a client bound
 * to its URL. `SpanCapture` routes every ended span through a `SimpleSpanProcessor` into an
 * in-memory exporter, and `spans` polls that exporter until the expected count appears. `find`
 * asserts that exactly one span matches. The tests check SERVER span naming and error status, one
 * trace across chained calls with traceparent injection, header capture from configuration, and
 * how the server path setting and the exclusions each narrow tracing.
 */
package io.micronaut.tracing.opentelemetry.instrument.http;

import io.micronaut.context.ApplicationContext;
import io.micronaut.context.annotation.Factory;
import io.micronaut.http.HttpRequest;
import io.micronaut.http.MediaType;
import io.micronaut.http.annotation.Controller;
import io.micronaut.http.annotation.Get;
import io.micronaut.http.annotation.Header;
import io.micronaut.http.client.HttpClient;
import io.micronaut.http.client.annotation.Client;
import io.micronaut.http.client.exceptions.HttpClientResponseException;
import io.micronaut.runtime.server.EmbeddedServer;
import io.micronaut.scheduling.TaskExecutors;
import io.micronaut.scheduling.annotation.ExecuteOn;
import io.opentelemetry.api.common.AttributeKey;
import io.opentelemetry.api.trace.SpanKind;
import io.opentelemetry.api.trace.StatusCode;
import io.opentelemetry.sdk.testing.exporter.InMemorySpanExporter;
import io.opentelemetry.sdk.trace.SpanProcessor;
import io.opentelemetry.sdk.trace.data.SpanData;
import io.opentelemetry.sdk.trace.export.SimpleSpanProcessor;
import jakarta.inject.Singleton;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class OpenTelemetryHttpFilterTest {

    /**
     * CLIENT spans record the absolute request URL under this key.
     */
    private static final AttributeKey<String> URL_FULL = AttributeKey.stringKey("url.full");

    private EmbeddedServer server;
    private HttpClient client;

    /**
     * The null check covers a test that failed before `start` ran; the client is closed before the
     * context that created it.
     */
    @AfterEach
    void stop() {
        if (server != null) {
            client.close();
            server.getApplicationContext().close();
        }
    }

    @Test
    void serverSpanNamedByRouteWithErrorOnException() throws InterruptedException {
        start(Map.of());
        client.toBlocking().retrieve("/hello/world");
        // `/boom` throws, the server answers 500, and the blocking client throws.
        assertThrows(HttpClientResponseException.class, () -> client.toBlocking().retrieve("/boom"));

        // Four spans in all: a CLIENT and a SERVER span per call. Exporter order is end order, so
        // the `/hello/world` server span comes first.
        List<SpanData> servers = spans(4).stream().filter(s -> s.getKind() == SpanKind.SERVER).toList();
        SpanData hello = servers.get(0);
        // The name joins the method with the route template, not the raw path `/hello/world`.
        assertEquals("GET /hello/{name}", hello.getName());
        assertEquals("/hello/{name}", hello.getAttributes().get(AttributeKey.stringKey("http.route")));
        assertEquals("/hello/world", hello.getAttributes().get(AttributeKey.stringKey("url.path")));
        assertEquals("GET", hello.getAttributes().get(AttributeKey.stringKey("http.request.method")));
        assertEquals(200L, hello.getAttributes().get(AttributeKey.longKey("http.response.status_code")));
        SpanData boom = servers.get(1);
        assertEquals("GET /boom", boom.getName());
        assertEquals(StatusCode.ERROR, boom.getStatus().getStatusCode());
        assertEquals(500L, boom.getAttributes().get(AttributeKey.longKey("http.response.status_code")));
        // Exactly one event, from the exception the server filter passes on.
        assertEquals(List.of("exception"), boom.getEvents().stream().map(e -> e.getName()).toList());
    }

    @Test
    void clientSpanInjectsTraceparentAndOneTraceSpansServerAndClient() throws InterruptedException {
        start(Map.of());
        // `/chain` returns the traceparent header that the inner `/traceparent` handler received.
        String traceparent = client.toBlocking().retrieve("/chain");

        // The four spans: test client → `/chain` server → controller client → `/traceparent`
        // server.
        List<SpanData> spans = spans(4);
        // The test thread has no current span, so the outer client span is the only root.
        SpanData outerClient = find(spans, s -> !s.getParentSpanContext().isValid());
        SpanData chain = find(spans, s -> s.getParentSpanId().equals(outerClient.getSpanId()));
        SpanData innerClient = find(spans, s -> s.getParentSpanId().equals(chain.getSpanId()));
        SpanData innerServer = find(spans, s -> s.getParentSpanId().equals(innerClient.getSpanId()));
        assertEquals(List.of(SpanKind.CLIENT, SpanKind.SERVER, SpanKind.CLIENT, SpanKind.SERVER),
            List.of(outerClient.getKind(), chain.getKind(), innerClient.getKind(), innerServer.getKind()));
        assertEquals(List.of("GET", "GET /chain", "GET", "GET /traceparent"),
            List.of(outerClient.getName(), chain.getName(), innerClient.getName(), innerServer.getName()));
        // Each hop continues the injected trace instead of starting a new one.
        assertEquals(1, spans.stream().map(SpanData::getTraceId).distinct().count());
        // W3C format: version 00, trace id, parent span id, sampled flag 01. The inner server saw
        // the inner client span as its parent.
        assertEquals("00-" + innerClient.getTraceId() + "-" + innerClient.getSpanId() + "-01", traceparent);
        // The controller's relative `/traceparent` call is recorded as an absolute URL on the
        // server's address.
        assertEquals(server.getURL() + "/traceparent", innerClient.getAttributes().get(URL_FULL));
    }

    @Test
    void listedHeadersAreCapturedAsAttributes() throws InterruptedException {
        // The server captures the request header X-Test, and the client captures the response
        // header Content-Type.
        start(Map.of("otel.http.server.request-headers", List.of("X-Test"),
            "otel.http.client.response-headers", List.of("Content-Type")));
        client.toBlocking().retrieve(HttpRequest.GET("/hello/world").header("X-Test", "abc"));

        List<SpanData> spans = spans(2);
        SpanData serverSpan = find(spans, s -> s.getKind() == SpanKind.SERVER);
        SpanData clientSpan = find(spans, s -> s.getKind() == SpanKind.CLIENT);
        // The attribute key lower-cases the header name, and the value is a string list.
        assertEquals(List.of("abc"), serverSpan.getAttributes().get(AttributeKey.stringArrayKey("http.request.header.x-test")));
        // The controller produces `text/plain`, which sets the Content-Type.
        assertEquals(List.of("text/plain"), clientSpan.getAttributes().get(AttributeKey.stringArrayKey("http.response.header.content-type")));
    }

    @Test
    void serverPathAndExclusionsLeaveOtherPathsUntraced() throws InterruptedException {
        start(Map.of("tracing.http.server.path", "/hello/**", "otel.exclusions", List.of("/hello/skip.*")));
        assertThrows(HttpClientResponseException.class, () -> client.toBlocking().retrieve("/boom"));
        client.toBlocking().retrieve("/hello/skip-me");
        client.toBlocking().retrieve("/hello/world");

        // Three spans: CLIENT for `/boom`, plus CLIENT and SERVER for `/hello/world`.
        // `/hello/skip-me` has none.
        List<SpanData> spans = spans(3);
        assertEquals(List.of("GET /hello/{name}"), spans.stream().filter(s -> s.getKind() == SpanKind.SERVER).map(SpanData::getName).toList());
        // the server path does not apply to the client, the exclusions do
        assertEquals(List.of("/boom", "/hello/world"), spans.stream().filter(s -> s.getKind() == SpanKind.CLIENT)
            .map(s -> URI.create(s.getAttributes().get(URL_FULL)).getPath()).toList());
    }

    private void start(Map<String, Object> properties) {
        server = ApplicationContext.run(EmbeddedServer.class, properties);
        // Creates a client bound to the server URL, which `stop` closes.
        client = server.getApplicationContext().createBean(HttpClient.class, server.getURL());
    }

    /**
     * Waits until at least {@code count} spans have ended and returns all of them.
     */
    private List<SpanData> spans(int count) throws InterruptedException {
        InMemorySpanExporter exporter = server.getApplicationContext().getBean(InMemorySpanExporter.class);
        // At most 100 polls of 50 ms, about 5 seconds. On timeout it returns fewer spans, and the
        // later asserts report the failure.
        for (int i = 0; i < 100 && exporter.getFinishedSpanItems().size() < count; i++) {
            Thread.sleep(50);
        }
        return exporter.getFinishedSpanItems();
    }

    private static SpanData find(List<SpanData> spans, Predicate<SpanData> test) {
        List<SpanData> found = spans.stream().filter(test).toList();
        // The failure message lists every span, to show why the match count was not one.
        assertEquals(1, found.size(), () -> "spans: " + spans);
        return found.get(0);
    }

    @Factory
    static class SpanCapture {

        @Singleton
        InMemorySpanExporter exporter() {
            return InMemorySpanExporter.create();
        }

        @Singleton
        SpanProcessor spanProcessor(InMemorySpanExporter exporter) {
            // The simple processor exports each span as soon as it ends.
            return SimpleSpanProcessor.create(exporter);
        }
    }

    @Controller(produces = MediaType.TEXT_PLAIN)
    static class TestController {

        private final HttpClient client;

        TestController(@Client("/") HttpClient client) {
            this.client = client;
        }

        @Get("/hello/{name}")
        String hello(String name) {
            return "Hello " + name;
        }

        @Get("/boom")
        String boom() {
            throw new IllegalStateException("boom");
        }

        @Get("/traceparent")
        String traceparent(@Header("traceparent") String traceparent) {
            return traceparent;
        }

        /**
         * Runs on the blocking executor, since the handler blocks on a nested client call.
         */
        @ExecuteOn(TaskExecutors.BLOCKING)
        @Get("/chain")
        String chain() {
            // The nested call runs while the `/chain` SERVER span is current, so the inner CLIENT
            // span becomes its child.
            return client.toBlocking().retrieve("/traceparent");
        }
    }
}
