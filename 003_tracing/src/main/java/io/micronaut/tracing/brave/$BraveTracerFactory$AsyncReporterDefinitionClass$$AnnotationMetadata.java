/*
 * Supplies the annotation metadata for the asyncReporter factory-method bean. It combines what the
 * method declares, a Bean annotation and two requirements, with what it takes on from
 * BraveTracerFactory: the Factory annotation, a requirement for a BraveTracerConfiguration bean,
 * and the Singleton scope that Factory implies. The class-loading helpers resolve the class values
 * the requirements point to.
 */
package io.micronaut.tracing.brave;

import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;

import zipkin2.reporter.Reporter;

/**
 * Built once per JVM through the static field of the reference class and shared with the
 * definition.
 */
public class $BraveTracerFactory$AsyncReporterDefinitionClass$$AnnotationMetadata extends DefaultAnnotationMetadata {

    public $BraveTracerFactory$AsyncReporterDefinitionClass$$AnnotationMetadata() {
        // The declared map has only the method's Bean annotation and two Requires entries. The
        // null second map means no stereotypes are declared directly on the method. The
        // all-annotations map adds Factory and the third Requires, so a bean context without
        // BraveTracerConfiguration skips this reporter. Singleton and Scope show up as stereotypes
        // reached through Factory, in the order given by the last map.
        super(
            AnnotationUtil.internMapOf(
                "io.micronaut.context.annotation.Bean",
                    Collections.EMPTY_MAP,
                "io.micronaut.context.annotation.Requirements",
                    AnnotationUtil.internMapOf(
                            "value",
                            new AnnotationValue[] {
                                    new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("beans", new AnnotationClassValue[] { $micronaut_load_class_value_0() })),
                                    new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("missingBeans", new AnnotationClassValue[] { $micronaut_load_class_value_1() }))
                                }
                    )
            ),
            null,
            AnnotationUtil.internMapOf(
                "javax.inject.Singleton",
                    Collections.EMPTY_MAP,
                "javax.inject.Scope",
                    Collections.EMPTY_MAP
            ),
            AnnotationUtil.internMapOf(
                "io.micronaut.context.annotation.Bean",
                    Collections.EMPTY_MAP,
                "io.micronaut.context.annotation.Requirements",
                    AnnotationUtil.internMapOf(
                            "value",
                            new AnnotationValue[] {
                                    new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("beans", new AnnotationClassValue[] { $micronaut_load_class_value_0() })),
                                    new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("missingBeans", new AnnotationClassValue[] { $micronaut_load_class_value_1() })),
                                    new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("beans", new AnnotationClassValue[] { $micronaut_load_class_value_2() }))
                                }
                    ),
                "io.micronaut.context.annotation.Factory",
                    Collections.EMPTY_MAP
            ),
            AnnotationUtil.internMapOf(
                "javax.inject.Singleton",
                    AnnotationUtil.internListOf("io.micronaut.context.annotation.Factory"),
                "javax.inject.Scope",
                    AnnotationUtil.internListOf("io.micronaut.context.annotation.Factory", "javax.inject.Singleton")
            )
        );
    }

    /**
     * The name fallback keeps the metadata buildable even when AsyncReporterConfiguration cannot
     * be loaded.
     */
    static AnnotationClassValue $micronaut_load_class_value_0() {
        try {
            return new AnnotationClassValue(AsyncReporterConfiguration.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.tracing.brave.AsyncReporterConfiguration");
        }
    }

    /**
     * Resolves Reporter, the type whose absence the missingBeans requirement checks.
     */
    static AnnotationClassValue $micronaut_load_class_value_1() {
        try {
            return new AnnotationClassValue(Reporter.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("zipkin2.reporter.Reporter");
        }
    }

    /**
     * Appears only in the all-annotations map, because the BraveTracerConfiguration requirement
     * comes from the factory class and not from the method.
     */
    static AnnotationClassValue $micronaut_load_class_value_2() {
        try {
            return new AnnotationClassValue(BraveTracerConfiguration.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.tracing.brave.BraveTracerConfiguration");
        }
    }
}
