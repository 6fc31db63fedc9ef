package io.micronaut.tracing.brave.instrument.http;

import brave.http.HttpServerHandler;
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
import io.micronaut.core.util.CollectionUtils;
import io.micronaut.http.HttpRequest;
import io.micronaut.http.MutableHttpResponse;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.opentracing.Tracer;

import java.util.Collections;
import java.util.Map;

@SuppressWarnings({"rawtypes", "unchecked"})
public class $BraveTracingServerFilterDefinition extends AbstractBeanDefinition<BraveTracingServerFilter> implements BeanFactory<BraveTracingServerFilter> {
	// Indexes 0, 1 and 2 must follow the order of the Argument array in the public constructor. If
	// that array is reordered, each cast here receives the wrong bean and fails with
	// ClassCastException.
	@Override public BraveTracingServerFilter build(
			BeanResolutionContext beanResolutionContext, BeanContext beanContext,
			BeanDefinition definition) {

		return (BraveTracingServerFilter) injectBean(beanResolutionContext,beanContext,
				new BraveTracingServerFilter(
    (HttpTracing) super.getBeanForConstructorArgument(beanResolutionContext,beanContext,0),(Tracer
    ) super.getBeanForConstructorArgument(beanResolutionContext,beanContext,1),(HttpServerHandler
    ) super.getBeanForConstructorArgument(beanResolutionContext,beanContext,2)
				)
				);
	}
	@Override protected Object injectBean(BeanResolutionContext resolutionContext,
			BeanContext context, Object bean) {
		final BraveTracingServerFilter beanCasted = (BraveTracingServerFilter) bean;

		// The context is cast to DefaultBeanContext, so any other BeanContext implementation makes
		// this call throw ClassCastException.
		return super.injectBean(resolutionContext, (DefaultBeanContext) context, bean);
	}
	@Override protected AnnotationMetadata resolveAnnotationMetadata() {
		return $BraveTracingServerFilterDefinitionClass.$ANNOTATION_METADATA;
	}
	// Names the three supertypes the filter is registered under, each paired with null, so no
	// type-argument array is recorded for any of them.
	@Override public Map getTypeArgumentsMap() {
		return CollectionUtils.mapOf(
				new Object[] {
						"io.micronaut.http.filter.HttpServerFilter",null,
						"io.micronaut.core.order.Ordered",null,
						"io.micronaut.http.filter.HttpFilter",null
				});
	}
	public $BraveTracingServerFilterDefinition() {
		this(BraveTracingServerFilter.class, new DefaultAnnotationMetadata(null,null,AnnotationUtil.internMapOf("javax.inject.Singleton",Collections.EMPTY_MAP,"io.micronaut.context.annotation.Executable",Collections.EMPTY_MAP,"javax.inject.Scope",Collections.EMPTY_MAP),AnnotationUtil.internMapOf("io.micronaut.context.annotation.Requirements",AnnotationUtil.internMapOf("value",new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Requires",AnnotationUtil.internMapOf("beans",new AnnotationClassValue[] {loadHttpServerHandlerClassValue()}))}),"io.micronaut.http.annotation.Filter",AnnotationUtil.internMapOf("value",new String[] {"${tracing.http.server.path:/**}"})),AnnotationUtil.internMapOf("io.micronaut.context.annotation.Executable",AnnotationUtil.internListOf("io.micronaut.http.annotation.Filter"),"javax.inject.Singleton",AnnotationUtil.internListOf("io.micronaut.http.annotation.Filter"),"javax.inject.Scope",AnnotationUtil.internListOf("io.micronaut.http.annotation.Filter","javax.inject.Singleton"))),false,new Argument[]{Argument.of(HttpTracing.class,"httpTracing",null,null),Argument.of(Tracer.class,"openTracer",null,null),Argument.of(HttpServerHandler.class,"serverHandler",null,new Argument[]{Argument.of(HttpRequest.class,"Req",new Argument[]{Argument.of(Object.class,"B")}),Argument.of(MutableHttpResponse.class,"Resp",new Argument[]{Argument.of(Object.class,"B")})})});
	}
	protected $BraveTracingServerFilterDefinition(
			final Class beanType,
			AnnotationMetadata annotationMetadata,
			final boolean requiresReflection,
			final Argument[] constructorArgumentTypes) {
		super(beanType, annotationMetadata, requiresReflection, constructorArgumentTypes);
		// Registering the executable method in this constructor, instead of in the public one,
		// means every instance carries it, whichever constructor created it.
		super.addExecutableMethod(new $BraveTracingServerFilterDefinition$$exec1());
	}

	// Referencing HttpServerHandler.class fails with a linkage error when Brave is absent from the
	// classpath. Catching Throwable falls back to a name-only class value, so building the
	// metadata does not abort and the Requires beans check can still evaluate the missing type.
	static AnnotationClassValue loadHttpServerHandlerClassValue() {
		try {
			return new AnnotationClassValue(HttpServerHandler.class);
		} catch (Throwable ex) {
			return new AnnotationClassValue("brave.http.HttpServerHandler");
		}
	}
}
