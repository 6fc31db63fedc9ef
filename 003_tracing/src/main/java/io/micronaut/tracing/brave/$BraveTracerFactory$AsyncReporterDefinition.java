/*
 * Builds the AsyncReporter bean by calling BraveTracerFactory.asyncReporter with an
 * AsyncReporterConfiguration taken from the bean context. build fetches the factory bean, resolves
 * the single constructor argument and calls the factory method, then passes the result through
 * injectBean. The no-argument constructor fixes the bean type, the factory class, the method name,
 * the argument list and the inline requirements. resolveAnnotationMetadata swaps in the shared
 * metadata from the reference class.
 */
package io.micronaut.tracing.brave;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.type.Argument;
import io.micronaut.core.util.CollectionUtils;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

import zipkin2.Span;
import zipkin2.reporter.AsyncReporter;
import zipkin2.reporter.Reporter;

/**
 * Bean definition for the {@link AsyncReporter} produced by method {@link BraveTracerFactory#asyncReporter(AsyncReporterConfiguration)}.
 *
 * @see #build(BeanResolutionContext, BeanContext, BeanDefinition)
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class $BraveTracerFactory$AsyncReporterDefinition extends AbstractBeanDefinition<AsyncReporter> implements BeanFactory {

  @Override
  public Object build(BeanResolutionContext resolutionContext, BeanContext beanContext, BeanDefinition definition) {
    // The cast means the context passed in must be a DefaultBeanContext, or this throws
    // ClassCastException. Passing the same resolutionContext keeps the factory lookup inside the
    // current resolution path.
    BraveTracerFactory $factory = ((DefaultBeanContext) beanContext).getBean(resolutionContext, BraveTracerFactory.class);
    // Index 0 is the only entry in the Argument array from the constructor,
    // AsyncReporterConfiguration named "configuration", so the cast matches what gets resolved.
    AsyncReporterConfiguration configuration = (AsyncReporterConfiguration) super.getBeanForConstructorArgument(resolutionContext, beanContext, 0);
    {
      // The factory method runs first and the returned reporter is then handed to injectBean, so
      // any superclass injection applies to the reporter, not to the factory.
      return (AsyncReporter) injectBean(
        resolutionContext,
        beanContext,
        $factory.asyncReporter(configuration));
    }
  }

  // Adds no injection of its own for AsyncReporter members.
  @Override
  protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
    AsyncReporter reporter = (AsyncReporter) bean;
    Object result = null;
    DefaultBeanContext beanContext = (DefaultBeanContext) context;
    // The result is whatever the superclass injection returns for this bean.
    return super.injectBean(resolutionContext, beanContext, bean);
  }

  // Lets the no-argument constructor below pass the fixed bean description up to
  // AbstractBeanDefinition.
  protected $BraveTracerFactory$AsyncReporterDefinition(Class beanType, Class factoryType, String factoryMethodName, AnnotationMetadata annotationMetadata, boolean requiresReflection, Argument[] constructorArguments) {
    super(beanType, factoryType, factoryMethodName, annotationMetadata, requiresReflection, constructorArguments);
  }

  public $BraveTracerFactory$AsyncReporterDefinition() {
    // The inline metadata requires a bean of type AsyncReporterConfiguration and no existing
    // Reporter bean, so a user-defined Reporter switches this one off. requiresReflection is false
    // because the factory method is called directly in build.
    this(AsyncReporter.class, BraveTracerFactory.class, "asyncReporter", new DefaultAnnotationMetadata(AnnotationUtil.internMapOf("io.micronaut.context.annotation.Bean", Collections.EMPTY_MAP,"io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("beans", new AnnotationClassValue[]{$micronaut_load_class_value_0()})),new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("missingBeans", new AnnotationClassValue[]{$micronaut_load_class_value_1()}))})), null, null,
    AnnotationUtil.internMapOf("io.micronaut.context.annotation.Bean", Collections.EMPTY_MAP,"io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("beans", new AnnotationClassValue[]{$micronaut_load_class_value_0()})),new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("missingBeans", new AnnotationClassValue[]{$micronaut_load_class_value_1()}))})), null), false, new Argument[]{Argument.of(AsyncReporterConfiguration.class, "configuration", null, null)});
  }

   // Fallback to the name keeps construction working if AsyncReporterConfiguration cannot be
   // loaded, in the same way the metadata classes do it.
   static AnnotationClassValue $micronaut_load_class_value_0() {
       try {
           return new AnnotationClassValue(AsyncReporterConfiguration.class);
       } catch (Throwable e) {
           return new AnnotationClassValue("io.micronaut.tracing.brave.AsyncReporterConfiguration");
       }
   }

   // Reporter is the type named in the missingBeans requirement.
   static AnnotationClassValue $micronaut_load_class_value_1() {
       try {
           return new AnnotationClassValue(Reporter.class);
       } catch (Throwable e) {
           return new AnnotationClassValue("zipkin2.reporter.Reporter");
       }
   }

  // Returns the static metadata from the reference class rather than the inline instance built in
  // the constructor. That metadata also carries the Factory annotation and a third requirement for
  // a BraveTracerConfiguration bean.
  @Override
  protected AnnotationMetadata resolveAnnotationMetadata() {
    return $BraveTracerFactory$AsyncReporterDefinitionClass.$ANNOTATION_METADATA;
  }

  // Maps each supertype of AsyncReporter to its type arguments, so generic lookups can tell which
  // span type this bean reports.
  @SuppressWarnings({"unchecked"})
  public Map getTypeArgumentsMap() {
    // AsyncReporter's parameter S is bound to zipkin2.Span, while Reporter's S is recorded as
    // Object. Closeable, AutoCloseable and Flushable take no type arguments, so they map to null.
    return CollectionUtils.mapOf(
      "java.io.Closeable", null,
      "zipkin2.reporter.Reporter", new Argument[]{Argument.of(Object.class, "S")},
      "java.lang.AutoCloseable", null,
      "zipkin2.reporter.AsyncReporter", new Argument[]{Argument.of(Span.class, "S")},
      "java.io.Flushable", null
    );
  }
}
