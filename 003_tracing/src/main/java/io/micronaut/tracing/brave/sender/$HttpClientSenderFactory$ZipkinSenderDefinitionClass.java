/*
 * Lets the bean context inspect the Sender bean without instantiating its full definition. It
 * exposes the bean type, the definition type and the annotation metadata, and only load creates
 * the definition.
 */
package io.micronaut.tracing.brave.sender;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.inject.BeanDefinition;

import zipkin2.reporter.Sender;

/**
 * Reference for {@link $HttpClientSenderFactory$ZipkinSenderDefinition}.
 */
@SuppressWarnings("unchecked")
public class $HttpClientSenderFactory$ZipkinSenderDefinitionClass extends AbstractBeanDefinitionReference{
  /**
   * Created once when the class is initialized, and also returned by the definition's
   * resolveAnnotationMetadata.
   */
  public static final AnnotationMetadata $ANNOTATION_METADATA = new $HttpClientSenderFactory$ZipkinSenderDefinitionClass$$AnnotationMetadata();
  public $HttpClientSenderFactory$ZipkinSenderDefinitionClass() {
    super(
      "zipkin2.reporter.Sender",
      "io.micronaut.tracing.brave.sender.$HttpClientSenderFactory$ZipkinSenderDefinition"
    );
  }

  @Override
  public BeanDefinition load() {
    // Each call returns a new definition instance.
    return new $HttpClientSenderFactory$ZipkinSenderDefinition();
  }

  @Override
  public Class getBeanDefinitionType() {
    return $HttpClientSenderFactory$ZipkinSenderDefinition.class;
  }

  @Override
  public Class getBeanType() {
      return Sender.class;
  }

  @Override
  public AnnotationMetadata getAnnotationMetadata() {
    return $ANNOTATION_METADATA;
  }
}
