package local.tracing.stubs;

import com.sun.net.httpserver.HttpServer;
import io.jaegertracing.thriftjava.Batch;
import io.jaegertracing.thriftjava.Span;
import org.apache.thrift.TDeserializer;
import org.apache.thrift.protocol.TBinaryProtocol;

import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * A stand-in for a Jaeger collector, for trying the example without one (no Jaeger collector is served here).
 * It listens on localhost (port {@code COLLECTOR_PORT}, default 14268, the collector's HTTP port), takes what the
 * Jaeger client's HTTP sender posts to {@code /api/traces} (a thrift {@link Batch} in the binary protocol), and prints
 * each span's service, operation and trace id. It stores nothing and has no query side.
 */
public final class JaegerCollector {

    private JaegerCollector() {
    }

    /**
     * Starts the stand-in; it runs until the process is stopped.
     *
     * @param args unused
     * @throws Exception if the port cannot be bound
     */
    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(System.getenv().getOrDefault("COLLECTOR_PORT", "14268"));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/traces", exchange -> {
            int status = 202;
            try {
                Batch batch = new Batch();
                new TDeserializer(new TBinaryProtocol.Factory()).deserialize(batch, exchange.getRequestBody().readAllBytes());
                for (Span span : batch.getSpans()) {
                    String traceId = span.getTraceIdHigh() == 0 ? String.format("%016x", span.getTraceIdLow())
                        : String.format("%016x%016x", span.getTraceIdHigh(), span.getTraceIdLow());
                    System.out.printf("span service=%s operation=%s traceId=%s spanId=%016x parentId=%016x%n",
                        batch.getProcess().getServiceName(), span.getOperationName(), traceId, span.getSpanId(), span.getParentSpanId());
                }
            } catch (Exception e) {
                System.out.println("could not decode a batch: " + e);
                status = 400;
            }
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        server.start();
        System.out.println("Jaeger collector stand-in listening on http://localhost:" + port + "/api/traces");
    }
}
