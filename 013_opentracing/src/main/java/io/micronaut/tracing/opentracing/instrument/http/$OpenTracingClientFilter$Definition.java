package io.micronaut.tracing.opentracing.instrument.http;

import io.micronaut.context.AbstractInitializableBeanDefinition.MethodOrFieldReference;
import io.micronaut.context.AbstractInitializableBeanDefinition.MethodReference;
import io.micronaut.context.AbstractInitializableBeanDefinition.PrecalculatedInfo;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesAbsenceOfBeansCondition;
import io.micronaut.context.conditions.MatchesPresenceOfBeansCondition;
import io.micronaut.context.conditions.MatchesPresenceOfClassesCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.convert.ConversionService;
import io.micronaut.core.order.Ordered;
import io.micronaut.core.type.Argument;
import io.micronaut.http.annotation.Filter;
import io.micronaut.http.filter.HttpClientFilter;
import io.micronaut.http.filter.HttpFilter;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.opentracing.Tracer;
import io.opentracing.noop.NoopTracer;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $OpenTracingClientFilter$Definition extends AbstractInitializableBeanDefinitionAndReference<OpenTracingClientFilter> {
  public static final AnnotationMetadata $ANNOTATION_METADATA;

  private static Throwable $FAILURE_CAUSE;

  private static MethodOrFieldReference $CONSTRUCTOR;

  private static final PrecalculatedInfo $INFO;

  private static Set $EXPOSED_TYPES;

  private static final Condition[] $PRE_CONDITIONS;

  private static final Condition[] $POST_CONDITIONS;

  static {
    try {
    $CONSTRUCTOR = new MethodReference(OpenTracingClientFilter.class, "<init>", new Argument[]{Argument.of(Tracer.class, "tracer"),Argument.of(ConversionService.class, "conversionService"),Argument.of(TracingExclusionsConfiguration.class, "exclusionsConfig", new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nullable", Map.of()),Map.of(), Map.of(), Map.of("jakarta.annotation.Nullable", Map.of()), Map.of(), false, false), null)}, null);
    } catch(Throwable e) {
      $FAILURE_CAUSE = e;
    }
    $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("beans", new AnnotationClassValue[]{$OpenTracingClientFilter$Definition.$tracerClassValue()}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("missingBeans", new AnnotationClassValue[]{$OpenTracingClientFilter$Definition.$noopTracerClassValue()}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "io.micronaut.core.annotation.Internal", Map.of(), "io.micronaut.http.annotation.Filter", Map.of("value", new String[]{"${tracing.http.client.path:/**}"})), Map.of("jakarta.inject.Scope", Map.of(), "jakarta.inject.Singleton", Map.of()), Map.of("jakarta.inject.Scope", Map.of(), "jakarta.inject.Singleton", Map.of()), Map.of("io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("beans", new AnnotationClassValue[]{$OpenTracingClientFilter$Definition.$tracerClassValue()}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("missingBeans", new AnnotationClassValue[]{$OpenTracingClientFilter$Definition.$noopTracerClassValue()}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "io.micronaut.core.annotation.Internal", Map.of(), "io.micronaut.http.annotation.Filter", Map.of("value", new String[]{"${tracing.http.client.path:/**}"})), Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton"), "jakarta.inject.Singleton", List.of("io.micronaut.http.annotation.Filter")),true,false);
    $INFO = new PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"),false,false,true,false,false,false,false,false);
    try {
      $EXPOSED_TYPES = Set.of(OpenTracingClientFilter.class,AbstractOpenTracingFilter.class,HttpFilter.class,Ordered.class,HttpClientFilter.class);
    } catch(Throwable e) {
      $EXPOSED_TYPES = Set.of();
    }
    $PRE_CONDITIONS = new Condition[]{new MatchesPresenceOfClassesCondition(new AnnotationClassValue[]{$OpenTracingClientFilter$Definition.$tracerClassValue()})};
    $POST_CONDITIONS = new Condition[]{new MatchesPresenceOfBeansCondition(new AnnotationClassValue[]{$OpenTracingClientFilter$Definition.$tracerClassValue()}),new MatchesAbsenceOfBeansCondition(new AnnotationClassValue[]{$OpenTracingClientFilter$Definition.$noopTracerClassValue()})};
    DefaultAnnotationMetadata.registerAnnotationDefaults($OpenTracingClientFilter$Definition.$filterClassValue(), Map.of("excludeServiceId", new String[]{}, "methods", new String[]{}, "patternStyle", "ANT", "patterns", new String[]{}, "serviceId", new String[]{}, "value", new String[]{}));
  }

  @Override
  public BeanDefinition load() {
    return new $OpenTracingClientFilter$Definition();
  }

  public OpenTracingClientFilter instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    return new OpenTracingClientFilter((Tracer)super.getBeanForConstructorArgument(resolutionContext, context, 0, null),context.getConversionService(),(TracingExclusionsConfiguration)super.getBeanForConstructorArgument(resolutionContext, context, 2, null));
  }

  public Set getExposedTypes() {
    return $EXPOSED_TYPES;
  }

  public boolean isCandidateBean(Argument beanType) {
    return beanType.getType().isAssignableFrom(OpenTracingClientFilter.class);
  }

  protected $OpenTracingClientFilter$Definition(Class type, MethodOrFieldReference constructor) {
    super(type, constructor, $ANNOTATION_METADATA, null, null, null, null, null, $INFO, $PRE_CONDITIONS, $POST_CONDITIONS, $FAILURE_CAUSE);
  }

  public $OpenTracingClientFilter$Definition() {
    this(OpenTracingClientFilter.class, $CONSTRUCTOR);
  }

  public boolean isParallel() {
    return false;
  }

  private static final AnnotationClassValue $tracerClassValue() {
    try {
      return new AnnotationClassValue(Tracer.class);
    } catch(Throwable e) {
      return  new AnnotationClassValue("io.opentracing.Tracer");
    }
  }

  private static final AnnotationClassValue $noopTracerClassValue() {
    try {
      return new AnnotationClassValue(NoopTracer.class);
    } catch(Throwable e) {
      return  new AnnotationClassValue("io.opentracing.noop.NoopTracer");
    }
  }

  private static final AnnotationClassValue $filterClassValue() {
    try {
      return new AnnotationClassValue(Filter.class);
    } catch(Throwable e) {
      return  new AnnotationClassValue("io.micronaut.http.annotation.Filter");
    }
  }
}
