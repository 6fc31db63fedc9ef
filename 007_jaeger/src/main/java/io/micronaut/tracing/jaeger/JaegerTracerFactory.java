package io.micronaut.tracing.jaeger;

import io.jaegertracing.Configuration;
import io.jaegertracing.internal.JaegerTracer;
import io.jaegertracing.spi.Reporter;
import io.jaegertracing.spi.Sampler;
import io.micronaut.context.annotation.Factory;
import io.micronaut.context.annotation.Primary;
import io.micronaut.context.annotation.Requires;
import io.opentracing.ScopeManager;
import io.opentracing.Tracer;

import jakarta.annotation.Nullable;
import jakarta.annotation.PreDestroy;
import jakarta.inject.Inject;
import jakarta.inject.Singleton;

/**
 * Creates the Jaeger {@link Configuration}, the {@link JaegerTracer.Builder} and the OpenTracing {@link Tracer} from
 * the {@link JaegerConfiguration}; a {@link Reporter}, {@link Sampler} or {@link ScopeManager} bean of the application
 * replaces the configured one. The tracer is closed with the context.
 */
@Factory
@Requires(classes = JaegerTracer.Builder.class)
@Requires(beans = JaegerConfiguration.class)
public class JaegerTracerFactory {

    private final JaegerConfiguration configuration;
    private Reporter reporter;
    private Sampler sampler;
    private ScopeManager scopeManager;
    private JaegerTracer tracer;

    /**
     * @param configuration the Jaeger configuration
     */
    public JaegerTracerFactory(JaegerConfiguration configuration) {
        this.configuration = configuration;
    }

    /**
     * @param reporter the reporter to use instead of the configured one
     */
    @Inject
    public void setReporter(@Nullable Reporter reporter) {
        this.reporter = reporter;
    }

    /**
     * @param sampler the sampler to use instead of the configured one
     */
    @Inject
    public void setSampler(@Nullable Sampler sampler) {
        this.sampler = sampler;
    }

    /**
     * @param scopeManager the scope manager to use instead of the default one
     */
    @Inject
    public void setScopeManager(@Nullable ScopeManager scopeManager) {
        this.scopeManager = scopeManager;
    }

    /**
     * @return the Jaeger configuration
     */
    @Singleton
    @Primary
    @Requires(classes = JaegerTracer.Builder.class)
    Configuration jaegerConfiguration() {
        return configuration.getConfiguration();
    }

    /**
     * Creates the tracer builder from the configuration, with the reporter, sampler and scope manager beans if given.
     *
     * @param configuration the Jaeger configuration
     * @return the tracer builder
     */
    @Singleton
    @Primary
    @Requires(classes = JaegerTracer.Builder.class)
    JaegerTracer.Builder jaegerTracerBuilder(Configuration configuration) {
        JaegerTracer.Builder builder = configuration.getTracerBuilder();
        if (reporter != null) {
            builder.withReporter(reporter);
        }
        if (sampler != null) {
            builder.withSampler(sampler);
        }
        if (scopeManager != null) {
            builder.withScopeManager(scopeManager);
        }
        return builder;
    }

    /**
     * Builds the tracer, which is closed with the context.
     *
     * @param tracerBuilder the tracer builder
     * @return the tracer
     */
    @Singleton
    @Primary
    @Requires(classes = JaegerTracer.Builder.class)
    Tracer jaegerTracer(JaegerTracer.Builder tracerBuilder) {
        tracer = tracerBuilder.build();
        return tracer;
    }

    /**
     * Closes the tracer, which flushes the reported spans and closes the sender.
     */
    @PreDestroy
    public void close() {
        if (tracer != null) {
            tracer.close();
            tracer = null;
        }
    }
}
