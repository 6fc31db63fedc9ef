/*
 * Describes the JDBC tracing module by passing fixed metadata strings and Maven coordinates to the
 * base class; the class keeps no state of its own.
 */
package io.micronaut.tracing.info;

import io.micronaut.module.info.AbstractMicronautModuleInfo;
import io.micronaut.module.info.MavenCoordinates;

import java.util.Set;

public class MicronautTracingOpentelemetryJdbcModuleInfo extends AbstractMicronautModuleInfo {

    public MicronautTracingOpentelemetryJdbcModuleInfo() {
        // The group and artifact in the coordinates repeat the identifier string, and both version
        // strings match, so change them together.
        super(
            "io.micronaut.tracing:micronaut-tracing-opentelemetry-jdbc",
            "micronaut-tracing-opentelemetry-jdbc",
            "Adds Distributed Tracing Support",
            "8.0.0",
            new MavenCoordinates(
                "io.micronaut.tracing",
                "micronaut-tracing-opentelemetry-jdbc",
                "8.0.0"
            ),
            "io.micronaut.tracing:micronaut-tracing-core",
            Set.of()
        );
    }
}
