/*
 * Describes the annotations on OpenTracingClientFilter.doFilter as a fixed
 * DefaultAnnotationMetadata, so the bean context can read them without reflection. The constructor
 * fills in the stereotype set, the Filter path pattern, three Requires conditions and which
 * annotations bring in each stereotype. The three static helpers supply the class values that
 * those conditions name.
 */
package io.micronaut.tracing.instrument.http;

import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.tracing.brave.instrument.http.BraveTracingClientFilter;
import io.opentracing.Tracer;
import io.opentracing.noop.NoopTracer;

import java.util.Collections;

/**
 * Class containing annotation metadata info for OpenTracingClientFilter.doFilter
 */
public class $OpenTracingClientFilterDefinition$$exec1$$AnnotationMetadata extends DefaultAnnotationMetadata {
    public $OpenTracingClientFilterDefinition$$exec1$$AnnotationMetadata() {
        // The last map records which annotation each stereotype comes through: Executable and
        // Singleton come via Filter, and Scope comes via both Filter and Singleton, since
        // javax.inject.Singleton is itself annotated as a scope.
        super(
                null,
                null,
                AnnotationUtil.internMapOf(
                        "javax.inject.Singleton", Collections.EMPTY_MAP,
                        "io.micronaut.context.annotation.Executable", Collections.EMPTY_MAP,
                        "javax.inject.Scope", Collections.EMPTY_MAP),
                AnnotationUtil.internMapOf(
                        "io.micronaut.http.annotation.Filter", AnnotationUtil.internMapOf("value", new String[]{ "${tracing.http.client.path:/**}" }),
                        "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[]{
                                new AnnotationValue(
                                        "io.micronaut.context.annotation.Requires",
                                        AnnotationUtil.internMapOf(
                                                "beans", new AnnotationClassValue[]{$micronaut_load_class_value_0()})),
                                new AnnotationValue(
                                        "io.micronaut.context.annotation.Requires",
                                        AnnotationUtil.internMapOf(
                                                "missingBeans", new AnnotationClassValue[]{$micronaut_load_class_value_1()})),
                                new AnnotationValue(
                                        "io.micronaut.context.annotation.Requires",
                                        AnnotationUtil.internMapOf(
                                                "missingBeans", new AnnotationClassValue[]{$micronaut_load_class_value_2()}))
                        })),
                AnnotationUtil.internMapOf(
                        "io.micronaut.context.annotation.Executable", AnnotationUtil.internListOf("io.micronaut.http.annotation.Filter"),
                        "javax.inject.Singleton", AnnotationUtil.internListOf("io.micronaut.http.annotation.Filter"),
                        "javax.inject.Scope", AnnotationUtil.internListOf("io.micronaut.http.annotation.Filter", "javax.inject.Singleton"))
        );
    }

    /**
     * Each helper tries the class literal first. If that class cannot be loaded, the Throwable is
     * caught and the value keeps only the fully qualified name, so building this metadata does not
     * fail when an optional dependency is absent.
     */
    static AnnotationClassValue $micronaut_load_class_value_0() {
        try {
            return new AnnotationClassValue(Tracer.class);
        }
        catch (Throwable ex) {
            return new AnnotationClassValue("io.opentracing.Tracer");
        }
    }

    static AnnotationClassValue $micronaut_load_class_value_1() {
        try {
            return new AnnotationClassValue(NoopTracer.class);
        }
        catch (Throwable ex) {
            return new AnnotationClassValue("io.opentracing.noop.NoopTracer");
        }
    }

    static AnnotationClassValue $micronaut_load_class_value_2() {
        try {
            return new AnnotationClassValue(BraveTracingClientFilter.class);
        }
        catch (Throwable ex) {
            return new AnnotationClassValue("io.micronaut.tracing.brave.instrument.http.BraveTracingClientFilter");
        }
    }
}
