/*
 * Declares, as a factory, the fallback tracer: noopTracer supplies an OpenTracing no-op Tracer as
 * a primary singleton, used only when no other Tracer bean is present.
 */
package io.micronaut.tracing;

import io.micronaut.context.annotation.Factory;
import io.micronaut.context.annotation.Primary;
import io.micronaut.context.annotation.Requires;
import io.opentracing.Tracer;
import io.opentracing.noop.NoopTracer;
import io.opentracing.noop.NoopTracerFactory;

import javax.inject.Singleton;

/**
 * Default/noop tracer.
 */
@Factory
public class DefaultTracer {

    @Singleton
    @Primary
    @Requires(missingBeans = Tracer.class)
    NoopTracer noopTracer() {
        return NoopTracerFactory.create();
    }
}
