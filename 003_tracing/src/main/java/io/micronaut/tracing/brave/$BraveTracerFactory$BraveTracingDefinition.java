/*
 * Describes how the bean context makes and destroys the brave Tracing singleton. build fetches the
 * BraveTracerFactory bean, resolves argument 0 (a Reporter of zipkin2 Span marked Nullable), calls
 * braveTracing and runs the result through injectBean. The protected constructor registers close
 * as a pre-destroy method. dispose later runs the base pre-destroy handling and then calls close
 * directly on the instance. The metadata requires the Tracing class, resolveAnnotationMetadata
 * serves the fuller shared copy from the reference class, and getTypeArgumentsMap declares
 * Closeable and AutoCloseable with no type arguments.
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
import io.micronaut.core.util.CollectionUtils;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.DisposableBeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

import zipkin2.Span;

/**
 * Bean definition for the {@link Tracing} produced by {@link BraveTracerFactory}'s {@code braveTracing} method,
 * closed when the bean is destroyed.
 */
public class $BraveTracerFactory$BraveTracingDefinition extends AbstractBeanDefinition<Tracing> implements BeanFactory<Tracing>, DisposableBeanDefinition<Tracing> {
    /**
     * The factory bean is resolved before the reporter argument, and the reporter is cast
     * unchecked to Reporter<Span>. Its argument metadata carries Nullable, which marks it as
     * optional to the context.
     */
    public Tracing build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition definition) {
		return (Tracing) injectBean(resolutionContext, context,
			((DefaultBeanContext)context).getBean(resolutionContext, BraveTracerFactory.class).
				braveTracing((zipkin2.reporter.Reporter<Span>)getBeanForConstructorArgument(resolutionContext, context, 0))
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
	protected $BraveTracerFactory$BraveTracingDefinition(Class beanType, Class declaringType, String methodName, io.micronaut.core.annotation.AnnotationMetadata annotationMetadata, boolean requiresReflection, Argument[] ctorArgs) {
        // Forwards the values unchanged to the base class before the pre-destroy hook is added.
        super(beanType, declaringType, methodName, annotationMetadata, requiresReflection, ctorArgs);
		// Registers Tracing.close, taking no arguments, as the pre-destroy method. The default
		// constructor reaches this through this(...), so every instance has the hook.
		super.addPreDestroy(brave.Tracing.class, "close", null, null, false);
	}
    /**
     * Default constructor.
     */
    public $BraveTracerFactory$BraveTracingDefinition() {
        // The Bean annotation carries preDestroy=close, matching the hook registered above, and
        // Singleton is the only Scope stereotype, with no Qualifier. The argument list declares
        // one parameter named reporter of type Reporter, with type argument Span named S. Its
        // metadata records Nullable plus the Nonnull, TypeQualifierNickname and TypeQualifier
        // meta-annotations reached through it.
        this(
            Tracing.class,
            io.micronaut.tracing.brave.BraveTracerFactory.class,
            "braveTracing",
            new DefaultAnnotationMetadata(
        		AnnotationUtil.internMapOf(
				"io.micronaut.context.annotation.Bean", AnnotationUtil.internMapOf(
				"preDestroy", "close"
			),
				"javax.inject.Singleton", Collections.emptyMap(),
				"io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf(
				"value", new AnnotationValue[] {
				new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf(
				"classes", new AnnotationClassValue[] {
				loadClassValue0()
}					))
}		)
			),
        AnnotationUtil.internMapOf(
				"javax.inject.Scope", Collections.emptyMap()
			),
        AnnotationUtil.internMapOf(
				"javax.inject.Scope", Collections.emptyMap()
			),
        AnnotationUtil.internMapOf(
				"io.micronaut.context.annotation.Bean", AnnotationUtil.internMapOf(
				"preDestroy", "close"
			),
				"javax.inject.Singleton", Collections.emptyMap(),
				"io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf(
				"value", new AnnotationValue[] {
				new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf(
				"classes", new AnnotationClassValue[] {
				loadClassValue0()
}					))
}		)
			),
AnnotationUtil.internMapOf(
				"javax.inject.Scope", AnnotationUtil.internListOf(
				"javax.inject.Singleton"
			)
			)
            ),
            false,
            new Argument[]{
				Argument.of(zipkin2.reporter.Reporter.class, "reporter", new io.micronaut.inject.annotation.DefaultAnnotationMetadata(io.micronaut.core.annotation.AnnotationUtil.internMapOf(
				"javax.annotation.Nullable", java.util.Collections.emptyMap()),io.micronaut.core.annotation.AnnotationUtil.internMapOf(
				"javax.annotation.Nonnull", io.micronaut.core.annotation.AnnotationUtil.internMapOf(
				"when", "UNKNOWN"
			),
				"javax.annotation.meta.TypeQualifierNickname", Collections.emptyMap(),
				"javax.annotation.meta.TypeQualifier", Collections.emptyMap()
			),io.micronaut.core.annotation.AnnotationUtil.internMapOf(
				"javax.annotation.Nonnull", io.micronaut.core.annotation.AnnotationUtil.internMapOf(
				"when", "UNKNOWN"
			),
				"javax.annotation.meta.TypeQualifierNickname", Collections.emptyMap(),
				"javax.annotation.meta.TypeQualifier", Collections.emptyMap()
			),io.micronaut.core.annotation.AnnotationUtil.internMapOf(
				"javax.annotation.Nullable", Collections.emptyMap()
			),io.micronaut.core.annotation.AnnotationUtil.internMapOf(
				"javax.annotation.Nonnull", io.micronaut.core.annotation.AnnotationUtil.internListOf(
				"javax.annotation.Nullable"
			),
				"javax.annotation.meta.TypeQualifierNickname", io.micronaut.core.annotation.AnnotationUtil.internListOf(
				"javax.annotation.Nullable"
			),
				"javax.annotation.meta.TypeQualifier", io.micronaut.core.annotation.AnnotationUtil.internListOf(
				"javax.annotation.Nullable", 
				"javax.annotation.Nonnull"
			)
			)), new Argument[] {
				Argument.of(zipkin2.Span.class, "S")
}				)
}        );
    }

	/**
	 * Uses a class reference to Tracing, or its name if loading it throws, so metadata
	 * construction does not fail.
	 */
	static AnnotationClassValue loadClassValue0() {
		try {
			return new AnnotationClassValue(brave.Tracing.class);
		} catch(Throwable e) {
			return new AnnotationClassValue("brave.Tracing");
		}
	}

    /**
     * Casts to Tracing, so a bean of another type fails with ClassCastException, then hands
     * injection to the base class with the context cast to DefaultBeanContext.
     */
    @Override
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        brave.Tracing beanValue = (brave.Tracing) bean;
        Object param1 = null;
        return super.injectBean(resolutionContext, (DefaultBeanContext) context, bean);
    }

    /**
     * Runs the base pre-destroy processing first and then the direct close call, returning the
     * same instance it received. The cast means only a Tracing can be disposed here.
     */
    @Override
    public Object dispose(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        brave.Tracing beanValue = (brave.Tracing) bean;
        super.preDestroy(resolutionContext, (DefaultBeanContext) context, beanValue);
        beanValue.close();
        return beanValue;
    }
	/**
	 * Returns the reference class's static metadata, which adds Factory and a Requires on the
	 * BraveTracerConfiguration bean to what the default constructor builds.
	 */
	@Override
	protected AnnotationMetadata resolveAnnotationMetadata() {
		return $BraveTracerFactory$BraveTracingDefinitionClass.$ANNOTATION_METADATA;
	}
	
	/**
	 * Maps each interface name to null, recording Closeable and AutoCloseable as supertypes of the
	 * bean that take no type arguments.
	 */
	@Override
	public Map getTypeArgumentsMap() {
		return CollectionUtils.mapOf(
				"java.io.Closeable", null,
				"java.lang.AutoCloseable", null
			);
	}

}
