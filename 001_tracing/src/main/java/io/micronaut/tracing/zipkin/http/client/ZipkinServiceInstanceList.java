package io.micronaut.tracing.zipkin.http.client;

import io.micronaut.context.annotation.Requires;
import io.micronaut.discovery.ServiceInstance;
import io.micronaut.discovery.ServiceInstanceList;

import jakarta.inject.Singleton;

import java.util.List;

/**
 * The configured Zipkin servers as the service {@value #SERVICE_ID}, over which Micronaut's load balancer spreads the
 * sender's requests.
 */
@Singleton
@Requires(beans = HttpClientSenderConfiguration.class)
public class ZipkinServiceInstanceList implements ServiceInstanceList {

    /**
     * The service id of the Zipkin servers.
     */
    public static final String SERVICE_ID = "zipkin";

    private final HttpClientSenderConfiguration configuration;

    /**
     * Creates the list.
     *
     * @param configuration the sender configuration holding the server URLs
     */
    public ZipkinServiceInstanceList(HttpClientSenderConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public String getID() {
        return SERVICE_ID;
    }

    /**
     * Returns one instance per configured Zipkin server.
     *
     * @return the instances
     */
    @Override
    public List<ServiceInstance> getInstances() {
        return configuration.getBuilder().getServers().stream()
            .map(uri -> ServiceInstance.of(SERVICE_ID, uri))
            .toList();
    }
}
