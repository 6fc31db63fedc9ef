/*
 * Runs the Zipkin HTTP sender in a real application context against a local ZipkinStandIn server.
 * One test checks the posted request, that filters skip the sender's own client, and that closing
 * the context stops the sender. The other checks the health probe against a live server and then a
 * stopped one.
 */
package io.micronaut.tracing.zipkin.http.client;

import io.micronaut.context.ApplicationContext;
import io.micronaut.context.annotation.Factory;
import io.micronaut.context.annotation.Property;
import io.micronaut.context.annotation.Requires;
import io.micronaut.http.HttpRequest;
import io.micronaut.http.annotation.ClientFilter;
import io.micronaut.http.annotation.RequestFilter;
import io.micronaut.http.client.HttpClient;
import jakarta.inject.Singleton;
import org.junit.jupiter.api.Test;
import zipkin2.reporter.CheckResult;
import zipkin2.reporter.ClosedSenderException;
import zipkin2.reporter.Sender;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class HttpClientSenderTest {

    /**
     * One JSON-encoded span; the sender wraps the list in brackets, so the server receives
     * [{"id":"1"}].
     */
    private static final List<byte[]> SPANS = List.of("{\"id\":\"1\"}".getBytes(StandardCharsets.UTF_8));

    @Test
    void postsGzippedJsonSpansAndClosesWithTheContext() throws Exception {
        try (ZipkinStandIn zipkin = new ZipkinStandIn()) {
            ApplicationContext ctx = ApplicationContext.run(Map.of("test.zipkin.url", zipkin.uri().toString()));
            Sender sender = ctx.getBean(Sender.class);

            sender.send(SPANS);

            ZipkinStandIn.Received received = zipkin.take();
            assertEquals("POST", received.method());
            assertEquals("/api/v2/spans", received.path());
            assertEquals("application/json", received.contentType());
            // Gzip is expected because compression is on by default and the body is not empty; the
            // server gunzips before recording, so the body compares as plain text.
            assertEquals("gzip", received.contentEncoding());
            assertEquals("[{\"id\":\"1\"}]", new String(received.body(), StandardCharsets.UTF_8));
            // the sender's client is its own: the context's client filters (tracing filters among them) never see it
            CountingClientFilter filter = ctx.getBean(CountingClientFilter.class);
            // Still zero after the send: the sender's request never passed through the counting
            // filter.
            assertEquals(0, filter.count.get());
            // A client made by the context does pass the filter, which proves the filter is
            // active; the server records this request too, but it is never taken.
            ctx.createBean(HttpClient.class, zipkin.uri()).toBlocking().exchange(HttpRequest.POST("/api/v2/spans", new byte[0]));
            assertEquals(1, filter.count.get());

            ctx.close();
            // Closing the context must close the sender as well, so a later send throws instead of
            // posting.
            assertThrows(ClosedSenderException.class, () -> sender.send(SPANS));
        }
    }

    @Test
    void checkTellsWhetherTheServerAnswers() throws Exception {
        URI down;
        try (ZipkinStandIn zipkin = new ZipkinStandIn();
             ApplicationContext ctx = ApplicationContext.run(Map.of("test.zipkin.url", zipkin.uri().toString()))) {
            assertTrue(ctx.getBean(Sender.class).check().ok());
            // check posts an empty list, which JSON encodes as the two bytes [], so it goes
            // gzipped and is recorded as [].
            assertEquals("[]", new String(zipkin.take().body(), StandardCharsets.UTF_8));
            down = zipkin.uri();
        }
        try (ApplicationContext ctx = ApplicationContext.run(Map.of("test.zipkin.url", down.toString()))) {
            // Nothing listens on that port any more, so the probe's failure comes back in the
            // result instead of being thrown.
            CheckResult result = ctx.getBean(Sender.class).check();
            assertFalse(result.ok());
            assertNotNull(result.error());
        }
    }

    /**
     * Counts the requests of clients from the context, as a tracing client filter would trace them.
     */
    @ClientFilter("/**")
    static class CountingClientFilter {

        final AtomicInteger count = new AtomicInteger();

        @RequestFilter
        void count() {
            count.incrementAndGet();
        }
    }

    /**
     * An application's sender configuration, as the OpenTelemetry and Brave parts provide one.
     */
    @Factory
    static class TestSenderConfigurationFactory {

        /**
         * Only a context run with test.zipkin.url gets this bean, and with it the sender and the
         * Zipkin instance list that require it.
         */
        @Singleton
        @Requires(property = "test.zipkin.url")
        HttpClientSenderConfiguration senderConfiguration(@Property(name = "test.zipkin.url") URI url) {
            // An anonymous subclass, as the class is abstract; url replaces the localhost default
            // with the sole server.
            HttpClientSenderConfiguration configuration = new HttpClientSenderConfiguration() { };
            configuration.getBuilder().url(url);
            return configuration;
        }
    }
}
