/*
 * Light reference to the OpenTracingClientFilter bean. It names the bean and its definition class
 * and returns the shared annotation metadata. The full definition is created only when load is
 * called.
 */
package io.micronaut.tracing.instrument.http;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.inject.BeanDefinition;

public class $OpenTracingClientFilterDefinitionClass extends AbstractBeanDefinitionReference {
  /**
   * Creating this instance also runs the metadata class's static initializer, which registers the
   * annotation defaults.
   */
  public static final AnnotationMetadata $ANNOTATION_METADATA = new $OpenTracingClientFilterDefinitionClass$$AnnotationMetadata();
  
  public $OpenTracingClientFilterDefinitionClass() {
    super("io.micronaut.tracing.instrument.http.OpenTracingClientFilter","io.micronaut.tracing.instrument.http.$OpenTracingClientFilterDefinition");
  }
  
  @Override
  public BeanDefinition load() {
    return new $OpenTracingClientFilterDefinition();
  }
  
  @Override
  public Class getBeanDefinitionType() {
    return $OpenTracingClientFilterDefinition.class;
  }
  
  @Override
  public Class getBeanType() {
    return OpenTracingClientFilter.class;
  }
  
  @Override
  public AnnotationMetadata getAnnotationMetadata() {
    return $ANNOTATION_METADATA;
  }
}
