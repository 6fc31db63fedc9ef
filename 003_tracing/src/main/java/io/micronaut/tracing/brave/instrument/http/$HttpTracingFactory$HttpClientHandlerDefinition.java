/*
 * Defines the HttpClientHandler bean, which is produced by HttpTracingFactory's httpClientHandler
 * method rather than by a constructor. build first fetches the HttpTracingFactory bean from the
 * context. It then resolves the single HttpTracing argument at index 0, calls the factory method,
 * and passes the result through the superclass's injectBean. Metadata comes from
 * $HttpTracingFactory$HttpClientHandlerDefinitionClass.$ANNOTATION_METADATA.
 */
package io.micronaut.tracing.brave.instrument.http;

import brave.http.HttpClientAdapter;
import brave.http.HttpClientHandler;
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

@SuppressWarnings({"rawtypes", "unchecked"})
public class $HttpTracingFactory$HttpClientHandlerDefinition extends AbstractBeanDefinition<HttpClientHandler> implements BeanFactory<HttpClientHandler> {
	@Override public HttpClientHandler build(
			BeanResolutionContext beanResolutionContext, BeanContext beanContext,
			BeanDefinition definition) {

		// The factory is looked up with the same resolution context as the argument. Both this
		// lookup and the one in injectBean cast to DefaultBeanContext, so another context
		// implementation fails here.
		return (HttpClientHandler) injectBean(beanResolutionContext,beanContext,
				((DefaultBeanContext)beanContext).getBean(beanResolutionContext,HttpTracingFactory.class).httpClientHandler(
    (HttpTracing) super.getBeanForConstructorArgument(beanResolutionContext,beanContext,0)
				)
				);
	}
	@Override protected Object injectBean(BeanResolutionContext resolutionContext,
			BeanContext context, Object bean) {
		final HttpClientHandler beanCasted = (HttpClientHandler) bean;

		return super.injectBean(resolutionContext, (DefaultBeanContext) context, bean);
	}
	@Override protected AnnotationMetadata resolveAnnotationMetadata() {
		return $HttpTracingFactory$HttpClientHandlerDefinitionClass.$ANNOTATION_METADATA;
	}
	// Records HttpHandler's parameters as Object, Object and HttpClientAdapter, and binds
	// HttpClientHandler to Req = HttpRequest and Resp = HttpResponse. A lookup by those generic
	// types can then match this bean.
	@Override public Map getTypeArgumentsMap() {
		return CollectionUtils.mapOf(
				new Object[] {
						"brave.http.HttpHandler",new Argument[] {Argument.of(Object.class, "Req"), Argument.of(Object.class, "Resp"), Argument.of(HttpClientAdapter.class, "A")},
						"brave.http.HttpClientHandler",new Argument[] {Argument.of(HttpRequest.class, "Req"), Argument.of(HttpResponse.class, "Resp")}
				});
	}
	// The method carries Bean and Singleton directly, and Scope is recorded as reached through
	// Singleton. The single httpTracing Argument is the one build resolves at index 0.
	public $HttpTracingFactory$HttpClientHandlerDefinition() {
		this(HttpClientHandler.class,HttpTracingFactory.class,"httpClientHandler", new DefaultAnnotationMetadata(AnnotationUtil.internMapOf("io.micronaut.context.annotation.Bean",Collections.EMPTY_MAP,"javax.inject.Singleton",Collections.EMPTY_MAP),AnnotationUtil.internMapOf("javax.inject.Scope",Collections.EMPTY_MAP),AnnotationUtil.internMapOf("javax.inject.Scope",Collections.EMPTY_MAP),AnnotationUtil.internMapOf("io.micronaut.context.annotation.Bean",Collections.EMPTY_MAP,"javax.inject.Singleton",Collections.EMPTY_MAP),AnnotationUtil.internMapOf("javax.inject.Scope",AnnotationUtil.internListOf("javax.inject.Singleton"))),false,new Argument[]{Argument.of(HttpTracing.class,"httpTracing",null,null)});
	}
	// Passing the factory type and method name marks the definition as one built by a factory
	// method rather than by a constructor.
	protected $HttpTracingFactory$HttpClientHandlerDefinition(
			final Class beanType,
			final Class factoryType,
			final String methodName,
			AnnotationMetadata annotationMetadata,
			final boolean requiresReflection,
			final Argument[] constructorArgumentTypes) {
		super(beanType, factoryType, methodName, annotationMetadata, requiresReflection, constructorArgumentTypes);
	}
}
