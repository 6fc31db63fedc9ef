/*
 * Tells Micronaut's bean context how to produce a brave SpanCustomizer singleton by calling
 * spanCustomizer on a BraveTracerFactory bean with a resolved Tracing bean. The no-argument
 * constructor gives the base class the bean type, the factory type, the method name, inline
 * annotation metadata and one Tracing argument. That metadata carries two Requires conditions: a
 * Tracing bean must exist, and no SpanCustomizer bean may already exist. build fetches the factory
 * bean, resolves argument 0, calls the factory method and runs injectBean.
 * resolveAnnotationMetadata answers with the static metadata held by the reference class instead.
 */
package io.micronaut.tracing.brave;

import brave.SpanCustomizer;
import brave.Tracing;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;

/**
 * BeanFactory Definition for {@link brave.SpanCustomizer}.
 *
 */
public class $BraveTracerFactory$SpanCustomizerDefinition extends AbstractBeanDefinition<SpanCustomizer> implements BeanFactory<SpanCustomizer> {

  /**
   * Creates the definition for a bean produced by a factory method.
   */
  protected $BraveTracerFactory$SpanCustomizerDefinition(
      Class beanType,
      Class factoryType,
      String factoryMethodName,
      AnnotationMetadata annotationMetadata,
      boolean requiresReflection,
      Argument [] arguments
  ) {
    // Uses the factory-method form of the base constructor, which takes the factory class and the
    // method name; the constructor-only form takes neither.
    super(
        beanType,
        factoryType,
        factoryMethodName,
        annotationMetadata,
        requiresReflection,
        arguments
    );
  }

  /**
   * Default constructor.
   */
  public $BraveTracerFactory$SpanCustomizerDefinition() {
    // The first and fourth maps hold Singleton and the two Requires conditions, the second and
    // third hold Scope, and the last records that Scope is reached through Singleton. The lone
    // Argument, named tracing, is the one build resolves by index 0.
    this(
        SpanCustomizer.class,
        BraveTracerFactory.class,
        "spanCustomizer",
        new DefaultAnnotationMetadata(

            AnnotationUtil.internMapOf(
                "javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf(
                    "value", new AnnotationValue[] {
new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf(
    "beans", new AnnotationClassValue[] {
            loadTracingClassValue()
        }
)),
new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf(
    "missingBeans", new AnnotationClassValue[] {
            loadSpanCustomizerClassValue()
        }
))
}
                )
            ),
            AnnotationUtil.internMapOf(
                "javax.inject.Scope", Collections.EMPTY_MAP
            ),
            AnnotationUtil.internMapOf(
                "javax.inject.Scope", Collections.EMPTY_MAP
            ),
            AnnotationUtil.internMapOf(
    "javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf(
        "value", new AnnotationValue[] {
new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf(
    "beans", new AnnotationClassValue[] {
            loadTracingClassValue()
        }
)),
new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf(
    "missingBeans", new AnnotationClassValue[] {
            loadSpanCustomizerClassValue()
        }
))
}
    )
),
            AnnotationUtil.internMapOf(
    "javax.inject.Scope", AnnotationUtil.internListOf(
            "javax.inject.Singleton"
        )
)
        ),
        false,
        new Argument[] {
    // constructor
            Argument.of(Tracing.class, "tracing", null, null
    )
        }
    );
  }

  /**
   * Wraps the Tracing class for the beans condition. If touching the class throws any Throwable,
   * as when brave is not on the classpath, it falls back to a value holding only the class name,
   * so the metadata can still be built.
   */
  final static AnnotationClassValue loadTracingClassValue() {
    try {
      return new AnnotationClassValue(Tracing.class);
    } catch (Throwable e) { /* ignore */ }
    return new AnnotationClassValue("brave.Tracing");
  }
  /**
   * Same fallback for SpanCustomizer, which is used by the missingBeans condition.
   */
  final static AnnotationClassValue loadSpanCustomizerClassValue() {
    try {
      return new AnnotationClassValue(SpanCustomizer.class);
    } catch (Throwable e) { /* ignore */ }
    return new AnnotationClassValue("brave.SpanCustomizer");
  }


  @Override
  public SpanCustomizer build(BeanResolutionContext beanResolutionContext, BeanContext beanContext, BeanDefinition<SpanCustomizer> beanDefinition) {
    // Gets the factory bean through the same resolution context, resolves the Tracing declared as
    // argument 0 and calls spanCustomizer with it. The cast assumes the context is a
    // DefaultBeanContext; any other BeanContext makes it throw ClassCastException.
    SpanCustomizer $BEAN = ((DefaultBeanContext)beanContext).getBean(beanResolutionContext, BraveTracerFactory.class)
            .spanCustomizer((Tracing) super.getBeanForConstructorArgument(beanResolutionContext, beanContext, 0 ));
    // The new customizer goes through injectBean before it is returned, so any injection the base
    // class performs on it still happens.
    return (SpanCustomizer) injectBean(beanResolutionContext, beanContext, $BEAN);
  }

  /**
   * Injects the dependencies.
   *
   * @param resolutionContext The resolution context
   * @param context The context
   * @param bean The bean
   * @return The bean
  */
  @Override
  protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
    SpanCustomizer $instance = (SpanCustomizer) bean;
    // Only narrows the bean and the context types before delegating; no members of SpanCustomizer
    // are set here.
    return super.injectBean(resolutionContext, (DefaultBeanContext)context, $instance);
  }

  /**
   * @return Resolves the annotation metadata.
  */
  @Override protected AnnotationMetadata resolveAnnotationMetadata() {
    // This static metadata adds a third Requires, on BraveTracerConfiguration, and the Factory
    // annotation. Neither is in the inline metadata given to the constructor.
    return $BraveTracerFactory$SpanCustomizerDefinitionClass.$ANNOTATION_METADATA;
  }
}
