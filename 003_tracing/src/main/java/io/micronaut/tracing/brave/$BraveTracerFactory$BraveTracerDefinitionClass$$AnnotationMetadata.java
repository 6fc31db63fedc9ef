/*
 * Holds the full annotation metadata for the factory-produced Tracer bean as five maps passed to
 * the DefaultAnnotationMetadata constructor. Besides Bean, Primary, Singleton and a Requires on
 * the BraveTracer and Tracer classes, it carries Factory and a second Requires on a
 * BraveTracerConfiguration bean, so class and bean conditions sit together in the Requirements
 * value. The last map lists, per stereotype, the annotations that carry it: Factory for Singleton,
 * Primary for Qualifier, and both Singleton and Factory for Scope. One instance is created by the
 * reference class and shared through its static field.
 */
package io.micronaut.tracing.brave;

import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;

/**
 * Annotation metadata of the {@code braveTracer} factory method bean.
 */
public class $BraveTracerFactory$BraveTracerDefinitionClass$$AnnotationMetadata extends DefaultAnnotationMetadata {
    /**
     * Map order follows DefaultAnnotationMetadata: declared annotations, declared stereotypes, all
     * stereotypes, all annotations, then annotations by stereotype. Singleton appears as a
     * stereotype only in the third map because Factory, present only in the fourth, brings it in.
     */
    public $BraveTracerFactory$BraveTracerDefinitionClass$$AnnotationMetadata() {
        super(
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
				"javax.inject.Singleton", Collections.emptyMap(),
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
}					)),
				new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf(
				"beans", new AnnotationClassValue[] {
				loadClassValue2()
}					))
}		),
				"io.micronaut.context.annotation.Factory", Collections.emptyMap()
			),
AnnotationUtil.internMapOf(
				"javax.inject.Singleton", AnnotationUtil.internListOf(
				"io.micronaut.context.annotation.Factory"
			),
				"javax.inject.Qualifier", AnnotationUtil.internListOf(
				"io.micronaut.context.annotation.Primary"
			),
				"javax.inject.Scope", AnnotationUtil.internListOf(
				"javax.inject.Singleton", 
				"io.micronaut.context.annotation.Factory"
			)
			)
        );
    }

	/**
	 * Falls back to the plain class name when BraveTracer cannot be loaded, so constructing this
	 * metadata does not throw.
	 */
	static AnnotationClassValue loadClassValue0() {
		try {
			return new AnnotationClassValue(brave.opentracing.BraveTracer.class);
		} catch(Throwable e) {
			return new AnnotationClassValue("brave.opentracing.BraveTracer");
		}
	}

	/**
	 * Same fallback for the Tracer interface.
	 */
	static AnnotationClassValue loadClassValue1() {
		try {
			return new AnnotationClassValue(io.opentracing.Tracer.class);
		} catch(Throwable e) {
			return new AnnotationClassValue("io.opentracing.Tracer");
		}
	}

	/**
	 * Same fallback for BraveTracerConfiguration, which is referenced by the beans requirement
	 * rather than the classes one.
	 */
	static AnnotationClassValue loadClassValue2() {
		try {
			return new AnnotationClassValue(io.micronaut.tracing.brave.BraveTracerConfiguration.class);
		} catch(Throwable e) {
			return new AnnotationClassValue("io.micronaut.tracing.brave.BraveTracerConfiguration");
		}
	}

}
