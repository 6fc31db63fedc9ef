package io.micronaut.tracing.opentelemetry.instrument.http.client;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.http.MutableHttpRequest;
import io.micronaut.http.annotation.Filter;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.inject.qualifiers.Qualifiers;
import io.micronaut.tracing.opentelemetry.instrument.util.OpenTelemetryExclusionsConfiguration;
import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Builds {@link OpenTelemetryClientFilter} instances.
 *
 */
@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $OpenTelemetryClientFilter$Definition extends AbstractInitializableBeanDefinitionAndReference {
  /**
   * Annotation metadata of OpenTelemetryClientFilter.
   */
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
      // declared annotations
      Map.of("io.micronaut.core.annotation.Internal", Map.<CharSequence, Object>of(), "io.micronaut.http.annotation.Filter", Map.<CharSequence, Object>of("value", new String[] {"${tracing.http.client.path:/**}"})),
      // declared stereotypes
      Map.of("jakarta.inject.Scope", Map.<CharSequence, Object>of(), "jakarta.inject.Singleton", Map.<CharSequence, Object>of()),
      // all stereotypes
      Map.of("jakarta.inject.Scope", Map.<CharSequence, Object>of(), "jakarta.inject.Singleton", Map.<CharSequence, Object>of()),
      // all annotations
      Map.of("io.micronaut.core.annotation.Internal", Map.<CharSequence, Object>of(), "io.micronaut.http.annotation.Filter", Map.<CharSequence, Object>of("value", new String[] {"${tracing.http.client.path:/**}"})),
      // annotations by stereotype
      Map.of("jakarta.inject.Scope", List.<String>of("jakarta.inject.Singleton"), "jakarta.inject.Singleton", List.<String>of("io.micronaut.http.annotation.Filter")),
      true, false
  );

  private static final Throwable $FAILURE;

  private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.<String>of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false);
  static {
    Throwable reflectionFailure = null;
    AbstractInitializableBeanDefinition.MethodOrFieldReference constructor = null;
    try {
      constructor = new AbstractInitializableBeanDefinition.MethodReference(OpenTelemetryClientFilter.class, "<init>",

          new Argument[]{
            // argument: exclusionsConfig
            Argument.of(OpenTelemetryExclusionsConfiguration.class,
             "exclusionsConfig",

             new DefaultAnnotationMetadata(
              // declared annotations
              Map.of("jakarta.annotation.Nullable", Map.<CharSequence, Object>of()),
              // declared stereotypes
              Map.of(),
              // all stereotypes
              Map.of(),
              // all annotations
              Map.of("jakarta.annotation.Nullable", Map.<CharSequence, Object>of()),
              // annotations by stereotype
              Map.of(),
              false, false
            )
            ,null
             ),

            // argument: instrumenter
            Argument.of(Instrumenter.class,
             "instrumenter",

             new DefaultAnnotationMetadata(
              // declared annotations
              Map.of("jakarta.inject.Named", Map.<CharSequence, Object>of("value", "micronautHttpClientTelemetryInstrumenter")),
              // declared stereotypes
              Map.of("jakarta.inject.Qualifier", Map.<CharSequence, Object>of()),
              // all stereotypes
              Map.of("jakarta.inject.Qualifier", Map.<CharSequence, Object>of()),
              // all annotations
              Map.of("jakarta.inject.Named", Map.<CharSequence, Object>of("value", "micronautHttpClientTelemetryInstrumenter")),
              // annotations by stereotype
              Map.of("jakarta.inject.Qualifier", List.<String>of("jakarta.inject.Named")),
              false, false
            )
            ,new Argument[]{
              // type variable: REQUEST
              Argument.of(MutableHttpRequest.class,
               "REQUEST",
             null
              ,new Argument[]{Argument.ofTypeVariable(Object.class, "B")})





              ,

              // type variable: RESPONSE
              Argument.of(Object.class,
               "RESPONSE")}
             ),}
          , null);
    } catch (Throwable e) {
      reflectionFailure = e;
    }
    $FAILURE = reflectionFailure;
    $CONSTRUCTOR = constructor;
    DefaultAnnotationMetadata.registerAnnotationDefaults(loadFilterAnnotationClassValue(), Map.of("excludeServiceId", new String[0], "methods", new String[0], "patternStyle", "ANT", "patterns", new String[0], "serviceId", new String[0], "value", new String[0]));
  }

  @Override
  public BeanDefinition load() {
    return new $OpenTelemetryClientFilter$Definition();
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
    return new OpenTelemetryClientFilter(
      (OpenTelemetryExclusionsConfiguration  ) super.getBeanForConstructorArgument(resolutionContext, context, 0, null),
      (Instrumenter  ) super.getBeanForConstructorArgument(resolutionContext, context, 1, Qualifiers.byName("micronautHttpClientTelemetryInstrumenter"))
    );
  }

  /**
   * Constructor.
   * @param type The bean type
   * @param constructor The constructor reference
   */
  protected $OpenTelemetryClientFilter$Definition(Class type,
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(type, constructor, $ANNOTATION_METADATA, null, null, null, null, null, $INFO, new Condition[0], new Condition[0], $FAILURE);
  }

  /**
   * Default constructor.
   */
  public $OpenTelemetryClientFilter$Definition() {
    this(OpenTelemetryClientFilter.class, $CONSTRUCTOR);
  }

  private static final AnnotationClassValue loadFilterAnnotationClassValue() {
    try {
      return new AnnotationClassValue(Filter.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.http.annotation.Filter");
    }
  }

}
