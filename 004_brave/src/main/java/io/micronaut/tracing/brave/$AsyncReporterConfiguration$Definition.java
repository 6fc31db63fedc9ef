package io.micronaut.tracing.brave;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesPresenceOfBeansCondition;
import io.micronaut.context.conditions.MatchesPresenceOfClassesCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import zipkin2.reporter.AsyncReporter;
import zipkin2.reporter.BytesEncoder;
import zipkin2.reporter.ReporterMetrics;
import zipkin2.reporter.Sender;

/**
 * Bean definition for {@link io.micronaut.tracing.brave.AsyncReporterConfiguration}.
 * 
 */
@Generated(
        service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $AsyncReporterConfiguration$Definition extends AbstractInitializableBeanDefinitionAndReference {
    private static final Throwable $FAILURE;

    /**
     * The bean's annotation metadata.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA;

    static {
        $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
Map.of(
                "io.micronaut.context.annotation.ConfigurationProperties", Map.of(
                "value", "tracing.zipkin.reporter"),
                "io.micronaut.context.annotation.ConfigurationReader", Map.of(
                "prefix","tracing.zipkin.reporter",
                "prefixCalculated",true),
                "io.micronaut.context.annotation.Requirements", Map.of(
                "value", new AnnotationValue[] {
                new AnnotationValue(
                        "io.micronaut.context.annotation.Requires",
Map.of(
                "beans", new AnnotationClassValue[] {
                    loadBraveTracerConfigurationClass()
                 }),
                        AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
                new AnnotationValue(
                        "io.micronaut.context.annotation.Requires",
Map.of(
                "beans", new AnnotationClassValue[] {
                    loadSenderClass()
                 }),
                        AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                 })),
                Map.of(
                "io.micronaut.context.annotation.ConfigurationReader", Map.of(
                "prefix","tracing.zipkin.reporter"),
                "jakarta.inject.Scope", Map.of(),
                "jakarta.inject.Singleton", Map.of()),
Map.of(
                "io.micronaut.context.annotation.ConfigurationReader", Map.of(
                "prefix","tracing.zipkin.reporter"),
                "jakarta.inject.Scope", Map.of(),
                "jakarta.inject.Singleton", Map.of()),
Map.of(
                "io.micronaut.context.annotation.ConfigurationProperties", Map.of(
                "value", "tracing.zipkin.reporter"),
                "io.micronaut.context.annotation.ConfigurationReader", Map.of(
                "prefix","tracing.zipkin.reporter",
                "prefixCalculated",true),
                "io.micronaut.context.annotation.Requirements", Map.of(
                "value", new AnnotationValue[] {
                new AnnotationValue(
                        "io.micronaut.context.annotation.Requires",
Map.of(
                "beans", new AnnotationClassValue[] {
                    loadBraveTracerConfigurationClass()
                 }),
                        AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
                new AnnotationValue(
                        "io.micronaut.context.annotation.Requires",
Map.of(
                "beans", new AnnotationClassValue[] {
                    loadSenderClass()
                 }),
                        AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                 })),
Map.of(
                "io.micronaut.context.annotation.ConfigurationReader", List.of(
                "io.micronaut.context.annotation.ConfigurationProperties"),
                "jakarta.inject.Scope", List.of(
                "jakarta.inject.Singleton"),
                "jakarta.inject.Singleton", List.of(
                "io.micronaut.context.annotation.ConfigurationProperties"))
            , false, false);
    }

    private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;
    private static AbstractInitializableBeanDefinition.MethodReference[] $INJECTION_METHODS;

    static {
        Throwable failure = null;
        AbstractInitializableBeanDefinition.MethodOrFieldReference constructor = null;
        try {
            constructor = new MethodReference(
                    AsyncReporterConfiguration.class,
                    "<init>",
                    new Argument[]{
                        Argument.of(BraveTracerConfiguration.class,"configuration"), Argument.of(Sender.class,"sender")
                    }, null
            );
            $INJECTION_METHODS = new AbstractInitializableBeanDefinition.MethodReference[]{
                new MethodReference(
                        AsyncReporterConfiguration.class,
                        "setReporterMetrics",
                        new Argument[]{
                            Argument.of(ReporterMetrics.class,"metrics", new DefaultAnnotationMetadata(
                    Map.of("jakarta.annotation.Nullable", Map.of())
            , Map.of(), Map.of(),
                    Map.of("jakarta.annotation.Nullable", Map.of())
            , Map.of(), false, false), null)
                        }, new DefaultAnnotationMetadata(
                    Map.of(
                "io.micronaut.context.annotation.ConfigurationProperties", Map.of(
                "value", "tracing.zipkin.reporter"),
                "io.micronaut.context.annotation.ConfigurationReader", Map.of(
                "prefix","tracing.zipkin.reporter",
                "prefixCalculated",true),
                "io.micronaut.context.annotation.Requirements", Map.of(
                "value", new AnnotationValue[] {
                new AnnotationValue(
                        "io.micronaut.context.annotation.Requires",
Map.of(
                "beans", new AnnotationClassValue[] {
                    loadBraveTracerConfigurationClass()
                 }),
                        AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
                new AnnotationValue(
                        "io.micronaut.context.annotation.Requires",
Map.of(
                "beans", new AnnotationClassValue[] {
                    loadSenderClass()
                 }),
                        AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                 }),
                "jakarta.inject.Inject", Map.of()),
Map.of(
                "io.micronaut.context.annotation.ConfigurationReader", Map.of(
                "prefix","tracing.zipkin.reporter"),
                "jakarta.inject.Scope", Map.of(),
                "jakarta.inject.Singleton", Map.of()),
Map.of(
                "io.micronaut.context.annotation.ConfigurationReader", Map.of(
                "prefix","tracing.zipkin.reporter"),
                "jakarta.inject.Scope", Map.of(),
                "jakarta.inject.Singleton", Map.of()),
Map.of(
                "io.micronaut.context.annotation.ConfigurationProperties", Map.of(
                "value", "tracing.zipkin.reporter"),
                "io.micronaut.context.annotation.ConfigurationReader", Map.of(
                "prefix","tracing.zipkin.reporter",
                "prefixCalculated",true),
                "io.micronaut.context.annotation.Requirements", Map.of(
                "value", new AnnotationValue[] {
                new AnnotationValue(
                        "io.micronaut.context.annotation.Requires",
Map.of(
                "beans", new AnnotationClassValue[] {
                    loadBraveTracerConfigurationClass()
                 }),
                        AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
                new AnnotationValue(
                        "io.micronaut.context.annotation.Requires",
Map.of(
                "beans", new AnnotationClassValue[] {
                    loadSenderClass()
                 }),
                        AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                 }),
                "jakarta.inject.Inject", Map.of()),
Map.of(
                "io.micronaut.context.annotation.ConfigurationReader", List.of(
                "io.micronaut.context.annotation.ConfigurationProperties"),
                "jakarta.inject.Scope", List.of(
                "jakarta.inject.Singleton"),
                "jakarta.inject.Singleton", List.of(
                "io.micronaut.context.annotation.ConfigurationProperties"))
            , false, false)
                )
            };
        } catch (Throwable e) {
            failure = e;
            $INJECTION_METHODS = null;
        }
        $FAILURE = failure;
        $CONSTRUCTOR = constructor;
    }

    private static final PrecalculatedInfo $INFO = new PrecalculatedInfo(
            Optional.of("jakarta.inject.Singleton"),
            false,
            false,
            true,
            false,
            true,
            false,
            false,
            false
    );

    /**
     * The condition that must match in order for the bean to be loaded.
     */
    private static final Condition[] $PRE_CONDITIONS;

    static {
        $PRE_CONDITIONS = new Condition[]{
        new MatchesPresenceOfClassesCondition(new AnnotationClassValue[] {
            loadBraveTracerConfigurationClass()
         }),
        new MatchesPresenceOfClassesCondition(new AnnotationClassValue[] {
            loadSenderClass()
         })};
    }

    /**
     * The condition that must match in order for the bean to be loaded.
     */
    private static final Condition[] $POST_CONDITIONS;

    static {
        $POST_CONDITIONS = new Condition[]{
        new MatchesPresenceOfBeansCondition(new AnnotationClassValue[] {
            loadBraveTracerConfigurationClass()
         }),
        new MatchesPresenceOfBeansCondition(new AnnotationClassValue[] {
            loadSenderClass()
         })};
    }

    /**
     * Load the bean definition for {@link io.micronaut.tracing.brave.AsyncReporterConfiguration}.
     *
     * @return The bean definition
     */
    public BeanDefinition load() {
        return new $AsyncReporterConfiguration$Definition();
    }

    /**
     * Build the bean {@link AsyncReporterConfiguration}.
     *
     * @param resolutionContext The bean resolution context
     * @param context The context
     * @return The built bean
     */
    @Override
    public Object instantiate(            BeanResolutionContext resolutionContext,             BeanContext context
    ) {
        final AsyncReporterConfiguration $instance = new AsyncReporterConfiguration((BraveTracerConfiguration)
            super.getBeanForConstructorArgument(resolutionContext, context, 0, null),             (Sender)
            super.getBeanForConstructorArgument(resolutionContext, context, 1, null)        );
        this.inject(resolutionContext, context, $instance);
        return $instance;
    }

    /**
     * Inject the dependencies for {@link io.micronaut.tracing.brave.AsyncReporterConfiguration}.
     *
     * @param resolutionContext The bean resolution context
     * @param context The bean context
     * @param bean The bean
     */
    public Object inject(final BeanResolutionContext resolutionContext, final BeanContext context, final Object bean) {
        final AsyncReporterConfiguration $beanInstance = (AsyncReporterConfiguration) bean;
        if (containsProperties(resolutionContext, context)) {
            AsyncReporter.Builder $bean = $beanInstance.getBuilder();
            Optional $threadFactoryOptional = getValueForPath(resolutionContext, context, Argument.of(ThreadFactory.class, "threadFactory"), "tracing.zipkin.reporter.thread-factory");
            if ($threadFactoryOptional.isPresent()) {
                Object $threadFactory = $threadFactoryOptional.get();
                try {
                    $bean.threadFactory((ThreadFactory)$threadFactory);
                }
                catch (NoSuchMethodError e) {}
            }
            Optional $metricsOptional = getValueForPath(resolutionContext, context, Argument.of(ReporterMetrics.class, "metrics"), "tracing.zipkin.reporter.metrics");
            if ($metricsOptional.isPresent()) {
                Object $metrics = $metricsOptional.get();
                try {
                    $bean.metrics((ReporterMetrics)$metrics);
                }
                catch (NoSuchMethodError e) {}
            }
            Optional $messageMaxBytesOptional = getValueForPath(resolutionContext, context, Argument.of(int.class, "messageMaxBytes"), "tracing.zipkin.reporter.message-max-bytes");
            if ($messageMaxBytesOptional.isPresent()) {
                Object $messageMaxBytes = $messageMaxBytesOptional.get();
                try {
                    $bean.messageMaxBytes(((Number)$messageMaxBytes).intValue());
                }
                catch (NoSuchMethodError e) {}
            }
            Optional $messageTimeoutOptional = getValueForPath(resolutionContext, context, Argument.of(Duration.class, "messageTimeout"), "tracing.zipkin.reporter.message-timeout");
            if ($messageTimeoutOptional.isPresent()) {
                Object $messageTimeout = $messageTimeoutOptional.get();
                try {
                    $bean.messageTimeout(((Duration)$messageTimeout).toMillis(), TimeUnit.MILLISECONDS);
                }
                catch (NoSuchMethodError e) {}
            }
            Optional $closeTimeoutOptional = getValueForPath(resolutionContext, context, Argument.of(Duration.class, "closeTimeout"), "tracing.zipkin.reporter.close-timeout");
            if ($closeTimeoutOptional.isPresent()) {
                Object $closeTimeout = $closeTimeoutOptional.get();
                try {
                    $bean.closeTimeout(((Duration)$closeTimeout).toMillis(), TimeUnit.MILLISECONDS);
                }
                catch (NoSuchMethodError e) {}
            }
            Optional $queuedMaxSpansOptional = getValueForPath(resolutionContext, context, Argument.of(int.class, "queuedMaxSpans"), "tracing.zipkin.reporter.queued-max-spans");
            if ($queuedMaxSpansOptional.isPresent()) {
                Object $queuedMaxSpans = $queuedMaxSpansOptional.get();
                try {
                    $bean.queuedMaxSpans(((Number)$queuedMaxSpans).intValue());
                }
                catch (NoSuchMethodError e) {}
            }
            Optional $buildOptional = getValueForPath(resolutionContext, context, Argument.of(BytesEncoder.class, "build", null, new Argument[]{Argument.ofTypeVariable(Object.class, "S")}), "tracing.zipkin.reporter.build");
            if ($buildOptional.isPresent()) {
                Object $build = $buildOptional.get();
                try {
                    $bean.build((BytesEncoder)$build);
                }
                catch (NoSuchMethodError e) {}
            }
            $beanInstance.setReporterMetrics(
                (ReporterMetrics) super.getBeanForMethodArgument(resolutionContext, context, 0, 0, null)
            );
            return $beanInstance;
         }
        return $beanInstance;
    }

    /**
     * Constructor that can be used by subclasses to provide a custom type, constructor and method reference.
     *
     * @param beanType    The bean type
     * @param constructor The constructor
     */
    protected $AsyncReporterConfiguration$Definition(Class beanType,
            MethodOrFieldReference constructor) {
        super(beanType, constructor, $ANNOTATION_METADATA, $INJECTION_METHODS, null, null, null,
                null, $INFO, $PRE_CONDITIONS, $POST_CONDITIONS, $FAILURE);
    }

    /**
     * Default constructor.
     */
    public $AsyncReporterConfiguration$Definition() {
        this(AsyncReporterConfiguration.class, $CONSTRUCTOR);
    }

    private static final AnnotationClassValue loadBraveTracerConfigurationClass() {
        // first try to load the actual class, if any LinkageErrors occurs due to missing dependencies
        // then load by name
        try {
            return new AnnotationClassValue(io.micronaut.tracing.brave.BraveTracerConfiguration.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.tracing.brave.BraveTracerConfiguration");
        }
    }

    private static final AnnotationClassValue loadSenderClass() {
        // first try to load the actual class, if any LinkageErrors occurs due to missing dependencies
        // then load by name
        try {
            return new AnnotationClassValue(zipkin2.reporter.Sender.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("zipkin2.reporter.Sender");
        }
    }
}
