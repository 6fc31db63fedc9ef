/*
 * Tells the dependency-injection container how to create and fill an AsyncReporterConfiguration
 * singleton. The public constructor describes the class annotations and the two constructor
 * arguments. The protected constructor adds one method injection point, for setReporterMetrics.
 * build resolves the constructor arguments by index, constructs the object and passes it to
 * injectBean. injectBean copies any values found under the tracing.zipkin.reporter configuration
 * into the object's builder field, then calls the setter, then defers to the superclass. The two
 * Requires entries make the bean conditional on a BraveTracerConfiguration bean and a Sender bean.
 */
package io.micronaut.tracing.brave;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.time.Duration;
import java.util.Collections;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import zipkin2.codec.BytesEncoder;
import zipkin2.reporter.ReporterMetrics;
import zipkin2.reporter.Sender;

/**
 * Builds the definition of an {@link AsyncReporterConfiguration} instance.
 *
 * @see io.micronaut.inject.BeanDefinition
 */
public class $AsyncReporterConfigurationDefinition extends AbstractBeanDefinition<AsyncReporterConfiguration> implements BeanFactory<AsyncReporterConfiguration> {

    /**
     * Constructor to create a bean definition.
     *
     * @param beanType            The bean type
     * @param annotationMetadata  The annotation metadata
     * @param requiresReflection  Whether the constructor requires reflection
     * @param argumentTypes       The argument types
     */
    protected $AsyncReporterConfigurationDefinition(Class beanType, AnnotationMetadata annotationMetadata, boolean requiresReflection, Argument[] argumentTypes) {
        // The superclass records type, metadata and constructor arguments. The injection point
        // below is then the only method injection point, so injectBean reads its argument with
        // method index 0.
        super(beanType, annotationMetadata, requiresReflection, argumentTypes);
    // Registers setReporterMetrics with one ReporterMetrics argument named metrics. The argument
    // carries Nullable metadata, whose Nonnull meta-annotation has when set to UNKNOWN. The method
    // carries Inject plus the class-level Requirements and ConfigurationProperties.
    super.addInjectionPoint(AsyncReporterConfiguration.class, "setReporterMetrics", new Argument[]{Argument.of(ReporterMetrics.class, "metrics", new DefaultAnnotationMetadata(
AnnotationUtil.internMapOf("javax.annotation.Nullable", Collections.EMPTY_MAP),
AnnotationUtil.internMapOf("javax.annotation.Nonnull", AnnotationUtil.internMapOf("when", "UNKNOWN"),
"javax.annotation.meta.TypeQualifierNickname", Collections.EMPTY_MAP,
"javax.annotation.meta.TypeQualifier", Collections.EMPTY_MAP),
AnnotationUtil.internMapOf("javax.annotation.Nonnull", AnnotationUtil.internMapOf("when", "UNKNOWN"),
"javax.annotation.meta.TypeQualifierNickname", Collections.EMPTY_MAP,
"javax.annotation.meta.TypeQualifier", Collections.EMPTY_MAP),
AnnotationUtil.internMapOf("javax.annotation.Nullable", Collections.EMPTY_MAP),
AnnotationUtil.internMapOf("javax.annotation.Nonnull", AnnotationUtil.internListOf("javax.annotation.Nullable"),
"javax.annotation.meta.TypeQualifierNickname", AnnotationUtil.internListOf("javax.annotation.Nullable"),
"javax.annotation.meta.TypeQualifier", AnnotationUtil.internListOf("javax.annotation.Nullable", "javax.annotation.Nonnull"))), null)},
new DefaultAnnotationMetadata(AnnotationUtil.internMapOf("javax.inject.Inject", Collections.EMPTY_MAP), null,
AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP,
"javax.inject.Scope", Collections.EMPTY_MAP,
"io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internMapOf("value", "tracing.zipkin.reporter")),
AnnotationUtil.internMapOf("javax.inject.Inject", Collections.EMPTY_MAP,
"io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("beans", new AnnotationClassValue[]{braveTracerConfigurationClassValue()})), new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("beans", new AnnotationClassValue[]{senderClassValue()}))}),
"io.micronaut.context.annotation.ConfigurationProperties", AnnotationUtil.internMapOf("value", "tracing.zipkin.reporter")),
AnnotationUtil.internMapOf("javax.inject.Singleton", AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties"),
"javax.inject.Scope", AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties", "javax.inject.Singleton"),
"io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties"))), false);
    }

    /**
     * Takes no arguments, so the container can instantiate the definition directly. It fixes the
     * constructor argument order that build reads by index: BraveTracerConfiguration at 0 and
     * Sender at 1.
     */
    public $AsyncReporterConfigurationDefinition() {
        // Both declared maps are passed as null. Only the stereotypes (Singleton, Scope,
        // ConfigurationReader), the full annotation set and the stereotype index are filled in,
        // marking the bean a singleton read from the tracing.zipkin.reporter prefix.
        this(AsyncReporterConfiguration.class, new DefaultAnnotationMetadata(null, null,
AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP,
"javax.inject.Scope", Collections.EMPTY_MAP,
"io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internMapOf("value", "tracing.zipkin.reporter")),
AnnotationUtil.internMapOf("io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("beans", new AnnotationClassValue[]{braveTracerConfigurationClassValue()})), new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("beans", new AnnotationClassValue[]{senderClassValue()}))}),
"io.micronaut.context.annotation.ConfigurationProperties", AnnotationUtil.internMapOf("value", "tracing.zipkin.reporter")),
AnnotationUtil.internMapOf("javax.inject.Singleton", AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties"),
"javax.inject.Scope", AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties", "javax.inject.Singleton"),
"io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties"))), false, new Argument[]{Argument.of(BraveTracerConfiguration.class, "configuration", null, null), Argument.of(Sender.class, "sender", null, null)});
    }

    /**
     * Referencing a class literal throws NoClassDefFoundError when the class cannot be loaded.
     * Catching Throwable falls back to a name-only value, so the metadata can still be built.
     */
    static AnnotationClassValue braveTracerConfigurationClassValue() {
        try {
            return new AnnotationClassValue(BraveTracerConfiguration.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.tracing.brave.BraveTracerConfiguration");
        }
    }

    /**
     * Same fallback as above, for the Sender requirement. If the Sender class is absent, only its
     * name ends up in the Requires entry.
     */
    static AnnotationClassValue senderClassValue() {
        try {
            return new AnnotationClassValue(Sender.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("zipkin2.reporter.Sender");
        }
    }

    /**
     * Builds the bean, with any associated dependencies.
     *
     * @param resolutionContext The resolution context
     * @param context           The context
     * @param definition        The bean definition
     * @return The built bean
     */
    @Override
    public AsyncReporterConfiguration build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition definition) {
        // Indices 0 and 1 must match the Argument array in the no-argument constructor; swapping
        // them would cast the wrong bean and fail with ClassCastException. The new instance goes
        // through injectBean before it is returned.
        return (AsyncReporterConfiguration) injectBean(resolutionContext, context, new AsyncReporterConfiguration(
        (BraveTracerConfiguration) super.getBeanForConstructorArgument(resolutionContext, context, 0),
        (Sender) super.getBeanForConstructorArgument(resolutionContext, context, 1)
        ));
    }

    /**
     * Inject the bean with dependencies.
     *
     * @param resolutionContext The resolution context
     * @param context           The app context
     * @param bean              The bean
     * @return the injected bean
     */
    @Override
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        // Properties are only applied when configuration exists for this bean. The @Inject setter
        // below runs either way.
        if (containsProperties(resolutionContext, context)) {
            // Properties are written straight onto the instance's builder field, not through
            // setters on the configuration class.
            AsyncReporterConfiguration beanBuilder = ( AsyncReporterConfiguration ) bean;

            // configuration properties applied to the reporter builder
            {
                // Each block looks up one key relative to the bean's configuration prefix and
                // converts it to the Argument type. The builder is touched only when a value
                // exists, so an absent key leaves the builder unchanged.
                Optional<ReporterMetrics> val = getValueForPath(resolutionContext, context, Argument.of(ReporterMetrics.class, "metrics"), "metrics");
                if (val.isPresent()) {
                    // If the builder has no such method at runtime, the NoSuchMethodError is
                    // caught and only this property is skipped. The remaining blocks still run.
                    try { beanBuilder.builder.metrics(val.get()); } catch (java.lang.NoSuchMethodError e) {}
                }
            }
            {
                // Converted to int. For example, message-max-bytes: 500000 passes 500000 to
                // messageMaxBytes.
                Optional<Integer> val = getValueForPath(resolutionContext, context, Argument.of(int.class, "message-max-bytes"), "message-max-bytes");
                if (val.isPresent()) {
                    try { beanBuilder.builder.messageMaxBytes(val.get()); } catch (java.lang.NoSuchMethodError e) {}
                }
            }
            {
                // A Duration such as 5s becomes 5000 milliseconds before the call. toMillis
                // truncates, so a value under one millisecond becomes 0.
                Optional<Duration> val = getValueForPath(resolutionContext, context, Argument.of(Duration.class, "message-timeout"), "message-timeout");
                if (val.isPresent()) {
                    try { beanBuilder.builder.messageTimeout(val.get().toMillis(), TimeUnit.MILLISECONDS); } catch (java.lang.NoSuchMethodError e) {}
                }
            }
            {
                // Same millisecond conversion as message-timeout, applied to the close timeout.
                Optional<Duration> val = getValueForPath(resolutionContext, context, Argument.of(Duration.class, "close-timeout"), "close-timeout");
                if (val.isPresent()) {
                    try { beanBuilder.builder.closeTimeout(val.get().toMillis(), TimeUnit.MILLISECONDS); } catch (java.lang.NoSuchMethodError e) {}
                }
            }
            {
                // Integer conversion as for message-max-bytes; the value caps how many spans the
                // builder's queue holds.
                Optional<Integer> val = getValueForPath(resolutionContext, context, Argument.of(int.class, "queued-max-spans"), "queued-max-spans");
                if (val.isPresent()) {
                    try { beanBuilder.builder.queuedMaxSpans(val.get()); } catch (java.lang.NoSuchMethodError e) {}
                }
            }
            {
                // Integer conversion; this value caps the queue by total bytes rather than by span
                // count.
                Optional<Integer> val = getValueForPath(resolutionContext, context, Argument.of(int.class, "queued-max-bytes"), "queued-max-bytes");
                if (val.isPresent()) {
                    try { beanBuilder.builder.queuedMaxBytes(val.get()); } catch (java.lang.NoSuchMethodError e) {}
                }
            }
            {
                // The build key is read as a BytesEncoder, and the value is passed to
                // builder.build.
                Optional<BytesEncoder> val = getValueForPath(resolutionContext, context, Argument.of(BytesEncoder.class, "build",Argument.of(Object.class, "T")), "build");
                if (val.isPresent()) {
                    try { beanBuilder.builder.build(val.get()); } catch (java.lang.NoSuchMethodError e) {}
                }
            }
        }

        // @Inject method injection
        {
            ((AsyncReporterConfiguration) bean).setReporterMetrics((ReporterMetrics) super.getBeanForMethodArgument(resolutionContext, context, 0, 0));
        }
        // The cast requires the container to supply a DefaultBeanContext. Any other BeanContext
        // implementation raises ClassCastException here, after the setter has already run.
        return super.injectBean(resolutionContext, (DefaultBeanContext) context, bean);
    }

    /**
     * @return The annotation metadata of the bean.
     */
    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
        // Returns a static field, so every call yields the same shared metadata object.
        return $AsyncReporterConfigurationDefinitionClass.$ANNOTATION_METADATA;
    }
}
