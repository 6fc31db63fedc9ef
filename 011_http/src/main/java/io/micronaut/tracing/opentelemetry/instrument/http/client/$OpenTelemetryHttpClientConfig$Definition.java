package io.micronaut.tracing.opentelemetry.instrument.http.client;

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
 * Builds {@link OpenTelemetryHttpClientConfig} instances.
 *
 */
@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $OpenTelemetryHttpClientConfig$Definition extends AbstractInitializableBeanDefinitionAndReference {
  /**
   * Annotation metadata of OpenTelemetryHttpClientConfig.
   */
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
      // declared annotations
      Map.of("io.micronaut.context.annotation.ConfigurationProperties", Map.<CharSequence, Object>of("value", "otel.http.client"), "io.micronaut.context.annotation.ConfigurationReader", Map.<CharSequence, Object>of("prefix", "otel.http.client", "prefixCalculated", true)),
      // declared stereotypes
      Map.of("io.micronaut.context.annotation.ConfigurationReader", Map.<CharSequence, Object>of("prefix", "otel.http.client"), "jakarta.inject.Scope", Map.<CharSequence, Object>of(), "jakarta.inject.Singleton", Map.<CharSequence, Object>of()),
      // all stereotypes
      Map.of("io.micronaut.context.annotation.ConfigurationReader", Map.<CharSequence, Object>of("prefix", "otel.http.client"), "jakarta.inject.Scope", Map.<CharSequence, Object>of(), "jakarta.inject.Singleton", Map.<CharSequence, Object>of()),
      // all annotations
      Map.of("io.micronaut.context.annotation.ConfigurationProperties", Map.<CharSequence, Object>of("value", "otel.http.client"), "io.micronaut.context.annotation.ConfigurationReader", Map.<CharSequence, Object>of("prefix", "otel.http.client", "prefixCalculated", true)),
      // annotations by stereotype
      Map.of("io.micronaut.context.annotation.ConfigurationReader", List.<String>of("io.micronaut.context.annotation.ConfigurationProperties"),"jakarta.inject.Scope", List.<String>of("jakarta.inject.Singleton"),"jakarta.inject.Singleton", List.<String>of("io.micronaut.context.annotation.ConfigurationProperties")),
      false, false
  );

  private static final Throwable $FAILURE;

  private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static AbstractInitializableBeanDefinition.MethodReference[] $INJECTION_METHODS;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.<String>of("jakarta.inject.Singleton"), false, false, true, false, true, false, false, false);
  static {
    Throwable reflectionFailure = null;
    AbstractInitializableBeanDefinition.MethodOrFieldReference constructor = null;
    AbstractInitializableBeanDefinition.MethodReference[] methodInjection = null;
    try {
      constructor = new AbstractInitializableBeanDefinition.MethodReference(OpenTelemetryHttpClientConfig.class, "<init>",

          null, null);
      methodInjection =new AbstractInitializableBeanDefinition.MethodReference[] {
          new AbstractInitializableBeanDefinition.MethodReference(OpenTelemetryHttpClientConfig.class, "setResponseHeaders",
            new Argument[]{
              // argument: responseHeaders
              Argument.of(List.class,
               "responseHeaders",

               new DefaultAnnotationMetadata(
                // declared annotations
                Map.of("io.micronaut.context.annotation.PropertySource", Map.<CharSequence, Object>of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property", Map.<CharSequence, Object>of("name", "otel.http.client.response-headers"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nonnull", Map.<CharSequence, Object>of()),
                // declared stereotypes
                Map.of(),
                // all stereotypes
                Map.of(),
                // all annotations
                Map.of("io.micronaut.context.annotation.PropertySource", Map.<CharSequence, Object>of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property", Map.<CharSequence, Object>of("name", "otel.http.client.response-headers"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nonnull", Map.<CharSequence, Object>of()),
                // annotations by stereotype
                Map.of(),
                false, false
              )


              ,new Argument[]{Argument.of(String.class, "E")})

          }
          ,

          new DefaultAnnotationMetadata(
          // declared annotations
          Map.of("io.micronaut.context.annotation.PropertySource", Map.<CharSequence, Object>of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property", Map.<CharSequence, Object>of("name", "otel.http.client.response-headers"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nonnull", Map.<CharSequence, Object>of()),
          // declared stereotypes
          Map.of(),
          // all stereotypes
          Map.of(),
          // all annotations
          Map.of("io.micronaut.context.annotation.PropertySource", Map.<CharSequence, Object>of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property", Map.<CharSequence, Object>of("name", "otel.http.client.response-headers"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nonnull", Map.<CharSequence, Object>of()),
          // annotations by stereotype
          Map.of(),
          false, false
        )),
          new AbstractInitializableBeanDefinition.MethodReference(OpenTelemetryHttpClientConfig.class, "setRequestHeaders",
            new Argument[]{
              // argument: requestHeaders
              Argument.of(List.class,
               "requestHeaders",

               new DefaultAnnotationMetadata(
                // declared annotations
                Map.of("io.micronaut.context.annotation.PropertySource", Map.<CharSequence, Object>of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property", Map.<CharSequence, Object>of("name", "otel.http.client.request-headers"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nonnull", Map.<CharSequence, Object>of()),
                // declared stereotypes
                Map.of(),
                // all stereotypes
                Map.of(),
                // all annotations
                Map.of("io.micronaut.context.annotation.PropertySource", Map.<CharSequence, Object>of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property", Map.<CharSequence, Object>of("name", "otel.http.client.request-headers"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nonnull", Map.<CharSequence, Object>of()),
                // annotations by stereotype
                Map.of(),
                false, false
              )


              ,new Argument[]{Argument.of(String.class, "E")})

          }
          ,

          new DefaultAnnotationMetadata(
          // declared annotations
          Map.of("io.micronaut.context.annotation.PropertySource", Map.<CharSequence, Object>of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property", Map.<CharSequence, Object>of("name", "otel.http.client.request-headers"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nonnull", Map.<CharSequence, Object>of()),
          // declared stereotypes
          Map.of(),
          // all stereotypes
          Map.of(),
          // all annotations
          Map.of("io.micronaut.context.annotation.PropertySource", Map.<CharSequence, Object>of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property", Map.<CharSequence, Object>of("name", "otel.http.client.request-headers"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nonnull", Map.<CharSequence, Object>of()),
          // annotations by stereotype
          Map.of(),
          false, false
        ))
      };
    } catch (Throwable e) {
      reflectionFailure = e;
      methodInjection = null;
    }
    $FAILURE = reflectionFailure;
    $CONSTRUCTOR = constructor;
    $INJECTION_METHODS = methodInjection;
  }

  @Override
  public BeanDefinition load() {
    return new $OpenTelemetryHttpClientConfig$Definition();
  }

  @Override
  public boolean isEnabled(BeanContext beanContext) {
    return true;
  }

  @Override
  public boolean isEnabled(BeanContext beanContext, BeanResolutionContext resolutionContext) {
    return true;
  }

  @Override
  public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    final OpenTelemetryHttpClientConfig bean = new OpenTelemetryHttpClientConfig();
    inject(resolutionContext, context, bean);
    return bean;
  }

  @Override
  public Object inject(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
    OpenTelemetryHttpClientConfig beanInstance = (OpenTelemetryHttpClientConfig) bean;
    if (containsProperties(resolutionContext, context)) {
      boolean containsValue = containsPropertiesValue(resolutionContext, context, "otel.http.client.response-headers");

      if (containsValue) {
        beanInstance.setResponseHeaders((java.util.List<java.lang.String>  ) getPropertyValueForSetter(resolutionContext, context, "setResponseHeaders", $INJECTION_METHODS[0].arguments[0] , "otel.http.client.response-headers", null));
      }
      containsValue = containsPropertiesValue(resolutionContext, context, "otel.http.client.request-headers");

      if (containsValue) {
        beanInstance.setRequestHeaders((java.util.List<java.lang.String>  ) getPropertyValueForSetter(resolutionContext, context, "setRequestHeaders", $INJECTION_METHODS[1].arguments[0] , "otel.http.client.request-headers", null));
      }
    }
    return beanInstance;
  }

  /**
   * Constructor.
   * @param type The bean type
   * @param constructor The constructor reference
   */
  protected $OpenTelemetryHttpClientConfig$Definition(Class type,
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(type, constructor, $ANNOTATION_METADATA, $INJECTION_METHODS, null, null, null, null, $INFO, new Condition[0], new Condition[0], $FAILURE);
  }

  /**
   * Default constructor.
   */
  public $OpenTelemetryHttpClientConfig$Definition() {
    this(OpenTelemetryHttpClientConfig.class, $CONSTRUCTOR);
  }

}
