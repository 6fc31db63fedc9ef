package io.micronaut.tracing.opentracing.interceptor;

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
import io.opentracing.Tracer;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Definition for class io.micronaut.tracing.opentracing.interceptor.NewSpanTraceInterceptor
 */
@Generated(service = "io.micronaut.inject.BeanDefinitionReference" )
public class $NewSpanTraceInterceptor$Definition extends AbstractInitializableBeanDefinitionAndReference {

    
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
        Map.of(
            "io.micronaut.aop.InterceptorBean", Map.of("value", new AnnotationClassValue[] {loadNewSpanAnnotation()}), 
            "io.micronaut.aop.InterceptorBindingDefinitions", Map.of("value", new AnnotationValue[] {new AnnotationValue(
                "io.micronaut.aop.InterceptorBinding", 
                Map.of("value", "io.micronaut.tracing.annotation.NewSpan"),
                AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), 
            "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {new AnnotationValue(
                "io.micronaut.context.annotation.Requires", 
                Map.of("beans", new AnnotationClassValue[] {loadTracerClass()}),
                AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), 
            "io.micronaut.core.annotation.Internal", Map.of(), 
            "jakarta.inject.Singleton", Map.of()
        ),
        Map.of(
            "io.micronaut.context.annotation.Bean", Map.of(), 
            "io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClass()), 
            "jakarta.inject.Scope", Map.of()
        ),
        Map.of(
            "io.micronaut.context.annotation.Bean", Map.of(), 
            "io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClass()), 
            "jakarta.inject.Scope", Map.of()
        ),
        Map.of(
            "io.micronaut.aop.InterceptorBean", Map.of("value", new AnnotationClassValue[] {loadNewSpanAnnotation()}), 
            "io.micronaut.aop.InterceptorBindingDefinitions", Map.of("value", new AnnotationValue[] {new AnnotationValue(
                "io.micronaut.aop.InterceptorBinding", 
                Map.of("value", "io.micronaut.tracing.annotation.NewSpan"),
                AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), 
            "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {new AnnotationValue(
                "io.micronaut.context.annotation.Requires", 
                Map.of("beans", new AnnotationClassValue[] {loadTracerClass()}),
                AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), 
            "io.micronaut.core.annotation.Indexes", Map.of("value", new AnnotationValue[] {new AnnotationValue(
                "io.micronaut.core.annotation.Indexed", 
                Map.of("value", loadInterceptorClass()),
                AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), 
            "io.micronaut.core.annotation.Internal", Map.of(), 
            "jakarta.inject.Singleton", Map.of()
        ),
        Map.of(
            "io.micronaut.context.annotation.Bean", List.of("io.micronaut.aop.InterceptorBean"), 
            "io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.aop.InterceptorBean"), 
            "jakarta.inject.Scope", List.of("jakarta.inject.Singleton")
        ),
        false,
        false
    );

    private static final Throwable FAILURE;
    private static final AbstractInitializableBeanDefinition.MethodOrFieldReference CONSTRUCTOR;
    private static Map TYPE_ARGUMENTS;
    private static final AbstractInitializableBeanDefinition.PrecalculatedInfo INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(
      Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false
    );
    private static final Condition[] PRE_CONDITIONS;
    private static final Condition[] POST_CONDITIONS;

    static {
        // a failure while resolving the constructor is kept and handed to the superclass
        Throwable failure = null;
        AbstractInitializableBeanDefinition.MethodOrFieldReference constructor = null;
        try {
            constructor = new AbstractInitializableBeanDefinition.MethodReference(NewSpanTraceInterceptor.class, "<init>", new Argument[]{Argument.of(Tracer.class, "tracer"), Argument.of(io.micronaut.core.convert.ConversionService.class, "conversionService")}, null);
            TYPE_ARGUMENTS = (Map)Map.of("io.micronaut.aop.Interceptor", new Argument[]{Argument.of(Object.class, "T"), Argument.of(Object.class, "R")}, "io.micronaut.aop.MethodInterceptor", new Argument[]{Argument.of(Object.class, "T"), Argument.of(Object.class, "R")}, "io.micronaut.core.order.Ordered", new Argument[0], "io.micronaut.tracing.opentracing.interceptor.AbstractTraceInterceptor", new Argument[0], "io.micronaut.tracing.opentracing.interceptor.NewSpanTraceInterceptor", new Argument[0]);
        } catch (Throwable e) {
            failure = e;
            TYPE_ARGUMENTS = null;
        }
        FAILURE = failure;
        CONSTRUCTOR = constructor;
    }

    static {
        PRE_CONDITIONS = new Condition[]{new MatchesPresenceOfClassesCondition(new AnnotationClassValue[]{loadTracerClass()})};
        POST_CONDITIONS = new Condition[]{new MatchesPresenceOfBeansCondition(new AnnotationClassValue[]{loadTracerClass()})};
    }

    static {
        DefaultAnnotationMetadata.registerAnnotationType(loadInterceptorBindingDefinitionsClass());
    }

    @Override
    public BeanDefinition<NewSpanTraceInterceptor> load() {
        return new $NewSpanTraceInterceptor$Definition();
    }

    @Override
     public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
         return new NewSpanTraceInterceptor(
            (io.opentracing.Tracer) super.getBeanForConstructorArgument(
                resolutionContext,
                context,
                0,
                null
            )
            , 
            context
              .getConversionService()
        );
     }

    protected $NewSpanTraceInterceptor$Definition(final Class beanType, final AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
        super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, TYPE_ARGUMENTS, INFO, PRE_CONDITIONS, POST_CONDITIONS, FAILURE);
    }

    public $NewSpanTraceInterceptor$Definition() {
        this(NewSpanTraceInterceptor.class, CONSTRUCTOR);
    }

    private static final AnnotationClassValue loadNewSpanAnnotation() {
      try {  
         return new AnnotationClassValue<>(io.micronaut.tracing.annotation.NewSpan.class);
      } catch (Throwable e) {
         return new AnnotationClassValue<>("io.micronaut.tracing.annotation.NewSpan");
      }
    }

    private static final AnnotationClassValue loadTracerClass() {
      try {  
         return new AnnotationClassValue<>(io.opentracing.Tracer.class);
      } catch (Throwable e) {
         return new AnnotationClassValue<>("io.opentracing.Tracer");
      }
    }

    private static final AnnotationClassValue loadSingletonClass() {
      try {  
         return new AnnotationClassValue<>(jakarta.inject.Singleton.class);
      } catch (Throwable e) {
         return new AnnotationClassValue<>("jakarta.inject.Singleton");
      }
    }

    private static final AnnotationClassValue loadInterceptorClass() {
      try {  
         return new AnnotationClassValue<>(io.micronaut.aop.Interceptor.class);
      } catch (Throwable e) {
         return new AnnotationClassValue<>("io.micronaut.aop.Interceptor");
      }
    }

    private static final AnnotationClassValue loadInterceptorBindingDefinitionsClass() {
      try {  
         return new AnnotationClassValue<>(io.micronaut.aop.InterceptorBindingDefinitions.class);
      } catch (Throwable e) {
         return new AnnotationClassValue<>("io.micronaut.aop.InterceptorBindingDefinitions");
      }
    }
}
