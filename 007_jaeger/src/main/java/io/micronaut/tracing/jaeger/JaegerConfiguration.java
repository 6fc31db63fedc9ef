package io.micronaut.tracing.jaeger;

import io.jaegertracing.Configuration;
import io.jaegertracing.internal.samplers.ProbabilisticSampler;
import io.micronaut.context.annotation.ConfigurationBuilder;
import io.micronaut.context.annotation.ConfigurationProperties;
import io.micronaut.context.env.Environment;
import io.micronaut.core.util.Toggleable;
import io.micronaut.runtime.ApplicationConfiguration;

import jakarta.annotation.Nullable;
import jakarta.inject.Inject;

/**
 * Configuration of the Jaeger tracer under {@code tracing.jaeger}: holds the Jaeger {@link Configuration}, named after
 * the application, into which the sampler, reporter and sender settings are passed.
 */
@ConfigurationProperties(JaegerConfiguration.PREFIX)
public class JaegerConfiguration implements Toggleable {

    /**
     * The prefix of the Jaeger properties.
     */
    public static final String PREFIX = "tracing.jaeger";

    /**
     * The Jaeger configuration the tracer is built from.
     */
    protected final Configuration configuration;

    private boolean enabled;

    /**
     * Creates the Jaeger configuration with the application's name as service name, or {@code application} if unnamed.
     *
     * @param applicationConfiguration the application configuration
     */
    public JaegerConfiguration(ApplicationConfiguration applicationConfiguration) {
        configuration = new Configuration(applicationConfiguration.getName().orElse(Environment.DEFAULT_NAME));
    }

    /**
     * @return whether Jaeger tracing is enabled
     */
    @Override
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * @param enabled whether Jaeger tracing is enabled ({@code tracing.jaeger.enabled})
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Uses the sampler settings in the Jaeger configuration.
     *
     * @param samplerConfiguration the sampler configuration
     */
    @Inject
    public void setSamplerConfiguration(@Nullable JaegerSamplerConfiguration samplerConfiguration) {
        if (samplerConfiguration != null) {
            configuration.withSampler(samplerConfiguration.configuration);
        }
    }

    /**
     * Uses the reporter settings (and with them the sender settings) in the Jaeger configuration.
     *
     * @param reporterConfiguration the reporter configuration
     */
    @Inject
    public void setReporterConfiguration(@Nullable JaegerReporterConfiguration reporterConfiguration) {
        if (reporterConfiguration != null) {
            configuration.withReporter(reporterConfiguration.configuration);
        }
    }

    /**
     * @return the Jaeger configuration
     */
    public Configuration getConfiguration() {
        return configuration;
    }

    /**
     * Reporter settings under {@code tracing.jaeger.reporter}.
     */
    @ConfigurationProperties("reporter")
    public static class JaegerReporterConfiguration {

        /**
         * The reporter settings, bound through their {@code with} methods.
         */
        @ConfigurationBuilder(prefixes = "with")
        protected Configuration.ReporterConfiguration configuration = new Configuration.ReporterConfiguration();

        private boolean senderFromBean;

        /**
         * Creates the reporter settings.
         */
        public JaegerReporterConfiguration() {
        }

        /**
         * Uses a sender configuration bean of the application; it wins over the {@code tracing.jaeger.sender} settings.
         *
         * @param senderConfiguration the sender configuration
         */
        @Inject
        public void setSenderConfiguration(@Nullable Configuration.SenderConfiguration senderConfiguration) {
            if (senderConfiguration != null) {
                configuration.withSender(senderConfiguration);
                senderFromBean = true;
            }
        }

        /**
         * Uses the {@code tracing.jaeger.sender} settings, unless a sender configuration bean was given.
         *
         * @param senderConfiguration the sender settings
         */
        @Inject
        public void setSenderConfiguration(@Nullable JaegerSenderConfiguration senderConfiguration) {
            if (senderConfiguration != null && !senderFromBean) {
                configuration.withSender(senderConfiguration.configuration);
            }
        }
    }

    /**
     * Sampler settings under {@code tracing.jaeger.sampler}.
     */
    @ConfigurationProperties("sampler")
    public static class JaegerSamplerConfiguration {

        /**
         * The sampler settings, bound through their {@code with} methods.
         */
        @ConfigurationBuilder(prefixes = "with")
        protected Configuration.SamplerConfiguration configuration = new Configuration.SamplerConfiguration();

        /**
         * Creates the sampler settings.
         */
        public JaegerSamplerConfiguration() {
        }

        /**
         * Samples traces with the given probability ({@code tracing.jaeger.sampler.probability}).
         *
         * @param probability the probability, from 0 to 1
         */
        public void setProbability(float probability) {
            configuration.withType(ProbabilisticSampler.TYPE);
            configuration.withParam(probability);
        }
    }

    /**
     * Sender settings under {@code tracing.jaeger.sender}: an agent's host and port, or a collector's endpoint.
     */
    @ConfigurationProperties("sender")
    public static class JaegerSenderConfiguration {

        /**
         * The sender settings, bound through their {@code with} methods.
         */
        @ConfigurationBuilder(prefixes = "with")
        protected Configuration.SenderConfiguration configuration = new Configuration.SenderConfiguration();

        /**
         * Creates the sender settings.
         */
        public JaegerSenderConfiguration() {
        }
    }
}
