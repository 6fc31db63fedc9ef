/*
 * Tells the Micronaut bean context how to produce a Slf4jCurrentTraceContext. The bean comes from
 * calling currentTraceContext on the Slf4jCurrentTraceContextFactory bean, which is passed a Brave
 * CurrentTraceContext resolved as that method's only argument. The metadata marks the bean with
 * Context, so it is created when the context starts. It also carries a Requires on the SLF4J MDC
 * and Brave CurrentTraceContext classes. The matching reference class creates this definition and
 * owns the shared metadata that resolveAnnotationMetadata hands back.
 */
package io.micronaut.tracing.brave.log;

import brave.propagation.CurrentTraceContext;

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

import org.slf4j.MDC;

/**
 * Serves both as the description of the bean and, through BeanFactory, as the object whose build
 * the context calls to create it.
 */
public class $Slf4jCurrentTraceContextFactory$CurrentTraceContextDefinition extends AbstractBeanDefinition<Slf4jCurrentTraceContext> implements BeanFactory<Slf4jCurrentTraceContext> {
   public Slf4jCurrentTraceContext build(BeanResolutionContext resolutionContext, BeanContext beanContext, BeanDefinition definition) {
      // The factory bean is fetched first. Argument 0 ("existing") is then resolved through the
      // parent's constructor-argument lookup, using the same resolution context, and only after
      // that is the factory method invoked. The cast means beanContext must be a
      // DefaultBeanContext or a ClassCastException is thrown.
      Slf4jCurrentTraceContext bean = ((DefaultBeanContext)beanContext).getBean(resolutionContext, Slf4jCurrentTraceContextFactory.class).currentTraceContext((CurrentTraceContext)super.getBeanForConstructorArgument(resolutionContext, beanContext, 0));
      // The result passes through injectBean before it is returned, so any injection the parent
      // performs happens before the context receives the bean.
      return (Slf4jCurrentTraceContext) this.injectBean(resolutionContext, beanContext, bean);
   }

   /**
    * Passes the declaring factory type and the method name on to the parent, which records the
    * bean as produced by a factory method rather than by a constructor.
    */
   protected $Slf4jCurrentTraceContextFactory$CurrentTraceContextDefinition(Class beanType, Class declaringType, String methodName, AnnotationMetadata metadata, boolean requiresReflection, Argument[] arguments) {
      super(beanType, declaringType, methodName, metadata, requiresReflection, arguments);
   }

   public $Slf4jCurrentTraceContextFactory$CurrentTraceContextDefinition() {
      // The metadata's declared maps hold Context and a Requirements wrapping one Requires on the
      // two class values. Singleton and Scope appear only as stereotypes, reached through Context.
      // The single argument is named "existing" and marked Nullable, and its stereotypes are
      // Nonnull(when = UNKNOWN) and the two TypeQualifier annotations. requiresReflection is
      // false.
      this(Slf4jCurrentTraceContext.class, Slf4jCurrentTraceContextFactory.class, "currentTraceContext", new DefaultAnnotationMetadata(AnnotationUtil.internMapOf(new Object[]{"io.micronaut.context.annotation.Context", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf(new Object[]{"value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf(new Object[]{"classes", new AnnotationClassValue[]{$micronaut_load_class_value_0(), $micronaut_load_class_value_1()}}))}})}), AnnotationUtil.internMapOf(new Object[]{"javax.inject.Singleton", Collections.EMPTY_MAP, "javax.inject.Scope", Collections.EMPTY_MAP}), AnnotationUtil.internMapOf(new Object[]{"javax.inject.Singleton", Collections.EMPTY_MAP, "javax.inject.Scope", Collections.EMPTY_MAP}), AnnotationUtil.internMapOf(new Object[]{"io.micronaut.context.annotation.Context", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf(new Object[]{"value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf(new Object[]{"classes", new AnnotationClassValue[]{$micronaut_load_class_value_0(), $micronaut_load_class_value_1()}}))}})}), AnnotationUtil.internMapOf(new Object[]{"javax.inject.Singleton", AnnotationUtil.internListOf(new Object[]{"io.micronaut.context.annotation.Context"}), "javax.inject.Scope", AnnotationUtil.internListOf(new Object[]{"io.micronaut.context.annotation.Context", "javax.inject.Singleton"})})), false, new Argument[]{Argument.of(CurrentTraceContext.class, "existing", new DefaultAnnotationMetadata(AnnotationUtil.internMapOf(new Object[]{"javax.annotation.Nullable", Collections.EMPTY_MAP}), AnnotationUtil.internMapOf(new Object[]{"javax.annotation.Nonnull", AnnotationUtil.internMapOf(new Object[]{"when", "UNKNOWN"}), "javax.annotation.meta.TypeQualifierNickname", Collections.EMPTY_MAP, "javax.annotation.meta.TypeQualifier", Collections.EMPTY_MAP}), AnnotationUtil.internMapOf(new Object[]{"javax.annotation.Nonnull", AnnotationUtil.internMapOf(new Object[]{"when", "UNKNOWN"}), "javax.annotation.meta.TypeQualifierNickname", Collections.EMPTY_MAP, "javax.annotation.meta.TypeQualifier", Collections.EMPTY_MAP}), AnnotationUtil.internMapOf(new Object[]{"javax.annotation.Nullable", Collections.EMPTY_MAP}), AnnotationUtil.internMapOf(new Object[]{"javax.annotation.Nonnull", AnnotationUtil.internListOf(new Object[]{"javax.annotation.Nullable"}), "javax.annotation.meta.TypeQualifierNickname", AnnotationUtil.internListOf(new Object[]{"javax.annotation.Nullable"}), "javax.annotation.meta.TypeQualifier", AnnotationUtil.internListOf(new Object[]{"javax.annotation.Nullable", "javax.annotation.Nonnull"})})), (String)null)});
   }

   /**
    * The class literal is wrapped inside try so that a failure to load MDC does not escape while
    * the metadata is being built.
    */
   static AnnotationClassValue $micronaut_load_class_value_0() {
      try {
         return new AnnotationClassValue(MDC.class);
      } catch (Throwable e) {
         // When the class can't be loaded, only its name is kept. The Requires entry then still
         // names it.
         return new AnnotationClassValue("org.slf4j.MDC");
      }
   }

   static AnnotationClassValue $micronaut_load_class_value_1() {
      try {
         return new AnnotationClassValue(CurrentTraceContext.class);
      } catch (Throwable e) {
         // Same fallback as above, keyed to the Brave class name.
         return new AnnotationClassValue("brave.propagation.CurrentTraceContext");
      }
   }

   /**
    * The casts check the bean and context types, and all actual injection is left to the parent's
    * implementation.
    */
   protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext beanContext, Object bean) {
      Slf4jCurrentTraceContext traceContext = (Slf4jCurrentTraceContext)bean;
      DefaultBeanContext defaultContext = (DefaultBeanContext)beanContext;
      Object unused = null;
      return super.injectBean(resolutionContext, defaultContext, bean);
   }

   protected AnnotationMetadata resolveAnnotationMetadata() {
      // Returns the static instance held by the reference class, so every load of this definition
      // shares one metadata object instead of rebuilding the maps.
      return $Slf4jCurrentTraceContextFactory$CurrentTraceContextDefinitionClass.$ANNOTATION_METADATA;
   }
}
