package io.micronaut.tracing.jaeger;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.runtime.ApplicationConfiguration;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Bean definition for {@link io.micronaut.tracing.jaeger.JaegerConfiguration}.
 */
@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $JaegerConfiguration$Definition extends AbstractInitializableBeanDefinitionAndReference {

    /**
     * Constructor.
     */
    public $JaegerConfiguration$Definition() {
        this(JaegerConfiguration.class, CONSTRUCTOR);
    }

    @Override
    public BeanDefinition load() {
        return new $JaegerConfiguration$Definition();
    }

    @Override
    public Object instantiate(BeanResolutionContext resolutionContext,
            BeanContext context) {
        final JaegerConfiguration instance = new JaegerConfiguration((ApplicationConfiguration) super.getBeanForConstructorArgument(resolutionContext, context, 0, null));
        inject(resolutionContext, context, instance);
        return instance;
    }

    @Override
    public Object inject(BeanResolutionContext resolutionContext,
            BeanContext context,
            Object bean) {
        final JaegerConfiguration beanInstance = (JaegerConfiguration) bean;
        boolean containsProperties = containsProperties(resolutionContext, context);
        // from annotation io.micronaut.context.annotation.ConfigurationProperties
        if (containsProperties) {
            if (containsPropertyValue(resolutionContext, context, "tracing.jaeger.enabled")) {
                beanInstance.setEnabled((Boolean) getPropertyValueForSetter(resolutionContext, context, "setEnabled", INJECTION_METHODS[0].arguments[0], "tracing.jaeger.enabled", null));
            }
        }
        // from annotation io.micronaut.context.annotation.ConfigurationReader
        if (containsProperties) {
            beanInstance.setSamplerConfiguration((JaegerConfiguration.JaegerSamplerConfiguration) getBeanForMethodArgument(resolutionContext, context, 1, 0, null));
        }
        // from annotation io.micronaut.context.annotation.ConfigurationReader
        if (containsProperties) {
            beanInstance.setReporterConfiguration((JaegerConfiguration.JaegerReporterConfiguration) getBeanForMethodArgument(resolutionContext, context, 2, 0, null));
        }
        return beanInstance;
    }

    protected $JaegerConfiguration$Definition(Class beanType,
            AbstractInitializableBeanDefinition.MethodOrFieldReference constructorReference) {
        super(beanType, constructorReference, $ANNOTATION_METADATA, INJECTION_METHODS, null, null, null, null, INFO, new Condition[0], new Condition[0], FAILURE);
    }

    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
        Map.of("io.micronaut.context.annotation.ConfigurationProperties", Map.of("value", "tracing.jaeger"), "io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "tracing.jaeger", "prefixCalculated", Boolean.valueOf(true))),
        Map.of("io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "tracing.jaeger"), "jakarta.inject.Scope", Map.of(), "jakarta.inject.Singleton", Map.of()),
        Map.of("io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "tracing.jaeger"), "jakarta.inject.Scope", Map.of(), "jakarta.inject.Singleton", Map.of()),
        Map.of("io.micronaut.context.annotation.ConfigurationProperties", Map.of("value", "tracing.jaeger"), "io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "tracing.jaeger", "prefixCalculated", Boolean.valueOf(true))),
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
                JaegerConfiguration.class,
                "<init>",
                new Argument[]{Argument.of(ApplicationConfiguration.class, "applicationConfiguration")},
                null
            );

            INJECTION_METHODS = new AbstractInitializableBeanDefinition.MethodReference[3];

            INJECTION_METHODS[0] = new AbstractInitializableBeanDefinition.MethodReference(
                JaegerConfiguration.class,
                "setEnabled",
                new Argument[]{Argument.of(boolean.class, "enabled", new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "tracing.jaeger.enabled"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})), Map.of(), Map.of(), Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "tracing.jaeger.enabled"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})), Map.of(), false, false), null)},
                new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "tracing.jaeger.enabled"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})), Map.of(), Map.of(), Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "tracing.jaeger.enabled"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})), Map.of(), false, false)
            );

            INJECTION_METHODS[1] = new AbstractInitializableBeanDefinition.MethodReference(
                JaegerConfiguration.class,
                "setSamplerConfiguration",
                new Argument[]{Argument.of(JaegerConfiguration.JaegerSamplerConfiguration.class, "samplerConfiguration", new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nullable", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nullable", Map.of()), Map.of(), false, false), null)},
                injectMethodMetadata()
            );

            INJECTION_METHODS[2] = new AbstractInitializableBeanDefinition.MethodReference(
                JaegerConfiguration.class,
                "setReporterConfiguration",
                new Argument[]{Argument.of(JaegerConfiguration.JaegerReporterConfiguration.class, "reporterConfiguration", new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nullable", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nullable", Map.of()), Map.of(), false, false), null)},
                injectMethodMetadata()
            );
        } catch (Throwable e) {
            failure = e;
            INJECTION_METHODS = null;
        }
        CONSTRUCTOR = constructor;
        FAILURE = failure;
    }

    private static AnnotationMetadata injectMethodMetadata() {
        return new DefaultAnnotationMetadata(
            Map.of("io.micronaut.context.annotation.ConfigurationProperties", Map.of("value", "tracing.jaeger"), "io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "tracing.jaeger", "prefixCalculated", Boolean.valueOf(true)), "jakarta.inject.Inject", Map.of()),
            Map.of("io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "tracing.jaeger"), "jakarta.inject.Scope", Map.of(), "jakarta.inject.Singleton", Map.of()),
            Map.of("io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "tracing.jaeger"), "jakarta.inject.Scope", Map.of(), "jakarta.inject.Singleton", Map.of()),
            Map.of("io.micronaut.context.annotation.ConfigurationProperties", Map.of("value", "tracing.jaeger"), "io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "tracing.jaeger", "prefixCalculated", Boolean.valueOf(true)), "jakarta.inject.Inject", Map.of()),
            Map.of("io.micronaut.context.annotation.ConfigurationReader", List.of("io.micronaut.context.annotation.ConfigurationProperties"), "jakarta.inject.Scope", List.of("jakarta.inject.Singleton"), "jakarta.inject.Singleton", List.of("io.micronaut.context.annotation.ConfigurationProperties")),
            false, false);
    }
}
