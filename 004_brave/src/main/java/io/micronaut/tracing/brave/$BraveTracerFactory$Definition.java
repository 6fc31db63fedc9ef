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
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import jakarta.inject.Singleton;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Bean definition for {@link io.micronaut.tracing.brave.BraveTracerFactory}.
 *
 * @generated
 */
@io.micronaut.core.annotation.Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $BraveTracerFactory$Definition extends AbstractInitializableBeanDefinitionAndReference {
    public static final AnnotationMetadata $ANNOTATION_METADATA;

    private static Throwable $FAILURE;
    private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;
    
    private static final io.micronaut.context.AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new io.micronaut.context.AbstractInitializableBeanDefinition.PrecalculatedInfo(
            Optional.empty(), 
            false, 
            false, 
            true, 
            false, 
            false, 
            false, 
            false, 
            false
    );
    private static final Condition[] $PRE_CONDITIONS;
    private static final Condition[] $POST_CONDITIONS;
    
    static {
        $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of(
                "io.micronaut.context.annotation.Factory", Map.of(),
                "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires",
                        Map.of("beans", new AnnotationClassValue[]{braveTracerConfigurationClassValue()}),
                        AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),
                "jakarta.inject.Singleton", Map.of()
        ), Map.of(
                "io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue())
        ), Map.of(
                "io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue())
        ), Map.of(
                "io.micronaut.context.annotation.Factory", Map.of(),
                "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires",
                        Map.of("beans", new AnnotationClassValue[]{braveTracerConfigurationClassValue()}),
                        AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),
                "jakarta.inject.Singleton", Map.of()
        ), Map.of(
                "io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory")
        ), false, false);
    }
    
    @Override
    public BeanDefinition load() {
        return new $BraveTracerFactory$Definition();
    }
    
    @Override
    public Object instantiate(BeanResolutionContext $beanResolutionContext,
            BeanContext $beanContext) {
        
        return new io.micronaut.tracing.brave.BraveTracerFactory((BraveTracerConfiguration) super.getBeanForConstructorArgument($beanResolutionContext, $beanContext, 0, null));
    }
    
    static {
        try {
            $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(
                BraveTracerFactory.class, 
                "<init>", 
                new Argument[]{ Argument.of(io.micronaut.tracing.brave.BraveTracerConfiguration.class,"configuration")}, 
                null);
        } catch (Throwable e) {
            $FAILURE = e;
        }
        $PRE_CONDITIONS = new Condition[]{
                new MatchesPresenceOfClassesCondition(new AnnotationClassValue[]{braveTracerConfigurationClassValue()})
        };
        $POST_CONDITIONS = new Condition[]{
                new MatchesPresenceOfBeansCondition(new AnnotationClassValue[]{braveTracerConfigurationClassValue()})
        };
    }
    
    protected $BraveTracerFactory$Definition(
            Class<io.micronaut.tracing.brave.BraveTracerFactory> $type,
            AbstractInitializableBeanDefinition.MethodOrFieldReference $constructor) {
        super($type, $constructor, $ANNOTATION_METADATA, null, null, null, null, null, $INFO, $PRE_CONDITIONS, $POST_CONDITIONS, $FAILURE);
    }
    
    
    /**
    * Default constructor carrying the annotation metadata and arguments information.
    **/
    public $BraveTracerFactory$Definition() {
        this(io.micronaut.tracing.brave.BraveTracerFactory.class, $CONSTRUCTOR);
    }
    
    private static final AnnotationClassValue braveTracerConfigurationClassValue() {
        try {
            return new AnnotationClassValue<io.micronaut.tracing.brave.BraveTracerConfiguration>(io.micronaut.tracing.brave.BraveTracerConfiguration.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<io.micronaut.tracing.brave.BraveTracerConfiguration>("io.micronaut.tracing.brave.BraveTracerConfiguration");
        }
    }
    
    private static final AnnotationClassValue singletonClassValue() {
        try {
            return new AnnotationClassValue<Singleton>(Singleton.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<Singleton>("jakarta.inject.Singleton");
        }
    }
}
