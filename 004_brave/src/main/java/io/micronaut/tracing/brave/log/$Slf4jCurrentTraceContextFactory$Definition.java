package io.micronaut.tracing.brave.log;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.annotation.NonNull;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import jakarta.inject.Singleton;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Bean definition for {@link Slf4jCurrentTraceContextFactory}.
 *
 * @see Slf4jCurrentTraceContextFactory
 */
@Generated(
        service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $Slf4jCurrentTraceContextFactory$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Factory", Map.of(
  ), "jakarta.inject.Singleton", Map.of(
  )), Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClassValue(
  ))), Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClassValue(
  ))), Map.of("io.micronaut.context.annotation.Factory", Map.of(
  ), "jakarta.inject.Singleton", Map.of(
  )), Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory")), false, false);

  private static final Throwable $FAILURE;

  private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.empty(), false, false, true, false, false, false, false, false);

  static {
    // A failure while resolving the constructor is kept and handed to the definition
    AbstractInitializableBeanDefinition.MethodOrFieldReference constructor = null;
    Throwable failure = null;
    try {
      constructor = new AbstractInitializableBeanDefinition.MethodReference(Slf4jCurrentTraceContextFactory.class, "<init>", null, null);
    } catch (Throwable e) {
      failure = e;
    }
    $CONSTRUCTOR = constructor;
    $FAILURE = failure;
  }

  /**
   * @return A new instance of the bean definition
   */
  @NonNull
  public BeanDefinition load() {
    return new $Slf4jCurrentTraceContextFactory$Definition();
  }

  @Override
  public boolean isEnabled(@NonNull BeanContext context) {
    return true;
  }

  @Override
  public boolean isEnabled(@NonNull BeanContext context,
      @NonNull BeanResolutionContext resolutionContext) {
    return true;
  }

  @NonNull
  @Override
  public Object instantiate(@NonNull BeanResolutionContext resolutionContext,
      @NonNull BeanContext context) {
    return new Slf4jCurrentTraceContextFactory();
  }

  protected $Slf4jCurrentTraceContextFactory$Definition(Class beanType,
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, null, $INFO, new Condition[]{}, new Condition[]{}, $FAILURE);
  }

  public $Slf4jCurrentTraceContextFactory$Definition() {
    this(Slf4jCurrentTraceContextFactory.class, $CONSTRUCTOR);
  }

  private static final AnnotationClassValue loadSingletonClassValue() {
    try {
      return new AnnotationClassValue(Singleton.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("jakarta.inject.Singleton");
    }
  }
}
