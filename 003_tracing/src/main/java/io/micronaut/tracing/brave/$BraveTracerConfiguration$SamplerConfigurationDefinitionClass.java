package io.micronaut.tracing.brave;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.inject.BeanDefinition;

/**
 * Internal implementation of BeanDefinitionReference for {@link BraveTracerConfiguration.SamplerConfiguration}.
 *
 *
 * @see BraveTracerConfiguration
 * @see BraveTracerConfiguration.SamplerConfiguration
 * @see $BraveTracerConfiguration$SamplerConfigurationDefinition
 */
public class $BraveTracerConfiguration$SamplerConfigurationDefinitionClass extends AbstractBeanDefinitionReference {
  /**
   * Built once in the static initialiser and shared with the bean definition, so metadata is
   * available without loading the definition itself.
   */
  public static final AnnotationMetadata $ANNOTATION_METADATA;

  static {
    $BraveTracerConfiguration$SamplerConfigurationDefinitionClass$$AnnotationMetadata metadata = new $BraveTracerConfiguration$SamplerConfigurationDefinitionClass$$AnnotationMetadata();
    $ANNOTATION_METADATA = metadata;
  }

  /**
   * Default constructor.
   */
  public $BraveTracerConfiguration$SamplerConfigurationDefinitionClass() {
    // Bean type and definition are given as names, so the reference can be inspected before either
    // class is loaded.
    super("io.micronaut.tracing.brave.BraveTracerConfiguration$SamplerConfiguration","io.micronaut.tracing.brave.$BraveTracerConfiguration$SamplerConfigurationDefinition");
  }

  /**
   * @return The actual bean definition
   */
  public BeanDefinition load() {
    // Each call creates a new definition instance; the Requires checks in the metadata decide
    // whether this is reached.
    return new $BraveTracerConfiguration$SamplerConfigurationDefinition();
  }

  /**
   * @return The type of the bean definition
   */
  public Class getBeanDefinitionType() {
    return $BraveTracerConfiguration$SamplerConfigurationDefinition.class;
  }

  /**
   * @return The bean type
   */
  public Class getBeanType() {
    return BraveTracerConfiguration.SamplerConfiguration.class;
  }

  /**
   * @return The annotation metadata for the bean definition
   */
  public AnnotationMetadata getAnnotationMetadata() {
      return $ANNOTATION_METADATA;
  }
}
