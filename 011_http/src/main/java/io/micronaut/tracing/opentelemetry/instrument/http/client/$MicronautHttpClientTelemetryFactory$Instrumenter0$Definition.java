package io.micronaut.tracing.opentelemetry.instrument.http.client;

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
import io.micronaut.http.HttpResponse;
import io.micronaut.http.MutableHttpRequest;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.inject.qualifiers.Qualifiers;
import io.opentelemetry.api.OpenTelemetry;
import io.opentelemetry.instrumentation.api.instrumenter.AttributesExtractor;
import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter;

import jakarta.inject.Singleton;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Bean definition for method {@link io.micronaut.tracing.opentelemetry.instrument.http.client.MicronautHttpClientTelemetryFactory#instrumenter(io.opentelemetry.api.OpenTelemetry, java.util.List)}.
 *
 */
@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $MicronautHttpClientTelemetryFactory$Instrumenter0$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new AnnotationMetadataHierarchy(new AnnotationMetadata[]{
        new DefaultAnnotationMetadata(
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
  ),
        new DefaultAnnotationMetadata(
      Map.of("io.micronaut.context.annotation.Prototype", Map.of(),
            "io.micronaut.context.annotation.Requirements", Map.of("value",
            new AnnotationValue[]{
    new AnnotationValue(
      "io.micronaut.context.annotation.Requires",
      Map.of("beans", new AnnotationClassValue[]{
                openTelemetryAnnotationClassValue()
		}),
      AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
    )
		}),
            "jakarta.inject.Named", Map.of("value", "micronautHttpClientTelemetryInstrumenter")),
      Map.of("io.micronaut.context.annotation.Bean", Map.of(),
            "jakarta.inject.Qualifier",
            Map.of(),
            "jakarta.inject.Scope",
            Map.of()),
      Map.of("io.micronaut.context.annotation.Bean", Map.of(),
            "jakarta.inject.Qualifier",
            Map.of(),
            "jakarta.inject.Scope",
            Map.of()),
      Map.of("io.micronaut.context.annotation.Prototype", Map.of(),
            "io.micronaut.context.annotation.Requirements", Map.of("value",
            new AnnotationValue[]{
    new AnnotationValue(
      "io.micronaut.context.annotation.Requires",
      Map.of("beans", new AnnotationClassValue[]{
                openTelemetryAnnotationClassValue()
		}),
      AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
    )
		}),
            "jakarta.inject.Named", Map.of("value", "micronautHttpClientTelemetryInstrumenter")),
      Map.of("io.micronaut.context.annotation.Bean", List.of("io.micronaut.context.annotation.Prototype"),
            "jakarta.inject.Qualifier",
            List.of("jakarta.inject.Named"),
            "jakarta.inject.Scope",
            List.of("io.micronaut.context.annotation.Prototype")),
      false,
      false
  )
	});

  private static final Throwable $FAILURE;

  private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static final Condition[] $PRE_CONDITIONS;

  private static final Condition[] $POST_CONDITIONS;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(
      Optional.of("io.micronaut.context.annotation.Prototype"),
      false,
      false,
      false,
      false,
      false,
      false,
      false,
      false
  );

  private static  Map $TYPE_ARGUMENTS;

  static {
    Throwable cachedFailure = null;

    AbstractInitializableBeanDefinition.MethodOrFieldReference cachedConstructor = null;
    try {
      cachedConstructor = new AbstractInitializableBeanDefinition.MethodReference(
            MicronautHttpClientTelemetryFactory.class,
        "instrumenter",
        new Argument[]{
          Argument.of(OpenTelemetry.class,"openTelemetry"),
          Argument.of(List.class,"extractors", new DefaultAnnotationMetadata(
      Map.of("io.micronaut.tracing.opentelemetry.instrument.http.client.MicronautHttpClientTelemetryFactory$Client", Map.of()),
      Map.of("jakarta.inject.Qualifier", Map.of()),
      Map.of("jakarta.inject.Qualifier", Map.of()),
      Map.of("io.micronaut.tracing.opentelemetry.instrument.http.client.MicronautHttpClientTelemetryFactory$Client", Map.of()),
      Map.of("jakarta.inject.Qualifier", List.of("io.micronaut.tracing.opentelemetry.instrument.http.client.MicronautHttpClientTelemetryFactory$Client")),
      false,
      false
    ),
      new Argument[]{
      Argument.of(AttributesExtractor.class,"E", null, new Argument[]{
      Argument.of(MutableHttpRequest.class,"REQUEST", null, new Argument[]{Argument.ofTypeVariable(Object.class,"B")}),
      Argument.of(HttpResponse.class,"RESPONSE", null, new Argument[]{Argument.ofTypeVariable(Object.class,"B")})}
    )})
        }, 
        new DefaultAnnotationMetadata(
      Map.of("io.micronaut.context.annotation.Factory", Map.of(),
            "io.micronaut.context.annotation.Prototype", Map.of(),
            "io.micronaut.context.annotation.Requirements", Map.of("value",
            new AnnotationValue[]{
    new AnnotationValue(
      "io.micronaut.context.annotation.Requires",
      Map.of("beans", new AnnotationClassValue[]{
                openTelemetryAnnotationClassValue()
		}),
      AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
    )
		}),
            "jakarta.inject.Named", Map.of("value", "micronautHttpClientTelemetryInstrumenter"),
            "jakarta.inject.Singleton", Map.of()),
      Map.of("io.micronaut.context.annotation.Bean", Map.of(),
            "io.micronaut.context.annotation.DefaultScope", Map.of("value",
            singletonAnnotationClassValue()),
            "jakarta.inject.Qualifier",
            Map.of(),
            "jakarta.inject.Scope",
            Map.of()),
      Map.of("io.micronaut.context.annotation.Bean", Map.of(),
            "io.micronaut.context.annotation.DefaultScope", Map.of("value",
            singletonAnnotationClassValue()),
            "jakarta.inject.Qualifier",
            Map.of(),
            "jakarta.inject.Scope",
            Map.of()),
      Map.of("io.micronaut.context.annotation.Factory", Map.of(),
            "io.micronaut.context.annotation.Prototype", Map.of(),
            "io.micronaut.context.annotation.Requirements", Map.of("value",
            new AnnotationValue[]{
    new AnnotationValue(
      "io.micronaut.context.annotation.Requires",
      Map.of("beans", new AnnotationClassValue[]{
                openTelemetryAnnotationClassValue()
		}),
      AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
    )
		}),
            "jakarta.inject.Named", Map.of("value", "micronautHttpClientTelemetryInstrumenter"),
            "jakarta.inject.Singleton", Map.of()),
      Map.of("io.micronaut.context.annotation.Bean", List.of("io.micronaut.context.annotation.Prototype"),
            "io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory"),
            "jakarta.inject.Qualifier",
            List.of("jakarta.inject.Named"),
            "jakarta.inject.Scope",
            List.of("io.micronaut.context.annotation.Prototype")),
      false,
      false
  ));

      $TYPE_ARGUMENTS = Map.of("io.opentelemetry.instrumentation.api.instrumenter.Instrumenter",
      new Argument[]{
      Argument.of(MutableHttpRequest.class,"REQUEST", null, new Argument[]{Argument.of(Object.class,"B")}),
      Argument.of(HttpResponse.class,"RESPONSE", null, new Argument[]{Argument.of(Object.class,"B")})
    });
    } catch (Throwable e) {
      cachedFailure = e;
      $TYPE_ARGUMENTS = null;
    }
    $FAILURE = cachedFailure;
    $CONSTRUCTOR = cachedConstructor;
    $PRE_CONDITIONS = new Condition[]{
        new MatchesPresenceOfClassesCondition(
                    new AnnotationClassValue[]{
              openTelemetryAnnotationClassValue()
        }
        )
      };
    $POST_CONDITIONS = new Condition[]{
        new MatchesPresenceOfBeansCondition(
                    new AnnotationClassValue[]{
              openTelemetryAnnotationClassValue()
        }
        )
      };
  }

  /**
   * Constructor.
   *
   */
  public $MicronautHttpClientTelemetryFactory$Instrumenter0$Definition() {
    this(Instrumenter.class, $CONSTRUCTOR);
  }

  @Override
  public BeanDefinition load() {
    return new $MicronautHttpClientTelemetryFactory$Instrumenter0$Definition();
  }

  @Override
  public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    AbstractInitializableBeanDefinition.MethodReference constructorDef = (AbstractInitializableBeanDefinition.MethodReference) $CONSTRUCTOR;
    final io.micronaut.tracing.opentelemetry.instrument.http.client.MicronautHttpClientTelemetryFactory factoryBean = ((DefaultBeanContext) context).getBean(resolutionContext, io.micronaut.tracing.opentelemetry.instrument.http.client.MicronautHttpClientTelemetryFactory.class, null);
    resolutionContext.markDependentAsFactory();
    return factoryBean.instrumenter((OpenTelemetry) super.getBeanForConstructorArgument(resolutionContext, context, 0, null),(List) super.getBeansOfTypeForConstructorArgument(resolutionContext, context, 1, constructorDef.arguments[1].getTypeParameters()[0], Qualifiers.byAnnotationSimple(constructorDef.arguments[1].getAnnotationMetadata(), "io.micronaut.tracing.opentelemetry.instrument.http.client.MicronautHttpClientTelemetryFactory$Client")));
  }

  /**
   * @param beanType The bean type
   * @param constructor The constructor
   */
  protected $MicronautHttpClientTelemetryFactory$Instrumenter0$Definition(Class beanType,
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, $TYPE_ARGUMENTS, $INFO, $PRE_CONDITIONS, $POST_CONDITIONS, $FAILURE);
  }

  private static final AnnotationClassValue singletonAnnotationClassValue() {
      try {
        return new AnnotationClassValue(Singleton.class);
      } catch (Throwable e) {
        return new AnnotationClassValue("jakarta.inject.Singleton");
      }
    }

  private static final AnnotationClassValue openTelemetryAnnotationClassValue() {
      try {
        return new AnnotationClassValue(OpenTelemetry.class);
      } catch (Throwable e) {
        return new AnnotationClassValue("io.opentelemetry.api.OpenTelemetry");
      }
    }
}
