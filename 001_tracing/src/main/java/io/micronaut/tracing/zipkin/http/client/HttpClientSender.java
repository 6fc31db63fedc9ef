package io.micronaut.tracing.zipkin.http.client;

import io.micronaut.buffer.netty.NettyByteBufferFactory;
import io.micronaut.context.LifeCycle;
import io.micronaut.core.annotation.AnnotationMetadataResolver;
import io.micronaut.core.convert.ConversionService;
import io.micronaut.core.io.ResourceResolver;
import io.micronaut.http.HttpHeaders;
import io.micronaut.http.HttpRequest;
import io.micronaut.http.MutableHttpRequest;
import io.micronaut.http.body.ContextlessMessageBodyHandlerRegistry;
import io.micronaut.http.client.HttpClient;
import io.micronaut.http.client.HttpClientConfiguration;
import io.micronaut.http.client.LoadBalancerResolver;
import io.micronaut.http.client.netty.DefaultHttpClient;
import io.micronaut.http.client.netty.ssl.NettyClientSslBuilder;
import io.micronaut.http.codec.MediaTypeCodecRegistry;
import io.micronaut.runtime.ApplicationConfiguration;

import jakarta.inject.Provider;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.zip.GZIPOutputStream;

import reactor.core.publisher.Mono;
import zipkin2.reporter.Call;
import zipkin2.reporter.Callback;
import zipkin2.reporter.CheckResult;
import zipkin2.reporter.ClosedSenderException;
import zipkin2.reporter.Encoding;
import zipkin2.reporter.Sender;

/**
 * A Zipkin {@link Sender} that POSTs encoded span lists to the Zipkin servers through a Micronaut HTTP client that
 * balances the requests over the servers of {@link ZipkinServiceInstanceList}.
 * <p>
 * The client is its own, not one of the application context, so the context's HTTP client filters (among them the
 * tracing filters) never see the sender's requests and the export is not traced itself.
 */
@SuppressWarnings("deprecation")
public final class HttpClientSender extends Sender implements LifeCycle<HttpClientSender> {

    private final Encoding encoding;
    private final int messageMaxBytes;
    private final boolean compressionEnabled;
    private final String path;
    private final HttpClientConfiguration clientConfiguration;
    private final Provider<LoadBalancerResolver> loadBalancerResolver;
    private HttpClient httpClient;
    private volatile boolean closed;

    private HttpClientSender(Builder builder, Provider<LoadBalancerResolver> loadBalancerResolver) {
        this.encoding = builder.encoding;
        this.messageMaxBytes = builder.messageMaxBytes;
        this.compressionEnabled = builder.compressionEnabled;
        this.path = builder.path;
        this.clientConfiguration = builder.clientConfiguration;
        this.loadBalancerResolver = loadBalancerResolver;
    }

    @Override
    public Encoding encoding() {
        return encoding;
    }

    @Override
    public int messageMaxBytes() {
        return messageMaxBytes;
    }

    @Override
    public int messageSizeInBytes(List<byte[]> encodedSpans) {
        return encoding.listSizeInBytes(encodedSpans);
    }

    /**
     * Creates the call that POSTs the given spans as one message.
     *
     * @param encodedSpans the spans, each encoded with {@link #encoding()}
     * @return the call
     * @throws ClosedSenderException if the sender is closed
     */
    @Override
    public Call<Void> sendSpans(List<byte[]> encodedSpans) {
        if (closed) {
            throw new ClosedSenderException();
        }
        return new PostCall(encoding.encode(encodedSpans));
    }

    /**
     * Posts an empty span list to tell whether a Zipkin server accepts messages.
     *
     * @return {@link CheckResult#OK} on a 2xx reply, otherwise the failure
     */
    @Override
    public CheckResult check() {
        try {
            new PostCall(encoding.encode(Collections.emptyList())).execute();
            return CheckResult.OK;
        } catch (Throwable e) {
            Call.propagateIfFatal(e);
            return CheckResult.failed(e);
        }
    }

    /**
     * Closes the sender and its HTTP client; later sends fail with {@link ClosedSenderException}.
     */
    @Override
    public synchronized void close() {
        if (closed) {
            return;
        }
        closed = true;
        if (httpClient != null) {
            httpClient.close();
        }
    }

    @Override
    public boolean isRunning() {
        return !closed;
    }

    @Override
    public HttpClientSender stop() {
        close();
        return this;
    }

    private synchronized HttpClient client() {
        if (closed) {
            throw new ClosedSenderException();
        }
        if (httpClient == null) {
            httpClient = new DefaultHttpClient(
                loadBalancerResolver.get().resolve(ZipkinServiceInstanceList.SERVICE_ID).orElseThrow(),
                clientConfiguration, null, null,
                new NettyClientSslBuilder(new ResourceResolver()), MediaTypeCodecRegistry.of(),
                new ContextlessMessageBodyHandlerRegistry(new ApplicationConfiguration(), NettyByteBufferFactory.DEFAULT),
                AnnotationMetadataResolver.DEFAULT, ConversionService.SHARED);
        }
        return httpClient;
    }

