/*
 * Tells the bean context how to build the BraveTracerFactory singleton through its constructor,
 * which takes one BraveTracerConfiguration. Its metadata requires a BraveTracerConfiguration bean
 * and marks the class as a Factory. The SpanCustomizer definition relies on this when it fetches
 * this bean to call spanCustomizer. build resolves argument 0, calls the constructor and then
 * injectBean. resolveAnnotationMetadata returns the shared static metadata of the reference class.
 */
package io.micronaut.tracing.brave;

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
 * BeanFactory Definition for {@link BraveTracerFactory}.
 *
 */
public class $BraveTracerFactoryDefinition extends AbstractBeanDefinition<BraveTracerFactory> implements BeanFactory<BraveTracerFactory> {

  /**
   * Creates the definition for a bean built through its constructor.
   */
  protected $BraveTracerFactoryDefinition(
      Class beanType,
      AnnotationMetadata annotationMetadata,
      boolean requiresReflection,
      Argument [] arguments
  ) {
    // Constructor-only form of the base class: there is no factory type or method name, since the
    // bean is made with new.
    super(
        beanType,
        annotationMetadata,
        requiresReflection,
        arguments
    );
  }

  /**
   * Default constructor.
   */
  public $BraveTracerFactoryDefinition() {
    // The first two maps are null here, so the inline metadata lists Singleton and Scope only in
    // the third map, and Requirements and Factory only in the fourth. The static metadata fills
    // the first map as well. The single Argument is the constructor parameter that build resolves
    // by index 0.
    this(
        BraveTracerFactory.class,
        new DefaultAnnotationMetadata(
            null, null,
            AnnotationUtil.internMapOf(
            "javax.inject.Singleton", Collections.EMPTY_MAP, "javax.inject.Scope", Collections.EMPTY_MAP
        ),
            AnnotationUtil.internMapOf(
                "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf(
                    "value", new AnnotationValue[] {
new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf(
    "beans", new AnnotationClassValue[] {
            loadBraveTracerConfigurationClassValue()
        }
))
}
                ), "io.micronaut.context.annotation.Factory", Collections.EMPTY_MAP
            ),
            AnnotationUtil.internMapOf(
            "javax.inject.Singleton", AnnotationUtil.internListOf(
            "io.micronaut.context.annotation.Factory"
        ),            "javax.inject.Scope", AnnotationUtil.internListOf(
            "io.micronaut.context.annotation.Factory","javax.inject.Singleton"
        )
        )
        ),
        false,
        new Argument[] {
    // constructor
            Argument.of(BraveTracerConfiguration.class, "braveTracerConfiguration", null, null
    )
        }
    );
  }

  /**
   * Falls back to the class name if BraveTracerConfiguration cannot be loaded, so the Requires
   * value can still be built.
   */
  final static AnnotationClassValue loadBraveTracerConfigurationClassValue() {
    try {
      return new AnnotationClassValue(BraveTracerConfiguration.class);
    } catch (Throwable e) { /* ignore */ }
    return new AnnotationClassValue("io.micronaut.tracing.brave.BraveTracerConfiguration");
  }

  @Override
  public BraveTracerFactory build(BeanResolutionContext beanResolutionContext, BeanContext beanContext, BeanDefinition<BraveTracerFactory> beanDefinition) {
    // Argument 0 is resolved through the resolution context and cast to BraveTracerConfiguration
    // before being handed to the constructor.
    BraveTracerFactory $BEAN = new BraveTracerFactory(
              (BraveTracerConfiguration) super.getBeanForConstructorArgument(beanResolutionContext, beanContext, 0 )
            );
    // Runs the base class injection on the new factory before returning it.
    return (BraveTracerFactory) injectBean(beanResolutionContext, beanContext, $BEAN);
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
    BraveTracerFactory $instance = (BraveTracerFactory) bean;
    // Narrows the bean type and casts the context to DefaultBeanContext, which throws
    // ClassCastException for any other BeanContext.
    return super.injectBean(resolutionContext, (DefaultBeanContext)context, $instance);
  }

  /**
   * @return Resolves the annotation metadata.
  */
  @Override protected AnnotationMetadata resolveAnnotationMetadata() {
    // Returns the metadata from the reference class, whose first map also holds Requirements and
    // Factory.
    return $BraveTracerFactoryDefinitionClass.$ANNOTATION_METADATA;
  }
}
