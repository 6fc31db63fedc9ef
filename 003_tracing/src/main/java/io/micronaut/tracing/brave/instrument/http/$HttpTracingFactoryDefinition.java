/*
 * Defines how the bean context creates HttpTracingFactory itself, the singleton factory whose
 * methods the HttpTracing and HttpServerHandler definitions call. build instantiates it with its
 * no-argument constructor and passes it through injectBean. Its requirements limit it to contexts
 * with a Tracing bean and the HttpTracing class. The metadata of both definitions that use the
 * factory carries the same requirements.
 */
package io.micronaut.tracing.brave.instrument.http;

import brave.Tracing;
import brave.http.HttpTracing;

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

public class $HttpTracingFactoryDefinition extends AbstractBeanDefinition<HttpTracingFactory> implements  BeanFactory<HttpTracingFactory>  {
    /**
     * Loaders for the Requires values; each falls back to a name-only value when the class literal
     * cannot be resolved.
     */
    static  AnnotationClassValue $micronaut_load_class_value_0() { try { return new AnnotationClassValue(Tracing.class); } catch(Throwable e) {  return new AnnotationClassValue("brave.Tracing");}   }
    static  AnnotationClassValue $micronaut_load_class_value_1() { try { return new AnnotationClassValue(HttpTracing.class); } catch(Throwable e) {  return new AnnotationClassValue("brave.http.HttpTracing");}   }
    protected $HttpTracingFactoryDefinition(Class beanType, AnnotationMetadata annotationMetadata, boolean requiresReflection, Argument[] constructorArguments) {
        super(beanType, annotationMetadata, requiresReflection, constructorArguments);
    }


    public $HttpTracingFactoryDefinition() {
        // The factory has no constructor arguments, so the argument array is null; requiresReflection
        // is false, so its constructor is called directly.
        this(HttpTracingFactory.class, new DefaultAnnotationMetadata(null, null, AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "javax.inject.Scope", Collections.EMPTY_MAP), AnnotationUtil.internMapOf("io.micronaut.context.annotation.Factory", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("beans", new AnnotationClassValue[]{$micronaut_load_class_value_0()})), new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("classes", new AnnotationClassValue[]{$micronaut_load_class_value_1()}))})), AnnotationUtil.internMapOf("javax.inject.Singleton", AnnotationUtil.internListOf("io.micronaut.context.annotation.Factory"), "javax.inject.Scope", AnnotationUtil.internListOf("io.micronaut.context.annotation.Factory", "javax.inject.Singleton"))), false, null);
    }

    public HttpTracingFactory build(BeanResolutionContext beanResolutionContext, BeanContext beanContext, BeanDefinition beanDefinition) {
                // Creates the factory with new, so HttpTracingFactory must keep an accessible
                // no-argument constructor.
                HttpTracingFactory $instance = new HttpTracingFactory();
                // Passes the instance through injectBean before returning it, so any injection the
                // superclass performs is applied.
                return (HttpTracingFactory) injectBean(beanResolutionContext,beanContext,$instance);
    }

    /**
     * Declares no injection of its own and delegates to the superclass, with the context cast to
     * DefaultBeanContext.
     */
    protected Object injectBean(BeanResolutionContext beanResolutionContext, BeanContext beanContext, Object bean) {
        HttpTracingFactory $instance = (HttpTracingFactory) bean;
        Object $targetInstance = null;

        return super.injectBean(beanResolutionContext, (DefaultBeanContext) beanContext, bean);
            }

    /**
     * Returns the static metadata held by $HttpTracingFactoryDefinitionClass rather than the
     * metadata built in the constructor.
     */
    protected AnnotationMetadata resolveAnnotationMetadata() {
        return $HttpTracingFactoryDefinitionClass.$ANNOTATION_METADATA;
    }
}