    private MutableHttpRequest<byte[]> request(byte[] body) throws IOException {
        // an empty message (PROTO3's empty list in check()) goes plain: Zipkin refuses a gzipped empty body
        if (!compressionEnabled || body.length == 0) {
            return HttpRequest.POST(path, body).contentType(encoding.mediaType());
        }
        ByteArrayOutputStream gzipped = new ByteArrayOutputStream(body.length);
        try (GZIPOutputStream out = new GZIPOutputStream(gzipped)) {
            out.write(body);
        }
        return HttpRequest.POST(path, gzipped.toByteArray())
            .contentType(encoding.mediaType())
            .header(HttpHeaders.CONTENT_ENCODING, "gzip");
    }

    /**
     * One POST of a message; a non-2xx reply fails it.
     */
    private final class PostCall extends Call.Base<Void> {

        private final byte[] body;

        PostCall(byte[] body) {
            this.body = body;
        }

        @Override
        protected Void doExecute() throws IOException {
            client().toBlocking().exchange(request(body));
            return null;
        }

        @Override
        protected void doEnqueue(Callback<Void> callback) {
            try {
                Mono.from(client().exchange(request(body))).subscribe(response -> callback.onSuccess(null), callback::onError);
            } catch (Throwable e) {
                Call.propagateIfFatal(e);
                callback.onError(e);
            }
        }

        @Override
        public Call<Void> clone() {
            return new PostCall(body);
        }
    }

    /**
     * Builds {@link HttpClientSender} instances; bound to the properties of an {@link HttpClientSenderConfiguration}.
     */
    public static final class Builder {

        private static final URI DEFAULT_SERVER = URI.create("http://localhost:9411");

        private final HttpClientConfiguration clientConfiguration;
        private Encoding encoding = Encoding.JSON;
        private int messageMaxBytes = 5 * 1024 * 1024;
        private boolean compressionEnabled = true;
        private List<URI> servers = Collections.singletonList(DEFAULT_SERVER);
        private String path = "/api/v2/spans";

        /**
         * Creates a builder.
         *
         * @param clientConfiguration the configuration of the HTTP client that sends the spans
         */
        public Builder(HttpClientConfiguration clientConfiguration) {
            this.clientConfiguration = clientConfiguration;
        }

        /**
         * Sets the span encoding; JSON by default.
         *
         * @param encoding the encoding
         * @return this builder
         */
        public Builder encoding(Encoding encoding) {
            this.encoding = encoding;
            return this;
        }

        /**
         * Sets the largest message size in bytes; 5 MiB by default.
         *
         * @param messageMaxBytes the largest message size
         * @return this builder
         */
        public Builder messageMaxBytes(int messageMaxBytes) {
            this.messageMaxBytes = messageMaxBytes;
            return this;
        }

        /**
         * Sets whether messages are sent gzipped; true by default.
         *
         * @param compressionEnabled whether to gzip messages
         * @return this builder
         */
        public Builder compressionEnabled(boolean compressionEnabled) {
            this.compressionEnabled = compressionEnabled;
            return this;
        }

        /**
         * Sets a single Zipkin server.
         *
         * @param server the server URL
         * @return this builder
         */
        public Builder server(URI server) {
            this.servers = Collections.singletonList(server);
            return this;
        }

        /**
         * Sets a single Zipkin server; the same as {@link #server(URI)}.
         *
         * @param url the server URL
         * @return this builder
         */
        public Builder url(URI url) {
            return server(url);
        }

        /**
         * Sets the Zipkin servers the requests are balanced over.
         *
         * @param urls the server URLs
         * @return this builder
         */
        public Builder urls(List<URI> urls) {
            this.servers = urls;
            return this;
        }

        /**
         * Sets the request path; {@code /api/v2/spans} by default. A path in a server URL is not used.
         *
         * @param path the request path
         * @return this builder
         */
        public Builder path(String path) {
            this.path = path;
            return this;
        }

        /**
         * Returns the Zipkin servers; {@code http://localhost:9411} by default.
         *
         * @return the server URLs
         */
        public List<URI> getServers() {
            return servers;
        }

        /**
         * Builds the sender.
         *
         * @param loadBalancerResolver resolves the load balancer over the Zipkin servers when the first request is sent
         * @return the sender
         */
        public HttpClientSender build(Provider<LoadBalancerResolver> loadBalancerResolver) {
            return new HttpClientSender(this, loadBalancerResolver);
        }
    }
}
