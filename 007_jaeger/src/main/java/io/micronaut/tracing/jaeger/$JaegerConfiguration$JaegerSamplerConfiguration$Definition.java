package io.micronaut.tracing.jaeger;

import io.jaegertracing.Configuration;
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

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Class Definition for io.micronaut.tracing.jaeger.JaegerConfiguration$JaegerSamplerConfiguration
 *
 * @Generated
 */
@SuppressWarnings({"unchecked", "rawtypes"})
@Generated(
        service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $JaegerConfiguration$JaegerSamplerConfiguration$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
        Map.of("io.micronaut.context.annotation.ConfigurationProperties", Map.of("value", "sampler"),
               "io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "tracing.jaeger.sampler", "prefixCalculated", true)),
        Map.of("io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "sampler"),
               "jakarta.inject.Scope", Map.of(),
               "jakarta.inject.Singleton", Map.of()),
        Map.of("io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "sampler"),
               "jakarta.inject.Scope", Map.of(),
               "jakarta.inject.Singleton", Map.of()),
        Map.of("io.micronaut.context.annotation.ConfigurationProperties", Map.of("value", "sampler"),
               "io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "tracing.jaeger.sampler", "prefixCalculated", true)),
        Map.of("io.micronaut.context.annotation.ConfigurationReader", List.of("io.micronaut.context.annotation.ConfigurationProperties"),
               "jakarta.inject.Scope", List.of("jakarta.inject.Singleton"),
               "jakarta.inject.Singleton", List.of("io.micronaut.context.annotation.ConfigurationProperties")),
        false, false
  );

  private static Throwable $FAILURE;

  private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static  AbstractInitializableBeanDefinition.MethodReference[] $INJECTION_METHODS;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, true, false, false, false);

  static {
    try {
      $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(JaegerConfiguration.JaegerSamplerConfiguration.class, "<init>", null, null);
      $INJECTION_METHODS = new AbstractInitializableBeanDefinition.MethodReference[] {
          new AbstractInitializableBeanDefinition.MethodReference(JaegerConfiguration.JaegerSamplerConfiguration.class, "setProbability", new Argument[]{Argument.of(float.class,"probability",new io.micronaut.inject.annotation.DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] {new AnnotationValue<>("io.micronaut.context.annotation.Property", Map.of("name", "tracing.jaeger.sampler.probability"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),Map.of(),Map.of(), Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] {new AnnotationValue<>("io.micronaut.context.annotation.Property", Map.of("name", "tracing.jaeger.sampler.probability"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),Map.of(),false,false), null)}, new io.micronaut.inject.annotation.DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] {new AnnotationValue<>("io.micronaut.context.annotation.Property", Map.of("name", "tracing.jaeger.sampler.probability"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),Map.of(),Map.of(), Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] {new AnnotationValue<>("io.micronaut.context.annotation.Property", Map.of("name", "tracing.jaeger.sampler.probability"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),Map.of(),false,false))
      };
    } catch(Throwable e) {
      $FAILURE = e;
      $INJECTION_METHODS = null;
    }
  }

  public BeanDefinition load() {
    return new $JaegerConfiguration$JaegerSamplerConfiguration$Definition();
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
    JaegerConfiguration.JaegerSamplerConfiguration beanInstance = new JaegerConfiguration.JaegerSamplerConfiguration();
    inject(resolutionContext,context,beanInstance);
    return beanInstance;
  }

  @Override
  public Object inject(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
    JaegerConfiguration.JaegerSamplerConfiguration beanInstance = (JaegerConfiguration.JaegerSamplerConfiguration)bean;
    if (containsProperties(resolutionContext, context)) {
      if (containsPropertyValue(resolutionContext, context, "tracing.jaeger.sampler.probability")) {
        beanInstance.setProbability(((Number) getPropertyValueForSetter(resolutionContext, context, "setProbability", $INJECTION_METHODS[0].arguments[0], "tracing.jaeger.sampler.probability", null)).floatValue());
      }
      Configuration.SamplerConfiguration builderConfiguration = beanInstance.configuration;
      Optional builderConfiguration_optionalTracing_jaeger_sampler_type = getValueForPath(resolutionContext, context, Argument.of(String.class, "type"), "tracing.jaeger.sampler.type");
      if (builderConfiguration_optionalTracing_jaeger_sampler_type.isPresent()) {
        Object builderConfiguration_optionalTracing_jaeger_sampler_type_value = builderConfiguration_optionalTracing_jaeger_sampler_type.get();
        try { 
          builderConfiguration.withType((String)builderConfiguration_optionalTracing_jaeger_sampler_type_value);
        } catch (NoSuchMethodError e) {}
      }
      Optional builderConfiguration_optionalTracing_jaeger_sampler_param = getValueForPath(resolutionContext, context, Argument.of(Number.class, "param"), "tracing.jaeger.sampler.param");
      if (builderConfiguration_optionalTracing_jaeger_sampler_param.isPresent()) {
        Object builderConfiguration_optionalTracing_jaeger_sampler_param_value = builderConfiguration_optionalTracing_jaeger_sampler_param.get();
        try { 
          builderConfiguration.withParam((Number)builderConfiguration_optionalTracing_jaeger_sampler_param_value);
        } catch (NoSuchMethodError e) {}
      }
      Optional builderConfiguration_optionalTracing_jaeger_sampler_manager_host_port = getValueForPath(resolutionContext, context, Argument.of(String.class, "managerHostPort"), "tracing.jaeger.sampler.manager-host-port");
      if (builderConfiguration_optionalTracing_jaeger_sampler_manager_host_port.isPresent()) {
        Object builderConfiguration_optionalTracing_jaeger_sampler_manager_host_port_value = builderConfiguration_optionalTracing_jaeger_sampler_manager_host_port.get();
        try { 
          builderConfiguration.withManagerHostPort((String)builderConfiguration_optionalTracing_jaeger_sampler_manager_host_port_value);
        } catch (NoSuchMethodError e) {}
      }
    }
    return beanInstance;
  }

  protected $JaegerConfiguration$JaegerSamplerConfiguration$Definition(Class beanType,
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(beanType, constructor, $ANNOTATION_METADATA, $INJECTION_METHODS, null, null, null, null, $INFO, new Condition[0], new Condition[0], $FAILURE);
  }

  public $JaegerConfiguration$JaegerSamplerConfiguration$Definition() {
    this(JaegerConfiguration.JaegerSamplerConfiguration.class, $CONSTRUCTOR);
  }
}
