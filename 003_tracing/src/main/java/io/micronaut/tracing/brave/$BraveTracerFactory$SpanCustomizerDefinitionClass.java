/*
 * Lets the bean context read the SpanCustomizer bean's type, definition class and annotation
 * metadata without loading the definition itself; load builds the definition only when asked.
 */
package io.micronaut.tracing.brave;

import brave.SpanCustomizer;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.inject.BeanDefinition;

/**
 * A bean definition reference for {@link brave.SpanCustomizer} to avoid classloading.
 *
 */
public class $BraveTracerFactory$SpanCustomizerDefinitionClass extends AbstractBeanDefinitionReference {

  /**
   * A compile time instance of {@link AnnotationMetadata}.
   */
  public static final AnnotationMetadata $ANNOTATION_METADATA = new $BraveTracerFactory$SpanCustomizerDefinitionClass$$AnnotationMetadata();

  /**
   * Default constructor.
   */
  public $BraveTracerFactory$SpanCustomizerDefinitionClass() {
    // Both names are passed as strings, bean type first and definition class second, so neither
    // class must be loaded to register the reference.
    super(
        "brave.SpanCustomizer",
        "io.micronaut.tracing.brave.$BraveTracerFactory$SpanCustomizerDefinition"
    );
  }

  /**
   * Loads the bean definition.
   */
  @Override
  public BeanDefinition load() {
    // Returns a new definition on each call; nothing is cached here.
    return new $BraveTracerFactory$SpanCustomizerDefinition();
  }

  @Override
  public Class getBeanDefinitionType() {
    return $BraveTracerFactory$SpanCustomizerDefinition.class;
  }

  @Override
  public Class getBeanType() {
    return SpanCustomizer.class;
  }

  @Override
  public AnnotationMetadata getAnnotationMetadata() {
    // This is the same instance that the definition's resolveAnnotationMetadata returns.
    return $ANNOTATION_METADATA;
  }
}
