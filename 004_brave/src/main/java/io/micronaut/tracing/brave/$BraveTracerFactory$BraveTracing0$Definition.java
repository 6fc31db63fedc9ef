package io.micronaut.tracing.brave;

import brave.Tracing;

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
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.DisposableBeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import jakarta.inject.Singleton;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import zipkin2.Span;
import zipkin2.reporter.Reporter;

/**
 * Class for {@link io.micronaut.tracing.brave.BraveTracerFactory#braveTracing(Reporter)} method.
 *
 * @generated
 */
@io.micronaut.core.annotation.Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $BraveTracerFactory$BraveTracing0$Definition extends AbstractInitializableBeanDefinitionAndReference implements DisposableBeanDefinition {
    public static final AnnotationMetadata $ANNOTATION_METADATA;

    private static Throwable $FAILURE;
    private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;
    private static AbstractInitializableBeanDefinition.MethodReference[] $INJECTION_METHODS;
    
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
                    "io.micronaut.context.annotation.Bean", Map.of("preDestroy", "close"),
                    "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires",
                            Map.of("classes", new AnnotationClassValue[]{tracingClassValue()}),
                            AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),
                    "jakarta.inject.Singleton", Map.of()
            ), Map.of(
                    "jakarta.inject.Scope", Map.of()
            ), Map.of(
                    "jakarta.inject.Scope", Map.of()
            ), Map.of(
                    "io.micronaut.context.annotation.Bean", Map.of("preDestroy", "close"),
                    "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires",
                            Map.of("classes", new AnnotationClassValue[]{tracingClassValue()}),
                            AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),
                    "jakarta.inject.Singleton", Map.of()
            ), Map.of(
                    "jakarta.inject.Scope", List.of("jakarta.inject.Singleton")
            ), false, false)
        );
    }
    
    @Override
    public BeanDefinition load() {
        return new $BraveTracerFactory$BraveTracing0$Definition();
    }
    
    @Override
    public Object instantiate(BeanResolutionContext $beanResolutionContext,
            BeanContext $beanContext) {
        io.micronaut.tracing.brave.BraveTracerFactory $factoryBean = ((DefaultBeanContext)$beanContext).getBean($beanResolutionContext, BraveTracerFactory.class, null);
        $beanResolutionContext.markDependentAsFactory();
        
        return $factoryBean.braveTracing((Reporter) super.getBeanForConstructorArgument($beanResolutionContext, $beanContext, 0, null));
    }
    
    @Override
    public Object dispose(BeanResolutionContext $beanResolutionContext, BeanContext $beanContext, Object $bean) {
        Tracing $beanInstance = (Tracing) this.preDestroy($beanResolutionContext, $beanContext, $bean);
        $beanInstance.close();
        return $beanInstance;
    }
    
    static {
        try {
            $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(
                BraveTracerFactory.class, 
                "braveTracing", 
                new Argument[]{ Argument.of(zipkin2.reporter.Reporter.class, "reporter", new DefaultAnnotationMetadata(
                        Map.of("jakarta.annotation.Nullable", Map.of()), Map.of(), Map.of(),
                        Map.of("jakarta.annotation.Nullable", Map.of()), Map.of(), false, false),
                        Argument.of(zipkin2.Span.class, "S"))}, 
                new DefaultAnnotationMetadata(Map.of(
                        "io.micronaut.context.annotation.Bean", Map.of("preDestroy", "close"),
                        "io.micronaut.context.annotation.Factory", Map.of(),
                        "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires",
                                Map.of("classes", new AnnotationClassValue[]{tracingClassValue()}),
                                AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),
                        "jakarta.inject.Singleton", Map.of()
                ), Map.of(
                        "io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue()),
                        "jakarta.inject.Scope", Map.of()
                ), Map.of(
                        "io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue()),
                        "jakarta.inject.Scope", Map.of()
                ), Map.of(
                        "io.micronaut.context.annotation.Bean", Map.of("preDestroy", "close"),
                        "io.micronaut.context.annotation.Factory", Map.of(),
                        "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires",
                                Map.of("classes", new AnnotationClassValue[]{tracingClassValue()}),
                                AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),
                        "jakarta.inject.Singleton", Map.of()
                ), Map.of(
                        "io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory"),
                        "jakarta.inject.Scope", List.of("jakarta.inject.Singleton")
                )
            , false, false));
            $INJECTION_METHODS = new AbstractInitializableBeanDefinition.MethodReference[]{
                new AbstractInitializableBeanDefinition.MethodReference(
                    Tracing.class,
                    "close",
                    null,
                    new DefaultAnnotationMetadata(Map.of(
                            "jakarta.annotation.PreDestroy", Map.of()
                    ), Map.of(), Map.of(), Map.of(
                            "jakarta.annotation.PreDestroy", Map.of()
                    ), Map.of(), false, false),
                    false,
                    true)
            };
        } catch (Throwable e) {
            $FAILURE = e;
            $INJECTION_METHODS = null;
        }
        $PRE_CONDITIONS = new Condition[]{
                new MatchesPresenceOfClassesCondition(new AnnotationClassValue[]{tracingClassValue()}),
                new MatchesPresenceOfClassesCondition(new AnnotationClassValue[]{braveTracerConfigurationClassValue()})
        };
        $POST_CONDITIONS = new Condition[]{
                new MatchesPresenceOfBeansCondition(new AnnotationClassValue[]{braveTracerConfigurationClassValue()})
        };
    }
    
    protected $BraveTracerFactory$BraveTracing0$Definition(
            Class $type,
            AbstractInitializableBeanDefinition.MethodOrFieldReference $constructor) {
        super($type, $constructor, $ANNOTATION_METADATA, $INJECTION_METHODS, null, null, null, null, $INFO, $PRE_CONDITIONS, $POST_CONDITIONS, $FAILURE);
    }
    
    
    /**
    * Default constructor carrying the annotation metadata and arguments information.
    **/
    public $BraveTracerFactory$BraveTracing0$Definition() {
        this(brave.Tracing.class, $CONSTRUCTOR);
    }
    
    private static final AnnotationClassValue braveTracerConfigurationClassValue() {
        try {
            return new AnnotationClassValue(io.micronaut.tracing.brave.BraveTracerConfiguration.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.tracing.brave.BraveTracerConfiguration");
        }
    }
    
    private static final AnnotationClassValue singletonClassValue() {
        try {
            return new AnnotationClassValue(Singleton.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("jakarta.inject.Singleton");
        }
    }
    
    private static final AnnotationClassValue tracingClassValue() {
        try {
            return new AnnotationClassValue(brave.Tracing.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("brave.Tracing");
        }
    }
}
