package io.micronaut.tracing.brave;

import brave.CurrentSpanCustomizer;
import brave.SpanCustomizer;
import brave.Tracing;
import brave.opentracing.BraveTracer;
import io.micronaut.context.annotation.Bean;
import io.micronaut.context.annotation.Factory;
import io.micronaut.context.annotation.Primary;
import io.micronaut.context.annotation.Prototype;
import io.micronaut.context.annotation.Requires;
import jakarta.annotation.Nullable;
import jakarta.inject.Singleton;
import zipkin2.Span;
import zipkin2.reporter.AsyncReporter;
import zipkin2.reporter.Reporter;
import zipkin2.reporter.brave.ZipkinSpanHandler;

/**
 * Creates the Brave {@link Tracing}, its {@link SpanCustomizer}, the OpenTracing {@link io.opentracing.Tracer}
 * bridge and the reporter of spans to Zipkin.
 */
@Factory
@Requires(beans = BraveTracerConfiguration.class)
public class BraveTracerFactory {

    private final BraveTracerConfiguration braveTracerConfiguration;

    /**
     * @param configuration the Brave tracer configuration
     */
    public BraveTracerFactory(BraveTracerConfiguration configuration) {
        this.braveTracerConfiguration = configuration;
    }

    /**
     * The Brave tracing, closed on shutdown.
     *
     * @param reporter the reporter of finished spans, if any
     * @return the tracing
     */
    @Singleton
    @Requires(classes = Tracing.class)
    @Bean(preDestroy = "close")
    Tracing braveTracing(@Nullable Reporter<Span> reporter) {
        Tracing.Builder builder = braveTracerConfiguration.getTracingBuilder();
        if (reporter != null) {
            builder.addSpanHandler(ZipkinSpanHandler.create(reporter));
        }
        return builder.build();
    }

    /**
     * The customizer of the current span.
     *
     * @param tracing the tracing
     * @return the span customizer
     */
    @Singleton
    @Requires(beans = Tracing.class)
    @Requires(missingBeans = SpanCustomizer.class)
    SpanCustomizer spanCustomizer(Tracing tracing) {
        return CurrentSpanCustomizer.create(tracing);
    }

    /**
     * The OpenTracing tracer over Brave.
     *
     * @param tracing the tracing
     * @return the OpenTracing tracer
     */
    @Singleton
    @Primary
    @Requires(classes = {BraveTracer.class, io.opentracing.Tracer.class})
    io.opentracing.Tracer braveTracer(Tracing tracing) {
        return BraveTracer.create(tracing);
    }

    /**
     * The reporter of spans to Zipkin, unless the application has its own {@link Reporter}.
     *
     * @param configuration the reporter configuration
     * @return the reporter
     */
    @Prototype
    @Requires(beans = AsyncReporterConfiguration.class)
    @Requires(missingBeans = Reporter.class)
    AsyncReporter<Span> asyncReporter(AsyncReporterConfiguration configuration) {
        return configuration.getBuilder().build();
    }
}
