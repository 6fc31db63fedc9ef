/*
 * Lets the bean context discover the AsyncReporter bean by type name and read its metadata before
 * the full definition is loaded.
 */
package io.micronaut.tracing.brave;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.inject.BeanDefinition;

import zipkin2.reporter.AsyncReporter;

/**
 * Reference to the bean definition for method {@link BraveTracerFactory#asyncReporter(AsyncReporterConfiguration)}.
 *
 * @see $BraveTracerFactory$AsyncReporterDefinition
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class $BraveTracerFactory$AsyncReporterDefinitionClass extends AbstractBeanDefinitionReference {

  // Created when the class initialises; the definition's resolveAnnotationMetadata returns this
  // same instance.
  public static final AnnotationMetadata $ANNOTATION_METADATA = new $BraveTracerFactory$AsyncReporterDefinitionClass$$AnnotationMetadata();

  public $BraveTracerFactory$AsyncReporterDefinitionClass() {
    // The bean type and the definition class are passed as strings.
    super("zipkin2.reporter.AsyncReporter", "io.micronaut.tracing.brave.$BraveTracerFactory$AsyncReporterDefinition");
  }

  public BeanDefinition load() {
    // Each call returns a new definition, created through its no-argument constructor.
    return new $BraveTracerFactory$AsyncReporterDefinition();
  }

  public Class getBeanDefinitionType() {
    return $BraveTracerFactory$AsyncReporterDefinition.class;
  }

  public Class getBeanType() {
    return AsyncReporter.class;
  }

  public AnnotationMetadata getAnnotationMetadata() {
    return $ANNOTATION_METADATA;
  }
}
