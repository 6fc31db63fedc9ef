/*
 * Supplies the annotation metadata that marks the io.micronaut.tracing.brave package as a
 * configuration whose beans require both brave.opentracing.BraveTracer and brave.Tracing. When the
 * class loads, the static block first registers default attribute values for Configuration and
 * Requires. Each instance then carries maps that describe those annotations. Small helper methods
 * produce the class references and fall back to a name-only value when the class itself cannot be
 * resolved, so the metadata can still be read when Brave is absent.
 */
package io.micronaut.tracing.brave;

import brave.Tracing;
import brave.opentracing.BraveTracer;

import io.micronaut.context.annotation.Configuration;
import io.micronaut.context.annotation.Requires;
import io.micronaut.context.condition.TrueCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;

/**
 * Annotation metadata for {@link $BeanConfiguration}
 */
public class $BeanConfiguration$$AnnotationMetadata extends DefaultAnnotationMetadata {

    static {
        // Defaults are registered only if no earlier class has registered them for this
        // annotation, so whichever metadata class loads first sets them and later ones leave the
        // shared defaults untouched.
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.context.annotation.Configuration")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults(
                        $BeanConfiguration$$AnnotationMetadata.configurationClass(),
                        AnnotationUtil.internMapOf()
            );
        }
        // These defaults fill in any Requires attribute that is not given explicitly. For example,
        // the single Requires in the constructor sets only classes, so its condition reads as
        // TrueCondition and its env, beans and other lists read as empty.
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.context.annotation.Requires")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults(
                        $BeanConfiguration$$AnnotationMetadata.requiresClass(),
                        AnnotationUtil.internMapOf(
                                "condition", $BeanConfiguration$$AnnotationMetadata.trueConditionClass(),
                                "missingConfigurations", new Object[0],
                                "missingBeans", new Object[0],
                                "entities", new Object[0],
                                "classes", new Object[0],
                                "beans", new Object[0],
                                "missing", new Object[0],
                                "sdk", "MICRONAUT",
                                "env", new Object[0],
                                "notEnv", new Object[0]
                        )
            );
        }
    }
    /**
     * The same Requirements and Configuration map is passed twice, once as the annotations
     * declared on the package and once as all annotations. The two stereotype arguments and the
     * last argument are null, so this metadata reports no stereotypes.
     */
    public $BeanConfiguration$$AnnotationMetadata() {
        super(AnnotationUtil.internMapOf(
                "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf(
                        "value", new AnnotationValue[]{
                                new AnnotationValue(
                                        "io.micronaut.context.annotation.Requires",
                                        AnnotationUtil.internMapOf(
                                                "classes", new AnnotationClassValue[]{
                                                        $BeanConfiguration$$AnnotationMetadata.braveTracerClass(),
                                                        $BeanConfiguration$$AnnotationMetadata.tracingClass(),
                                                }
                                        )
                                )
                        }
                ),
                "io.micronaut.context.annotation.Configuration", Collections.emptyMap()
        ), null, null, AnnotationUtil.internMapOf(
                "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf(
                        "value", new AnnotationValue[]{
                                new AnnotationValue(
                                        "io.micronaut.context.annotation.Requires",
                                        AnnotationUtil.internMapOf(
                                                "classes", new AnnotationClassValue[]{
                                                        $BeanConfiguration$$AnnotationMetadata.braveTracerClass(),
                                                        $BeanConfiguration$$AnnotationMetadata.tracingClass(),
                                                }
                                        )
                                )
                        }
                ),
                "io.micronaut.context.annotation.Configuration", Collections.emptyMap()
        ), null);
    }

    /**
     * Referencing BraveTracer.class throws if that class cannot be loaded, and catching Throwable
     * covers that error. The string form keeps the requirement checkable by name instead of
     * failing while this metadata is built.
     */
    static AnnotationClassValue braveTracerClass() {
        try {
            return new AnnotationClassValue(BraveTracer.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("brave.opentracing.BraveTracer");
        }
    }

    static AnnotationClassValue tracingClass() {
        try {
            return new AnnotationClassValue(Tracing.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("brave.Tracing");
        }
    }

    /**
     * Uses the same class-or-name fallback as the helpers above, here for the annotation types
     * whose defaults the static block registers.
     */
    static AnnotationClassValue configurationClass() {
        try {
            return new AnnotationClassValue(Configuration.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.context.annotation.Configuration");
        }
    }

    static AnnotationClassValue requiresClass() {
        try {
            return new AnnotationClassValue(Requires.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.context.annotation.Requires");
        }
    }

    static AnnotationClassValue trueConditionClass() {
        try {
            return new AnnotationClassValue(TrueCondition.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.context.condition.TrueCondition");
        }
    }
}
