/*
 * Defines how the bean context builds the HttpClientSenderFactory itself. build resolves the one
 * HttpClientSenderConfiguration constructor argument, calls the factory's constructor and runs
 * injection on the result. The Sender definition then asks the context for this bean before
 * calling zipkinSender. The Requires on beans = HttpClientSenderConfiguration means the factory,
 * and so the Sender it produces, exists only when that configuration bean does.
 */
package io.micronaut.tracing.brave.sender;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.tracing.brave.BraveTracerConfiguration;

import java.util.Collections;

/**
 * Bean definition for {@link io.micronaut.tracing.brave.sender.HttpClientSenderFactory}.
 */
public class $HttpClientSenderFactoryDefinition extends AbstractBeanDefinition<HttpClientSenderFactory>
                            implements io.micronaut.inject.BeanFactory<HttpClientSenderFactory> {


  /**
   * Constructor will arg definitions for dependency injection.
   */
  @SuppressWarnings("unchecked")
  protected $HttpClientSenderFactoryDefinition(java.lang.Class beanType, io.micronaut.core.annotation.AnnotationMetadata annotationMetadata, boolean requiresReflection, Argument[] constructorArguments) {
    super(beanType, annotationMetadata, requiresReflection, constructorArguments);
  }

  /**
   * Default constructor.
   */
  public $HttpClientSenderFactoryDefinition() {
    // Singleton and Scope appear here through Factory, as the last map records. requiresReflection
    // is false because build calls the protected constructor directly from the same package.
    this(HttpClientSenderFactory.class,
    new DefaultAnnotationMetadata(
      null,

      null,

      AnnotationUtil.internMapOf(
        "javax.inject.Singleton",
        Collections.EMPTY_MAP,

        "javax.inject.Scope",
        Collections.EMPTY_MAP
      ),

      AnnotationUtil.internMapOf(
        "io.micronaut.context.annotation.Requirements",
        AnnotationUtil.internMapOf(
          "value",
          new AnnotationValue[]{new AnnotationValue(
                "io.micronaut.context.annotation.Requires",
                AnnotationUtil.internMapOf(
                "beans",
                    new AnnotationClassValue[]{
                    loadClassValue0()
                    }
                )
            )
          }
        ),

        "io.micronaut.context.annotation.Factory",
        Collections.EMPTY_MAP
      ),

      AnnotationUtil.internMapOf(
        "javax.inject.Singleton",
        AnnotationUtil.internListOf(
        "io.micronaut.context.annotation.Factory"
        ),

        "javax.inject.Scope",
        AnnotationUtil.internListOf(
        "io.micronaut.context.annotation.Factory",

        "javax.inject.Singleton"
        )
      )
    ),
    false,
    new Argument[]{ 
        Argument.of(io.micronaut.tracing.brave.BraveTracerConfiguration.HttpClientSenderConfiguration.class, "configuration", null,null)
      }
    );
  }

    /**
     * Falls back to the binary class name if the configuration class cannot be referenced, so the
     * beans requirement can still be built.
     */
    static AnnotationClassValue loadClassValue0() {{
    try {
      return new AnnotationClassValue(BraveTracerConfiguration.HttpClientSenderConfiguration.class);
    } catch(Throwable e) {
    return new AnnotationClassValue("io.micronaut.tracing.brave.BraveTracerConfiguration$HttpClientSenderConfiguration");
  }}
  }

  @Override
  public HttpClientSenderFactory build(io.micronaut.context.BeanResolutionContext resolutionContext, io.micronaut.context.BeanContext context, io.micronaut.inject.BeanDefinition<HttpClientSenderFactory> definition) {
    // Index 0 is the configuration Argument from the default constructor; zipkinSender later
    // builds the Sender from the configuration resolved here.
    HttpClientSenderFactory bean = new HttpClientSenderFactory((io.micronaut.tracing.brave.BraveTracerConfiguration.HttpClientSenderConfiguration)super.getBeanForConstructorArgument(resolutionContext, context, 0));
    // The new factory is returned through injectBean, the same path the Sender definition uses for
    // its bean.
    return (HttpClientSenderFactory) injectBean(resolutionContext, context, bean);
  }
  @Override
  protected Object injectBean(io.micronaut.context.BeanResolutionContext resolutionContext, io.micronaut.context.BeanContext context, Object bean) {
    // The cast fails with ClassCastException for any other type, and the context is passed on as a
    // DefaultBeanContext, so any other BeanContext implementation also fails here.
    HttpClientSenderFactory result = (HttpClientSenderFactory)bean;
    return super.injectBean(resolutionContext, (io.micronaut.context.DefaultBeanContext)context, bean);
  }
  
  @Override
  protected io.micronaut.core.annotation.AnnotationMetadata resolveAnnotationMetadata() {
    // Metadata comes from the static instance on the reference class, so the definition and the
    // reference share one object.
    return $HttpClientSenderFactoryDefinitionClass.$ANNOTATION_METADATA;
  }
}
