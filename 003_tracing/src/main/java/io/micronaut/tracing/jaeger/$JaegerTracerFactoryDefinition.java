/*
 * Describes to the dependency-injection container how to build, inject and dispose a
 * JaegerTracerFactory bean. The constructors record what the container needs: one
 * JaegerConfiguration constructor argument, two setter injection points (setReporter, then
 * setSampler) and a close pre-destroy method. At runtime build resolves the configuration,
 * constructs the factory and hands it to injectBean, which fills both setters by their
 * registration index before deferring to the superclass. dispose runs the pre-destroy step and
 * then calls close. All metadata lookups go to the single shared instance held by
 * $JaegerTracerFactoryDefinitionClass.
 */
package io.micronaut.tracing.jaeger;

import io.jaegertracing.spi.Reporter;
import io.jaegertracing.spi.Sampler;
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
import io.micronaut.inject.DisposableBeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

/**
 * Serves as the bean's description, its factory through build, and its disposer through dispose,
 * so the container needs no reflection to create or tear down the factory.
 */
public class $JaegerTracerFactoryDefinition extends AbstractBeanDefinition<JaegerTracerFactory> implements BeanFactory<JaegerTracerFactory>, DisposableBeanDefinition<JaegerTracerFactory> {
  
  /**
   * Registration order fixes the method indexes that injectBean later reads: setReporter becomes
   * method 0 and setSampler method 1. Reordering these calls without changing injectBean would
   * pass a Reporter to setSampler.
   */
  protected $JaegerTracerFactoryDefinition(Class beanType, AnnotationMetadata annotationMetadata, boolean requiresReflection, Argument[] constructorArguments) {
    super(beanType, annotationMetadata, requiresReflection, constructorArguments);
    // The single Reporter argument carries javax.annotation.Nullable metadata, with Nonnull(when =
    // UNKNOWN) reached through Nullable's stereotypes. The method itself carries
    // javax.inject.Inject and repeats the class's Requires(beans = JaegerConfiguration).
    super.addInjectionPoint(JaegerTracerFactory.class, "setReporter", new Argument[]{Argument.of(Reporter.class,"reporter",new DefaultAnnotationMetadata(AnnotationUtil.internMapOf("javax.annotation.Nullable",Collections.EMPTY_MAP),AnnotationUtil.internMapOf("javax.annotation.Nonnull",AnnotationUtil.internMapOf("when","UNKNOWN"),"javax.annotation.meta.TypeQualifierNickname",Collections.EMPTY_MAP,"javax.annotation.meta.TypeQualifier",Collections.EMPTY_MAP),AnnotationUtil.internMapOf("javax.annotation.Nonnull",AnnotationUtil.internMapOf("when","UNKNOWN"),"javax.annotation.meta.TypeQualifierNickname",Collections.EMPTY_MAP,"javax.annotation.meta.TypeQualifier",Collections.EMPTY_MAP),AnnotationUtil.internMapOf("javax.annotation.Nullable",Collections.EMPTY_MAP),AnnotationUtil.internMapOf("javax.annotation.Nonnull",AnnotationUtil.internListOf("javax.annotation.Nullable"),"javax.annotation.meta.TypeQualifierNickname",AnnotationUtil.internListOf("javax.annotation.Nullable"),"javax.annotation.meta.TypeQualifier",AnnotationUtil.internListOf("javax.annotation.Nullable","javax.annotation.Nonnull"))),null)}, new DefaultAnnotationMetadata(AnnotationUtil.internMapOf("javax.inject.Inject",Collections.EMPTY_MAP),null,AnnotationUtil.internMapOf("javax.inject.Singleton",Collections.EMPTY_MAP,"javax.inject.Scope",Collections.EMPTY_MAP),AnnotationUtil.internMapOf("javax.inject.Inject",Collections.EMPTY_MAP,"io.micronaut.context.annotation.Requirements",AnnotationUtil.internMapOf("value",new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires",AnnotationUtil.internMapOf("beans",new AnnotationClassValue[]{loadJaegerConfigurationClass()}))}),"io.micronaut.context.annotation.Factory",Collections.EMPTY_MAP),AnnotationUtil.internMapOf("javax.inject.Singleton",AnnotationUtil.internListOf("io.micronaut.context.annotation.Factory"),"javax.inject.Scope",AnnotationUtil.internListOf("io.micronaut.context.annotation.Factory","javax.inject.Singleton"))), false);
    // Same shape as the reporter point, for a nullable Sampler; it is registered second, so it is
    // method index 1.
    super.addInjectionPoint(JaegerTracerFactory.class, "setSampler", new Argument[]{Argument.of(Sampler.class,"sampler",new DefaultAnnotationMetadata(AnnotationUtil.internMapOf("javax.annotation.Nullable",Collections.EMPTY_MAP),AnnotationUtil.internMapOf("javax.annotation.Nonnull",AnnotationUtil.internMapOf("when","UNKNOWN"),"javax.annotation.meta.TypeQualifierNickname",Collections.EMPTY_MAP,"javax.annotation.meta.TypeQualifier",Collections.EMPTY_MAP),AnnotationUtil.internMapOf("javax.annotation.Nonnull",AnnotationUtil.internMapOf("when","UNKNOWN"),"javax.annotation.meta.TypeQualifierNickname",Collections.EMPTY_MAP,"javax.annotation.meta.TypeQualifier",Collections.EMPTY_MAP),AnnotationUtil.internMapOf("javax.annotation.Nullable",Collections.EMPTY_MAP),AnnotationUtil.internMapOf("javax.annotation.Nonnull",AnnotationUtil.internListOf("javax.annotation.Nullable"),"javax.annotation.meta.TypeQualifierNickname",AnnotationUtil.internListOf("javax.annotation.Nullable"),"javax.annotation.meta.TypeQualifier",AnnotationUtil.internListOf("javax.annotation.Nullable","javax.annotation.Nonnull"))),null)}, new DefaultAnnotationMetadata(AnnotationUtil.internMapOf("javax.inject.Inject",Collections.EMPTY_MAP),null,AnnotationUtil.internMapOf("javax.inject.Singleton",Collections.EMPTY_MAP,"javax.inject.Scope",Collections.EMPTY_MAP),AnnotationUtil.internMapOf("javax.inject.Inject",Collections.EMPTY_MAP,"io.micronaut.context.annotation.Requirements",AnnotationUtil.internMapOf("value",new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires",AnnotationUtil.internMapOf("beans",new AnnotationClassValue[]{loadJaegerConfigurationClass()}))}),"io.micronaut.context.annotation.Factory",Collections.EMPTY_MAP),AnnotationUtil.internMapOf("javax.inject.Singleton",AnnotationUtil.internListOf("io.micronaut.context.annotation.Factory"),"javax.inject.Scope",AnnotationUtil.internListOf("io.micronaut.context.annotation.Factory","javax.inject.Singleton"))), false);
    // Registers close as the pre-destroy method; the null argument array means it takes no
    // parameters.
    super.addPreDestroy(JaegerTracerFactory.class, "close", null, new DefaultAnnotationMetadata(AnnotationUtil.internMapOf("javax.annotation.PreDestroy",Collections.EMPTY_MAP),null,AnnotationUtil.internMapOf("javax.inject.Singleton",Collections.EMPTY_MAP,"javax.inject.Scope",Collections.EMPTY_MAP),AnnotationUtil.internMapOf("io.micronaut.context.annotation.Requirements",AnnotationUtil.internMapOf("value",new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires",AnnotationUtil.internMapOf("beans",new AnnotationClassValue[]{loadJaegerConfigurationClass()}))}),"javax.annotation.PreDestroy",Collections.EMPTY_MAP,"io.micronaut.context.annotation.Factory",Collections.EMPTY_MAP),AnnotationUtil.internMapOf("javax.inject.Singleton",AnnotationUtil.internListOf("io.micronaut.context.annotation.Factory"),"javax.inject.Scope",AnnotationUtil.internListOf("io.micronaut.context.annotation.Factory","javax.inject.Singleton"))), false);
  }
  
  /**
   * Used by load() in the reference class. It declares exactly one constructor argument, the
   * JaegerConfiguration named configuration, which build fetches at index 0. The class metadata
   * marks the bean Singleton through Factory and requires a JaegerConfiguration bean to exist.
   */
  public $JaegerTracerFactoryDefinition() {
    this(JaegerTracerFactory.class, new DefaultAnnotationMetadata(null,null,AnnotationUtil.internMapOf("javax.inject.Singleton",Collections.EMPTY_MAP,"javax.inject.Scope",Collections.EMPTY_MAP),AnnotationUtil.internMapOf("io.micronaut.context.annotation.Requirements",AnnotationUtil.internMapOf("value",new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires",AnnotationUtil.internMapOf("beans",new AnnotationClassValue[]{loadJaegerConfigurationClass()}))}),"io.micronaut.context.annotation.Factory",Collections.EMPTY_MAP),AnnotationUtil.internMapOf("javax.inject.Singleton",AnnotationUtil.internListOf("io.micronaut.context.annotation.Factory"),"javax.inject.Scope",AnnotationUtil.internListOf("io.micronaut.context.annotation.Factory","javax.inject.Singleton"))), false, new Argument[]{Argument.of(JaegerConfiguration.class,"configuration", null, null)});
  }
  
  /**
   * Referencing the class literal can throw if JaegerConfiguration cannot be loaded; the catch
   * falls back to its fully qualified name, so the metadata can still be built and the Requires
   * check can fail normally instead of crashing here.
   */
  static AnnotationClassValue loadJaegerConfigurationClass() {
    try {
      return new AnnotationClassValue(JaegerConfiguration.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.tracing.jaeger.JaegerConfiguration");
    }
  }
  
  /**
   * Construction must come first because the setters need an instance. The result of injectBean is
   * cast back because it returns Object.
   */
  public JaegerTracerFactory build(BeanResolutionContext beanResolutionContext, BeanContext beanContext, BeanDefinition beanDefinition) {
    // Index 0 is the only constructor argument, declared in the no-argument constructor.
    JaegerConfiguration configuration = (JaegerConfiguration)super.getBeanForConstructorArgument(beanResolutionContext, beanContext, 0);
    JaegerTracerFactory factory = new JaegerTracerFactory(configuration);
    return (JaegerTracerFactory) this.injectBean(beanResolutionContext, beanContext, factory);
  }
  
  @Override
  protected Object injectBean(BeanResolutionContext beanResolutionContext, BeanContext beanContext, Object bean) {
    JaegerTracerFactory factory = (JaegerTracerFactory)bean;
    // Arguments (0, 0) mean the first registered method, setReporter, and its first parameter.
    Reporter reporter = (Reporter)super.getBeanForMethodArgument(beanResolutionContext, beanContext, 0, 0);
    factory.setReporter(reporter);
    // Arguments (1, 0) select setSampler, the second registered method, and its only parameter.
    Sampler sampler = (Sampler)super.getBeanForMethodArgument(beanResolutionContext, beanContext, 1, 0);
    factory.setSampler(sampler);
    // The cast means this step only works when the container is a DefaultBeanContext; any other
    // BeanContext implementation gets a ClassCastException here.
    return super.injectBean(beanResolutionContext, (DefaultBeanContext)beanContext, bean);
  }
  
  /**
   * Returns the same instance after shutdown, so the caller can see which bean was disposed.
   */
  public Object dispose(BeanResolutionContext beanResolutionContext, BeanContext beanContext, Object bean) {
    try {
      JaegerTracerFactory factory = (JaegerTracerFactory)bean;
      // Pre-destroy handling runs before close, so any hooks run while the factory is still open.
      super.preDestroy(beanResolutionContext, (DefaultBeanContext)beanContext, bean);
      factory.close();
      return factory;
    } catch (Throwable e) {
      // Rethrowing unwrapped keeps the original exception type, including checked ones from close,
      // for the container to report.
      throw rethrow(e);
    }
  }
  
  /**
   * Returns the shared static instance instead of building new metadata on each call.
   */
  protected AnnotationMetadata resolveAnnotationMetadata() {
    return $JaegerTracerFactoryDefinitionClass.$ANNOTATION_METADATA;
  }
  
  /**
   * Lists java.io.Closeable and java.lang.AutoCloseable, each mapped to null because neither
   * interface has type parameters.
   */
  public Map getTypeArgumentsMap() {
    return CollectionUtils.mapOf(new Object[]{"java.io.Closeable",null,"java.lang.AutoCloseable",null});
  }
  
  // Rethrows any throwable without declaring it as checked
  private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
    // The cast to T is erased at runtime, and T is inferred as an unchecked type at the call site,
    // so checked exceptions pass through without being declared. The RuntimeException return type
    // exists only so callers can write throw rethrow(e).
    throw (T) e;
  }
}
