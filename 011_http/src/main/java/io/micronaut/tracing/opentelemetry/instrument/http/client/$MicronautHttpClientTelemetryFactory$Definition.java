package io.micronaut.tracing.opentelemetry.instrument.http.client;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import jakarta.inject.Singleton;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Bean definition for {@link io.micronaut.tracing.opentelemetry.instrument.http.client.MicronautHttpClientTelemetryFactory}.
 * <p>
 * Beans produced by this class are @Singleton and bean scope is {@code Singleton}.
 * </p>
 *
 */
@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $MicronautHttpClientTelemetryFactory$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
      Map.of("io.micronaut.context.annotation.Factory", Map.of(),
            "jakarta.inject.Singleton", Map.of()),
      Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value",
            singletonAnnotationClassValue())),
      Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value",
            singletonAnnotationClassValue())),
      Map.of("io.micronaut.context.annotation.Factory", Map.of(),
            "jakarta.inject.Singleton", Map.of()),
      Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory")),
      false,
      false
  );

  private static final Throwable $FAILURE;

  private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(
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

  static {
    Throwable cachedFailure = null;
    AbstractInitializableBeanDefinition.MethodOrFieldReference cachedConstructor = null;
    try {
      cachedConstructor = new AbstractInitializableBeanDefinition.MethodReference(
            io.micronaut.tracing.opentelemetry.instrument.http.client.MicronautHttpClientTelemetryFactory.class,
        "<init>",
        null,
        null);
    } catch (Throwable e) {
      cachedFailure = e;
    }
    $FAILURE = cachedFailure;
    $CONSTRUCTOR = cachedConstructor;
  }

  /**
   * Constructor.
   *
   */
  public $MicronautHttpClientTelemetryFactory$Definition() {
    this(io.micronaut.tracing.opentelemetry.instrument.http.client.MicronautHttpClientTelemetryFactory.class, $CONSTRUCTOR);
  }

  @Override
  public BeanDefinition load() {
    return new $MicronautHttpClientTelemetryFactory$Definition();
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
    return new io.micronaut.tracing.opentelemetry.instrument.http.client.MicronautHttpClientTelemetryFactory();
  }

  /**
   * @param beanType The bean type
   * @param constructor The constructor
   */
  protected $MicronautHttpClientTelemetryFactory$Definition(Class beanType,
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, null, $INFO, new Condition[0], new Condition[0], $FAILURE);
  }

  private static final AnnotationClassValue singletonAnnotationClassValue() {
      try {
        return new AnnotationClassValue(Singleton.class);
      } catch (Throwable e) {
        return new AnnotationClassValue("jakarta.inject.Singleton");
      }
    }
}
