/*
 * Starts a fresh application context in each test and checks the module end to end. It covers SDK
 * setup from otel.* properties and the missing beans when micronaut.otel.enabled is false, NewSpan
 * and ContinueSpan behaviour, the X-Ray id generator, the AWS client builder interceptor, the
 * Logback appender and the Reactor context lookup. Finished spans and log records are read from
 * the static in-memory exporters in TestBeans, which outlive each context. For that reason the
 * span exporter is reset after every test.
 */
package io.micronaut.tracing.opentelemetry;

import io.micronaut.context.ApplicationContext;
import io.micronaut.core.async.propagation.ReactorPropagation;
import io.micronaut.core.propagation.PropagatedContext;
import io.micronaut.tracing.opentelemetry.instrument.util.OpenTelemetryExclusionsConfiguration;
import io.micronaut.tracing.opentelemetry.utils.OpenTelemetryReactorPropagation;
import io.opentelemetry.api.OpenTelemetry;
import io.opentelemetry.api.common.AttributeKey;
import io.opentelemetry.api.trace.Span;
import io.opentelemetry.api.trace.StatusCode;
import io.opentelemetry.api.trace.Tracer;
import io.opentelemetry.context.Context;
import io.opentelemetry.context.Scope;
import io.opentelemetry.contrib.awsxray.AwsXrayIdGenerator;
import io.opentelemetry.instrumentation.awssdk.v2_2.AwsSdkTelemetry;
import io.opentelemetry.sdk.logs.data.LogRecordData;
import io.opentelemetry.sdk.trace.IdGenerator;
import io.opentelemetry.sdk.trace.data.SpanData;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.slf4j.LoggerFactory;

