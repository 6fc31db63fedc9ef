package io.micronaut.tracing.zipkin.http.client;

import io.micronaut.http.client.HttpClientConfiguration;

/**
 * Settings of the Zipkin HTTP sender: the sender's own builder (servers, path, encoding, compression, message size)
 * and, as this class is itself an {@link HttpClientConfiguration}, the settings of the HTTP client that sends the spans.
 * Subclasses give the property prefix.
 */
public abstract class HttpClientSenderConfiguration extends HttpClientConfiguration {

    /**
     * The builder of the sender, configured by the properties under the subclass prefix.
     */
    protected final HttpClientSender.Builder clientSenderBuilder;

    private final ConnectionPoolConfiguration connectionPoolConfiguration = new ConnectionPoolConfiguration();

    /**
     * Creates the configuration with a sender builder that uses it as its HTTP client configuration.
     */
    protected HttpClientSenderConfiguration() {
        clientSenderBuilder = new HttpClientSender.Builder(this);
    }

    @Override
    public ConnectionPoolConfiguration getConnectionPoolConfiguration() {
        return connectionPoolConfiguration;
    }

    /**
     * Returns the builder of the sender.
     *
     * @return the sender builder
     */
    public HttpClientSender.Builder getBuilder() {
        return clientSenderBuilder;
    }
}
