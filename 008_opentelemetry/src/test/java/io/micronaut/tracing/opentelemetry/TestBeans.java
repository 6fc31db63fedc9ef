/*
 * Supplies the beans the tests rely on: a span processor and a builder customizer that route spans
 * and log records into static in-memory exporters, a fake AWS client builder for the listener to
 * modify, and a Greeter. Greeter's methods cover the synchronous, completion stage, publisher,
 * failing and ContinueSpan paths. The exporters are static, so tests can read them after their
 * context has closed.
 */
package io.micronaut.tracing.opentelemetry;

import io.micronaut.context.annotation.Factory;
import io.micronaut.tracing.annotation.ContinueSpan;
import io.micronaut.tracing.annotation.NewSpan;
import io.micronaut.tracing.annotation.SpanTag;
import io.opentelemetry.api.trace.Span;
import io.opentelemetry.sdk.logs.export.SimpleLogRecordProcessor;
import io.opentelemetry.sdk.testing.exporter.InMemoryLogRecordExporter;
import io.opentelemetry.sdk.testing.exporter.InMemorySpanExporter;
import io.opentelemetry.sdk.trace.SpanProcessor;
import io.opentelemetry.sdk.trace.export.SimpleSpanProcessor;
import jakarta.inject.Singleton;
import reactor.core.publisher.Mono;
import software.amazon.awssdk.core.client.builder.SdkClientBuilder;
import software.amazon.awssdk.core.client.config.ClientOverrideConfiguration;

import java.net.URI;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

@Factory
class TestBeans {

    static final InMemorySpanExporter SPANS = InMemorySpanExporter.create();
    static final InMemoryLogRecordExporter LOGS = InMemoryLogRecordExporter.create();

    @Singleton
    SpanProcessor spanProcessor() {
        // Picked up by the SDK factory as its optional span processor. The simple processor
        // exports each span synchronously as it ends.
        return SimpleSpanProcessor.create(SPANS);
    }

    @Singleton
    OpenTelemetryBuilderCustomizer logs() {
        // The factory has no parameter for log processing, so log records are routed through the
        // builder customizer collection.
        return builder -> builder.addLoggerProviderCustomizer((provider, config) -> provider.addLogRecordProcessor(SimpleLogRecordProcessor.create(LOGS)));
    }

    @Singleton
    FakeClientBuilder clientBuilder() {
        return new FakeClientBuilder();
    }

    @Singleton
    static class Greeter {

        @NewSpan("greet-span")
        String greet(@SpanTag("person.name") String name, @SpanTag String greeting) {
            return greeting + " " + name;
        }

        @NewSpan
        CompletionStage<String> later() {
            return CompletableFuture.supplyAsync(() -> "later");
        }

        @NewSpan
        Mono<Boolean> monoGreet() {
            // Emits whether a span is current when the Mono is subscribed, which shows whether the
            // interceptor's propagated context reaches the subscription.
            return Mono.fromSupplier(() -> Span.current().getSpanContext().isValid());
        }

        @NewSpan
        void fail() {
            throw new IllegalStateException("boom");
        }

        @ContinueSpan
        void tag(@SpanTag("order.id") String id) {
        }
    }

    static class FakeClientBuilder implements SdkClientBuilder<FakeClientBuilder, Object> {

        /**
         * Starts with an empty override configuration, so after the listener runs it holds only
         * the interceptor the listener added.
         */
        private ClientOverrideConfiguration configuration = ClientOverrideConfiguration.builder().build();

        @Override
        public FakeClientBuilder overrideConfiguration(ClientOverrideConfiguration configuration) {
            this.configuration = configuration;
            return this;
        }

        @Override
        public ClientOverrideConfiguration overrideConfiguration() {
            return configuration;
        }

        @Override
        public FakeClientBuilder endpointOverride(URI endpoint) {
            return this;
        }

        @Override
        public Object build() {
            return this;
        }
    }
}
