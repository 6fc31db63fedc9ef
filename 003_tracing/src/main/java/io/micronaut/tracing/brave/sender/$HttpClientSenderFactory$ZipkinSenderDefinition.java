/*
 * Tells the Micronaut bean context how to produce the zipkin Sender singleton by calling
 * zipkinSender on an HttpClientSenderFactory bean. build first fetches the factory bean from the
 * context. It then resolves the single LoadBalancerResolver argument declared in the default
 * constructor, calls the factory method and passes the result through injectBean. The bean carries
 * a requirement that no other Sender bean exists, so a Sender bean defined elsewhere takes its
 * place. The annotation metadata read at runtime comes from the static instance held by the
 * matching reference class.
 */
package io.micronaut.tracing.brave.sender;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.type.Argument;
import io.micronaut.core.util.CollectionUtils;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

import zipkin2.reporter.Sender;

/**
 * Bean definition for the {@link Sender} created by {@link HttpClientSenderFactory}.
 */
public class $HttpClientSenderFactory$ZipkinSenderDefinition extends AbstractBeanDefinition<Sender> implements io.micronaut.inject.BeanFactory<Sender> {
  
  public Sender build(io.micronaut.context.BeanResolutionContext resolutionContext, io.micronaut.context.BeanContext context, io.micronaut.inject.BeanDefinition<Sender> definition) {
    // The factory is itself a bean, so it is fetched through the context rather than constructed
    // here. The cast means the context must be a DefaultBeanContext, or a ClassCastException is
    // thrown before anything is built.
    HttpClientSenderFactory factoryBean = ((io.micronaut.context.DefaultBeanContext)context).getBean(resolutionContext, io.micronaut.tracing.brave.sender.HttpClientSenderFactory.class);
    // Index 0 refers to the loadBalancerResolver Argument declared in the default constructor, so
    // that array's order and this index must stay in step.
    Sender bean = factoryBean.zipkinSender(
      (io.micronaut.http.client.LoadBalancerResolver)super.getBeanForConstructorArgument(resolutionContext, context, 0));
    // Injection runs on whatever zipkinSender returned, after the factory has built it.
    return (Sender) injectBean(resolutionContext, context, bean);
  }
        
  /**
   * Constructor will arg definitions for dependency injection.
   */
  @SuppressWarnings("unchecked")
  protected $HttpClientSenderFactory$ZipkinSenderDefinition(java.lang.Class beanType, Class factoryType, String method, io.micronaut.core.annotation.AnnotationMetadata annotationMetadata, boolean requiresReflection, Argument[] constructorArguments) {
    // The factoryType and method name tie this definition to zipkinSender on
    // HttpClientSenderFactory rather than to a constructor of Sender.
    super(beanType, factoryType, method, annotationMetadata, requiresReflection, constructorArguments);
  }

  /**
   * Default constructor.
   */
  public $HttpClientSenderFactory$ZipkinSenderDefinition() {
    // requiresReflection is false because build calls the factory method directly. The Requires
    // entry carries missingBeans = Sender, so the definition is skipped when another Sender bean
    // is present, and the last map records that the Scope stereotype comes through Singleton.
    this(Sender.class, 
    HttpClientSenderFactory.class,
    "zipkinSender",
    new DefaultAnnotationMetadata(
      AnnotationUtil.internMapOf(
        "io.micronaut.context.annotation.Bean",
        Collections.EMPTY_MAP,

        "javax.inject.Singleton",
        Collections.EMPTY_MAP,

        "io.micronaut.context.annotation.Requirements",
        AnnotationUtil.internMapOf(
          "value",
          new AnnotationValue[]{new AnnotationValue(
                "io.micronaut.context.annotation.Requires",
                AnnotationUtil.internMapOf(
                "missingBeans",
                    new AnnotationClassValue[]{
                    loadClassValue0()
                    }
                )
            )
          }
        )
      ),

      AnnotationUtil.internMapOf(
        "javax.inject.Scope",
        Collections.EMPTY_MAP
      ),

      AnnotationUtil.internMapOf(
        "javax.inject.Scope",
        Collections.EMPTY_MAP
      ),

      AnnotationUtil.internMapOf(
        "io.micronaut.context.annotation.Bean",
        Collections.EMPTY_MAP,

        "javax.inject.Singleton",
        Collections.EMPTY_MAP,

        "io.micronaut.context.annotation.Requirements",
        AnnotationUtil.internMapOf(
          "value",
          new AnnotationValue[]{new AnnotationValue(
                "io.micronaut.context.annotation.Requires",
                AnnotationUtil.internMapOf(
                "missingBeans",
                    new AnnotationClassValue[]{
                    loadClassValue0()
                    }
                )
            )
          }
        )
      ),

      AnnotationUtil.internMapOf(
        "javax.inject.Scope",
        AnnotationUtil.internListOf(
        "javax.inject.Singleton"
        )
      )
    ),
    false,
    new Argument[]{ 
        Argument.of(io.micronaut.http.client.LoadBalancerResolver.class, "loadBalancerResolver", null,null)
      }
    );
  }

    /**
     * Builds the class value for Sender that the missingBeans requirement refers to.
     */
    static AnnotationClassValue loadClassValue0() {{
    try {
      return new AnnotationClassValue(Sender.class);
    } catch(Throwable e) {
    // If referencing Sender.class throws, for example because the class cannot be loaded, the
    // value is built from the class name so the metadata can still be created.
    return new AnnotationClassValue("zipkin2.reporter.Sender");
  }}
  }

  @Override
  protected Object injectBean(io.micronaut.context.BeanResolutionContext resolutionContext, io.micronaut.context.BeanContext context, Object bean) {
    // The cast throws ClassCastException before any injection if the bean is not a Sender.
    Sender result = (Sender)bean;
    return super.injectBean(resolutionContext, (io.micronaut.context.DefaultBeanContext)context, bean);
  }
  
  @Override
  protected io.micronaut.core.annotation.AnnotationMetadata resolveAnnotationMetadata() {
    // Returns the shared static metadata of the reference class, which also carries the factory
    // class's Factory annotation and its beans requirement, rather than the metadata built in the
    // default constructor.
    return $HttpClientSenderFactory$ZipkinSenderDefinitionClass.$ANNOTATION_METADATA;
  }
  
  /**
   * Each key names an interface in Sender's type hierarchy, mapped to null because Closeable and
   * AutoCloseable take no type arguments.
   */
  public Map getTypeArgumentsMap() {
    return CollectionUtils.mapOf(
      "java.io.Closeable",null
    ,
      "java.lang.AutoCloseable",null
    
    );
  }

}
