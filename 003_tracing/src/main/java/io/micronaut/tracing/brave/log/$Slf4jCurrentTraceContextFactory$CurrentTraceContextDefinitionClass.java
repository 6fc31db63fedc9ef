/*
 * A lightweight reference that names the Slf4jCurrentTraceContext bean and its definition class by
 * string. It creates the definition only when load is called.
 */
package io.micronaut.tracing.brave.log;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.inject.BeanDefinition;

public class $Slf4jCurrentTraceContextFactory$CurrentTraceContextDefinitionClass extends AbstractBeanDefinitionReference {
   /**
    * Built once, when this class is initialised, and returned both here and by the definition's
    * resolveAnnotationMetadata.
    */
   public static final AnnotationMetadata $ANNOTATION_METADATA = new $Slf4jCurrentTraceContextFactory$CurrentTraceContextDefinitionClass$$AnnotationMetadata();

   public $Slf4jCurrentTraceContextFactory$CurrentTraceContextDefinitionClass() {
      super("io.micronaut.tracing.brave.log.Slf4jCurrentTraceContext", "io.micronaut.tracing.brave.log.$Slf4jCurrentTraceContextFactory$CurrentTraceContextDefinition");
   }

   /**
    * Each call creates a new definition instance.
    */
   public BeanDefinition load() {
      return new $Slf4jCurrentTraceContextFactory$CurrentTraceContextDefinition();
   }

   public Class getBeanDefinitionType() {
      return $Slf4jCurrentTraceContextFactory$CurrentTraceContextDefinition.class;
   }

   public Class getBeanType() {
      return Slf4jCurrentTraceContext.class;
   }

   public AnnotationMetadata getAnnotationMetadata() {
      return $ANNOTATION_METADATA;
   }
}