import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class OpenTelemetryTest {

    @AfterEach
    void reset() {
        TestBeans.SPANS.reset();
    }

    private static ApplicationContext start(Map<String, Object> properties) {
        return ApplicationContext.run(properties);
    }

    /**
     * Returns the first exported span with the given name and fails with NoSuchElementException if
     * there is none. The simple span processor exports a span when it ends, so the lookup can
     * follow the end call directly.
     */
    private static SpanData span(String name) {
        return TestBeans.SPANS.getFinishedSpanItems().stream().filter(s -> s.getName().equals(name)).findFirst().orElseThrow();
    }

    @Test
    void sdkIsBuiltFromOtelPropertiesAndSwitchedOff() {
        // The application name becomes the service.name resource attribute, and
        // otel.resource.attributes passes through to autoconfiguration, so
        // deployment.environment=test appears on the resource.
        try (ApplicationContext ctx = start(Map.of("micronaut.application.name", "shop", "otel.resource.attributes", "deployment.environment=test"))) {
            ctx.getBean(Tracer.class).spanBuilder("manual").startSpan().end();
            SpanData span = span("manual");
            assertEquals("shop", span.getResource().getAttribute(AttributeKey.stringKey("service.name")));
            assertEquals("test", span.getResource().getAttribute(AttributeKey.stringKey("deployment.environment")));
        }
        // With micronaut.otel.enabled set to false, the SDK, the tracer and the exclusions
        // configuration are all expected to be absent.
        try (ApplicationContext ctx = start(Map.of("micronaut.otel.enabled", false))) {
            assertFalse(ctx.containsBean(OpenTelemetry.class));
            assertFalse(ctx.containsBean(Tracer.class));
            assertFalse(ctx.containsBean(OpenTelemetryExclusionsConfiguration.class));
        }
    }

    @Test
    void newSpanNamesTagsAndEndsSpans() {
        try (ApplicationContext ctx = start(Map.of())) {
            TestBeans.Greeter greeter = ctx.getBean(TestBeans.Greeter.class);
            assertEquals("hi bob", greeter.greet("bob", "hi"));
            // The annotation value names the span. The first argument uses its tag value as key,
            // and the second, whose tag is empty, falls back to its parameter name greeting.
            SpanData greet = span("greet-span");
            assertEquals("bob", greet.getAttributes().get(AttributeKey.stringKey("person.name")));
            assertEquals("hi", greet.getAttributes().get(AttributeKey.stringKey("greeting")));

            // Unnamed NewSpan methods get Class.method spans. join and block wait for the async
            // results, so those spans have ended before the lookup runs.
            assertEquals("later", greeter.later().toCompletableFuture().join());
            span("Greeter.later");
            assertTrue(greeter.monoGreet().block());
            span("Greeter.monoGreet");
            assertThrows(IllegalStateException.class, greeter::fail);
            // The exception reaches the caller, and the span is ended with ERROR status.
            assertEquals(StatusCode.ERROR, span("Greeter.fail").getStatus().getStatusCode());
        }
    }

    @Test
    void continueSpanTagsTheCurrentSpan() {
        try (ApplicationContext ctx = start(Map.of())) {
            Span span = ctx.getBean(Tracer.class).spanBuilder("outer").startSpan();
            try (Scope ignored = span.makeCurrent()) {
                ctx.getBean(TestBeans.Greeter.class).tag("42");
            } finally {
                span.end();
            }
            // ContinueSpan creates no span, so the outer span is the only one exported and it
            // carries the tag.
            assertEquals(1, TestBeans.SPANS.getFinishedSpanItems().size());
            assertEquals("42", span("outer").getAttributes().get(AttributeKey.stringKey("order.id")));
        }
    }

    @Test
    void xrayIdGeneratorReplacesTheDefault() {
        try (ApplicationContext ctx = start(Map.of())) {
            assertSame(AwsXrayIdGenerator.getInstance(), ctx.getBean(IdGenerator.class));
            long now = System.currentTimeMillis() / 1000;
            ctx.getBean(Tracer.class).spanBuilder("xray").startSpan().end();
            // The first eight hex digits of an X-Ray trace id are read as epoch seconds; a prefix
            // of 00000010 would decode to 16. The check allows five seconds of drift from the
            // clock read taken before the span started.
            long epoch = Long.parseLong(span("xray").getTraceId().substring(0, 8), 16);
            assertTrue(Math.abs(now - epoch) < 5);
        }
    }

    @Test
    void sdkClientBuildersGetTheTracingInterceptor() {
        try (ApplicationContext ctx = start(Map.of())) {
            var interceptors = ctx.getBean(TestBeans.FakeClientBuilder.class).overrideConfiguration().executionInterceptors();
            assertEquals(1, interceptors.size());
            // Exactly one interceptor means the listener added one to the empty configuration. Its
            // class is compared with that of an interceptor built from a no-op instance.
            assertEquals(AwsSdkTelemetry.create(OpenTelemetry.noop()).newExecutionInterceptor().getClass(), interceptors.get(0).getClass());
        }
    }

    @Test
    void logbackAppenderGetsTheOpenTelemetryInstance() {
        try (ApplicationContext ctx = start(Map.of())) {
            Span span = ctx.getBean(Tracer.class).spanBuilder("logging").startSpan();
            try (Scope ignored = span.makeCurrent()) {
                LoggerFactory.getLogger(OpenTelemetryTest.class).info("inside a span");
            } finally {
                span.end();
            }
            LogRecordData record = TestBeans.LOGS.getFinishedLogRecordItems().stream()
                .filter(r -> "inside a span".equals(r.getBodyValue().asString())).findFirst().orElseThrow();
            // The record logged inside the span carries that span's trace id, which shows the
            // appender received this context's SDK.
            assertEquals(span.getSpanContext().getTraceId(), record.getSpanContext().getTraceId());
        }
    }

    @Test
    void reactorPropagationReturnsTheStoredOrCurrentContext() {
        // Runs without an application context. A context stored in the Reactor context is returned
        // as it is, and an empty Reactor context falls back to the current OpenTelemetry context.
        Context stored = Context.root().with(Span.wrap(io.opentelemetry.api.trace.SpanContext.getInvalid()));
        var reactorContext = ReactorPropagation.addPropagatedContext(reactor.util.context.Context.empty(),
            PropagatedContext.empty().plus(new OpenTelemetryPropagationContext(stored)));
        assertSame(stored, OpenTelemetryReactorPropagation.currentContext(reactorContext));
        assertSame(Context.current(), OpenTelemetryReactorPropagation.currentContext(reactor.util.context.Context.empty()));
    }
}
