package io.micronaut.tracing.zipkin.http.client;

import io.micronaut.context.annotation.Factory;
import io.micronaut.context.annotation.Requires;
import io.micronaut.http.client.LoadBalancerResolver;

import jakarta.inject.Provider;
import jakarta.inject.Singleton;

import zipkin2.reporter.Sender;

/**
 * Creates the Zipkin {@link Sender} from the HTTP client sender configuration, unless the application has a sender.
 */
@Factory
@Requires(beans = HttpClientSenderConfiguration.class)
public class HttpClientSenderFactory {

    private final HttpClientSenderConfiguration configuration;

    /**
     * Creates the factory.
     *
     * @param configuration the sender configuration
     */
    protected HttpClientSenderFactory(HttpClientSenderConfiguration configuration) {
        this.configuration = configuration;
    }

    /**
     * Creates the Zipkin sender that posts spans over a load-balanced HTTP client.
     *
     * @param loadBalancerResolver resolves the load balancer over the Zipkin servers when the first request is sent
     * @return the sender
     */
    @Singleton
    @Requires(missingBeans = Sender.class)
    @Deprecated
    @SuppressWarnings("deprecation")
    Sender zipkinSender(Provider<LoadBalancerResolver> loadBalancerResolver) {
        return configuration.getBuilder().build(loadBalancerResolver);
    }
}
