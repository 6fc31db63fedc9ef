/*
 * Lets the context inspect the BraveTracingServerFilter bean through its bean type, definition
 * type and annotation metadata without building the full definition. load() creates a new
 * $BraveTracingServerFilterDefinition each time it is called.
 */
package io.micronaut.tracing.brave.instrument.http;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.inject.BeanDefinition;

public class $BraveTracingServerFilterDefinitionClass extends AbstractBeanDefinitionReference {
  /**
   * Built once, at class initialization, and returned both here and by the definition's
   * resolveAnnotationMetadata.
   */
  public static final AnnotationMetadata $ANNOTATION_METADATA = new $BraveTracingServerFilterDefinitionClass$$AnnotationMetadata();


  @Override public BeanDefinition load() {
    return new $BraveTracingServerFilterDefinition();
  }
  @Override public Class getBeanDefinitionType() {
    return $BraveTracingServerFilterDefinition.class;
  }
  @Override public Class getBeanType() {
    return BraveTracingServerFilter.class;
  }
  @Override public AnnotationMetadata getAnnotationMetadata() {
    return $ANNOTATION_METADATA;
  }
  public $BraveTracingServerFilterDefinitionClass() {
    // The superclass receives both type names as strings, so the reference can describe the bean
    // before either class is loaded.
    super("io.micronaut.tracing.brave.instrument.http.BraveTracingServerFilter","io.micronaut.tracing.brave.instrument.http.$BraveTracingServerFilterDefinition");
  }
}
