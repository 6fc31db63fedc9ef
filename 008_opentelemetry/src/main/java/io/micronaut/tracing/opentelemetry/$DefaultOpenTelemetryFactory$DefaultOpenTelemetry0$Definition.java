package io.micronaut.tracing.opentelemetry;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.runtime.ApplicationConfiguration;
import io.opentelemetry.api.OpenTelemetry;
import io.opentelemetry.sdk.trace.IdGenerator;
import io.opentelemetry.sdk.trace.SpanProcessor;
import io.opentelemetry.sdk.trace.samplers.Sampler;

import jakarta.inject.Singleton;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Optional;

@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
@SuppressWarnings("ALL")
public class $DefaultOpenTelemetryFactory$DefaultOpenTelemetry0$Definition extends AbstractInitializableBeanDefinitionAndReference {
    public static final AnnotationMetadata $ANNOTATION_METADATA = new AnnotationMetadataHierarchy(
        new DefaultAnnotationMetadata(
            Map.of("io.micronaut.context.annotation.Factory", Map.of(), "jakarta.inject.Singleton", Map.of()),
            Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClassValue())),
            Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClassValue())),
            Map.of("io.micronaut.context.annotation.Factory", Map.of(), "jakarta.inject.Singleton", Map.of()),
            Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory")),
            false, false),
        new DefaultAnnotationMetadata(
            Map.of("jakarta.inject.Singleton", Map.of()),
            Map.of("jakarta.inject.Scope", Map.of()),
            Map.of("jakarta.inject.Scope", Map.of()),
            Map.of("jakarta.inject.Singleton", Map.of()),
            Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")),
            false, false)
    );

    private static final Throwable FAILURE;

    private static final AbstractInitializableBeanDefinition.MethodOrFieldReference CONSTRUCTOR;

    private static final AbstractInitializableBeanDefinition.PrecalculatedInfo INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(
        Optional.of("jakarta.inject.Singleton"),
        false,
        false,
        true,
        false,
        false,
        false,
        false,
        false
    );

    @Override
    public BeanDefinition load() {
        return new $DefaultOpenTelemetryFactory$DefaultOpenTelemetry0$Definition();
    }

    @Override
    public boolean isEnabled(BeanContext context) {
        return true;
    }

    @Override
    public boolean isEnabled(BeanContext context, BeanResolutionContext resolutionContext) {
        return true;
    }

    @Override
    public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
        final AbstractInitializableBeanDefinition.MethodReference factoryMethod = (AbstractInitializableBeanDefinition.MethodReference) CONSTRUCTOR;
        final DefaultOpenTelemetryFactory factoryBean = ((DefaultBeanContext)context).getBean(resolutionContext, DefaultOpenTelemetryFactory.class, null);
        resolutionContext.markDependentAsFactory();
        return factoryBean.defaultOpenTelemetry(
            (ApplicationConfiguration) super.getBeanForConstructorArgument(resolutionContext, context, 0, null),
            (Map) super.getPropertyValueForConstructorArgument(resolutionContext, context, 1, "otel", null),
            (IdGenerator) super.getBeanForConstructorArgument(resolutionContext, context, 2, null),
            (SpanProcessor) super.getBeanForConstructorArgument(resolutionContext, context, 3, null),
            (ResourceProvider) super.getBeanForConstructorArgument(resolutionContext, context, 4, null),
            (Sampler) super.getBeanForConstructorArgument(resolutionContext, context, 5, null),
            super.getBeansOfTypeForConstructorArgument(resolutionContext, context, 6, factoryMethod.arguments[6].getTypeParameters()[0], null)
        );
    }

    /**
     * To be used by sub-classes to reuse all the meta data of this bean.
     *
     * @param beanType The bean type
     * @param constructor The constructor to use
     */
    protected $DefaultOpenTelemetryFactory$DefaultOpenTelemetry0$Definition(Class beanType,
                                                                         AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
        super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null,
            null, INFO, new Condition[0], new Condition[0], FAILURE);
    }

    /**
     * To be used directly by this class definition.
     */
    public $DefaultOpenTelemetryFactory$DefaultOpenTelemetry0$Definition() {
        this(OpenTelemetry.class, CONSTRUCTOR);
    }

    static {
        Throwable failure;
        AbstractInitializableBeanDefinition.MethodOrFieldReference constructor;
        try {
            constructor = new AbstractInitializableBeanDefinition.MethodReference(
                DefaultOpenTelemetryFactory.class,
                "defaultOpenTelemetry",
                new Argument[]{Argument.of(ApplicationConfiguration.class,"applicationConfiguration"), Argument.of(Map.class,"otelConfig",new DefaultAnnotationMetadata(
                    Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "otel"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "io.micronaut.core.convert.format.MapFormat", Map.of("transformation", "FLAT")),
                    Map.of(),
                    Map.of(),
                    Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "otel"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "io.micronaut.core.convert.format.MapFormat", Map.of("transformation", "FLAT")),
                    Map.of(),
                    false, false),new Argument[]{Argument.of(String.class,"K"), Argument.of(String.class,"V")}), Argument.of(IdGenerator.class,"idGenerator",new DefaultAnnotationMetadata(
                    Map.of("jakarta.annotation.Nullable", Map.of()),
                    Map.of(),
                    Map.of(),
                    Map.of("jakarta.annotation.Nullable", Map.of()),
                    Map.of(),
                    false, false),null), Argument.of(SpanProcessor.class,"spanProcessor",new DefaultAnnotationMetadata(
                    Map.of("jakarta.annotation.Nullable", Map.of()),
                    Map.of(),
                    Map.of(),
                    Map.of("jakarta.annotation.Nullable", Map.of()),
                    Map.of(),
                    false, false),null), Argument.of(ResourceProvider.class,"resourceProvider",new DefaultAnnotationMetadata(
                    Map.of("jakarta.annotation.Nullable", Map.of()),
                    Map.of(),
                    Map.of(),
                    Map.of("jakarta.annotation.Nullable", Map.of()),
                    Map.of(),
                    false, false),null), Argument.of(Sampler.class,"sampler",new DefaultAnnotationMetadata(
                    Map.of("jakarta.annotation.Nullable", Map.of()),
                    Map.of(),
                    Map.of(),
                    Map.of("jakarta.annotation.Nullable", Map.of()),
                    Map.of(),
                    false, false),null), Argument.of(Collection.class,"builderCustomizers",null, new Argument[]{Argument.of(OpenTelemetryBuilderCustomizer.class,"E")})},
                new DefaultAnnotationMetadata(
                    Map.of("io.micronaut.context.annotation.Factory", Map.of(), "jakarta.inject.Singleton", Map.of()),
                    Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClassValue()), "jakarta.inject.Scope", Map.of()),
                    Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClassValue()), "jakarta.inject.Scope", Map.of()),
                    Map.of("io.micronaut.context.annotation.Factory", Map.of(), "jakarta.inject.Singleton", Map.of()),
                    Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory"), "jakarta.inject.Scope", List.of("jakarta.inject.Singleton")),
                    false, false));
            failure = null;
        } catch (Throwable throwable) {
            constructor = null;
            failure = throwable;
        }

        CONSTRUCTOR = constructor;
        FAILURE = failure;
    }

    private static final AnnotationClassValue loadSingletonClassValue() {
        try {
            return new AnnotationClassValue(Singleton.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("jakarta.inject.Singleton");
        }
    }
}
