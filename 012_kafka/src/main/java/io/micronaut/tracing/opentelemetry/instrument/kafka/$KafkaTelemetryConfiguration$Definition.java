package io.micronaut.tracing.opentelemetry.instrument.kafka;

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
 * The bean definition reference class for {@link KafkaTelemetryConfiguration}.
 *
 * @see KafkaTelemetryConfiguration
 */
@Generated(
  service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $KafkaTelemetryConfiguration$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
    Map.of("io.micronaut.context.annotation.ConfigurationProperties",Map.of("value","otel.instrumentation.kafka"),"io.micronaut.context.annotation.ConfigurationReader",Map.of("prefix","otel.instrumentation.kafka","prefixCalculated",true)),
    Map.of("io.micronaut.context.annotation.ConfigurationReader",Map.of("prefix","otel.instrumentation.kafka"),"jakarta.inject.Scope",Map.of(),"jakarta.inject.Singleton",Map.of()),
    Map.of("io.micronaut.context.annotation.ConfigurationReader",Map.of("prefix","otel.instrumentation.kafka"),"jakarta.inject.Scope",Map.of(),"jakarta.inject.Singleton",Map.of()),
    Map.of("io.micronaut.context.annotation.ConfigurationProperties",Map.of("value","otel.instrumentation.kafka"),"io.micronaut.context.annotation.ConfigurationReader",Map.of("prefix","otel.instrumentation.kafka","prefixCalculated",true)),
    Map.of("io.micronaut.context.annotation.ConfigurationReader",List.of("io.micronaut.context.annotation.ConfigurationProperties"),"jakarta.inject.Scope",List.of("jakarta.inject.Singleton"),"jakarta.inject.Singleton",List.of("io.micronaut.context.annotation.ConfigurationProperties")),
    false,
    false
  );

  private static Throwable $FAILURE;

  private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static AbstractInitializableBeanDefinition.MethodReference[] $INJECTION_METHODS;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"),false,false,true,false,true,false,false,false);

  static {
    try {
      $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(KafkaTelemetryConfiguration.class,"<init>",null,null);
      $INJECTION_METHODS = new AbstractInitializableBeanDefinition.MethodReference[] {
        new AbstractInitializableBeanDefinition.MethodReference(KafkaTelemetryConfiguration.class,"setWrapper",new Argument[] {
          Argument.of(boolean.class,"wrapper",new DefaultAnnotationMetadata(
            Map.of("io.micronaut.context.annotation.PropertySource",Map.of("value",new AnnotationValue[] {
              new AnnotationValue("io.micronaut.context.annotation.Property",Map.of("name","otel.instrumentation.kafka.wrapper"),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
            })),
            Map.of(),
            Map.of(),
            Map.of("io.micronaut.context.annotation.PropertySource",Map.of("value",new AnnotationValue[] {
              new AnnotationValue("io.micronaut.context.annotation.Property",Map.of("name","otel.instrumentation.kafka.wrapper"),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
            })),
            Map.of(),
            false,
            false
          ),null)
        },new DefaultAnnotationMetadata(
          Map.of("io.micronaut.context.annotation.PropertySource",Map.of("value",new AnnotationValue[] {
            new AnnotationValue("io.micronaut.context.annotation.Property",Map.of("name","otel.instrumentation.kafka.wrapper"),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
          })),
          Map.of(),
          Map.of(),
          Map.of("io.micronaut.context.annotation.PropertySource",Map.of("value",new AnnotationValue[] {
            new AnnotationValue("io.micronaut.context.annotation.Property",Map.of("name","otel.instrumentation.kafka.wrapper"),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
          })),
          Map.of(),
          false,
          false
        ))
      };
    } catch (Throwable e) {
      $FAILURE = e;
      $INJECTION_METHODS = null;
    }
  }

  /**
   * Load the bean definition.
   *
   * @return The bean definition
   */
  @Override
  public BeanDefinition load() {
    return new $KafkaTelemetryConfiguration$Definition();
  }

  @Override
  public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    final KafkaTelemetryConfiguration instance = new KafkaTelemetryConfiguration();
    this.inject(resolutionContext,context,instance);
    return instance;
  }

  @Override
  public Object inject(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
    KafkaTelemetryConfiguration beanInstance = (KafkaTelemetryConfiguration) bean;
    if (this.containsProperties(resolutionContext,context)) {
      if (this.containsPropertiesValue(resolutionContext,context,"otel.instrumentation.kafka.wrapper")) {
        beanInstance.setWrapper((Boolean)this.getPropertyValueForSetter(resolutionContext,context,"setWrapper",$INJECTION_METHODS[0].arguments[0],"otel.instrumentation.kafka.wrapper",null));
      }
    }
    return beanInstance;
  }

  protected $KafkaTelemetryConfiguration$Definition(Class beanType,
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(beanType,constructor,$ANNOTATION_METADATA,$INJECTION_METHODS,null,null,null,null,$INFO,new Condition[0],new Condition[0],$FAILURE);
  }

  public $KafkaTelemetryConfiguration$Definition() {
    this(KafkaTelemetryConfiguration.class,$CONSTRUCTOR);
  }
}
