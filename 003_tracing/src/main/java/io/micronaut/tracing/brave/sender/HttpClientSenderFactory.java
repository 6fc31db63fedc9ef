package io.micronaut.tracing.brave.sender;

import io.micronaut.context.annotation.Bean;
import io.micronaut.context.annotation.Factory;
import io.micronaut.context.annotation.Requires;
import io.micronaut.http.client.LoadBalancerResolver;
import io.micronaut.tracing.brave.BraveTracerConfiguration;

import javax.inject.Singleton;

import zipkin2.reporter.Sender;

/**
 * A factory that creates the Zipkin {@link Sender} from the HTTP client sender configuration.
 */
@Requires(beans = BraveTracerConfiguration.HttpClientSenderConfiguration.class)
@Factory
public class HttpClientSenderFactory {

    /**
     * Kept so every call to zipkinSender builds from the same configuration.
     */
    private final BraveTracerConfiguration.HttpClientSenderConfiguration configuration;

    protected HttpClientSenderFactory(BraveTracerConfiguration.HttpClientSenderConfiguration configuration) {
        this.configuration = configuration;
    }

    /**
     * Create a new zipkin sender.
     *
     * @param loadBalancerResolver A resolver for load balancing
     * @return The sender
     */
    @Singleton
    @Requires(missingBeans = Sender.class)
    @Bean
    Sender zipkinSender(LoadBalancerResolver loadBalancerResolver) {
        // The resolver is passed to the configuration's builder, which decides which Zipkin
        // servers the sender uses.
        return configuration.getBuilder().build(loadBalancerResolver);
    }

}
