/*
 * Holds the annotation metadata of the OpenTracing server filter as one reusable object, built
 * once as a static constant of $OpenTracingServerFilterDefinitionClass. Before the first instance
 * is made, the static block registers empty defaults for Executable unless they are already
 * registered. The constructor passes the declared and inherited annotations and stereotypes. The
 * class value helpers turn class references into values that still work when a class is missing
 * from the classpath.
 */
package io.micronaut.tracing.instrument.http;

import io.micronaut.context.annotation.Executable;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.tracing.brave.instrument.http.BraveTracingServerFilter;
import io.opentracing.Tracer;
import io.opentracing.noop.NoopTracer;

import java.util.Collections;

/**
 * Annotation metadata for {@link OpenTracingServerFilter}.
 */
public class $OpenTracingServerFilterDefinitionClass$$AnnotationMetadata extends DefaultAnnotationMetadata {

    static {
        // The check keeps registration to once per annotation name when several metadata classes
        // load; Executable gets an empty map because no default member values are registered for
        // it.
        if(!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.context.annotation.Executable")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults(executableClassValue(), AnnotationUtil.internMapOf());
        }
    }
    public $OpenTracingServerFilterDefinitionClass$$AnnotationMetadata() {
        // The five maps give, in order, the declared annotations, declared stereotypes, all
        // stereotypes, all annotations, and for each stereotype the annotations that bring it in.
        // Filter and Requirements appear both as declared and as all annotations. The Requirements
        // entry holds three Requires values: a Tracer bean must exist, while NoopTracer and
        // BraveTracingServerFilter beans must not. Scope is reached through both Filter and
        // Singleton.
        super(
                AnnotationUtil.internMapOf("io.micronaut.http.annotation.Filter", AnnotationUtil.internMapOf("value", new String[]{"${tracing.http.server.path:/**}"}), "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("beans", new AnnotationClassValue[]{tracerClassValue()})), new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("missingBeans", new AnnotationClassValue[]{noopTracerClassValue()})), new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("missingBeans", new AnnotationClassValue[]{braveTracingServerFilterClassValue()}))})),
                AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Executable", Collections.EMPTY_MAP, "javax.inject.Scope", Collections.EMPTY_MAP),
                AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Executable", Collections.EMPTY_MAP, "javax.inject.Scope", Collections.EMPTY_MAP),
                AnnotationUtil.internMapOf("io.micronaut.http.annotation.Filter", AnnotationUtil.internMapOf("value", new String[]{"${tracing.http.server.path:/**}"}), "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("beans", new AnnotationClassValue[]{tracerClassValue()})), new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("missingBeans", new AnnotationClassValue[]{noopTracerClassValue()})), new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("missingBeans", new AnnotationClassValue[]{braveTracingServerFilterClassValue()}))})),
                AnnotationUtil.internMapOf("io.micronaut.context.annotation.Executable", AnnotationUtil.internListOf("io.micronaut.http.annotation.Filter"), "javax.inject.Singleton", AnnotationUtil.internListOf("io.micronaut.http.annotation.Filter"), "javax.inject.Scope", AnnotationUtil.internListOf("io.micronaut.http.annotation.Filter", "javax.inject.Singleton"))
        );
    }

    /**
    * @return The class reference
    */
    static AnnotationClassValue tracerClassValue() {
        try {
            // If the OpenTracing Tracer class cannot be loaded, the catch keeps the reference as a
            // class name, so constructing this metadata does not fail.
            return new AnnotationClassValue(Tracer.class);
        }catch (Throwable e) {
            return new AnnotationClassValue("io.opentracing.Tracer");
        }
    }

    /**
    * @return The class reference
    */
    static AnnotationClassValue noopTracerClassValue() {
        try {
            // Same fallback for NoopTracer.
            return new AnnotationClassValue(NoopTracer.class);
        }catch (Throwable e) {
            return new AnnotationClassValue("io.opentracing.noop.NoopTracer");
        }
    }

    /**
    * @return The class reference
    */
    static AnnotationClassValue braveTracingServerFilterClassValue() {
        try {
            // Same fallback for the Brave server filter, whose classes may be absent.
            return new AnnotationClassValue(BraveTracingServerFilter.class);
        }catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.tracing.brave.instrument.http.BraveTracingServerFilter");
        }
    }

    /**
    * @return The class reference
    */
    static AnnotationClassValue executableClassValue() {
        try {
            // Called from the static block, so it runs before any instance is built; it falls back
            // to the class name like the other helpers.
            return new AnnotationClassValue(Executable.class);
        }catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.context.annotation.Executable");
        }
    }

}
