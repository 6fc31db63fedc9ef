/*
 * Checks that the OpenTracing integration records server, client and annotation-driven spans,
 * using one embedded server and an in-memory MockTracer that every test shares. Setup starts the
 * server with spec.name and test.tracer=mock, so only this file's beans and the mock tracer load,
 * and it excludes health paths from tracing. Most tests send requests and then poll the tracer's
 * finished spans through await, because a span may finish after the response has returned. reset
 * clears the tracer before each test, so a span from one test cannot satisfy another test's
 * predicate. The last test starts separate contexts with no tracer or a no-op tracer to see which
 * tracing beans exist.
 */
package io.micronaut.tracing.opentracing;

import io.micronaut.context.ApplicationContext;
import io.micronaut.context.annotation.Factory;
import io.micronaut.context.annotation.Requires;
import io.micronaut.http.HttpRequest;
import io.micronaut.http.annotation.Controller;
import io.micronaut.http.annotation.Get;
import io.micronaut.http.client.HttpClient;
import io.micronaut.http.client.exceptions.HttpClientResponseException;
import io.micronaut.runtime.server.EmbeddedServer;
import io.micronaut.tracing.annotation.ContinueSpan;
import io.micronaut.tracing.annotation.NewSpan;
import io.micronaut.tracing.annotation.SpanTag;
import io.micronaut.tracing.opentracing.instrument.http.OpenTracingClientFilter;
import io.micronaut.tracing.opentracing.instrument.http.OpenTracingServerFilter;
import io.micronaut.tracing.opentracing.interceptor.ContinueSpanInterceptor;
import io.micronaut.tracing.opentracing.interceptor.NewSpanTraceInterceptor;
import io.opentracing.mock.MockSpan;
import io.opentracing.mock.MockTracer;
import io.opentracing.noop.NoopTracer;
import io.opentracing.noop.NoopTracerFactory;
import jakarta.inject.Singleton;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import reactor.core.publisher.Mono;

