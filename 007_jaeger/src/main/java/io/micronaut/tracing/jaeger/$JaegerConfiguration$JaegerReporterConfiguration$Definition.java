package io.micronaut.tracing.jaeger;

import io.jaegertracing.Configuration;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Bean definition for {@link io.micronaut.tracing.jaeger.JaegerConfiguration.JaegerReporterConfiguration}.
 */
@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $JaegerConfiguration$JaegerReporterConfiguration$Definition extends AbstractInitializableBeanDefinitionAndReference {

    /**
     * Constructor.
     */
    public $JaegerConfiguration$JaegerReporterConfiguration$Definition() {
        this(JaegerConfiguration.JaegerReporterConfiguration.class, CONSTRUCTOR);
    }

    @Override
    public BeanDefinition load() {
        return new $JaegerConfiguration$JaegerReporterConfiguration$Definition();
    }

    @Override
    public boolean isEnabled(BeanContext context) {
        return true;
    }

    @Override
    public boolean isEnabled(BeanContext context,
            BeanResolutionContext resolutionContext) {
        return true;
    }

    @Override
    public Object instantiate(BeanResolutionContext resolutionContext,
            BeanContext context) {
        final JaegerConfiguration.JaegerReporterConfiguration instance = new JaegerConfiguration.JaegerReporterConfiguration();
        inject(resolutionContext, context, instance);
        return instance;
    }

    @Override
    public Object inject(BeanResolutionContext resolutionContext,
            BeanContext context,
            Object bean) {
        final JaegerConfiguration.JaegerReporterConfiguration beanInstance = (JaegerConfiguration.JaegerReporterConfiguration) bean;
        boolean containsProperties = containsProperties(resolutionContext, context);
        // from annotation io.micronaut.context.annotation.ConfigurationProperties
        if (containsProperties) {
            final Configuration.ReporterConfiguration reporterConfiguration = beanInstance.configuration;
            Optional<Boolean> logSpansOptional = getValueForPath(resolutionContext, context, Argument.of(Boolean.class, "logSpans"), "tracing.jaeger.reporter.log-spans");
            if (logSpansOptional.isPresent()) {
                final Object logSpansValue = logSpansOptional.get();
                try {
                    reporterConfiguration.withLogSpans((Boolean) logSpansValue);
                } catch (NoSuchMethodError ignored) {
                }
            }
            Optional<Integer> flushIntervalOptional = getValueForPath(resolutionContext, context, Argument.of(Integer.class, "flushInterval"), "tracing.jaeger.reporter.flush-interval");
            if (flushIntervalOptional.isPresent()) {
                final Object flushIntervalValue = flushIntervalOptional.get();
                try {
                    reporterConfiguration.withFlushInterval((Integer) flushIntervalValue);
                } catch (NoSuchMethodError ignored) {
                }
            }
            Optional<Integer> maxQueueSizeOptional = getValueForPath(resolutionContext, context, Argument.of(Integer.class, "maxQueueSize"), "tracing.jaeger.reporter.max-queue-size");
            if (maxQueueSizeOptional.isPresent()) {
                final Object maxQueueSizeValue = maxQueueSizeOptional.get();
                try {
                    reporterConfiguration.withMaxQueueSize((Integer) maxQueueSizeValue);
                } catch (NoSuchMethodError ignored) {
                }
            }
            Optional<Configuration.SenderConfiguration> senderOptional = getValueForPath(resolutionContext, context, Argument.of(Configuration.SenderConfiguration.class, "sender"), "tracing.jaeger.reporter.sender");
            if (senderOptional.isPresent()) {
                final Object senderValue = senderOptional.get();
                try {
                    reporterConfiguration.withSender((Configuration.SenderConfiguration) senderValue);
                } catch (NoSuchMethodError ignored) {
                }
            }
        }
        // from annotation io.micronaut.context.annotation.ConfigurationReader
        if (containsProperties) {
            beanInstance.setSenderConfiguration((Configuration.SenderConfiguration) getBeanForMethodArgument(resolutionContext, context, 0, 0, null));
        }
        // from annotation io.micronaut.context.annotation.ConfigurationReader
        if (containsProperties) {
            beanInstance.setSenderConfiguration((JaegerConfiguration.JaegerSenderConfiguration) getBeanForMethodArgument(resolutionContext, context, 1, 0, null));
        }
        return beanInstance;
    }

    protected $JaegerConfiguration$JaegerReporterConfiguration$Definition(Class beanType,
            AbstractInitializableBeanDefinition.MethodOrFieldReference constructorReference) {
        super(beanType, constructorReference, $ANNOTATION_METADATA, INJECTION_METHODS, null, null, null, null, INFO, new Condition[0], new Condition[0], FAILURE);
    }

    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
        Map.of("io.micronaut.context.annotation.ConfigurationProperties", Map.of("value", "reporter"), "io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "tracing.jaeger.reporter", "prefixCalculated", Boolean.valueOf(true))),
        Map.of("io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "reporter"), "jakarta.inject.Scope", Map.of(), "jakarta.inject.Singleton", Map.of()),
        Map.of("io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "reporter"), "jakarta.inject.Scope", Map.of(), "jakarta.inject.Singleton", Map.of()),
        Map.of("io.micronaut.context.annotation.ConfigurationProperties", Map.of("value", "reporter"), "io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "tracing.jaeger.reporter", "prefixCalculated", Boolean.valueOf(true))),
        Map.of("io.micronaut.context.annotation.ConfigurationReader", List.of("io.micronaut.context.annotation.ConfigurationProperties"), "jakarta.inject.Scope", List.of("jakarta.inject.Singleton"), "jakarta.inject.Singleton", List.of("io.micronaut.context.annotation.ConfigurationProperties")),
        false, false);

    private static final Throwable FAILURE;

    private static final AbstractInitializableBeanDefinition.MethodOrFieldReference CONSTRUCTOR;

    private static AbstractInitializableBeanDefinition.MethodReference[] INJECTION_METHODS;

    private static final AbstractInitializableBeanDefinition.PrecalculatedInfo INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(
        Optional.of("jakarta.inject.Singleton"),
        false, false, true, false, true, false, false, false);

    static {
        Throwable failure = null;
        AbstractInitializableBeanDefinition.MethodOrFieldReference constructor = null;
        try {
            constructor = new AbstractInitializableBeanDefinition.MethodReference(
                JaegerConfiguration.JaegerReporterConfiguration.class,
                "<init>",
                null,
                null
            );

            INJECTION_METHODS = new AbstractInitializableBeanDefinition.MethodReference[2];

            INJECTION_METHODS[0] = new AbstractInitializableBeanDefinition.MethodReference(
                JaegerConfiguration.JaegerReporterConfiguration.class,
                "setSenderConfiguration",
                new Argument[]{Argument.of(Configuration.SenderConfiguration.class, "senderConfiguration", new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nullable", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nullable", Map.of()), Map.of(), false, false), null)},
                new DefaultAnnotationMetadata(
                    Map.of("io.micronaut.context.annotation.ConfigurationProperties", Map.of("value", "reporter"), "io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "tracing.jaeger.reporter", "prefixCalculated", Boolean.valueOf(true)), "jakarta.inject.Inject", Map.of()),
                    Map.of("io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "reporter"), "jakarta.inject.Scope", Map.of(), "jakarta.inject.Singleton", Map.of()),
                    Map.of("io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "reporter"), "jakarta.inject.Scope", Map.of(), "jakarta.inject.Singleton", Map.of()),
                    Map.of("io.micronaut.context.annotation.ConfigurationProperties", Map.of("value", "reporter"), "io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "tracing.jaeger.reporter", "prefixCalculated", Boolean.valueOf(true)), "jakarta.inject.Inject", Map.of()),
                    Map.of("io.micronaut.context.annotation.ConfigurationReader", List.of("io.micronaut.context.annotation.ConfigurationProperties"), "jakarta.inject.Scope", List.of("jakarta.inject.Singleton"), "jakarta.inject.Singleton", List.of("io.micronaut.context.annotation.ConfigurationProperties")),
                    false, false)
            );

            INJECTION_METHODS[1] = new AbstractInitializableBeanDefinition.MethodReference(
                JaegerConfiguration.JaegerReporterConfiguration.class,
                "setSenderConfiguration",
                new Argument[]{Argument.of(JaegerConfiguration.JaegerSenderConfiguration.class, "senderConfiguration", new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nullable", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nullable", Map.of()), Map.of(), false, false), null)},
                new DefaultAnnotationMetadata(
                    Map.of("io.micronaut.context.annotation.ConfigurationProperties", Map.of("value", "reporter"), "io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "tracing.jaeger.reporter", "prefixCalculated", Boolean.valueOf(true)), "jakarta.inject.Inject", Map.of()),
                    Map.of("io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "reporter"), "jakarta.inject.Scope", Map.of(), "jakarta.inject.Singleton", Map.of()),
                    Map.of("io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "reporter"), "jakarta.inject.Scope", Map.of(), "jakarta.inject.Singleton", Map.of()),
                    Map.of("io.micronaut.context.annotation.ConfigurationProperties", Map.of("value", "reporter"), "io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "tracing.jaeger.reporter", "prefixCalculated", Boolean.valueOf(true)), "jakarta.inject.Inject", Map.of()),
                    Map.of("io.micronaut.context.annotation.ConfigurationReader", List.of("io.micronaut.context.annotation.ConfigurationProperties"), "jakarta.inject.Scope", List.of("jakarta.inject.Singleton"), "jakarta.inject.Singleton", List.of("io.micronaut.context.annotation.ConfigurationProperties")),
                    false, false)
            );
        } catch (Throwable e) {
            failure = e;
            INJECTION_METHODS = null;
        }
        CONSTRUCTOR = constructor;
        FAILURE = failure;
    }
}
