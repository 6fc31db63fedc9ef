/*
 * Prebuilt annotation data for the RxJava 1 tracing instrumentation bean. Seven static helpers
 * wrap the annotation and class types it refers to, falling back to the type's name if the class
 * cannot be loaded. The static initializer registers empty default maps for five annotations. The
 * constructor then supplies maps that describe a context-scoped singleton, which loads only when
 * rx.Single is available and a TracingRunnableInstrumenter bean exists.
 */
package io.micronaut.tracing.instrument.rxjava;

import io.micronaut.context.annotation.Context;
import io.micronaut.context.annotation.Requirements;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.tracing.instrument.util.TracingRunnableInstrumenter;

import java.util.Collections;

import javax.annotation.PostConstruct;
import javax.inject.Scope;
import javax.inject.Singleton;

import rx.Single;

public class $RxJava1TracingInstrumentationDefinitionClass$$AnnotationMetadata extends DefaultAnnotationMetadata {
    /**
     * Catching Throwable lets a NoClassDefFoundError for rx.Single fall into the name-only branch,
     * so this metadata can still be constructed without RxJava 1 on the classpath.
     */
    static AnnotationClassValue $micronaut_load_class_value_0() {
        try {
            return new AnnotationClassValue(Single.class);
        } catch (Throwable ignored) {
            return new AnnotationClassValue("rx.Single");
        }
    }

    /**
     * Wraps the instrumenter type named by the bean-presence condition.
     */
    static AnnotationClassValue $micronaut_load_class_value_1() {
        try {
            return new AnnotationClassValue(TracingRunnableInstrumenter.class);
        } catch (Throwable ignored) {
            return new AnnotationClassValue("io.micronaut.tracing.instrument.util.TracingRunnableInstrumenter");
        }
    }

    /**
     * This wrapper and the four after it are used only by the default registrations in the static
     * block; the constructor uses only the first two.
     */
    static AnnotationClassValue $micronaut_load_class_value_2() {
        try {
            return new AnnotationClassValue(Context.class);
        } catch (Throwable ignored) {
            return new AnnotationClassValue("io.micronaut.context.annotation.Context");
        }
    }

    /**
     * Wraps Singleton, which this bean both declares directly and reaches as a stereotype of
     * Context.
     */
    static AnnotationClassValue $micronaut_load_class_value_3() {
        try {
            return new AnnotationClassValue(Singleton.class);
        } catch (Throwable ignored) {
            return new AnnotationClassValue("javax.inject.Singleton");
        }
    }

    static AnnotationClassValue $micronaut_load_class_value_4() {
        try {
            return new AnnotationClassValue(Requirements.class);
        } catch (Throwable ignored) {
            return new AnnotationClassValue("io.micronaut.context.annotation.Requirements");
        }
    }

    static AnnotationClassValue $micronaut_load_class_value_5() {
        try {
            return new AnnotationClassValue(PostConstruct.class);
        } catch (Throwable ignored) {
            return new AnnotationClassValue("javax.annotation.PostConstruct");
        }
    }

    static AnnotationClassValue $micronaut_load_class_value_6() {
        try {
            return new AnnotationClassValue(Scope.class);
        } catch (Throwable ignored) {
            return new AnnotationClassValue("javax.inject.Scope");
        }
    }

    static {
        // Each check is keyed on the annotation name, so defaults that another metadata class
        // registered earlier are kept and not overwritten. All five registrations here add empty
        // maps, recording no defaulted members for these annotations.
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.context.annotation.Context")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults($micronaut_load_class_value_2(), AnnotationUtil.internMapOf(
                    
            ));
        }
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.inject.Singleton")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults($micronaut_load_class_value_3(), AnnotationUtil.internMapOf(
                    
            ));
        }
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.context.annotation.Requirements")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults($micronaut_load_class_value_4(), AnnotationUtil.internMapOf(
                    
            ));
        }
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.annotation.PostConstruct")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults($micronaut_load_class_value_5(), AnnotationUtil.internMapOf(
                    
            ));
        }
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.inject.Scope")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults($micronaut_load_class_value_6(), AnnotationUtil.internMapOf(
                    
            ));
        }
    }

    /**
     * The five maps follow DefaultAnnotationMetadata's order: declared annotations, declared
     * stereotypes, all stereotypes, all annotations, and annotations grouped by stereotype.
     */
    public $RxJava1TracingInstrumentationDefinitionClass$$AnnotationMetadata() {
        // Singleton, Context and Requirements are written on the class and repeat in the
        // all-annotations map. Singleton also appears as a stereotype because Context carries it,
        // while Scope appears only as a stereotype. The last map traces that chain, Singleton ->
        // [Context] and Scope -> [Singleton, Context], so a lookup by Scope finds two annotations
        // on this bean. The two Requires entries are kept as AnnotationValue objects inside the
        // value member of the Requirements container.
        super(
                AnnotationUtil.internMapOf(
                        "javax.inject.Singleton",
                        Collections.EMPTY_MAP,
                        "io.micronaut.context.annotation.Context",
                        Collections.EMPTY_MAP,
                        "io.micronaut.context.annotation.Requirements",
                        AnnotationUtil.internMapOf(
                                "value",
                                new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires",
                                        AnnotationUtil.internMapOf(
                                                "classes",
                                                new AnnotationClassValue[]{$micronaut_load_class_value_0()}
                                        )), new AnnotationValue("io.micronaut.context.annotation.Requires",
                                        AnnotationUtil.internMapOf(
                                                "beans",
                                                new AnnotationClassValue[]{$micronaut_load_class_value_1()}
                                        ))}
                        )
                ),
                AnnotationUtil.internMapOf(
                        "javax.inject.Singleton",
                        Collections.EMPTY_MAP,
                        "javax.inject.Scope",
                        Collections.EMPTY_MAP
                ),
                AnnotationUtil.internMapOf(
                        "javax.inject.Singleton",
                        Collections.EMPTY_MAP,
                        "javax.inject.Scope",
                        Collections.EMPTY_MAP
                ),
                AnnotationUtil.internMapOf(
                        "javax.inject.Singleton",
                        Collections.EMPTY_MAP,
                        "io.micronaut.context.annotation.Context",
                        Collections.EMPTY_MAP,
                        "io.micronaut.context.annotation.Requirements",
                        AnnotationUtil.internMapOf(
                                "value",
                                new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires",
                                        AnnotationUtil.internMapOf(
                                                "classes",
                                                new AnnotationClassValue[]{$micronaut_load_class_value_0()}
                                        )), new AnnotationValue("io.micronaut.context.annotation.Requires",
                                        AnnotationUtil.internMapOf(
                                                "beans",
                                                new AnnotationClassValue[]{$micronaut_load_class_value_1()}
                                        ))}
                        )
                ),
                AnnotationUtil.internMapOf(
                        "javax.inject.Singleton",
                        AnnotationUtil.internListOf(
                                "io.micronaut.context.annotation.Context"
                        ),
                        "javax.inject.Scope",
                        AnnotationUtil.internListOf(
                                "javax.inject.Singleton",
                                "io.micronaut.context.annotation.Context"
                        )
                )
        );
    }
}
