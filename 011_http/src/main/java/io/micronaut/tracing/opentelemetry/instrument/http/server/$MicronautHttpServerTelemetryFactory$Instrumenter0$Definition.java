package io.micronaut.tracing.opentelemetry.instrument.http.server;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesPresenceOfBeansCondition;
import io.micronaut.context.conditions.MatchesPresenceOfClassesCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.http.HttpRequest;
import io.micronaut.http.HttpResponse;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.inject.qualifiers.Qualifiers;
import io.opentelemetry.api.OpenTelemetry;
import io.opentelemetry.instrumentation.api.instrumenter.AttributesExtractor;
import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter;

import jakarta.inject.Singleton;

import java.util.List;
import java.util.Map;
import java.util.Optional;

@Generated(
        service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $MicronautHttpServerTelemetryFactory$Instrumenter0$Definition extends AbstractInitializableBeanDefinitionAndReference {
    public static final AnnotationMetadata $ANNOTATION_METADATA;

    private static final Throwable $FAILURE;

    private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

    private static Map $TYPE_ARGUMENTS;

    private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;

    private static final Condition[] $PRE_CONDITIONS;

    private static final Condition[] $POST_CONDITIONS;

    @Override
    public BeanDefinition load() {
        return new $MicronautHttpServerTelemetryFactory$Instrumenter0$Definition();
    }

    @Override
    public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
        AbstractInitializableBeanDefinition.MethodReference ctor = (AbstractInitializableBeanDefinition.MethodReference)$CONSTRUCTOR;
        MicronautHttpServerTelemetryFactory factoryBean = ((DefaultBeanContext)context).getBean(resolutionContext, MicronautHttpServerTelemetryFactory.class, null);
        resolutionContext.markDependentAsFactory();
        return factoryBean.instrumenter((OpenTelemetry)this.getBeanForConstructorArgument(resolutionContext, context, 0, null), (List)this.getBeansOfTypeForConstructorArgument(resolutionContext, context, 1, ctor.arguments[1].getTypeParameters()[0], Qualifiers.byAnnotationSimple(ctor.arguments[1].getAnnotationMetadata(), "io.micronaut.tracing.opentelemetry.instrument.http.server.MicronautHttpServerTelemetryFactory$Server")));
    }

    protected $MicronautHttpServerTelemetryFactory$Instrumenter0$Definition(Class beanType, AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
        super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, $TYPE_ARGUMENTS, $INFO, $PRE_CONDITIONS, $POST_CONDITIONS, $FAILURE);
    }

    public $MicronautHttpServerTelemetryFactory$Instrumenter0$Definition() {
        this(Instrumenter.class, $CONSTRUCTOR);
    }

    private static final AnnotationClassValue loadSingletonClassValue() {
        try {
            return new AnnotationClassValue(Singleton.class);
        } catch (Throwable t) {
            return new AnnotationClassValue("jakarta.inject.Singleton");
        }
    }

    private static final AnnotationClassValue loadOpenTelemetryClassValue() {
        try {
            return new AnnotationClassValue(OpenTelemetry.class);
        } catch (Throwable t) {
            return new AnnotationClassValue("io.opentelemetry.api.OpenTelemetry");
        }
    }

    static {
        $ANNOTATION_METADATA = new AnnotationMetadataHierarchy(new AnnotationMetadata[]{new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Factory", Map.of(), "jakarta.inject.Singleton", Map.of()), Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClassValue())), Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClassValue())), Map.of("io.micronaut.context.annotation.Factory", Map.of(), "jakarta.inject.Singleton", Map.of()), Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory")), false, false), new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Prototype", Map.of(), "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("beans", new AnnotationClassValue[]{loadOpenTelemetryClassValue()}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.inject.Named", Map.of("value", "micronautHttpServerTelemetryInstrumenter")), Map.of("io.micronaut.context.annotation.Bean", Map.of(), "jakarta.inject.Qualifier", Map.of(), "jakarta.inject.Scope", Map.of()), Map.of("io.micronaut.context.annotation.Bean", Map.of(), "jakarta.inject.Qualifier", Map.of(), "jakarta.inject.Scope", Map.of()), Map.of("io.micronaut.context.annotation.Prototype", Map.of(), "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("beans", new AnnotationClassValue[]{loadOpenTelemetryClassValue()}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.inject.Named", Map.of("value", "micronautHttpServerTelemetryInstrumenter")), Map.of("io.micronaut.context.annotation.Bean", List.of("io.micronaut.context.annotation.Prototype"), "jakarta.inject.Qualifier", List.of("jakarta.inject.Named"), "jakarta.inject.Scope", List.of("io.micronaut.context.annotation.Prototype")), false, false)});
        // Any failure while resolving referenced types is kept and passed to the bean definition
        Object failure = null;

        try {
            $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(MicronautHttpServerTelemetryFactory.class, "instrumenter", new Argument[]{Argument.of(OpenTelemetry.class, "openTelemetry", new Argument[0]), Argument.of(List.class, "extractors", new DefaultAnnotationMetadata(Map.of("io.micronaut.tracing.opentelemetry.instrument.http.server.MicronautHttpServerTelemetryFactory$Server", Map.of()), Map.of("jakarta.inject.Qualifier", Map.of()), Map.of("jakarta.inject.Qualifier", Map.of()), Map.of("io.micronaut.tracing.opentelemetry.instrument.http.server.MicronautHttpServerTelemetryFactory$Server", Map.of()), Map.of("jakarta.inject.Qualifier", List.of("io.micronaut.tracing.opentelemetry.instrument.http.server.MicronautHttpServerTelemetryFactory$Server")), false, false), new Argument[]{Argument.of(AttributesExtractor.class, "E", null, new Argument[]{Argument.of(HttpRequest.class, "REQUEST", null, new Argument[]{Argument.ofTypeVariable(Object.class, "B")}), Argument.of(HttpResponse.class, "RESPONSE", null, new Argument[]{Argument.ofTypeVariable(Object.class, "B")})})})}, new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Factory", Map.of(), "io.micronaut.context.annotation.Prototype", Map.of(), "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("beans", new AnnotationClassValue[]{loadOpenTelemetryClassValue()}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.inject.Named", Map.of("value", "micronautHttpServerTelemetryInstrumenter"), "jakarta.inject.Singleton", Map.of()), Map.of("io.micronaut.context.annotation.Bean", Map.of(), "io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClassValue()), "jakarta.inject.Qualifier", Map.of(), "jakarta.inject.Scope", Map.of()), Map.of("io.micronaut.context.annotation.Bean", Map.of(), "io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClassValue()), "jakarta.inject.Qualifier", Map.of(), "jakarta.inject.Scope", Map.of()), Map.of("io.micronaut.context.annotation.Factory", Map.of(), "io.micronaut.context.annotation.Prototype", Map.of(), "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("beans", new AnnotationClassValue[]{loadOpenTelemetryClassValue()}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.inject.Named", Map.of("value", "micronautHttpServerTelemetryInstrumenter"), "jakarta.inject.Singleton", Map.of()), Map.of("io.micronaut.context.annotation.Bean", List.of("io.micronaut.context.annotation.Prototype"), "io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory"), "jakarta.inject.Qualifier", List.of("jakarta.inject.Named"), "jakarta.inject.Scope", List.of("io.micronaut.context.annotation.Prototype")), false, false));
            $TYPE_ARGUMENTS = Map.of("io.opentelemetry.instrumentation.api.instrumenter.Instrumenter", new Argument[]{Argument.of(HttpRequest.class, "REQUEST", null, new Argument[]{Argument.of(Object.class, "B", new Argument[0])}), Argument.of(HttpResponse.class, "RESPONSE", null, new Argument[]{Argument.of(Object.class, "B", new Argument[0])})});
        } catch (Throwable e) {
            failure = e;
            $TYPE_ARGUMENTS = null;
        }

        $FAILURE = (Throwable)failure;
        $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("io.micronaut.context.annotation.Prototype"), false, false, false, false, false, false, false, false);
        $PRE_CONDITIONS = new Condition[]{new MatchesPresenceOfClassesCondition(new AnnotationClassValue[]{loadOpenTelemetryClassValue()})};
        $POST_CONDITIONS = new Condition[]{new MatchesPresenceOfBeansCondition(new AnnotationClassValue[]{loadOpenTelemetryClassValue()})};
    }
}
