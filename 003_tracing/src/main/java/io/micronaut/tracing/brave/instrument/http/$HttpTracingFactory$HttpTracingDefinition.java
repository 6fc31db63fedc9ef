/*
 * Tells the bean context how to build the singleton brave HttpTracing by calling httpTracing on
 * the HttpTracingFactory bean with a Tracing resolved from the context. build looks up the
 * factory, resolves constructor argument 0, calls the method and passes the result through
 * injectBean. The metadata makes the bean apply only when no other HttpTracing bean is registered.
 * The HttpServerHandler definition takes the bean this one produces as its single argument.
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

public class $HttpTracingFactory$HttpTracingDefinition extends AbstractBeanDefinition<HttpTracing> implements  BeanFactory<HttpTracing>  {
    public HttpTracing build(BeanResolutionContext beanResolutionContext, BeanContext beanContext, BeanDefinition beanDefinition) {
                HttpTracingFactory $declaringBean = ((DefaultBeanContext)beanContext).getBean(beanResolutionContext, HttpTracingFactory.class);
                // Argument 0 is the Tracing declared in the constructor's Argument array; its
                // index must stay aligned with the order of httpTracing's parameters.
                HttpTracing $instance = $declaringBean.httpTracing(
                        (Tracing) super.getBeanForConstructorArgument(beanResolutionContext,beanContext,0)
                );
                // The result goes through this class's injectBean override before it is returned.
                return (HttpTracing) injectBean(beanResolutionContext,beanContext,$instance);
    }

    protected $HttpTracingFactory$HttpTracingDefinition(Class beanType, Class factoryType, String name, AnnotationMetadata annotationMetadata, boolean requiresReflection, Argument[] constructorArguments) {
        super(beanType, factoryType, name, annotationMetadata, requiresReflection, constructorArguments);
    }


    /**
     * The missingBeans requirement on HttpTracing means that when an application registers its own
     * HttpTracing bean, this definition is not used.
     */
    public $HttpTracingFactory$HttpTracingDefinition() {
        this(HttpTracing.class, HttpTracingFactory.class, "httpTracing", new DefaultAnnotationMetadata(AnnotationUtil.internMapOf("io.micronaut.context.annotation.Bean", Collections.EMPTY_MAP, "javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("missingBeans", new AnnotationClassValue[]{$micronaut_load_class_value_0()}))})), AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP), AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP), AnnotationUtil.internMapOf("io.micronaut.context.annotation.Bean", Collections.EMPTY_MAP, "javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("missingBeans", new AnnotationClassValue[]{$micronaut_load_class_value_0()}))})), AnnotationUtil.internMapOf("javax.inject.Scope", AnnotationUtil.internListOf("javax.inject.Singleton"))), false, new Argument[]{Argument.of(Tracing.class,  "tracing",null,null)});
    }

    /**
     * Uses the HttpTracing class literal where possible and falls back to a name-only value if
     * resolving it throws.
     */
    static  AnnotationClassValue $micronaut_load_class_value_0() { try { return new AnnotationClassValue(HttpTracing.class); } catch(Throwable e) {  return new AnnotationClassValue("brave.http.HttpTracing");}   }

    /**
     * Performs no injection of its own and delegates to the superclass.
     */
    protected Object injectBean(BeanResolutionContext beanResolutionContext, BeanContext beanContext, Object bean) {
        HttpTracing $instance = (HttpTracing) bean;
        Object $targetInstance = null;

        return super.injectBean(beanResolutionContext, (DefaultBeanContext) beanContext, bean);
            }

    /**
     * Returns the fuller metadata, which adds the factory's requirements on a Tracing bean and the
     * HttpTracing class to this bean's missingBeans rule.
     */
    protected AnnotationMetadata resolveAnnotationMetadata() {
        return $HttpTracingFactory$HttpTracingDefinitionClass.$ANNOTATION_METADATA;
    }
}
