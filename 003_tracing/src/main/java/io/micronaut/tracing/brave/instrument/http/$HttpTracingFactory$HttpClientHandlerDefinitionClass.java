/*
 * Lets the context inspect the HttpClientHandler bean through its types and metadata before its
 * definition is needed. load() returns a new $HttpTracingFactory$HttpClientHandlerDefinition on
 * each call.
 */
package io.micronaut.tracing.brave.instrument.http;

import brave.http.HttpClientHandler;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.inject.BeanDefinition;

public class $HttpTracingFactory$HttpClientHandlerDefinitionClass extends AbstractBeanDefinitionReference {
  /**
   * Created once per class load and shared with the definition through resolveAnnotationMetadata.
   */
  public static final AnnotationMetadata $ANNOTATION_METADATA = new $HttpTracingFactory$HttpClientHandlerDefinitionClass$$AnnotationMetadata();


  @Override public BeanDefinition load() {
    return new $HttpTracingFactory$HttpClientHandlerDefinition();
  }
  @Override public Class getBeanDefinitionType() {
    return $HttpTracingFactory$HttpClientHandlerDefinition.class;
  }
  @Override public Class getBeanType() {
    return HttpClientHandler.class;
  }
  @Override public AnnotationMetadata getAnnotationMetadata() {
    return $ANNOTATION_METADATA;
  }
  public $HttpTracingFactory$HttpClientHandlerDefinitionClass() {
    // The bean type and definition type are given as names, so neither class has to be loaded to
    // build this reference.
    super("brave.http.HttpClientHandler","io.micronaut.tracing.brave.instrument.http.$HttpTracingFactory$HttpClientHandlerDefinition");
  }
}
