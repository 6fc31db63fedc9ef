/*
 * Tests the Jaeger tracer wiring end to end: each test starts an application context from the map
 * built by props, then checks the tracer bean, its settings or the spans a local collector
 * receives. Before each test an HTTP server on a free loopback port decodes every posted span
 * batch into the shared queue, which tests poll with a timeout; after each test it is stopped.
 * props points the sender endpoint at that server and samples every trace, and extra key/value
 * pairs override these defaults.
 */
package io.micronaut.tracing.jaeger;

import com.sun.net.httpserver.HttpServer;
import io.jaegertracing.internal.JaegerTracer;
import io.jaegertracing.internal.reporters.InMemoryReporter;
import io.jaegertracing.internal.samplers.ConstSampler;
import io.jaegertracing.spi.Reporter;
import io.jaegertracing.spi.Sampler;
import io.jaegertracing.thriftjava.Batch;
import io.micronaut.context.ApplicationContext;
import io.micronaut.context.annotation.Factory;
import io.micronaut.context.annotation.Requires;
import io.opentracing.Tracer;
import jakarta.inject.Singleton;
import org.apache.thrift.TDeserializer;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class JaegerTracerTest {

    private HttpServer collector;
    private final BlockingQueue<Batch> batches = new LinkedBlockingQueue<>();

    @BeforeEach
    void startCollector() throws Exception {
        // Port 0 lets the system pick a free port; props reads it back through getAddress, so
        // props only works after this server is created.
        collector = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        collector.createContext("/api/traces", exchange -> {
            try {
                Batch batch = new Batch();
                // A body that fails to decode is rethrown here, so no batch is queued and the
                // waiting test gets null when its poll times out.
                new TDeserializer(new TBinaryProtocol.Factory()).deserialize(batch, exchange.getRequestBody().readAllBytes());
                batches.add(batch);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // A length of -1 sends the 202 with no response body.
            exchange.sendResponseHeaders(202, -1);
            exchange.close();
        });
        collector.start();
    }

    @AfterEach
    void stopCollector() {
        collector.stop(0);
    }

    private Map<String, Object> props(Object... extra) {
        Map<String, Object> props = new HashMap<>(Map.of(
            "micronaut.application.name", "jaeger-test",
            "tracing.jaeger.enabled", true,
            "tracing.jaeger.sampler.probability", 1,
            "tracing.jaeger.sender.endpoint", "http://localhost:" + collector.getAddress().getPort() + "/api/traces"));
        // Arguments are read in key/value pairs, and put replaces defaults, e.g.
        // ("tracing.jaeger.enabled", false) turns off the true default; an odd count fails on the
        // last key with an index out of bounds.
        for (int i = 0; i < extra.length; i += 2) {
            props.put((String) extra[i], extra[i + 1]);
        }
        return props;
    }

    @Test
    void tracerOnlyWhenEnabledWithServiceName() {
        try (ApplicationContext ctx = ApplicationContext.run(props())) {
            JaegerTracer tracer = assertInstanceOf(JaegerTracer.class, ctx.getBean(Tracer.class));
            assertEquals("jaeger-test", tracer.getServiceName());
        }
        try (ApplicationContext ctx = ApplicationContext.run(props("tracing.jaeger.enabled", false))) {
            assertTrue(ctx.getBeansOfType(Tracer.class).isEmpty());
        }
        try (ApplicationContext ctx = ApplicationContext.run(Map.of())) {
            assertTrue(ctx.getBeansOfType(Tracer.class).isEmpty());
        }
    }

    @Test
    void samplerReporterAndSenderSettingsReachTheTracer() {
        Map<String, Object> props = props("tracing.jaeger.sampler.probability", 0.5,
            "tracing.jaeger.reporter.log-spans", true,
            "tracing.jaeger.sender.agent-host", "127.0.0.1",
            "tracing.jaeger.sender.agent-port", 6999);
        // Without the endpoint the sender uses the agent host and port, which the assertion below
        // sees as a UdpSender.
        props.remove("tracing.jaeger.sender.endpoint");
        try (ApplicationContext ctx = ApplicationContext.run(props)) {
            String tracer = ctx.getBean(Tracer.class).toString();
            // These checks match the tracer's toString text, so they depend on the exact output
            // format of the Jaeger classes.
            assertTrue(tracer.contains("ProbabilisticSampler(tags={sampler.type=probabilistic, sampler.param=0.5})"), tracer);
            assertTrue(tracer.contains("RemoteReporter(sender=UdpSender(host=127.0.0.1, port=6999)"), tracer);
            assertTrue(tracer.contains("LoggingReporter"), tracer);
        }
    }

    @Test
    void spansReachTheCollector() throws Exception {
        // A 100 ms flush interval makes the reporter send the span soon, well within the 10 second
        // poll.
        try (ApplicationContext ctx = ApplicationContext.run(props("tracing.jaeger.reporter.flush-interval", 100))) {
            ctx.getBean(Tracer.class).buildSpan("work").start().finish();
            Batch batch = batches.poll(10, TimeUnit.SECONDS);
            assertNotNull(batch);
            assertEquals("jaeger-test", batch.getProcess().getServiceName());
            assertEquals("work", batch.getSpans().get(0).getOperationName());
        }
    }

    @Test
    void tracerClosedWithTheContextFlushesSpans() throws Exception {
        // A 600000 ms flush interval keeps the periodic flush from sending during the test, so a
        // batch arriving shows that closing the context flushed the span; the context is closed by
        // hand because that must happen before the poll.
        ApplicationContext ctx = ApplicationContext.run(props("tracing.jaeger.reporter.flush-interval", 600000));
        ctx.getBean(Tracer.class).buildSpan("last").start().finish();
        ctx.close();
        Batch batch = batches.poll(10, TimeUnit.SECONDS);
        assertNotNull(batch);
        assertEquals("last", batch.getSpans().get(0).getOperationName());
    }

    @Test
    void reporterAndSamplerBeansReplaceTheConfiguredOnes() {
        // Probability 0 would sample nothing, so finding the span in the in-memory reporter shows
        // both the always-sampling sampler bean and the reporter bean replaced the configured
        // ones.
        try (ApplicationContext ctx = ApplicationContext.run(props("test.in-memory", true, "tracing.jaeger.sampler.probability", 0))) {
            ctx.getBean(Tracer.class).buildSpan("kept").start().finish();
            InMemoryReporter reporter = (InMemoryReporter) ctx.getBean(Reporter.class);
            assertEquals("kept", reporter.getSpans().get(0).getOperationName());
        }
    }

    /**
     * Registered only when test.in-memory is set, so the other tests keep the configured reporter
     * and sampler.
     */
    @Factory
    @Requires(property = "test.in-memory")
    static class InMemoryBeans {

        @Singleton
        Reporter reporter() {
            return new InMemoryReporter();
        }

        @Singleton
        Sampler sampler() {
            return new ConstSampler(true);
        }
    }
}
