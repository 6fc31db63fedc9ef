/*
 * Builds the singleton bean of type JaegerConfiguration.JaegerSamplerConfiguration and binds its
 * settings from configuration. build creates the instance and passes it to injectBean. injectBean
 * copies type, param and manager-host-port into the instance's configuration builder, then calls
 * setProbability when a value for it exists. All of this runs only when properties exist under the
 * bean's prefix. Otherwise the instance reaches the superclass injection unchanged.
 */
package io.micronaut.tracing.jaeger;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Optional;

public class $JaegerConfiguration$JaegerSamplerConfigurationDefinition extends AbstractBeanDefinition<JaegerConfiguration.JaegerSamplerConfiguration> implements BeanFactory<JaegerConfiguration.JaegerSamplerConfiguration> {
    /**
     * Registers setProbability as injection point 0. Its metadata names the full property
     * tracing.jaeger.sampler.probability through PropertySource, so the value is looked up by that
     * exact name rather than by the argument name.
     */
    protected $JaegerConfiguration$JaegerSamplerConfigurationDefinition(Class cls, AnnotationMetadata annotationMetadata, boolean requiresReflection, Argument[] argumentArr) {
        super(cls, annotationMetadata, requiresReflection, argumentArr);
        // The argument type is the primitive float; the value read later comes back boxed and is
        // unboxed before the setter is called.
        super.addInjectionPoint(JaegerConfiguration.JaegerSamplerConfiguration.class, "setProbability", new Argument[]{Argument.of(Float.TYPE, "probability", null, null)}, new DefaultAnnotationMetadata(AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property", AnnotationUtil.internMapOf("name", "tracing.jaeger.sampler.probability"))})), null, null, AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property", AnnotationUtil.internMapOf("name", "tracing.jaeger.sampler.probability"))})), null), false);
    }

    /**
     * Same shape as the reporter definition, with ConfigurationProperties value sampler and no
     * constructor arguments.
     */
    public $JaegerConfiguration$JaegerSamplerConfigurationDefinition() {
        this(JaegerConfiguration.JaegerSamplerConfiguration.class, new DefaultAnnotationMetadata(null, null, AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "javax.inject.Scope", Collections.EMPTY_MAP, "io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internMapOf("value", "sampler")), AnnotationUtil.internMapOf("io.micronaut.context.annotation.ConfigurationProperties", AnnotationUtil.internMapOf("value", "sampler")), AnnotationUtil.internMapOf("javax.inject.Singleton", AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties"), "javax.inject.Scope", AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties", "javax.inject.Singleton"), "io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties"))), false, (Argument[]) null);
    }

    /**
     * The beanDefinition parameter is unused; each call configures a newly constructed instance.
     */
    public JaegerConfiguration.JaegerSamplerConfiguration build(BeanResolutionContext beanResolutionContext, BeanContext beanContext, BeanDefinition beanDefinition) {
        return (JaegerConfiguration.JaegerSamplerConfiguration) injectBean(beanResolutionContext, beanContext, new JaegerConfiguration.JaegerSamplerConfiguration());
    }

    @Override
    protected Object injectBean(BeanResolutionContext beanResolutionContext, BeanContext beanContext, Object obj) {
        // The probability setter sits inside this block too, so with no sampler properties at all
        // setProbability is never called and the instance keeps its initial value.
        if (containsProperties(beanResolutionContext, beanContext)) {
            JaegerConfiguration.JaegerSamplerConfiguration jaegerSamplerConfiguration = (JaegerConfiguration.JaegerSamplerConfiguration) obj;
            Object value = null;
            // Converted to String and passed to withType unchanged; no check of allowed sampler
            // types is made here.
            Optional valueForPath = getValueForPath(beanResolutionContext, beanContext, Argument.of(String.class, "type"), new String[]{"type"});
            if (valueForPath.isPresent()) {
                try {
                    jaegerSamplerConfiguration.configuration.withType((String) valueForPath.get());
                } catch (NoSuchMethodError e) {
                }
            }
            // The conversion target is Number, so an integer or decimal value is accepted; for
            // example param=0.5 reaches withParam as a Number holding 0.5.
            Optional valueForPath2 = getValueForPath(beanResolutionContext, beanContext, Argument.of(Number.class, "param"), new String[]{"param"});
            if (valueForPath2.isPresent()) {
                try {
                    jaegerSamplerConfiguration.configuration.withParam((Number) valueForPath2.get());
                } catch (NoSuchMethodError e2) {
                }
            }
            // Like the other steps, a missing property leaves the builder's value alone, and a
            // NoSuchMethodError from the call is caught so the remaining steps still run.
            Optional valueForPath3 = getValueForPath(beanResolutionContext, beanContext, Argument.of(String.class, "manager-host-port"), new String[]{"manager-host-port"});
            if (valueForPath3.isPresent()) {
                try {
                    jaegerSamplerConfiguration.configuration.withManagerHostPort((String) valueForPath3.get());
                } catch (NoSuchMethodError e3) {
                }
            }
            // The guard keeps a missing value from being unboxed, which would throw a
            // NullPointerException. Example: tracing.jaeger.sampler.probability=0.25 resolves to
            // Float 0.25 and calls setProbability(0.25f).
            if (containsValueForMethodArgument(beanResolutionContext, beanContext, 0, 0)) {
                jaegerSamplerConfiguration.setProbability(((Float) super.getValueForMethodArgument(beanResolutionContext, beanContext, 0, 0)).floatValue());
            }
        }
        // Requires a DefaultBeanContext, as in the reporter definition; the superclass then
        // performs any remaining injection.
        return super.injectBean(beanResolutionContext, (DefaultBeanContext) beanContext, obj);
    }

    /**
     * Reads the shared static metadata field of the sampler's reference class instead of building
     * metadata per definition.
     */
    protected AnnotationMetadata resolveAnnotationMetadata() {
        return $JaegerConfiguration$JaegerSamplerConfigurationDefinitionClass.$ANNOTATION_METADATA;
    }
}
