package io.micronaut.tracing.opentracing.instrument.http;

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
 * The bean definition reference class for {@link TracingExclusionsConfiguration}.
 *
 * @see TracingExclusionsConfiguration
 */
@Generated(
  service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $TracingExclusionsConfiguration$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
    Map.of("io.micronaut.context.annotation.ConfigurationProperties",Map.of("value","tracing"),"io.micronaut.context.annotation.ConfigurationReader",Map.of("prefix","tracing","prefixCalculated",true)),
    Map.of("io.micronaut.context.annotation.ConfigurationReader",Map.of("prefix","tracing"),"jakarta.inject.Scope",Map.of(),"jakarta.inject.Singleton",Map.of()),
    Map.of("io.micronaut.context.annotation.ConfigurationReader",Map.of("prefix","tracing"),"jakarta.inject.Scope",Map.of(),"jakarta.inject.Singleton",Map.of()),
    Map.of("io.micronaut.context.annotation.ConfigurationProperties",Map.of("value","tracing"),"io.micronaut.context.annotation.ConfigurationReader",Map.of("prefix","tracing","prefixCalculated",true)),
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
      $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(TracingExclusionsConfiguration.class,"<init>",null,null);
      $INJECTION_METHODS = new AbstractInitializableBeanDefinition.MethodReference[] {
        new AbstractInitializableBeanDefinition.MethodReference(TracingExclusionsConfiguration.class,"setExclusions",new Argument[] {
          Argument.of(List.class,"exclusions",new DefaultAnnotationMetadata(
            Map.of("io.micronaut.context.annotation.PropertySource",Map.of("value",new AnnotationValue[] {
              new AnnotationValue<>("io.micronaut.context.annotation.Property",Map.of("name","tracing.exclusions"),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
            }),"jakarta.annotation.Nullable",Map.of()),
            Map.of(),
            Map.of(),
            Map.of("io.micronaut.context.annotation.PropertySource",Map.of("value",new AnnotationValue[] {
              new AnnotationValue<>("io.micronaut.context.annotation.Property",Map.of("name","tracing.exclusions"),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
            }),"jakarta.annotation.Nullable",Map.of()),
            Map.of(),
            false,
            false
          ),new Argument[] {
            Argument.of(String.class,"E")
          })
        },new DefaultAnnotationMetadata(
          Map.of("io.micronaut.context.annotation.PropertySource",Map.of("value",new AnnotationValue[] {
            new AnnotationValue<>("io.micronaut.context.annotation.Property",Map.of("name","tracing.exclusions"),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
          }),"jakarta.annotation.Nullable",Map.of()),
          Map.of(),
          Map.of(),
          Map.of("io.micronaut.context.annotation.PropertySource",Map.of("value",new AnnotationValue[] {
            new AnnotationValue<>("io.micronaut.context.annotation.Property",Map.of("name","tracing.exclusions"),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
          }),"jakarta.annotation.Nullable",Map.of()),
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
    return new $TracingExclusionsConfiguration$Definition();
  }

  @Override
  public boolean isEnabled(BeanContext context) {
    return true;
  }

  @Override
  public boolean isEnabled(BeanContext context,
      BeanResolutionContext resolutionContext) {
    return true;
  }

  @Override
  public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    final TracingExclusionsConfiguration instance = new TracingExclusionsConfiguration();
    this.inject(resolutionContext,context,instance);
    return instance;
  }

  @Override
  public Object inject(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
    TracingExclusionsConfiguration beanInstance = (TracingExclusionsConfiguration) bean;
    if (this.containsProperties(resolutionContext,context)) {
      if (this.containsPropertiesValue(resolutionContext,context,"tracing.exclusions")) {
        beanInstance.setExclusions((List)this.getPropertyValueForSetter(resolutionContext,context,"setExclusions",$INJECTION_METHODS[0].arguments[0],"tracing.exclusions",null));
      }
      return beanInstance;
    }
    return beanInstance;
  }

  protected $TracingExclusionsConfiguration$Definition(Class beanType,
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(beanType,constructor,$ANNOTATION_METADATA,$INJECTION_METHODS,null,null,null,null,$INFO,new Condition[0],new Condition[0],$FAILURE);
  }

  public $TracingExclusionsConfiguration$Definition() {
    this(TracingExclusionsConfiguration.class,$CONSTRUCTOR);
  }
}
