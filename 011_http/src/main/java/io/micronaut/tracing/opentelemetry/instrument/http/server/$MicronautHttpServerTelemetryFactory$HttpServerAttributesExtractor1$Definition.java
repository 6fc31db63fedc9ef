package io.micronaut.tracing.opentelemetry.instrument.http.server;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.http.HttpRequest;
import io.micronaut.http.HttpResponse;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.opentelemetry.instrumentation.api.instrumenter.AttributesExtractor;

import jakarta.inject.Singleton;

import java.util.List;
import java.util.Map;
import java.util.Optional;

@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $MicronautHttpServerTelemetryFactory$HttpServerAttributesExtractor1$Definition extends AbstractInitializableBeanDefinitionAndReference {
    public static final AnnotationMetadata $ANNOTATION_METADATA = new AnnotationMetadataHierarchy(
            new AnnotationMetadata[] {
            new DefaultAnnotationMetadata(
            Map.of("io.micronaut.context.annotation.Factory", Map.of(),
                   "jakarta.inject.Singleton", Map.of()),
            Map.of("io.micronaut.context.annotation.DefaultScope",
                   Map.of("value", loadSingletonClassValue())),
            Map.of("io.micronaut.context.annotation.DefaultScope",
                   Map.of("value", loadSingletonClassValue())),
            Map.of("io.micronaut.context.annotation.Factory", Map.of(),
                   "jakarta.inject.Singleton", Map.of()),
            Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory")),
            false, false),
            new DefaultAnnotationMetadata(
            Map.of("io.micronaut.context.annotation.Prototype", Map.of(),
                   "io.micronaut.tracing.opentelemetry.instrument.http.server.MicronautHttpServerTelemetryFactory$Server", Map.of()),
            Map.of("io.micronaut.context.annotation.Bean", Map.of(),
                   "jakarta.inject.Qualifier", Map.of(),
                   "jakarta.inject.Scope", Map.of()),
            Map.of("io.micronaut.context.annotation.Bean", Map.of(),
                   "jakarta.inject.Qualifier", Map.of(),
                   "jakarta.inject.Scope", Map.of()),
            Map.of("io.micronaut.context.annotation.Prototype", Map.of(),
                   "io.micronaut.tracing.opentelemetry.instrument.http.server.MicronautHttpServerTelemetryFactory$Server", Map.of()),
            Map.of("io.micronaut.context.annotation.Bean", List.of("io.micronaut.context.annotation.Prototype"),
                   "jakarta.inject.Qualifier", List.of("io.micronaut.tracing.opentelemetry.instrument.http.server.MicronautHttpServerTelemetryFactory$Server"),
                   "jakarta.inject.Scope", List.of("io.micronaut.context.annotation.Prototype")),
            false, false)
            });

    private static final Throwable $FAILURE;
    private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;
    private static Map $TYPE_ARGUMENTS;
    private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(
        Optional.of("io.micronaut.context.annotation.Prototype"),
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false
    );

    static {
        Throwable failure = null;
        AbstractInitializableBeanDefinition.MethodOrFieldReference constructor = null;
        try {
            constructor = new AbstractInitializableBeanDefinition.MethodReference(MicronautHttpServerTelemetryFactory.class, "httpServerAttributesExtractor", new Argument[] {Argument.of(OpenTelemetryHttpServerConfig.class, "openTelemetryHttpServerConfig",
                        new DefaultAnnotationMetadata(
                            Map.of("jakarta.annotation.Nullable", Map.of()),
                            Map.of(),
                            Map.of(),
                            Map.of("jakarta.annotation.Nullable", Map.of()),
                            Map.of(),
                            false, false),
                        null)}, new DefaultAnnotationMetadata(
                            Map.of("io.micronaut.context.annotation.Factory", Map.of(),
                                   "io.micronaut.context.annotation.Prototype", Map.of(),
                                   "io.micronaut.tracing.opentelemetry.instrument.http.server.MicronautHttpServerTelemetryFactory$Server", Map.of(),
                                   "jakarta.inject.Singleton", Map.of()),
                            Map.of("io.micronaut.context.annotation.Bean", Map.of(),
                                   "io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClassValue()),
                                   "jakarta.inject.Qualifier", Map.of(),
                                   "jakarta.inject.Scope", Map.of()),
                            Map.of("io.micronaut.context.annotation.Bean", Map.of(),
                                   "io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClassValue()),
                                   "jakarta.inject.Qualifier", Map.of(),
                                   "jakarta.inject.Scope", Map.of()),
                            Map.of("io.micronaut.context.annotation.Factory", Map.of(),
                                   "io.micronaut.context.annotation.Prototype", Map.of(),
                                   "io.micronaut.tracing.opentelemetry.instrument.http.server.MicronautHttpServerTelemetryFactory$Server", Map.of(),
                                   "jakarta.inject.Singleton", Map.of()),
                            Map.of("io.micronaut.context.annotation.Bean", List.of("io.micronaut.context.annotation.Prototype"),
                                   "io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory"),
                                   "jakarta.inject.Qualifier", List.of("io.micronaut.tracing.opentelemetry.instrument.http.server.MicronautHttpServerTelemetryFactory$Server"),
                                   "jakarta.inject.Scope", List.of("io.micronaut.context.annotation.Prototype")),
                false, false));
            $TYPE_ARGUMENTS = Map.of("io.opentelemetry.instrumentation.api.instrumenter.AttributesExtractor", new Argument[] {
                Argument.of(HttpRequest.class, "REQUEST", null, new Argument[] {Argument.of(Object.class, "B")}),
                Argument.of(HttpResponse.class, "RESPONSE", null, new Argument[] {Argument.of(Object.class, "B")})});
        } catch (Throwable e) {
            failure = e;
            $TYPE_ARGUMENTS = null;
        }
        $CONSTRUCTOR = constructor;
        $FAILURE = failure;
        // registers the Server qualifier annotation type
        DefaultAnnotationMetadata.registerAnnotationType(loadServerClassValue());
    }

    @Override
    public BeanDefinition load() {
        return new $MicronautHttpServerTelemetryFactory$HttpServerAttributesExtractor1$Definition();
    }

    @Override
    public boolean isEnabled(BeanContext beanContext) {
        return true;
    }

    @Override
    public boolean isEnabled(BeanContext beanContext, BeanResolutionContext resolutionContext) {
        return true;
    }

    @Override
    public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
        final MicronautHttpServerTelemetryFactory factoryBean = ((DefaultBeanContext) context).getBean(resolutionContext, MicronautHttpServerTelemetryFactory.class, null);
        resolutionContext.markDependentAsFactory();
        return factoryBean.httpServerAttributesExtractor((OpenTelemetryHttpServerConfig) super.getBeanForConstructorArgument(resolutionContext, context, 0, null));

    }

    protected $MicronautHttpServerTelemetryFactory$HttpServerAttributesExtractor1$Definition(Class beanType, AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
        super(beanType, constructor, $ANNOTATION_METADATA, null, null,
            null, null, $TYPE_ARGUMENTS, $INFO,
            new Condition[0],
            new Condition[0], $FAILURE);
    }

    public $MicronautHttpServerTelemetryFactory$HttpServerAttributesExtractor1$Definition() {
        this(AttributesExtractor.class, $CONSTRUCTOR);
    }

    private static final AnnotationClassValue loadSingletonClassValue() {
        try {
            return new AnnotationClassValue(Singleton.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("jakarta.inject.Singleton");
        }
    }

    private static final AnnotationClassValue loadServerClassValue() {
        try {
            return new AnnotationClassValue(MicronautHttpServerTelemetryFactory.Server.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.tracing.opentelemetry.instrument.http.server.MicronautHttpServerTelemetryFactory$Server");
        }
    }
}
