package io.micronaut.tracing.brave.http;

import brave.Tracing;
import brave.http.HttpClientHandler;
import brave.http.HttpClientRequest;
import brave.http.HttpClientResponse;
import brave.http.HttpTracing;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesPresenceOfBeansCondition;
import io.micronaut.context.conditions.MatchesPresenceOfClassesCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import jakarta.inject.Singleton;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * A bean definition produced at compile time for the {@link brave.http.HttpClientHandler} created by
 * {@link HttpTracingFactory}.
 */
@SuppressWarnings("ALL")
@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $HttpTracingFactory$HttpClientHandler1$Definition extends AbstractInitializableBeanDefinitionAndReference {
  /**
   * The AnnotationMetadata.
   */
  public static final AnnotationMetadata $ANNOTATION_METADATA = new AnnotationMetadataHierarchy(new AnnotationMetadata[]{
      new DefaultAnnotationMetadata(
          Map.of("io.micronaut.context.annotation.Factory", Map.of(),
              "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{
                  new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("beans", new AnnotationClassValue[]{tracingClassValue()}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
                  new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("classes", new AnnotationClassValue[]{httpTracingClassValue()}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),
              "jakarta.inject.Singleton", Map.of()),
          Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue())),
          Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue())),
          Map.of("io.micronaut.context.annotation.Factory", Map.of(),
              "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{
                  new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("beans", new AnnotationClassValue[]{tracingClassValue()}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
                  new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("classes", new AnnotationClassValue[]{httpTracingClassValue()}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),
              "jakarta.inject.Singleton", Map.of()),
          Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory")),
          false, false),
      new DefaultAnnotationMetadata(
          Map.of("jakarta.inject.Singleton", Map.of()),
          Map.of("jakarta.inject.Scope", Map.of()),
          Map.of("jakarta.inject.Scope", Map.of()),
          Map.of("jakarta.inject.Singleton", Map.of()),
          Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")),
          false, false)});

  private static final Throwable $FAILURE;

  private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static Map $TYPE_ARGUMENTS;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(
      Optional.of("jakarta.inject.Singleton"), false, false, true, false
      , false, false, false, false);

  private static final Condition[] $PRE_CONDITIONS = new Condition[] {
      new MatchesPresenceOfClassesCondition(new AnnotationClassValue[]{tracingClassValue()}),
          new MatchesPresenceOfClassesCondition(new AnnotationClassValue[]{httpTracingClassValue()})};

  private static final Condition[] $POST_CONDITIONS = new Condition[] {
      new MatchesPresenceOfBeansCondition(new AnnotationClassValue[]{tracingClassValue()})};

  static {
    AbstractInitializableBeanDefinition.MethodOrFieldReference constructor = null;
    Throwable failure = null;
    try {
     constructor = new AbstractInitializableBeanDefinition.MethodReference(HttpTracingFactory.class, "httpClientHandler", new Argument[]{Argument.of(HttpTracing.class,"httpTracing")},
         new DefaultAnnotationMetadata(
             Map.of("io.micronaut.context.annotation.Factory", Map.of(),
                 "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{
                     new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("beans", new AnnotationClassValue[]{tracingClassValue()}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
                     new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("classes", new AnnotationClassValue[]{httpTracingClassValue()}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),
                 "jakarta.inject.Singleton", Map.of()),
             Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue()), "jakarta.inject.Scope", Map.of()),
             Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue()), "jakarta.inject.Scope", Map.of()),
             Map.of("io.micronaut.context.annotation.Factory", Map.of(),
                 "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{
                     new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("beans", new AnnotationClassValue[]{tracingClassValue()}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
                     new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("classes", new AnnotationClassValue[]{httpTracingClassValue()}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),
                 "jakarta.inject.Singleton", Map.of()),
             Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory"), "jakarta.inject.Scope", List.of("jakarta.inject.Singleton")),
             false, false));
     $TYPE_ARGUMENTS = Map.of("brave.http.HttpClientHandler", new Argument[]{Argument.of(HttpClientRequest.class,"Req"),Argument.of(HttpClientResponse.class,"Resp")},"brave.http.HttpHandler", new Argument[]{});
    } catch(Throwable e) {
      failure = e;
     $TYPE_ARGUMENTS = null;
    }
    $CONSTRUCTOR = constructor;
    $FAILURE = failure;
  } 

  /**
   * Default constructor.
   */
  public $HttpTracingFactory$HttpClientHandler1$Definition() {
    this(HttpClientHandler.class, $CONSTRUCTOR);
  }

  @Override
  public BeanDefinition<HttpClientHandler<HttpClientRequest,HttpClientResponse>> load() {
    return new $HttpTracingFactory$HttpClientHandler1$Definition();
  }

  @Override
  public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    HttpTracingFactory $factoryBean = ((DefaultBeanContext)context).getBean(resolutionContext, HttpTracingFactory.class, null);
    resolutionContext.markDependentAsFactory();
    return $factoryBean.httpClientHandler((HttpTracing) super.getBeanForConstructorArgument(resolutionContext, context, 0, null));
  }

  /**
   * Constructs a new bean definition for the given arguments.
   *
   * @param beanType                    The bean type
   * @param constructor                 The constructor
   */
  protected $HttpTracingFactory$HttpClientHandler1$Definition(Class beanType,
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(beanType, constructor, $ANNOTATION_METADATA,  null, null, null, null, $TYPE_ARGUMENTS, $INFO, $PRE_CONDITIONS, $POST_CONDITIONS, $FAILURE);
  }

  // Falls back to the class name when the class is not on the classpath
  @SuppressWarnings("unchecked")
  private static final AnnotationClassValue tracingClassValue() {
    try {
      return new AnnotationClassValue(Tracing.class);
    } catch(Throwable e) {
      return new AnnotationClassValue("brave.Tracing");
    }
  }
  @SuppressWarnings("unchecked")
  private static final AnnotationClassValue httpTracingClassValue() {
    try {
      return new AnnotationClassValue(HttpTracing.class);
    } catch(Throwable e) {
      return new AnnotationClassValue("brave.http.HttpTracing");
    }
  }
  @SuppressWarnings("unchecked")
  private static final AnnotationClassValue singletonClassValue() {
    try {
      return new AnnotationClassValue(Singleton.class);
    } catch(Throwable e) {
      return new AnnotationClassValue("jakarta.inject.Singleton");
    }
  }
}
