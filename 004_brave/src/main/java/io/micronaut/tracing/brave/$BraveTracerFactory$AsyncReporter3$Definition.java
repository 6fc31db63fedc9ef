package io.micronaut.tracing.brave;

import io.micronaut.context.AbstractInitializableBeanDefinition;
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
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import jakarta.inject.Singleton;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import zipkin2.Span;
import zipkin2.reporter.AsyncReporter;
import zipkin2.reporter.Reporter;

/**
 * <p>Builds bean definitions for the {@link AsyncReporter} class.</p>
 *
 */
@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $BraveTracerFactory$AsyncReporter3$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new AnnotationMetadataHierarchy(
      new DefaultAnnotationMetadata(
      Map.of(
        "io.micronaut.context.annotation.Factory", 
        Map.of(), 
        "io.micronaut.context.annotation.Requirements", 
        Map.of("value", new AnnotationValue[] {
          new AnnotationValue(
          "io.micronaut.context.annotation.Requires", 
          Map.of("beans", new AnnotationClassValue[] {loadBraveTracerConfigurationClassValue()}), 
          AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
        }), 
        "jakarta.inject.Singleton", 
        Map.of()),
      Map.of(
        "io.micronaut.context.annotation.DefaultScope", 
        Map.of("value", loadSingletonClassValue())),
      Map.of(
        "io.micronaut.context.annotation.DefaultScope", 
        Map.of("value", loadSingletonClassValue())),
      Map.of(
        "io.micronaut.context.annotation.Factory", 
        Map.of(), 
        "io.micronaut.context.annotation.Requirements", 
        Map.of("value", new AnnotationValue[] {
          new AnnotationValue(
          "io.micronaut.context.annotation.Requires", 
          Map.of("beans", new AnnotationClassValue[] {loadBraveTracerConfigurationClassValue()}), 
          AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
        }), 
        "jakarta.inject.Singleton", 
        Map.of()),
      Map.of(
        "io.micronaut.context.annotation.DefaultScope", 
        List.of("io.micronaut.context.annotation.Factory")),
      false, false),
      new DefaultAnnotationMetadata(
      Map.of(
        "io.micronaut.context.annotation.Prototype", 
        Map.of(), 
        "io.micronaut.context.annotation.Requirements", 
        Map.of("value", new AnnotationValue[] {
          new AnnotationValue(
          "io.micronaut.context.annotation.Requires", 
          Map.of("beans", new AnnotationClassValue[] {loadAsyncReporterConfigurationClassValue()}), 
          AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
          new AnnotationValue(
          "io.micronaut.context.annotation.Requires", 
          Map.of("missingBeans", new AnnotationClassValue[] {loadReporterClassValue()}), 
          AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
        })),
      Map.of(
        "io.micronaut.context.annotation.Bean", 
        Map.of(), 
        "jakarta.inject.Scope", 
        Map.of()),
      Map.of(
        "io.micronaut.context.annotation.Bean", 
        Map.of(), 
        "jakarta.inject.Scope", 
        Map.of()),
      Map.of(
        "io.micronaut.context.annotation.Prototype", 
        Map.of(), 
        "io.micronaut.context.annotation.Requirements", 
        Map.of("value", new AnnotationValue[] {
          new AnnotationValue(
          "io.micronaut.context.annotation.Requires", 
          Map.of("beans", new AnnotationClassValue[] {loadAsyncReporterConfigurationClassValue()}), 
          AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
          new AnnotationValue(
          "io.micronaut.context.annotation.Requires", 
          Map.of("missingBeans", new AnnotationClassValue[] {loadReporterClassValue()}), 
          AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
        })),
      Map.of(
        "io.micronaut.context.annotation.Bean", 
        List.of("io.micronaut.context.annotation.Prototype"), 
        "jakarta.inject.Scope", 
        List.of("io.micronaut.context.annotation.Prototype")),
      false, false));

  private static Throwable $FAILURE;

  private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static Map $TYPE_ARGUMENTS;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(
      Optional.of("io.micronaut.context.annotation.Prototype"),
      false, false, false, false, false, false, false, false
  );

  private static final Condition[] $PRE_CONDITIONS;

  private static final Condition[] $POST_CONDITIONS;

  static {
    try {
      $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(
          BraveTracerFactory.class,
          "asyncReporter",
          new Argument[] {
            Argument.of(AsyncReporterConfiguration.class, "configuration")
          }, 
          new DefaultAnnotationMetadata(
          Map.of(
            "io.micronaut.context.annotation.Factory", 
            Map.of(), 
            "io.micronaut.context.annotation.Prototype", 
            Map.of(), 
            "io.micronaut.context.annotation.Requirements", 
            Map.of("value", new AnnotationValue[] {
              new AnnotationValue(
              "io.micronaut.context.annotation.Requires", 
              Map.of("beans", new AnnotationClassValue[] {loadAsyncReporterConfigurationClassValue()}), 
              AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
              new AnnotationValue(
              "io.micronaut.context.annotation.Requires", 
              Map.of("missingBeans", new AnnotationClassValue[] {loadReporterClassValue()}), 
              AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
            }), 
            "jakarta.inject.Singleton", 
            Map.of()),
          Map.of(
            "io.micronaut.context.annotation.Bean", 
            Map.of(), 
            "io.micronaut.context.annotation.DefaultScope", 
            Map.of("value", loadSingletonClassValue()), 
            "jakarta.inject.Scope", 
            Map.of()),
          Map.of(
            "io.micronaut.context.annotation.Bean", 
            Map.of(), 
            "io.micronaut.context.annotation.DefaultScope", 
            Map.of("value", loadSingletonClassValue()), 
            "jakarta.inject.Scope", 
            Map.of()),
          Map.of(
            "io.micronaut.context.annotation.Factory", 
            Map.of(), 
            "io.micronaut.context.annotation.Prototype", 
            Map.of(), 
            "io.micronaut.context.annotation.Requirements", 
            Map.of("value", new AnnotationValue[] {
              new AnnotationValue(
              "io.micronaut.context.annotation.Requires", 
              Map.of("beans", new AnnotationClassValue[] {loadAsyncReporterConfigurationClassValue()}), 
              AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
              new AnnotationValue(
              "io.micronaut.context.annotation.Requires", 
              Map.of("missingBeans", new AnnotationClassValue[] {loadReporterClassValue()}), 
              AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
            }), 
            "jakarta.inject.Singleton", 
            Map.of()),
          Map.of(
            "io.micronaut.context.annotation.Bean", 
            List.of("io.micronaut.context.annotation.Prototype"), 
            "io.micronaut.context.annotation.DefaultScope", 
            List.of("io.micronaut.context.annotation.Factory"), 
            "jakarta.inject.Scope", 
            List.of("io.micronaut.context.annotation.Prototype")),
          false, false)
      );
      $TYPE_ARGUMENTS = Map.of("java.io.Closeable", new Argument[0], "java.io.Flushable", new Argument[0], "java.lang.AutoCloseable", new Argument[0], "zipkin2.reporter.AsyncReporter", new Argument[] {
        Argument.of(Span.class, "S")
      }, "zipkin2.reporter.Component", new Argument[0], "zipkin2.reporter.Reporter", new Argument[] {
        Argument.of(Span.class, "S")
      });
    }
    catch(Throwable e) {
      $FAILURE = e;
      $TYPE_ARGUMENTS = null;
    }
    $PRE_CONDITIONS = new Condition[] {
      new MatchesPresenceOfClassesCondition(
          new AnnotationClassValue[] {
            loadAsyncReporterConfigurationClassValue()
          }
      ), new MatchesPresenceOfClassesCondition(
          new AnnotationClassValue[] {
            loadBraveTracerConfigurationClassValue()
          }
      )
    };
    $POST_CONDITIONS = new Condition[] {
      new MatchesPresenceOfBeansCondition(
          new AnnotationClassValue[] {
            loadAsyncReporterConfigurationClassValue()
          }
      ), new MatchesAbsenceOfBeansCondition(
          new AnnotationClassValue[] {
            loadReporterClassValue()
          }
      ), new MatchesPresenceOfBeansCondition(
          new AnnotationClassValue[] {
            loadBraveTracerConfigurationClassValue()
          }
      )
    };
  }

  @Override
  public BeanDefinition load() {
    return new $BraveTracerFactory$AsyncReporter3$Definition();
  }

  @Override
  @SuppressWarnings({
    "unchecked",
    "rawtypes"
  })
  public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    BraveTracerFactory factoryBean = ((io.micronaut.context.DefaultBeanContext)context).getBean(resolutionContext, BraveTracerFactory.class, null);
    resolutionContext.markDependentAsFactory();
    return factoryBean.asyncReporter((AsyncReporterConfiguration) super.getBeanForConstructorArgument(resolutionContext, context, 0, null));
  }

  protected $BraveTracerFactory$AsyncReporter3$Definition(Class clazz,
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructorReference) {
    super(clazz, 
        constructorReference, 
        $ANNOTATION_METADATA, 
        null, 
        null, 
        null, 
        null, 
        $TYPE_ARGUMENTS, 
        $INFO, 
        $PRE_CONDITIONS, 
        $POST_CONDITIONS, 
        $FAILURE);
  }

  public $BraveTracerFactory$AsyncReporter3$Definition() {
    this(AsyncReporter.class, $CONSTRUCTOR);
  }

  /**
   * Class value for BraveTracerConfiguration, falling back to its name when the class cannot be loaded.
   * 
   * @return annotation class value.
   */
  private static final AnnotationClassValue loadBraveTracerConfigurationClassValue() {
    try {
      return new AnnotationClassValue(BraveTracerConfiguration.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.tracing.brave.BraveTracerConfiguration");
    }
  }

  /**
   * Class value for Singleton, falling back to its name when the class cannot be loaded.
   * 
   * @return annotation class value.
   */
  private static final AnnotationClassValue loadSingletonClassValue() {
    try {
      return new AnnotationClassValue(Singleton.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("jakarta.inject.Singleton");
    }
  }

  /**
   * Class value for AsyncReporterConfiguration, falling back to its name when the class cannot be loaded.
   * 
   * @return annotation class value.
   */
  private static final AnnotationClassValue loadAsyncReporterConfigurationClassValue() {
    try {
      return new AnnotationClassValue(AsyncReporterConfiguration.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.tracing.brave.AsyncReporterConfiguration");
    }
  }

  /**
   * Class value for Reporter, falling back to its name when the class cannot be loaded.
   * 
   * @return annotation class value.
   */
  private static final AnnotationClassValue loadReporterClassValue() {
    try {
      return new AnnotationClassValue(Reporter.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("zipkin2.reporter.Reporter");
    }
  }
}
