package io.micronaut.tracing.brave;

import brave.Tracing;
import brave.propagation.CurrentTraceContext;
import brave.sampler.CountingSampler;
import brave.sampler.Sampler;
import io.micronaut.context.annotation.ConfigurationBuilder;
import io.micronaut.context.annotation.ConfigurationProperties;
import io.micronaut.context.annotation.Requires;
import io.micronaut.context.env.Environment;
import io.micronaut.runtime.ApplicationConfiguration;
import jakarta.annotation.Nullable;
import jakarta.inject.Inject;

/**
 * Configuration of the Brave {@link Tracing} that reports spans to Zipkin, bound to {@code tracing.zipkin.*}.
 * Brave tracing is on when {@code tracing.zipkin.enabled} is {@code true}.
 */
@ConfigurationProperties(BraveTracerConfiguration.PREFIX)
@Requires(property = BraveTracerConfiguration.PREFIX + ".enabled", value = "true")
@Requires(classes = Tracing.class)
public class BraveTracerConfiguration {

    /**
     * The prefix of the Brave tracing properties.
     */
    public static final String PREFIX = "tracing.zipkin";

    /**
     * The probability of sampling a trace when none is configured.
     */
    public static final float DEFAULT_SAMPLER_PROBABILITY = 0.1f;

    /**
     * The builder of the {@link Tracing}; its settings bind to {@code tracing.zipkin.*}
     * (e.g. {@code local-service-name}, {@code trace-id128-bit}, {@code supports-join}).
     */
    @ConfigurationBuilder(prefixes = "", excludes = {"clock", "sampler", "currentTraceContext", "propagationFactory", "addSpanHandler", "clearSpanHandlers", "spanHandlers"})
    protected Tracing.Builder tracingBuilder = Tracing.newBuilder();

    private boolean enabled;

    /**
     * Creates the configuration, naming the local service after the application.
     *
     * @param applicationConfiguration the application configuration, whose name is the local service name
     */
    public BraveTracerConfiguration(ApplicationConfiguration applicationConfiguration) {
        tracingBuilder.sampler(CountingSampler.create(DEFAULT_SAMPLER_PROBABILITY));
        tracingBuilder.localServiceName(applicationConfiguration.getName().orElse(Environment.DEFAULT_NAME));
    }

    /**
     * @return whether Brave tracing is enabled
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * @param enabled whether Brave tracing is enabled
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Sets a counting sampler with the configured probability.
     *
     * @param samplerConfiguration the sampler configuration, absent when the application has its own {@link Sampler}
     */
    @Inject
    public void setSamplerConfiguration(@Nullable SamplerConfiguration samplerConfiguration) {
        if (samplerConfiguration != null) {
            tracingBuilder.sampler(CountingSampler.create(samplerConfiguration.getProbability()));
        }
    }

    /**
     * Sets the application's own sampler.
     *
     * @param sampler the sampler
     */
    @Inject
    public void setSampler(@Nullable Sampler sampler) {
        if (sampler != null) {
            tracingBuilder.sampler(sampler);
        }
    }

    /**
     * Sets the current trace context, so that Tracing and the instrumentation share it.
     *
     * @param currentTraceContext the current trace context
     */
    @Inject
    public void setCurrentTraceContext(@Nullable CurrentTraceContext currentTraceContext) {
        if (currentTraceContext != null) {
            tracingBuilder.currentTraceContext(currentTraceContext);
        }
    }

    /**
     * @return the builder of the {@link Tracing}
     */
    public Tracing.Builder getTracingBuilder() {
        return tracingBuilder;
    }

    /**
     * Configuration of the counting sampler, bound to {@code tracing.zipkin.sampler.*}.
     */
    @ConfigurationProperties("sampler")
    @Requires(classes = CountingSampler.class)
    @Requires(missingBeans = Sampler.class)
    public static class SamplerConfiguration {

        private float probability = DEFAULT_SAMPLER_PROBABILITY;

        /**
         * @return the probability of sampling a trace, from 0 to 1
         */
        public float getProbability() {
            return probability;
        }

        /**
         * @param probability the probability of sampling a trace, from 0 to 1
         */
        public void setProbability(float probability) {
            this.probability = probability;
        }
    }

    /**
     * Configuration of the HTTP sender that posts spans to Zipkin, bound to {@code tracing.zipkin.http.*}
     * (e.g. {@code tracing.zipkin.http.url}). Present when some {@code tracing.zipkin.http} property is set.
     */
    @ConfigurationProperties("http")
    @Requires(property = BraveTracerConfiguration.PREFIX + ".http")
    @Requires(classes = Tracing.class)
    public static class HttpClientSenderConfiguration extends io.micronaut.tracing.zipkin.http.client.HttpClientSenderConfiguration {
    }
}