import java.net.URI;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class OpenTracingTest {

    static EmbeddedServer server;
    static MockTracer tracer;
    static HttpClient client;

    @BeforeAll
    static void start() {
        // spec.name gates the factory, Greeter and controller, test.tracer=mock picks the
        // MockTracer bean, and tracing.exclusions is a regex list, so "/health" matches
        // ".*health.*" and gets no server span.
        server = ApplicationContext.run(EmbeddedServer.class, Map.of(
            "spec.name", "OpenTracingTest", "test.tracer", "mock", "tracing.exclusions", List.of(".*health.*")));
        // This is the same singleton the filters and interceptors record into, so tests read spans
        // from it.
        tracer = server.getApplicationContext().getBean(MockTracer.class);
        // The client is built against the server URL, so relative paths hit the embedded server,
        // and its requests get client spans.
        client = server.getApplicationContext().createBean(HttpClient.class, server.getURL());
    }

    @AfterAll
    static void stop() {
        client.close();
        server.close();
    }

    @BeforeEach
    void reset() {
        // Finished spans pile up across tests, so without this reset await could return a span
        // left by an earlier test.
        tracer.reset();
    }

    @Test
    void serverSpanJoinsIncomingTrace() throws Exception {
        // The headers use the MockTracer text-map keys, so the server span joins trace 42 with
        // parent span 7, and no client span is made.
        send("/hello/world", "traceid", "42", "spanid", "7");
        // The operation name uses the route template, not the requested path "/hello/world".
        MockSpan span = await(s -> s.operationName().equals("GET /hello/{name}"));
        assertEquals(42, span.context().traceId());
        assertEquals(7, span.parentId());
        // Equality on the whole map means the server span may carry no tags beyond these four.
        assertEquals(Map.of("span.kind", "server", "http.method", "GET", "http.url", "/hello/world", "http.status_code", 200), span.tags());
    }

    @Test
    void clientSpanInjectsHeaders() {
        // /echo returns the headers the server received, which include the trace headers the
        // client filter injected.
        Map<?, ?> received = client.toBlocking().retrieve(HttpRequest.GET("/echo"), Map.class);
        MockSpan clientSpan = await(s -> "client".equals(s.tags().get("span.kind")));
        MockSpan serverSpan = await(s -> "server".equals(s.tags().get("span.kind")));
        assertEquals("GET /echo", clientSpan.operationName());
        // Header values arrive as strings, so the numeric trace id is compared through
        // String.valueOf.
        assertEquals(String.valueOf(clientSpan.context().traceId()), received.get("traceid"));
        assertEquals(clientSpan.context().traceId(), serverSpan.context().traceId());
        // The server span's parent is the client span, so one trace spans both sides of the call.
        assertEquals(clientSpan.context().spanId(), serverSpan.parentId());
    }

    @Test
    void excludedPathsMakeNoSpan() {
        client.toBlocking().retrieve("/health");
        client.toBlocking().retrieve("/hello/x");
        // The /hello/x server span finishes after the /health call has been served, so it acts as
        // a marker before the exclusion check.
        await(s -> s.operationName().equals("GET /hello/{name}") && "server".equals(s.tags().get("span.kind")));
        assertTrue(tracer.finishedSpans().stream().noneMatch(s -> s.operationName().contains("health")));
    }

    @Test
    void newSpanIsChildWithTagsErrorsAndAsyncEnd() {
        client.toBlocking().retrieve("/hello/world");
        MockSpan server = await(s -> s.operationName().equals("GET /hello/{name}") && "server".equals(s.tags().get("span.kind")));
        MockSpan greet = await(s -> s.operationName().equals("greet"));
        // The greet span is opened inside the request, so its parent is the active server span.
        assertEquals(server.context().spanId(), greet.parentId());
        assertEquals("world", greet.tags().get("person"));

        // fail throws, the server answers 500, and the blocking client turns that into
        // HttpClientResponseException.
        assertThrows(HttpClientResponseException.class, () -> client.toBlocking().retrieve("/fail"));
        MockSpan fail = await(s -> s.operationName().equals("fail"));
        // The new span is marked with an error tag and a log entry carrying the exception message.
        assertEquals(true, fail.tags().get("error"));
        assertEquals("boom", fail.logEntries().get(0).fields().get("message"));
        MockSpan failServer = await(s -> s.operationName().equals("GET /fail") && "server".equals(s.tags().get("span.kind")));
        // The server span for the same request also records the 500 status, the error tag and the
        // message.
        assertEquals(List.of(500, true, "boom"), List.of(failServer.tags().get("http.status_code"),
            failServer.tags().get("error"), failServer.logEntries().get(0).fields().get("message")));

        assertEquals("late", client.toBlocking().retrieve("/later"));
        MockSpan later = await(s -> s.operationName().equals("later"));
        // 100_000 microseconds is the 100 ms Mono.delay, so the span ends when the Mono completes,
        // not when later() returns it.
        assertTrue(later.finishMicros() - later.startMicros() >= 100_000);
    }

    @Test
    void continueSpanTagsCurrentSpan() throws Exception {
        // The plain JDK client makes no client span, which is why the server span is the only one
        // counted below.
        send("/continue/abc");
        MockSpan server = await(s -> s.operationName().equals("GET /continue/{id}"));
        // @SpanTag without a name tags the span with the parameter name "id".
        assertEquals("abc", server.tags().get("id"));
        // @ContinueSpan adds a tag to the current span but opens no span of its own.
        assertEquals(1, tracer.finishedSpans().size());
    }

    @Test
    void withoutTracerNothingTraces() {
        // Without test.tracer no tracer bean exists, so none of the four tracing beans is created
        // and Greeter runs untraced.
        try (ApplicationContext ctx = ApplicationContext.run(Map.of("spec.name", "OpenTracingTest"))) {
            for (Class<?> type : List.of(OpenTracingServerFilter.class, OpenTracingClientFilter.class,
                NewSpanTraceInterceptor.class, ContinueSpanInterceptor.class)) {
                assertFalse(ctx.containsBean(type), type.getSimpleName());
            }
            assertEquals("hello x", ctx.getBean(Greeter.class).greet("x"));
        }
        // With the no-op tracer the HTTP filters are still absent, but the NewSpan interceptor is
        // created.
        try (ApplicationContext ctx = ApplicationContext.run(Map.of("spec.name", "OpenTracingTest", "test.tracer", "noop"))) {
            assertFalse(ctx.containsBean(OpenTracingServerFilter.class));
            assertFalse(ctx.containsBean(OpenTracingClientFilter.class));
            assertTrue(ctx.containsBean(NewSpanTraceInterceptor.class));
            assertEquals("hello x", ctx.getBean(Greeter.class).greet("x"));
        }
    }

    /** Sends a GET past the Micronaut client, so that no client span is made. */
    private static void send(String path, String... headers) throws Exception {
        java.net.http.HttpRequest.Builder request = java.net.http.HttpRequest.newBuilder(URI.create(server.getURL() + path));
        if (headers.length > 0) {
            // headers takes alternating name and value pairs.
            request.headers(headers);
        }
        // The body is discarded and the status is not checked, since callers only inspect recorded
        // spans.
        java.net.http.HttpClient.newHttpClient().send(request.build(), java.net.http.HttpResponse.BodyHandlers.discarding());
    }

    /**
     * Polls for up to 5000 ms and returns the first finished span matching the predicate; on
     * timeout it fails with the spans seen.
     */
    private static MockSpan await(Predicate<MockSpan> test) {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            for (MockSpan span : tracer.finishedSpans()) {
                if (test.test(span)) {
                    return span;
                }
            }
            // This is only a spin hint, not a sleep, so the loop busy-polls until a match or the
            // deadline.
            Thread.onSpinWait();
        }
        throw new AssertionError("no such span in " + tracer.finishedSpans());
    }

    /**
     * Each factory method is gated on its own test.tracer value, so a context gets at most one
     * tracer bean and none when the property is unset.
     */
    @Factory
    @Requires(property = "spec.name", value = "OpenTracingTest")
    static class Tracers {

        @Singleton
        @Requires(property = "test.tracer", value = "mock")
        MockTracer mockTracer() {
            return new MockTracer();
        }

        @Singleton
        @Requires(property = "test.tracer", value = "noop")
        NoopTracer noopTracer() {
            return NoopTracerFactory.create();
        }
    }

    @Singleton
    @Requires(property = "spec.name", value = "OpenTracingTest")
    static class Greeter {

        @NewSpan("greet")
        String greet(@SpanTag("person") String name) {
            return "hello " + name;
        }

        /**
         * With no name given, the span is named after the method, "fail".
         */
        @NewSpan
        String fail() {
            throw new IllegalStateException("boom");
        }

        @NewSpan
        Mono<String> later() {
            // The value arrives 100 ms later, after later() has already returned the Mono.
            return Mono.delay(Duration.ofMillis(100)).map(tick -> "late");
        }

        @ContinueSpan
        String tag(@SpanTag String id) {
            return id;
        }
    }

    @Controller
    @Requires(property = "spec.name", value = "OpenTracingTest")
    static class TestController {

        private final Greeter greeter;

        TestController(Greeter greeter) {
            this.greeter = greeter;
        }

        @Get("/hello/{name}")
        String hello(String name) {
            return greeter.greet(name);
        }

        @Get("/health")
        String health() {
            return "up";
        }

        @Get("/fail")
        String fail() {
            return greeter.fail();
        }

        @Get("/later")
        Mono<String> later() {
            return greeter.later();
        }

        @Get("/continue/{id}")
        String continueSpan(String id) {
            return greeter.tag(id);
        }

        @Get("/echo")
        Map<String, String> echo(HttpRequest<?> request) {
            // names() yields each header name once and get returns its first value, so toMap meets
            // no duplicate keys.
            return request.getHeaders().names().stream()
                .collect(Collectors.toMap(name -> name, name -> request.getHeaders().get(name)));
        }
    }
}
