package io.micronaut.tracing.opentelemetry;

import io.micronaut.core.annotation.NonNull;
import io.opentelemetry.sdk.resources.Resource;

/**
 * An OpenTelemetry {@link io.opentelemetry.sdk.resources.Resource} factory.
 */
@FunctionalInterface
public interface ResourceProvider {
    /**
     * Return a resource to be used by Micronaut.
     *
     * @return A non-{@code null} resource.
     */
    @NonNull
    Resource resource();
}
