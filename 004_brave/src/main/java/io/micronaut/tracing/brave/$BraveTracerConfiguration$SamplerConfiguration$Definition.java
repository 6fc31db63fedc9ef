package io.micronaut.tracing.brave;

import brave.sampler.CountingSampler;
import brave.sampler.Sampler;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesAbsenceOfBeansCondition;
import io.micronaut.context.conditions.MatchesPresenceOfClassesCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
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
 * <p>Builds bean definitions for the {@link BraveTracerConfiguration.SamplerConfiguration} class.</p>
 *
 */
@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $BraveTracerConfiguration$SamplerConfiguration$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
      Map.of(
        "io.micronaut.context.annotation.ConfigurationProperties",
        Map.of("value", "sampler"),
        "io.micronaut.context.annotation.ConfigurationReader",
        Map.of("prefix", "tracing.zipkin.sampler", "prefixCalculated", true),
        "io.micronaut.context.annotation.Requirements",
        Map.of("value", new AnnotationValue[] {
          new AnnotationValue(
          "io.micronaut.context.annotation.Requires", 
          Map.of("classes", new AnnotationClassValue[] {loadCountingSamplerClassValue()}), 
          AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
          new AnnotationValue(
          "io.micronaut.context.annotation.Requires", 
          Map.of("missingBeans", new AnnotationClassValue[] {loadSamplerClassValue()}), 
          AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
        })),
      Map.of(
        "io.micronaut.context.annotation.ConfigurationReader", 
        Map.of("prefix", "sampler"), 
        "jakarta.inject.Scope", 
        Map.of(), 
        "jakarta.inject.Singleton", 
        Map.of()),
      Map.of(
        "io.micronaut.context.annotation.ConfigurationReader", 
        Map.of("prefix", "sampler"), 
        "jakarta.inject.Scope", 
        Map.of(), 
        "jakarta.inject.Singleton", 
        Map.of()),
      Map.of(
        "io.micronaut.context.annotation.ConfigurationProperties",
        Map.of("value", "sampler"),
        "io.micronaut.context.annotation.ConfigurationReader",
        Map.of("prefix", "tracing.zipkin.sampler", "prefixCalculated", true),
        "io.micronaut.context.annotation.Requirements",
        Map.of("value", new AnnotationValue[] {
          new AnnotationValue(
          "io.micronaut.context.annotation.Requires", 
          Map.of("classes", new AnnotationClassValue[] {loadCountingSamplerClassValue()}), 
          AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
          new AnnotationValue(
          "io.micronaut.context.annotation.Requires", 
          Map.of("missingBeans", new AnnotationClassValue[] {loadSamplerClassValue()}), 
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
          BraveTracerConfiguration.SamplerConfiguration.class,
          "<init>",
          null, 
          null
      );
      $INJECTION_METHODS = new AbstractInitializableBeanDefinition.MethodReference[] {
        new AbstractInitializableBeanDefinition.MethodReference(
          BraveTracerConfiguration.SamplerConfiguration.class,
          "setProbability",
          new Argument[] {
            Argument.of(float.class, "probability", new DefaultAnnotationMetadata(
              Map.of(
                "io.micronaut.context.annotation.PropertySource",
                Map.of("value", new AnnotationValue[] {
                  new AnnotationValue(
                  "io.micronaut.context.annotation.Property", 
                  Map.of("name", "tracing.zipkin.sampler.probability"), 
                  AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                })),
              Map.of(), 
              Map.of(),
              Map.of(
                "io.micronaut.context.annotation.PropertySource",
                Map.of("value", new AnnotationValue[] {
                  new AnnotationValue(
                  "io.micronaut.context.annotation.Property", 
                  Map.of("name", "tracing.zipkin.sampler.probability"), 
                  AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                })),
              Map.of(), 
              false, false), null)
          },
          new DefaultAnnotationMetadata(
          Map.of(
            "io.micronaut.context.annotation.PropertySource",
            Map.of("value", new AnnotationValue[] {
              new AnnotationValue(
              "io.micronaut.context.annotation.Property", 
              Map.of("name", "tracing.zipkin.sampler.probability"), 
              AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
            })),
          Map.of(), 
          Map.of(),
          Map.of(
            "io.micronaut.context.annotation.PropertySource",
            Map.of("value", new AnnotationValue[] {
              new AnnotationValue(
              "io.micronaut.context.annotation.Property", 
              Map.of("name", "tracing.zipkin.sampler.probability"), 
              AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
            })),
          Map.of(), 
          false, false)
        )
      };
    } catch (Throwable e) {
      $FAILURE = e;
      $INJECTION_METHODS = null;
    }
    $PRE_CONDITIONS = new Condition[] {
      new MatchesPresenceOfClassesCondition(
          new AnnotationClassValue[] {
            loadCountingSamplerClassValue()
          }
      )
    };
    $POST_CONDITIONS = new Condition[] {
      new MatchesAbsenceOfBeansCondition(
          new AnnotationClassValue[] {
            loadSamplerClassValue()
          }
      )
    };
  }

  @Override
  public BeanDefinition load() {
    return new $BraveTracerConfiguration$SamplerConfiguration$Definition();
  }

  @Override
  @SuppressWarnings({
    "unchecked",
    "rawtypes"
  })
  public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    BraveTracerConfiguration.SamplerConfiguration instance = new BraveTracerConfiguration.SamplerConfiguration();
    inject(resolutionContext, context, instance);
    return instance;
  }

  @Override
  @SuppressWarnings({
    "unchecked",
    "rawtypes"
  })
  public Object inject(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
    BraveTracerConfiguration.SamplerConfiguration beanInstance = (BraveTracerConfiguration.SamplerConfiguration) bean;
    if(containsProperties(resolutionContext, context)) {
      if(containsPropertyValue(resolutionContext, context, "tracing.zipkin.sampler.probability")) {
        beanInstance.setProbability(((Number)getPropertyValueForSetter(resolutionContext, context, "setProbability", $INJECTION_METHODS[0].arguments[0], "tracing.zipkin.sampler.probability", null)).floatValue());
      }
    }
    return beanInstance;
  }

  protected $BraveTracerConfiguration$SamplerConfiguration$Definition(Class clazz,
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

  public $BraveTracerConfiguration$SamplerConfiguration$Definition() {
    this(BraveTracerConfiguration.SamplerConfiguration.class, $CONSTRUCTOR);
  }

  /**
   * Class value for CountingSampler, falling back to its name when the class cannot be loaded.
   * 
   * @return annotation class value.
   */
  private static final AnnotationClassValue loadCountingSamplerClassValue() {
    try {
      return new AnnotationClassValue(CountingSampler.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("brave.sampler.CountingSampler");
    }
  }

  /**
   * Class value for Sampler, falling back to its name when the class cannot be loaded.
   * 
   * @return annotation class value.
   */
  private static final AnnotationClassValue loadSamplerClassValue() {
    try {
      return new AnnotationClassValue(Sampler.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("brave.sampler.Sampler");
    }
  }
}
