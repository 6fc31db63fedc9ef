/*
 * Reference entry for the HttpClientSenderFactory bean. It reports the bean type, the definition
 * type and the annotation metadata, including the beans requirement, without loading the
 * definition; only load creates it.
 */
package io.micronaut.tracing.brave.sender;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.inject.BeanDefinition;

/**
 * Reference for {@link $HttpClientSenderFactoryDefinition}.
 */
@SuppressWarnings("unchecked")
public class $HttpClientSenderFactoryDefinitionClass extends AbstractBeanDefinitionReference{
  /**
   * Creating this instance initializes its class, which runs the static default registrations
   * once.
   */
  public static final AnnotationMetadata $ANNOTATION_METADATA = new $HttpClientSenderFactoryDefinitionClass$$AnnotationMetadata();
  public $HttpClientSenderFactoryDefinitionClass() {
    super(
      "io.micronaut.tracing.brave.sender.HttpClientSenderFactory",
      "io.micronaut.tracing.brave.sender.$HttpClientSenderFactoryDefinition"
    );
  }

  @Override
  public BeanDefinition load() {
    // Returns a new definition on each call.
    return new $HttpClientSenderFactoryDefinition();
  }

  @Override
  public Class getBeanDefinitionType() {
    return $HttpClientSenderFactoryDefinition.class;
  }

  @Override
  public Class getBeanType() {
      return HttpClientSenderFactory.class;
  }

  @Override
  public AnnotationMetadata getAnnotationMetadata() {
    return $ANNOTATION_METADATA;
  }
}
