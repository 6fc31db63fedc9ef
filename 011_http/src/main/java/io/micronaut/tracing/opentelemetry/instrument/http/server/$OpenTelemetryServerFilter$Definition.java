package io.micronaut.tracing.opentelemetry.instrument.http.server;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesPresenceOfBeansCondition;
import io.micronaut.context.conditions.MatchesPresenceOfClassesCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.http.HttpRequest;
import io.micronaut.http.annotation.Filter;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.inject.qualifiers.Qualifiers;
import io.micronaut.tracing.opentelemetry.instrument.util.OpenTelemetryExclusionsConfiguration;
import io.opentelemetry.api.trace.Tracer;
import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Injection definition for {@link io.micronaut.tracing.opentelemetry.instrument.http.server.OpenTelemetryServerFilter}.
 *
 */
@Generated(
        service = "io.micronaut.inject.BeanDefinitionReference"
)
@SuppressWarnings("all")
public class $OpenTelemetryServerFilter$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Requirements",Map.of("value",new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires",Map.of("beans", new AnnotationClassValue[] {tracerClassValue()}),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),"io.micronaut.core.annotation.Internal",Map.of(),"io.micronaut.http.annotation.Filter",Map.of("value",new String[]{"${tracing.http.server.path:/**}"})),Map.of("jakarta.inject.Scope",Map.of(),"jakarta.inject.Singleton",Map.of()),Map.of("jakarta.inject.Scope",Map.of(),"jakarta.inject.Singleton",Map.of()),Map.of("io.micronaut.context.annotation.Requirements",Map.of("value",new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires",Map.of("beans", new AnnotationClassValue[] {tracerClassValue()}),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),"io.micronaut.core.annotation.Internal",Map.of(),"io.micronaut.http.annotation.Filter",Map.of("value",new String[]{"${tracing.http.server.path:/**}"})),Map.of("jakarta.inject.Scope",List.of("jakarta.inject.Singleton"),"jakarta.inject.Singleton",List.of("io.micronaut.http.annotation.Filter")),true,false);

  private static final Throwable $FAILURE;

  private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"),false,false,true,false,false,false,false,false);

  private static final Condition[] $PRE_CONDITIONS;

  private static final Condition[] $POST_CONDITIONS;

  static {
    AbstractInitializableBeanDefinition.MethodOrFieldReference constructor = null;
    Throwable failure = null;
    try {
      constructor = new AbstractInitializableBeanDefinition.MethodReference(OpenTelemetryServerFilter.class,"<init>",new Argument[]{Argument.of(OpenTelemetryExclusionsConfiguration.class,"exclusionsConfig",new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nullable",Map.of()),Map.of(),Map.of(),Map.of("jakarta.annotation.Nullable",Map.of()),Map.of(),false,false),null),Argument.of(Instrumenter.class,"instrumenter",new DefaultAnnotationMetadata(Map.of("jakarta.inject.Named",Map.of("value","micronautHttpServerTelemetryInstrumenter")),Map.of("jakarta.inject.Qualifier",Map.of()),Map.of("jakarta.inject.Qualifier",Map.of()),Map.of("jakarta.inject.Named",Map.of("value","micronautHttpServerTelemetryInstrumenter")),Map.of("jakarta.inject.Qualifier",List.of("jakarta.inject.Named")),false,false),new Argument[]{Argument.of(HttpRequest.class,"REQUEST",null,new Argument[]{Argument.ofTypeVariable(Object.class,"B")}),Argument.of(Object.class,"RESPONSE")})},null);
    } catch(Throwable e) {
      failure = e;
    }
    $CONSTRUCTOR = constructor;
    $FAILURE = failure;
    $PRE_CONDITIONS = new Condition[]{new MatchesPresenceOfClassesCondition(new AnnotationClassValue[] {tracerClassValue()})};
    $POST_CONDITIONS = new Condition[]{new MatchesPresenceOfBeansCondition(new AnnotationClassValue[] {tracerClassValue()})};
    DefaultAnnotationMetadata.registerAnnotationDefaults(filterClassValue(),Map.of("excludeServiceId",new String[]{},"methods",new String[]{},"patternStyle","ANT","patterns",new String[]{},"serviceId",new String[]{},"value",new String[]{}));
  }

  @Override
  public BeanDefinition load() {
    return new $OpenTelemetryServerFilter$Definition();
  }

  @Override
  public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    return new OpenTelemetryServerFilter((OpenTelemetryExclusionsConfiguration) super.getBeanForConstructorArgument(resolutionContext,context,0,null),(Instrumenter) super.getBeanForConstructorArgument(resolutionContext,context,1,Qualifiers.byName("micronautHttpServerTelemetryInstrumenter")));
  }

  protected $OpenTelemetryServerFilter$Definition(Class beanType,
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructorRef) {
    super(beanType,constructorRef,$ANNOTATION_METADATA,null,null,null,null,null,$INFO,$PRE_CONDITIONS,$POST_CONDITIONS,$FAILURE);
  }

  public $OpenTelemetryServerFilter$Definition() {
    this(OpenTelemetryServerFilter.class, $CONSTRUCTOR);
  }

  /**
   * @return The class value for Tracer
   */
  private static final AnnotationClassValue tracerClassValue() {
    try {
      return new AnnotationClassValue(Tracer.class);
    } catch(Throwable e) {
      return new AnnotationClassValue("io.opentelemetry.api.trace.Tracer");
    }
  }

  /**
   * @return The class value for Filter
   */
  private static final AnnotationClassValue filterClassValue() {
    try {
      return new AnnotationClassValue(Filter.class);
    } catch(Throwable e) {
      return new AnnotationClassValue("io.micronaut.http.annotation.Filter");
    }
  }
}
