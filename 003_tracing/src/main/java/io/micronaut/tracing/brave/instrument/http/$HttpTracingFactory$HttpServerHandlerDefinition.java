/*
 * Tells the Micronaut bean context how to produce a singleton brave HttpServerHandler by calling
 * the httpServerHandler method of HttpTracingFactory. The no-argument constructor records the bean
 * type, the factory type, the method name, the scope metadata and one HttpTracing argument. build
 * resolves the factory bean, resolves that argument from the context, calls the factory method and
 * passes the result through injectBean. resolveAnnotationMetadata and getTypeArgumentsMap expose
 * the full metadata and the generic type bindings.
 */
package io.micronaut.tracing.brave.instrument.http;

import brave.http.HttpServerAdapter;
import brave.http.HttpServerHandler;
import brave.http.HttpTracing;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.type.Argument;
import io.micronaut.core.util.CollectionUtils;
import io.micronaut.http.HttpRequest;
import io.micronaut.http.HttpResponse;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

public class $HttpTracingFactory$HttpServerHandlerDefinition extends AbstractBeanDefinition<HttpServerHandler> implements  BeanFactory<HttpServerHandler>  {
    /**
     * The factory instance is obtained first, then argument 0 is resolved with the same resolution
     * context as the outer lookup, and only then is the factory method invoked.
     */
    public HttpServerHandler build(BeanResolutionContext beanResolutionContext, BeanContext beanContext, BeanDefinition beanDefinition) {
                // The cast assumes the context is a DefaultBeanContext; any other BeanContext
                // implementation fails here with a ClassCastException.
                HttpTracingFactory $declaringBean = ((DefaultBeanContext)beanContext).getBean(beanResolutionContext, HttpTracingFactory.class);
                // Index 0 matches the single HttpTracing Argument declared in the no-argument
                // constructor; a new factory-method parameter needs a matching entry at the same
                // position in that array.
                HttpServerHandler $instance = $declaringBean.httpServerHandler(
                        (HttpTracing) super.getBeanForConstructorArgument(beanResolutionContext,beanContext,0)
                );
                // Routes the new instance through this class's injectBean override rather than
                // returning it directly.
                return (HttpServerHandler) injectBean(beanResolutionContext,beanContext,$instance);
    }

    protected $HttpTracingFactory$HttpServerHandlerDefinition(Class beanType, Class factoryType, String name, AnnotationMetadata annotationMetadata, boolean requiresReflection, Argument[] constructorArguments) {
        super(beanType, factoryType, name, annotationMetadata, requiresReflection, constructorArguments);
    }


    public $HttpTracingFactory$HttpServerHandlerDefinition() {
        // Metadata marks the bean as Singleton scoped, so it is created lazily on first lookup and
        // shared afterwards. requiresReflection is false: the factory method is called directly.
        this(HttpServerHandler.class, HttpTracingFactory.class, "httpServerHandler", new DefaultAnnotationMetadata(AnnotationUtil.internMapOf("io.micronaut.context.annotation.Bean", Collections.EMPTY_MAP, "javax.inject.Singleton", Collections.EMPTY_MAP), AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP), AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP), AnnotationUtil.internMapOf("io.micronaut.context.annotation.Bean", Collections.EMPTY_MAP, "javax.inject.Singleton", Collections.EMPTY_MAP), AnnotationUtil.internMapOf("javax.inject.Scope", AnnotationUtil.internListOf("javax.inject.Singleton"))), false, new Argument[]{Argument.of(HttpTracing.class,  "httpTracing",null,null)});
    }

    /**
     * Adds no injection of its own and hands the bean to the superclass, again casting the context
     * to DefaultBeanContext.
     */
    protected Object injectBean(BeanResolutionContext beanResolutionContext, BeanContext beanContext, Object bean) {
        HttpServerHandler $instance = (HttpServerHandler) bean;
        Object $targetInstance = null;

        return super.injectBean(beanResolutionContext, (DefaultBeanContext) beanContext, bean);
            }

    /**
     * Returns the shared static metadata from the reference class, which also carries the
     * factory's requirements on a Tracing bean and the HttpTracing class, rather than the smaller
     * metadata passed to the constructor.
     */
    protected AnnotationMetadata resolveAnnotationMetadata() {
        return $HttpTracingFactory$HttpServerHandlerDefinitionClass.$ANNOTATION_METADATA;
    }

    /**
     * Maps each generic supertype to its type arguments: HttpHandler's Req, Resp and A are
     * recorded as Object, Object and HttpServerAdapter, while HttpServerHandler's Req and Resp are
     * bound to Micronaut's HttpRequest and HttpResponse.
     */
    public Map getTypeArgumentsMap() {
        return CollectionUtils.mapOf("brave.http.HttpHandler", new Argument[]{Argument.of(Object.class,  "Req"), Argument.of(Object.class,  "Resp"), Argument.of(HttpServerAdapter.class,  "A")}, "brave.http.HttpServerHandler", new Argument[]{Argument.of(HttpRequest.class,  "Req"), Argument.of(HttpResponse.class,  "Resp")});
    }
}
