/*
 * Builds the complete annotation metadata for the Tracing bean made by the factory method; the
 * reference class keeps one instance in a static field. It repeats the Bean preDestroy=close
 * entry, Singleton and the Requires on the Tracing class. It adds the Factory annotation and a
 * Requires on a BraveTracerConfiguration bean. The annotations-by-stereotype map names Factory as
 * the source of Singleton and both Singleton and Factory as sources of Scope; no Qualifier appears
 * because Primary is absent.
 */
package io.micronaut.tracing.brave;

import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;

/**
 * Annotation metadata of the {@code braveTracing} factory method bean.
 */
public class $BraveTracerFactory$BraveTracingDefinitionClass$$AnnotationMetadata extends DefaultAnnotationMetadata {
    /**
     * Map order is declared annotations, declared stereotypes, all stereotypes, all annotations
     * and annotations by stereotype. Singleton appears as a stereotype only in the third map
     * because Factory, present only in the fourth, brings it in.
     */
    public $BraveTracerFactory$BraveTracingDefinitionClass$$AnnotationMetadata() {
        super(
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
				"javax.inject.Singleton", Collections.emptyMap(),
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
}					)),
				new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf(
				"beans", new AnnotationClassValue[] {
				loadClassValue1()
}					))
}		),
				"io.micronaut.context.annotation.Factory", Collections.emptyMap()
			),
AnnotationUtil.internMapOf(
				"javax.inject.Singleton", AnnotationUtil.internListOf(
				"io.micronaut.context.annotation.Factory"
			),
				"javax.inject.Scope", AnnotationUtil.internListOf(
				"javax.inject.Singleton", 
				"io.micronaut.context.annotation.Factory"
			)
			)
        );
    }

	/**
	 * Falls back to the class name when Tracing cannot be loaded, so this constructor does not
	 * throw.
	 */
	static AnnotationClassValue loadClassValue0() {
		try {
			return new AnnotationClassValue(brave.Tracing.class);
		} catch(Throwable e) {
			return new AnnotationClassValue("brave.Tracing");
		}
	}

	/**
	 * Same fallback for BraveTracerConfiguration, used in the beans requirement rather than the
	 * classes one.
	 */
	static AnnotationClassValue loadClassValue1() {
		try {
			return new AnnotationClassValue(io.micronaut.tracing.brave.BraveTracerConfiguration.class);
		} catch(Throwable e) {
			return new AnnotationClassValue("io.micronaut.tracing.brave.BraveTracerConfiguration");
		}
	}

}
