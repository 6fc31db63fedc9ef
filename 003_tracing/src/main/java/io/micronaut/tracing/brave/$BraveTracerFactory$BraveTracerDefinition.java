/*
 * Describes to the Micronaut bean context how to make the primary singleton io.opentracing Tracer.
 * build looks up the BraveTracerFactory bean, resolves the single Tracing constructor argument,
 * calls braveTracer with it and passes the result through injectBean. The no-arg constructor gives
 * the base class the bean type, the declaring factory class, the method name, the annotation
 * metadata and a one-element argument list. build relies on that list's order because it fetches
 * argument 0. The metadata records that BraveTracer and Tracer must be loadable, while
 * resolveAnnotationMetadata serves the fuller shared metadata from the reference class.
 */
package io.micronaut.tracing.brave;

import brave.Tracing;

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
import io.opentracing.Tracer;

import java.util.Collections;

/**
 * Bean definition for the {@link Tracer} produced by {@link BraveTracerFactory}'s {@code braveTracer} method.
 */
public class $BraveTracerFactory$BraveTracerDefinition extends AbstractBeanDefinition<Tracer> implements BeanFactory<Tracer> {
    /**
     * The factory bean is obtained first, then argument 0 (declared as Tracing named tracing in
     * the default constructor) is resolved. Only after braveTracer returns is the instance handed
     * to injectBean. The casts assume the context is a DefaultBeanContext and the argument
     * resolves to a Tracing.
     */
    public Tracer build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition definition) {
		return (Tracer) injectBean(resolutionContext, context,
			((DefaultBeanContext)context).getBean(resolutionContext, BraveTracerFactory.class).
				braveTracer((Tracing)getBeanForConstructorArgument(resolutionContext, context, 0))
			)
;
}
	
	/**
     * @param beanType The bean type
	 * @param declaringType The declaring class
	 * @param methodName The method name
     * @param annotationMetadata The annotation metadata
     * @param ctorArgs The constructor arguments
     */
	protected $BraveTracerFactory$BraveTracerDefinition(Class beanType, Class declaringType, String methodName, io.micronaut.core.annotation.AnnotationMetadata annotationMetadata, boolean requiresReflection, Argument[] ctorArgs) {
        // Forwards every value unchanged; the public constructor below is where the actual type,
        // method name, metadata and argument list are chosen.
        super(beanType, declaringType, methodName, annotationMetadata, requiresReflection, ctorArgs);
	}
    /**
     * Default constructor.
     */
    public $BraveTracerFactory$BraveTracerDefinition() {
        // The metadata lists Bean, Primary and Singleton plus a Requires on two classes. Its
        // stereotype map records Primary as a Qualifier and Singleton as a Scope, making this
        // Tracer a primary singleton candidate. The last argument is the single Tracing parameter
        // named tracing that build reads at index 0.
        this(
            Tracer.class,
            io.micronaut.tracing.brave.BraveTracerFactory.class,
            "braveTracer",
            new DefaultAnnotationMetadata(
        		AnnotationUtil.internMapOf(
				"io.micronaut.context.annotation.Bean", Collections.emptyMap(),
				"io.micronaut.context.annotation.Primary", Collections.emptyMap(),
				"javax.inject.Singleton", Collections.emptyMap(),
				"io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf(
				"value", new AnnotationValue[] {
				new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf(
				"classes", new AnnotationClassValue[] {
				loadClassValue0(),
				loadClassValue1()
}					))
}		)
			),
        AnnotationUtil.internMapOf(
				"javax.inject.Qualifier", Collections.emptyMap(),
				"javax.inject.Scope", Collections.emptyMap()
			),
        AnnotationUtil.internMapOf(
				"javax.inject.Qualifier", Collections.emptyMap(),
				"javax.inject.Scope", Collections.emptyMap()
			),
        AnnotationUtil.internMapOf(
				"io.micronaut.context.annotation.Bean", Collections.emptyMap(),
				"io.micronaut.context.annotation.Primary", Collections.emptyMap(),
				"javax.inject.Singleton", Collections.emptyMap(),
				"io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf(
				"value", new AnnotationValue[] {
				new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf(
				"classes", new AnnotationClassValue[] {
				loadClassValue0(),
				loadClassValue1()
}					))
}		)
			),
AnnotationUtil.internMapOf(
				"javax.inject.Qualifier", AnnotationUtil.internListOf(
				"io.micronaut.context.annotation.Primary"
			),
				"javax.inject.Scope", AnnotationUtil.internListOf(
				"javax.inject.Singleton"
			)
			)
            ),
            false,
            new Argument[]{
				Argument.of(Tracing.class, "tracing", null, null)
}        );
    }

	/**
	 * Uses a real class reference when BraveTracer can be linked; if that throws, it falls back to
	 * the class name so that building the metadata does not itself fail.
	 */
	static AnnotationClassValue loadClassValue0() {
		try {
			return new AnnotationClassValue(brave.opentracing.BraveTracer.class);
		} catch(Throwable e) {
			return new AnnotationClassValue("brave.opentracing.BraveTracer");
		}
	}

	/**
	 * Same fallback as loadClassValue0, for the opentracing Tracer type, the second required
	 * class.
	 */
	static AnnotationClassValue loadClassValue1() {
		try {
			return new AnnotationClassValue(io.opentracing.Tracer.class);
		} catch(Throwable e) {
			return new AnnotationClassValue("io.opentracing.Tracer");
		}
	}

    /**
     * Casts the bean to Tracer, so a bean of another type fails here with ClassCastException, then
     * delegates injection to the base class with the context cast to DefaultBeanContext.
     */
    @Override
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        io.opentracing.Tracer beanValue = (io.opentracing.Tracer) bean;
        Object param1 = null;
        return super.injectBean(resolutionContext, (DefaultBeanContext) context, bean);
    }
	/**
	 * Returns the reference class's static metadata, which, unlike the metadata built in the
	 * default constructor, also carries the Factory annotation and a Requires on the
	 * BraveTracerConfiguration bean.
	 */
	@Override
	protected AnnotationMetadata resolveAnnotationMetadata() {
		return $BraveTracerFactory$BraveTracerDefinitionClass.$ANNOTATION_METADATA;
	}

}
