package io.micronaut.tracing.brave;

import brave.SpanCustomizer;
import brave.Tracing;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesAbsenceOfBeansCondition;
import io.micronaut.context.conditions.MatchesPresenceOfBeansCondition;
import io.micronaut.context.conditions.MatchesPresenceOfClassesCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import jakarta.inject.Singleton;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Class for {@link io.micronaut.tracing.brave.BraveTracerFactory#spanCustomizer(Tracing)} method.
 *
 * @generated
 */
@io.micronaut.core.annotation.Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $BraveTracerFactory$SpanCustomizer1$Definition extends AbstractInitializableBeanDefinitionAndReference {
    public static final AnnotationMetadata $ANNOTATION_METADATA;

    private static Throwable $FAILURE;
    private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;
    
    private static final io.micronaut.context.AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new io.micronaut.context.AbstractInitializableBeanDefinition.PrecalculatedInfo(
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
    private static final Condition[] $PRE_CONDITIONS;
    private static final Condition[] $POST_CONDITIONS;
    
    static {
        $ANNOTATION_METADATA = new AnnotationMetadataHierarchy(
            new DefaultAnnotationMetadata(Map.of(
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
            ), false, false),
            new DefaultAnnotationMetadata(Map.of(
                    "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires",
                            Map.of("beans", new AnnotationClassValue[]{tracingClassValue()}),
                            AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER), new AnnotationValue("io.micronaut.context.annotation.Requires",
                            Map.of("missingBeans", new AnnotationClassValue[]{spanCustomizerClassValue()}),
                            AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),
                    "jakarta.inject.Singleton", Map.of()
            ), Map.of(
                    "jakarta.inject.Scope", Map.of()
            ), Map.of(
                    "jakarta.inject.Scope", Map.of()
            ), Map.of(
                    "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires",
                            Map.of("beans", new AnnotationClassValue[]{tracingClassValue()}),
                            AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER), new AnnotationValue("io.micronaut.context.annotation.Requires",
                            Map.of("missingBeans", new AnnotationClassValue[]{spanCustomizerClassValue()}),
                            AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),
                    "jakarta.inject.Singleton", Map.of()
            ), Map.of(
                    "jakarta.inject.Scope", List.of("jakarta.inject.Singleton")
            ), false, false)
        );
    }
    
    @Override
    public BeanDefinition load() {
        return new $BraveTracerFactory$SpanCustomizer1$Definition();
    }
    
    @Override
    public Object instantiate(BeanResolutionContext $beanResolutionContext,
            BeanContext $beanContext) {
        io.micronaut.tracing.brave.BraveTracerFactory $factoryBean = ((DefaultBeanContext)$beanContext).getBean($beanResolutionContext, BraveTracerFactory.class, null);
        $beanResolutionContext.markDependentAsFactory();
        
        return $factoryBean.spanCustomizer((Tracing) super.getBeanForConstructorArgument($beanResolutionContext, $beanContext, 0, null));
    }
    
    static {
        try {
            $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(
                BraveTracerFactory.class, 
                "spanCustomizer", 
                new Argument[]{ Argument.of(brave.Tracing.class,"tracing")}, 
                new DefaultAnnotationMetadata(Map.of(
                        "io.micronaut.context.annotation.Factory", Map.of(),
                        "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires",
                                Map.of("beans", new AnnotationClassValue[]{tracingClassValue()}),
                                AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER), new AnnotationValue("io.micronaut.context.annotation.Requires",
                                Map.of("missingBeans", new AnnotationClassValue[]{spanCustomizerClassValue()}),
                                AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),
                        "jakarta.inject.Singleton", Map.of()
                ), Map.of(
                        "io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue()),
                        "jakarta.inject.Scope", Map.of()
                ), Map.of(
                        "io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue()),
                        "jakarta.inject.Scope", Map.of()
                ), Map.of(
                        "io.micronaut.context.annotation.Factory", Map.of(),
                        "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires",
                                Map.of("beans", new AnnotationClassValue[]{tracingClassValue()}),
                                AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER), new AnnotationValue("io.micronaut.context.annotation.Requires",
                                Map.of("missingBeans", new AnnotationClassValue[]{spanCustomizerClassValue()}),
                                AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),
                        "jakarta.inject.Singleton", Map.of()
                ), Map.of(
                        "io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory"),
                        "jakarta.inject.Scope", List.of("jakarta.inject.Singleton")
                )
            , false, false));
        } catch (Throwable e) {
            $FAILURE = e;
        }
        $PRE_CONDITIONS = new Condition[]{
                new MatchesPresenceOfClassesCondition(new AnnotationClassValue[]{tracingClassValue()}),
                new MatchesPresenceOfClassesCondition(new AnnotationClassValue[]{braveTracerConfigurationClassValue()})
        };
        $POST_CONDITIONS = new Condition[]{
                new MatchesPresenceOfBeansCondition(new AnnotationClassValue[]{tracingClassValue()}),
                new MatchesAbsenceOfBeansCondition(new AnnotationClassValue[]{spanCustomizerClassValue()}),
                new MatchesPresenceOfBeansCondition(new AnnotationClassValue[]{braveTracerConfigurationClassValue()})
        };
    }
    
    protected $BraveTracerFactory$SpanCustomizer1$Definition(
            Class<brave.SpanCustomizer> $type,
            AbstractInitializableBeanDefinition.MethodOrFieldReference $constructor) {
        super($type, $constructor, $ANNOTATION_METADATA, null, null, null, null, null, $INFO, $PRE_CONDITIONS, $POST_CONDITIONS, $FAILURE);
    }
    
    
    /**
    * Default constructor carrying the annotation metadata and arguments information.
    **/
    public $BraveTracerFactory$SpanCustomizer1$Definition() {
        this(brave.SpanCustomizer.class, $CONSTRUCTOR);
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
    
    private static final AnnotationClassValue tracingClassValue() {
        try {
            return new AnnotationClassValue<brave.Tracing>(brave.Tracing.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<brave.Tracing>("brave.Tracing");
        }
    }
    
    private static final AnnotationClassValue spanCustomizerClassValue() {
        try {
            return new AnnotationClassValue<brave.SpanCustomizer>(brave.SpanCustomizer.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<brave.SpanCustomizer>("brave.SpanCustomizer");
        }
    }
}
