/*
 * Supplies fixed metadata for one tracing module through its base class: identifier, name,
 * description, version, Maven coordinates, a parent module identifier and an empty set.
 */
package io.micronaut.tracing.info;

import io.micronaut.module.info.AbstractMicronautModuleInfo;
import io.micronaut.module.info.MavenCoordinates;

import java.util.Set;

/**
 * ModuleInfo for micronaut-tracing-zipkin-http-client.
 */
public class MicronautTracingZipkinHttpClientModuleInfo extends AbstractMicronautModuleInfo {
    /**
     * Takes no arguments, so every instance describes the same module.
     */
    public MicronautTracingZipkinHttpClientModuleInfo() {
        // The version appears both alone and inside the Maven coordinates, so change both
        // together.
        super(
            "io.micronaut.tracing:micronaut-tracing-zipkin-http-client",
            "micronaut-tracing-zipkin-http-client",
            "Adds Distributed Tracing Support",
            "8.3.0",
            new MavenCoordinates("io.micronaut.tracing", "micronaut-tracing-zipkin-http-client", "8.3.0"),
            "io.micronaut.tracing:micronaut-tracing-core",
            Set.of()
        );
    }
}
