package io.micronaut.tracing.brave.log;

import brave.propagation.CurrentTraceContext;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesPresenceOfClassesCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.annotation.NonNull;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import jakarta.inject.Singleton;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.slf4j.MDC;

/**
 * Bean definition for {@link Slf4jCurrentTraceContextFactory#currentTraceContext()}.
 *
 * @see Slf4jCurrentTraceContextFactory#currentTraceContext()
 */
@Generated(
        service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $Slf4jCurrentTraceContextFactory$CurrentTraceContext0$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new AnnotationMetadataHierarchy(new AnnotationMetadata[]{new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Factory", Map.of(
  ), "jakarta.inject.Singleton", Map.of(
  )), Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClassValue(
  ))), Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClassValue(
  ))), Map.of("io.micronaut.context.annotation.Factory", Map.of(
  ), "jakarta.inject.Singleton", Map.of(
  )), Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory")), false, false),new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Context", Map.of(
  ), "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("classes", new AnnotationClassValue[]{loadMdcClassValue(
  ), loadCurrentTraceContextClassValue(
  )}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}))
    , Map.of("jakarta.inject.Scope", Map.of(
    ), "jakarta.inject.Singleton", Map.of(
    )), Map.of("jakarta.inject.Scope", Map.of(
    ), "jakarta.inject.Singleton", Map.of(
    )), Map.of("io.micronaut.context.annotation.Context", Map.of(
    ), "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("classes", new AnnotationClassValue[]{loadMdcClassValue(
    ), loadCurrentTraceContextClassValue(
    )}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})), Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton"), "jakarta.inject.Singleton", List.of("io.micronaut.context.annotation.Context")), false, false)});
  private static final Throwable $FAILURE;

  private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false);

  private static final Condition[] $PRE_CONDITIONS;

  private static final Condition[] $POST_CONDITIONS;

  static {
    // A failure while resolving the factory method is kept and handed to the definition
    AbstractInitializableBeanDefinition.MethodOrFieldReference constructor = null;
    Throwable failure = null;
    try {
      constructor = new AbstractInitializableBeanDefinition.MethodReference(Slf4jCurrentTraceContextFactory.class, "currentTraceContext", null, new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Context", Map.of(
      ), "io.micronaut.context.annotation.Factory", Map.of(
      ), "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("classes", new AnnotationClassValue[]{loadMdcClassValue(
      ), loadCurrentTraceContextClassValue(
      )}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.inject.Singleton", Map.of(
      )), Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClassValue()), "jakarta.inject.Scope", Map.of(
      ), "jakarta.inject.Singleton", Map.of(
      )), Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClassValue()), "jakarta.inject.Scope", Map.of(
      ), "jakarta.inject.Singleton", Map.of(
      )), Map.of("io.micronaut.context.annotation.Context", Map.of(
      ), "io.micronaut.context.annotation.Factory", Map.of(
      ), "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("classes", new AnnotationClassValue[]{loadMdcClassValue(
      ), loadCurrentTraceContextClassValue(
      )}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.inject.Singleton", Map.of(
      )), Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory"), "jakarta.inject.Scope", List.of("jakarta.inject.Singleton"), "jakarta.inject.Singleton", List.of("io.micronaut.context.annotation.Context")), false, false));
    } catch (Throwable e) {
      failure = e;
    }
    $CONSTRUCTOR = constructor;
    $FAILURE = failure;
    $PRE_CONDITIONS = new Condition[]{new MatchesPresenceOfClassesCondition(new AnnotationClassValue[]{loadMdcClassValue(), loadCurrentTraceContextClassValue()})};
    $POST_CONDITIONS = new Condition[]{};
  }

  /**
   * @return A new instance of the bean definition
   */
  @NonNull
  public BeanDefinition load() {
    return new $Slf4jCurrentTraceContextFactory$CurrentTraceContext0$Definition();
  }

  @Override
  public boolean isContextScope() {
    return true;
  }

  @NonNull
  @Override
  public Object instantiate(@NonNull BeanResolutionContext resolutionContext,
      @NonNull BeanContext context) {
    Slf4jCurrentTraceContextFactory factoryBean = ((DefaultBeanContext) context).getBean(resolutionContext, Slf4jCurrentTraceContextFactory.class, null);
    resolutionContext.markDependentAsFactory();
    return factoryBean.currentTraceContext();
  }

  protected $Slf4jCurrentTraceContextFactory$CurrentTraceContext0$Definition(Class beanType,
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, null, $INFO, $PRE_CONDITIONS, $POST_CONDITIONS, $FAILURE);
  }

  public $Slf4jCurrentTraceContextFactory$CurrentTraceContext0$Definition() {
    this(CurrentTraceContext.class, $CONSTRUCTOR);
  }

  private static final AnnotationClassValue loadSingletonClassValue() {
    try {
      return new AnnotationClassValue(Singleton.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("jakarta.inject.Singleton");
    }
  }

  private static final AnnotationClassValue loadMdcClassValue() {
    try {
      return new AnnotationClassValue(MDC.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("org.slf4j.MDC");
    }
  }

  private static final AnnotationClassValue loadCurrentTraceContextClassValue() {
    try {
      return new AnnotationClassValue(CurrentTraceContext.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("brave.propagation.CurrentTraceContext");
    }
  }
}
