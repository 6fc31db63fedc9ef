package io.micronaut.tracing.brave;

import io.micronaut.context.annotation.ConfigurationBuilder;
import io.micronaut.context.annotation.ConfigurationProperties;
import io.micronaut.context.annotation.Requires;
import jakarta.annotation.Nullable;
import jakarta.inject.Inject;
import zipkin2.reporter.AsyncReporter;
import zipkin2.reporter.ReporterMetrics;
import zipkin2.reporter.Sender;

/**
 * Configuration of the {@link AsyncReporter} that sends Brave's spans to Zipkin, bound to
 * {@code tracing.zipkin.reporter.*}.
 */
@ConfigurationProperties(AsyncReporterConfiguration.PREFIX)
@Requires(beans = BraveTracerConfiguration.class)
@Requires(beans = Sender.class)
@SuppressWarnings("deprecation")
public class AsyncReporterConfiguration {

    /**
     * The prefix of the reporter properties.
     */
    public static final String PREFIX = BraveTracerConfiguration.PREFIX + ".reporter";

    /**
     * The builder of the reporter; its settings bind to {@code tracing.zipkin.reporter.*}.
     */
    @ConfigurationBuilder(prefixes = "", excludes = "queuedMaxBytes")
    protected AsyncReporter.Builder builder;

    /**
     * Creates the configuration of a reporter on the given sender.
     *
     * @param configuration the Brave tracer configuration
     * @param sender        the sender of the spans
     */
    public AsyncReporterConfiguration(BraveTracerConfiguration configuration, Sender sender) {
        builder = AsyncReporter.builder(sender);
    }

    /**
     * @return the builder of the reporter
     */
    public AsyncReporter.Builder getBuilder() {
        return builder;
    }

    /**
     * Sets the metrics of the reporter.
     *
     * @param metrics the reporter metrics
     */
    @Inject
    public void setReporterMetrics(@Nullable ReporterMetrics metrics) {
        if (metrics != null) {
            builder.metrics(metrics);
        }
    }
}
