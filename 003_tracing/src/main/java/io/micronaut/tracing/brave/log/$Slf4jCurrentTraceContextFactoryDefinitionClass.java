/*
 * A lightweight reference to the Slf4jCurrentTraceContextFactory bean. It holds the names of the
 * bean and its definition, and it creates the definition only when load is called.
 */
package io.micronaut.tracing.brave.log;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.inject.BeanDefinition;

public class $Slf4jCurrentTraceContextFactoryDefinitionClass extends AbstractBeanDefinitionReference {
   /**
    * Created once, when this class is initialised, and also returned by the definition's
    * resolveAnnotationMetadata.
    */
   public static final AnnotationMetadata $ANNOTATION_METADATA = new $Slf4jCurrentTraceContextFactoryDefinitionClass$$AnnotationMetadata();

   public $Slf4jCurrentTraceContextFactoryDefinitionClass() {
      super("io.micronaut.tracing.brave.log.Slf4jCurrentTraceContextFactory", "io.micronaut.tracing.brave.log.$Slf4jCurrentTraceContextFactoryDefinition");
   }

   /**
    * Each call creates a new definition instance.
    */
   public BeanDefinition load() {
      return new $Slf4jCurrentTraceContextFactoryDefinition();
   }

   public Class getBeanDefinitionType() {
      return $Slf4jCurrentTraceContextFactoryDefinition.class;
   }

   public Class getBeanType() {
      return Slf4jCurrentTraceContextFactory.class;
   }

   public AnnotationMetadata getAnnotationMetadata() {
      return $ANNOTATION_METADATA;
   }
}
