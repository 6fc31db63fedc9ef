package io.micronaut.tracing.brave;

import brave.Tracing;
import brave.propagation.CurrentTraceContext;
import brave.sampler.Sampler;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesPresenceOfClassesCondition;
import io.micronaut.context.conditions.MatchesPropertyCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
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
 * <p>Builds bean definitions for the {@link BraveTracerConfiguration} class.</p>
 *
 */
@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $BraveTracerConfiguration$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
      Map.of(
        "io.micronaut.context.annotation.ConfigurationProperties",
        Map.of("value", "tracing.zipkin"),
        "io.micronaut.context.annotation.ConfigurationReader",
        Map.of("prefix", "tracing.zipkin", "prefixCalculated", true),
        "io.micronaut.context.annotation.Requirements",
        Map.of("value", new AnnotationValue[] {
          new AnnotationValue(
          "io.micronaut.context.annotation.Requires", 
          Map.of("property", "tracing.zipkin.enabled", "value", "true"), 
          AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
          new AnnotationValue(
          "io.micronaut.context.annotation.Requires", 
          Map.of("classes", new AnnotationClassValue[] {loadTracingClassValue()}), 
          AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
        })),
      Map.of(
        "io.micronaut.context.annotation.ConfigurationReader", 
        Map.of("prefix", "tracing.zipkin"), 
        "jakarta.inject.Scope", 
        Map.of(), 
        "jakarta.inject.Singleton", 
        Map.of()),
      Map.of(
        "io.micronaut.context.annotation.ConfigurationReader", 
        Map.of("prefix", "tracing.zipkin"), 
        "jakarta.inject.Scope", 
        Map.of(), 
        "jakarta.inject.Singleton", 
        Map.of()),
      Map.of(
        "io.micronaut.context.annotation.ConfigurationProperties",
        Map.of("value", "tracing.zipkin"),
        "io.micronaut.context.annotation.ConfigurationReader",
        Map.of("prefix", "tracing.zipkin", "prefixCalculated", true),
        "io.micronaut.context.annotation.Requirements",
        Map.of("value", new AnnotationValue[] {
          new AnnotationValue(
          "io.micronaut.context.annotation.Requires", 
          Map.of("property", "tracing.zipkin.enabled", "value", "true"), 
          AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
          new AnnotationValue(
          "io.micronaut.context.annotation.Requires", 
          Map.of("classes", new AnnotationClassValue[] {loadTracingClassValue()}), 
          AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
        })),
      Map.of(
        "io.micronaut.context.annotation.ConfigurationReader", 
        List.of("io.micronaut.context.annotation.ConfigurationProperties"), 
        "jakarta.inject.Scope", 
        List.of("jakarta.inject.Singleton"), 
        "jakarta.inject.Singleton", 
        List.of("io.micronaut.context.annotation.ConfigurationProperties")),
      false, false);

  private static final AnnotationMetadata $INJECT_METADATA = new DefaultAnnotationMetadata(
      Map.of("jakarta.inject.Inject", Map.of()), Map.of(), Map.of(),
      Map.of("jakarta.inject.Inject", Map.of()), Map.of(), false, false);

  private static final AnnotationMetadata $NULLABLE_METADATA = new DefaultAnnotationMetadata(
      Map.of("jakarta.annotation.Nullable", Map.of()), Map.of(), Map.of(),
      Map.of("jakarta.annotation.Nullable", Map.of()), Map.of(), false, false);

  private static Throwable $FAILURE;

  private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static AbstractInitializableBeanDefinition.MethodReference[] $INJECTION_METHODS;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(
      Optional.of("jakarta.inject.Singleton"),
      false, false, true, false, true, false, false, false
  );

  private static final Condition[] $PRE_CONDITIONS;

  private static final Condition[] $POST_CONDITIONS;

  static {
    try {
      $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(
          BraveTracerConfiguration.class,
          "<init>",
          new Argument[] {
            Argument.of(ApplicationConfiguration.class, "applicationConfiguration")
          }, 
          null
      );
      $INJECTION_METHODS = new AbstractInitializableBeanDefinition.MethodReference[] {
        new AbstractInitializableBeanDefinition.MethodReference(
          BraveTracerConfiguration.class,
          "setEnabled",
          new Argument[] {
            Argument.of(boolean.class, "enabled", propertyMetadata("tracing.zipkin.enabled"), null)
          },
          propertyMetadata("tracing.zipkin.enabled")
        ),
        new AbstractInitializableBeanDefinition.MethodReference(
          BraveTracerConfiguration.class,
          "setSamplerConfiguration",
          new Argument[] {
            Argument.of(BraveTracerConfiguration.SamplerConfiguration.class, "samplerConfiguration", $NULLABLE_METADATA, null)
          },
          $INJECT_METADATA
        ),
        new AbstractInitializableBeanDefinition.MethodReference(
          BraveTracerConfiguration.class,
          "setSampler",
          new Argument[] {
            Argument.of(Sampler.class, "sampler", $NULLABLE_METADATA, null)
          },
          $INJECT_METADATA
        ),
        new AbstractInitializableBeanDefinition.MethodReference(
          BraveTracerConfiguration.class,
          "setCurrentTraceContext",
          new Argument[] {
            Argument.of(CurrentTraceContext.class, "currentTraceContext", $NULLABLE_METADATA, null)
          },
          $INJECT_METADATA
        )
      };
    } catch (Throwable e) {
      $FAILURE = e;
      $INJECTION_METHODS = null;
    }
    $PRE_CONDITIONS = new Condition[] {
      new MatchesPropertyCondition("tracing.zipkin.enabled", "true", null, MatchesPropertyCondition.Condition.EQUALS),
      new MatchesPresenceOfClassesCondition(
          new AnnotationClassValue[] {
            loadTracingClassValue()
          }
      )
    };
    $POST_CONDITIONS = new Condition[] {};
  }

  @Override
  public BeanDefinition load() {
    return new $BraveTracerConfiguration$Definition();
  }

  @Override
  @SuppressWarnings({
    "unchecked",
    "rawtypes"
  })
  public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    BraveTracerConfiguration instance = new BraveTracerConfiguration((ApplicationConfiguration) super.getBeanForConstructorArgument(resolutionContext, context, 0, null));
    inject(resolutionContext, context, instance);
    return instance;
  }

  @Override
  @SuppressWarnings({
    "unchecked",
    "rawtypes"
  })
  public Object inject(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
    BraveTracerConfiguration beanInstance = (BraveTracerConfiguration) bean;
    if(containsProperties(resolutionContext, context)) {
      if(containsPropertyValue(resolutionContext, context, "tracing.zipkin.enabled")) {
        beanInstance.setEnabled((boolean)getPropertyValueForSetter(resolutionContext, context, "setEnabled", $INJECTION_METHODS[0].arguments[0], "tracing.zipkin.enabled", null));
      }
      Tracing.Builder $builder = beanInstance.getTracingBuilder();
      Optional $localServiceNameOptional = getValueForPath(resolutionContext, context, Argument.of(String.class, "localServiceName"), "tracing.zipkin.local-service-name");
      if ($localServiceNameOptional.isPresent()) {
        $builder.localServiceName((String)$localServiceNameOptional.get());
      }
      Optional $localIpOptional = getValueForPath(resolutionContext, context, Argument.of(String.class, "localIp"), "tracing.zipkin.local-ip");
      if ($localIpOptional.isPresent()) {
        $builder.localIp((String)$localIpOptional.get());
      }
      Optional $localPortOptional = getValueForPath(resolutionContext, context, Argument.of(int.class, "localPort"), "tracing.zipkin.local-port");
      if ($localPortOptional.isPresent()) {
        $builder.localPort(((Number)$localPortOptional.get()).intValue());
      }
      Optional $traceId128BitOptional = getValueForPath(resolutionContext, context, Argument.of(boolean.class, "traceId128Bit"), "tracing.zipkin.trace-id128-bit");
      if ($traceId128BitOptional.isPresent()) {
        $builder.traceId128Bit((boolean)$traceId128BitOptional.get());
      }
      Optional $supportsJoinOptional = getValueForPath(resolutionContext, context, Argument.of(boolean.class, "supportsJoin"), "tracing.zipkin.supports-join");
      if ($supportsJoinOptional.isPresent()) {
        $builder.supportsJoin((boolean)$supportsJoinOptional.get());
      }
    }
    beanInstance.setSamplerConfiguration(
        (BraveTracerConfiguration.SamplerConfiguration) super.getBeanForMethodArgument(resolutionContext, context, 1, 0, null)
    );
    beanInstance.setSampler(
        (Sampler) super.getBeanForMethodArgument(resolutionContext, context, 2, 0, null)
    );
    beanInstance.setCurrentTraceContext(
        (CurrentTraceContext) super.getBeanForMethodArgument(resolutionContext, context, 3, 0, null)
    );
    return beanInstance;
  }

  protected $BraveTracerConfiguration$Definition(Class clazz,
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructorReference) {
    super(clazz, 
        constructorReference, 
        $ANNOTATION_METADATA, 
        $INJECTION_METHODS, 
        null, 
        null, 
        null, 
        null, 
        $INFO, 
        $PRE_CONDITIONS, 
        $POST_CONDITIONS, 
        $FAILURE);
  }

  public $BraveTracerConfiguration$Definition() {
    this(BraveTracerConfiguration.class, $CONSTRUCTOR);
  }

  /**
   * Annotation metadata binding a setter argument to a property.
   * 
   * @param property the property name.
   * @return annotation metadata.
   */
  private static AnnotationMetadata propertyMetadata(String property) {
    Map<String, Map<CharSequence, Object>> annotations = Map.of(
        "io.micronaut.context.annotation.PropertySource",
        Map.of("value", new AnnotationValue[] {
          new AnnotationValue(
          "io.micronaut.context.annotation.Property", 
          Map.of("name", property), 
          AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
        }));
    return new DefaultAnnotationMetadata(annotations, Map.of(), Map.of(), annotations, Map.of(), false, false);
  }

  /**
   * Class value for Tracing, falling back to its name when the class cannot be loaded.
   * 
   * @return annotation class value.
   */
  private static final AnnotationClassValue loadTracingClassValue() {
    try {
      return new AnnotationClassValue(Tracing.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("brave.Tracing");
    }
  }
}
