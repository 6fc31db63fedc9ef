/*
 * Tells the Micronaut bean context how to create and fill the sampler configuration bean. The
 * constructors record its single setter injection point and its annotation metadata. build creates
 * an instance and passes it to injectBean, which sets the probability from configuration and then
 * calls the base class. The bean is a singleton bound to the "sampler" section and is eligible
 * only when CountingSampler is present and no Sampler bean exists.
 */
package io.micronaut.tracing.brave;

import brave.sampler.CountingSampler;
import brave.sampler.Sampler;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;

/**
 * @see BraveTracerConfiguration
 * @see $BraveTracerConfiguration$SamplerConfigurationDefinitionClass
 */
public class $BraveTracerConfiguration$SamplerConfigurationDefinition extends AbstractBeanDefinition<BraveTracerConfiguration.SamplerConfiguration> implements BeanFactory<BraveTracerConfiguration.SamplerConfiguration> {
  protected $BraveTracerConfiguration$SamplerConfigurationDefinition(Class beanType,
      AnnotationMetadata metadata, boolean requiresReflection, Argument[] argumentsArray
  ) {
    super(beanType, metadata, requiresReflection, argumentsArray);
    // Registers setProbability as injection point 0, whose only argument is index 0. injectBean
    // reads it by those two indexes, so an injection point added before this call would shift
    // them. PropertySource binds the argument to tracing.zipkin.sampler.probability, and the final
    // false marks the setter as callable without reflection.
    super.addInjectionPoint(BraveTracerConfiguration.SamplerConfiguration.class, "setProbability", new Argument[] {Argument.of(float.class,"probability",null,null)}, new DefaultAnnotationMetadata(AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource",AnnotationUtil.internMapOf("value",new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property",AnnotationUtil.internMapOf("name","tracing.zipkin.sampler.probability"))})),null,null,AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource",AnnotationUtil.internMapOf("value",new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property",AnnotationUtil.internMapOf("name","tracing.zipkin.sampler.probability"))})),null),false);
  }

  public $BraveTracerConfiguration$SamplerConfigurationDefinition() {
    // Passes null constructor arguments, since build uses the no-argument constructor.
    // Requirements holds two conditions: CountingSampler must load, and no Sampler bean may
    // already exist.
    this(BraveTracerConfiguration.SamplerConfiguration.class, new DefaultAnnotationMetadata(null, null, AnnotationUtil.internMapOf("javax.inject.Singleton",Collections.EMPTY_MAP, "javax.inject.Scope",Collections.EMPTY_MAP, "io.micronaut.context.annotation.ConfigurationReader",AnnotationUtil.internMapOf("value","sampler")), AnnotationUtil.internMapOf("io.micronaut.context.annotation.Requirements",AnnotationUtil.internMapOf("value",new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires",AnnotationUtil.internMapOf("classes",new AnnotationClassValue[]{countingSamplerClassValue()})),new AnnotationValue("io.micronaut.context.annotation.Requires",AnnotationUtil.internMapOf("missingBeans",new AnnotationClassValue[]{samplerClassValue()}))}),"io.micronaut.context.annotation.ConfigurationProperties",AnnotationUtil.internMapOf("value","sampler")), AnnotationUtil.internMapOf("javax.inject.Singleton",AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties"), "javax.inject.Scope",AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties","javax.inject.Singleton"),"io.micronaut.context.annotation.ConfigurationReader",AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties"))), false, null);
  }

  /**
   * Name as CountingSampler class.
   * @return AnnotationClassValue<CountingSampler> class value
   */
  static AnnotationClassValue countingSamplerClassValue() {
    final AnnotationClassValue result;
    // The class literal can fail to resolve when brave is absent at runtime, so the catch falls
    // back to the bare class name and building the metadata does not fail.
    try {
      result = new AnnotationClassValue(CountingSampler.class);
    } catch(Throwable e) {
      return new AnnotationClassValue("brave.sampler.CountingSampler");
    }
    return result;
  }

  /**
   * Name as Sampler class.
   * @return AnnotationClassValue<Sampler> class value
   */
  static AnnotationClassValue samplerClassValue() {
    final AnnotationClassValue result;
    // Same name fallback, keeping the missing-bean condition on Sampler expressible when the class
    // cannot load.
    try {
      result = new AnnotationClassValue(Sampler.class);
    } catch(Throwable e) {
      return new AnnotationClassValue("brave.sampler.Sampler");
    }
    return result;
  }

  public BraveTracerConfiguration.SamplerConfiguration build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition<BraveTracerConfiguration.SamplerConfiguration> definition) {
    // Each call makes a fresh instance and leaves all property values to injectBean.
    return (BraveTracerConfiguration.SamplerConfiguration) injectBean(resolutionContext,context,new BraveTracerConfiguration.SamplerConfiguration());
  }

  @Override
  protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context,
      Object bean) {
    // With no property under the bean's prefix, the setter is skipped and the class's own default
    // stays.
    final boolean containsProperties = containsProperties(resolutionContext,context);
    if(containsProperties) {
      BraveTracerConfiguration.SamplerConfiguration $beanCasted = (BraveTracerConfiguration.SamplerConfiguration) bean;
    // Checked separately, so a configured prefix without a probability key still keeps the
    // default.
    if (containsValueForMethodArgument(resolutionContext,context,0,0)) {
        // The value arrives boxed, so changing the argument's type in the injection point means
        // changing this Float cast too.
        $beanCasted.setProbability((Float) super.getValueForMethodArgument(resolutionContext,context,0,0));
      }
    }
    // Base injection runs after the property is set. The cast means any context other than
    // DefaultBeanContext raises ClassCastException.
    return super.injectBean(resolutionContext,((DefaultBeanContext)context),bean);
  }

  @Override
  protected AnnotationMetadata resolveAnnotationMetadata() {
    return $BraveTracerConfiguration$SamplerConfigurationDefinitionClass.$ANNOTATION_METADATA;
  }
}
