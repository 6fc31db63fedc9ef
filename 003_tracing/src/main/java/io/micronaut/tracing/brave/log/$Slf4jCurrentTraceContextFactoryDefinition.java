/*
 * Describes the Slf4jCurrentTraceContextFactory bean to the context. The factory is created with
 * its no-argument constructor and then passed through the parent's injection. It carries Factory,
 * with Singleton and Scope as stereotypes. The Slf4jCurrentTraceContext definition fetches this
 * bean before calling its currentTraceContext method.
 */
package io.micronaut.tracing.brave.log;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

public class $Slf4jCurrentTraceContextFactoryDefinition extends AbstractBeanDefinition<Slf4jCurrentTraceContextFactory> implements BeanFactory<Slf4jCurrentTraceContextFactory> {
   protected $Slf4jCurrentTraceContextFactoryDefinition(Class beanType, AnnotationMetadata metadata, boolean requiresReflection, Argument[] arguments) {
      super(beanType, metadata, requiresReflection, arguments);
   }

   public $Slf4jCurrentTraceContextFactoryDefinition() {
      // The first two maps are null and only the stereotype and "all annotations" maps are filled.
      // The shared metadata class fills all five. The argument array is null because the
      // no-argument constructor needs nothing resolved.
      this(Slf4jCurrentTraceContextFactory.class, new DefaultAnnotationMetadata((Map)null, (Map)null, AnnotationUtil.internMapOf(new Object[]{"javax.inject.Singleton", Collections.EMPTY_MAP, "javax.inject.Scope", Collections.EMPTY_MAP}), AnnotationUtil.internMapOf(new Object[]{"io.micronaut.context.annotation.Factory", Collections.EMPTY_MAP}), AnnotationUtil.internMapOf(new Object[]{"javax.inject.Singleton", AnnotationUtil.internListOf(new Object[]{"io.micronaut.context.annotation.Factory"}), "javax.inject.Scope", AnnotationUtil.internListOf(new Object[]{"io.micronaut.context.annotation.Factory", "javax.inject.Singleton"})})), false, (Argument[])null);
   }

   public Slf4jCurrentTraceContextFactory build(BeanResolutionContext resolutionContext, BeanContext beanContext, BeanDefinition definition) {
      // The factory is constructed directly, with no constructor arguments taken from the context.
      Slf4jCurrentTraceContextFactory factory = new Slf4jCurrentTraceContextFactory();
      return (Slf4jCurrentTraceContextFactory) this.injectBean(resolutionContext, beanContext, factory);
   }

   /**
    * beanContext must be a DefaultBeanContext or the cast throws. All injection work is done by
    * the parent.
    */
   protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext beanContext, Object bean) {
      Slf4jCurrentTraceContextFactory factory = (Slf4jCurrentTraceContextFactory)bean;
      DefaultBeanContext defaultContext = (DefaultBeanContext)beanContext;
      Object unused = null;
      return super.injectBean(resolutionContext, defaultContext, bean);
   }

   protected AnnotationMetadata resolveAnnotationMetadata() {
      // Reuses the static metadata of the reference class rather than the inline maps passed at
      // construction.
      return $Slf4jCurrentTraceContextFactoryDefinitionClass.$ANNOTATION_METADATA;
   }
}
