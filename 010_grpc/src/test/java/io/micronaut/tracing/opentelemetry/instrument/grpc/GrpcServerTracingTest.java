/*
 * Starts the Micronaut gRPC server with an echo service built from a hand-made method descriptor
 * and string marshaller, makes one blocking call over the channel bean named
 * GrpcServerChannel.NAME, and checks that a SERVER span for that method was exported. The nested
 * factory supplies the service, an in-memory exporter and a SimpleSpanProcessor, so finished spans
 * can be read back from the exporter bean.
 */
package io.micronaut.tracing.opentelemetry.instrument.grpc;

import io.grpc.CallOptions;
import io.grpc.ManagedChannel;
import io.grpc.MethodDescriptor;
import io.grpc.ServerServiceDefinition;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.ServerCalls;
import io.micronaut.context.ApplicationContext;
import io.micronaut.context.annotation.Factory;
import io.micronaut.grpc.server.GrpcEmbeddedServer;
import io.micronaut.grpc.server.GrpcServerChannel;
import io.micronaut.inject.qualifiers.Qualifiers;
import io.opentelemetry.api.trace.SpanKind;
import io.opentelemetry.sdk.testing.exporter.InMemorySpanExporter;
import io.opentelemetry.sdk.trace.SpanProcessor;
import io.opentelemetry.sdk.trace.data.SpanData;
import io.opentelemetry.sdk.trace.export.SimpleSpanProcessor;
import jakarta.inject.Singleton;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Optional;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class GrpcServerTracingTest {

    /**
     * Encodes strings as raw UTF-8 bytes in both directions, used for request and response alike.
     */
    private static final MethodDescriptor.Marshaller<String> STRING = new MethodDescriptor.Marshaller<>() {
        @Override
        public InputStream stream(String value) {
            return new ByteArrayInputStream(value.getBytes(StandardCharsets.UTF_8));
        }

        @Override
        public String parse(InputStream stream) {
            try {
                return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
            } catch (IOException e) {
                // parse cannot throw checked exceptions, so read failures are rethrown unchecked.
                throw new UncheckedIOException(e);
            }
        }
    };

    /**
     * generateFullMethodName joins service and method with a slash, giving "demo.Echo/Say", the
     * span name asserted below.
     */
    private static final MethodDescriptor<String, String> SAY = MethodDescriptor.<String, String>newBuilder()
        .setType(MethodDescriptor.MethodType.UNARY)
        .setFullMethodName(MethodDescriptor.generateFullMethodName("demo.Echo", "Say"))
        .setRequestMarshaller(STRING)
        .setResponseMarshaller(STRING)
        .build();

    @Test
    void callMakesServerSpan() throws InterruptedException {
        try (ApplicationContext ctx = ApplicationContext.run(Map.of())) {
            // The server is started explicitly before the channel is used.
            ctx.getBean(GrpcEmbeddedServer.class).start();
            ManagedChannel channel = ctx.getBean(ManagedChannel.class, Qualifiers.byName(GrpcServerChannel.NAME));

            // The echo handler prefixes "echo:", so sending "hi" must return "echo:hi".
            assertEquals("echo:hi", ClientCalls.blockingUnaryCall(channel, SAY, CallOptions.DEFAULT, "hi"));

            InMemorySpanExporter exporter = ctx.getBean(InMemorySpanExporter.class);
            // the server span ends just after the reply is sent
            Optional<SpanData> span = Optional.empty();
            // Polls up to 50 times: the first check is immediate and each later one waits 100 ms,
            // about 4.9 seconds at most.
            for (int i = 0; i < 50 && span.isEmpty(); i++) {
                Thread.sleep(i == 0 ? 0 : 100);
                // Client spans may be exported too, so only the first span of kind SERVER is
                // taken.
                span = exporter.getFinishedSpanItems().stream().filter(s -> s.getKind() == SpanKind.SERVER).findFirst();
            }
            assertTrue(span.isPresent());
            assertEquals("demo.Echo/Say", span.get().getName());
        }
    }

    @Factory
    static class Beans {

        @Singleton
        ServerServiceDefinition echo() {
            return ServerServiceDefinition.builder("demo.Echo")
                .addMethod(SAY, ServerCalls.asyncUnaryCall((request, response) -> {
                    response.onNext("echo:" + request);
                    response.onCompleted();
                }))
                .build();
        }

        @Singleton
        InMemorySpanExporter exporter() {
            return InMemorySpanExporter.create();
        }

        @Singleton
        SpanProcessor spanProcessor(InMemorySpanExporter exporter) {
            // A simple processor exports each span as soon as it ends, so the test needs no flush.
            return SimpleSpanProcessor.create(exporter);
        }
    }
}
