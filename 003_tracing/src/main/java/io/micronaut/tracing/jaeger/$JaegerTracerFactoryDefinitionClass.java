/*
 * Gives the container a lightweight handle on the JaegerTracerFactory bean: it names the bean and
 * its definition class, and exposes the shared metadata without constructing the full definition,
 * which load() creates on demand.
 */
package io.micronaut.tracing.jaeger;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.inject.BeanDefinition;

/**
 * AbstractBeanDefinitionReference
 */
public class $JaegerTracerFactoryDefinitionClass extends AbstractBeanDefinitionReference {
  /**
   * Building this instance also runs the metadata class's static defaults registration; the
   * definition's resolveAnnotationMetadata returns this same object.
   */
  public static final AnnotationMetadata $ANNOTATION_METADATA = new $JaegerTracerFactoryDefinitionClass$$AnnotationMetadata();
  
  public $JaegerTracerFactoryDefinitionClass() {
    super("io.micronaut.tracing.jaeger.JaegerTracerFactory", "io.micronaut.tracing.jaeger.$JaegerTracerFactoryDefinition");
  }
  
  /**
   * Each call returns a new definition object.
   */
  public BeanDefinition load() {
    return new $JaegerTracerFactoryDefinition();
  }
  
  public Class getBeanDefinitionType() {
    return $JaegerTracerFactoryDefinition.class;
  }
  
  public Class getBeanType() {
    return JaegerTracerFactory.class;
  }
  
  public AnnotationMetadata getAnnotationMetadata() {
    return $ANNOTATION_METADATA;
  }
}
