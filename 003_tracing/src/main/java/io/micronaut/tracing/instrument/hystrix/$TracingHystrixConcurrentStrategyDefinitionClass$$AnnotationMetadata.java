/*
 * Holds the annotation data for a Hystrix concurrency-strategy bean, so the container can read its
 * scope and load conditions from prebuilt maps. Twelve static helpers each wrap one annotation or
 * class type as an AnnotationClassValue. The static initializer uses them to register default
 * member values for each annotation once, and the constructor uses them to build the maps passed
 * to DefaultAnnotationMetadata. The resulting metadata marks the bean as a singleton with three
 * load conditions: a class that must be present, a bean that must exist and a bean that must be
 * absent.
 */
package io.micronaut.tracing.instrument.hystrix;

import com.netflix.hystrix.strategy.concurrency.HystrixConcurrencyStrategy;

import io.micronaut.context.annotation.Requirements;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.opentracing.Tracer;
import io.opentracing.noop.NoopTracer;

import java.util.Collections;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.meta.TypeQualifier;
import javax.annotation.meta.TypeQualifierNickname;
import javax.inject.Inject;
import javax.inject.Scope;
import javax.inject.Singleton;

public class $TracingHystrixConcurrentStrategyDefinitionClass$$AnnotationMetadata extends DefaultAnnotationMetadata {
    /**
     * Tries the class literal first so the value holds a real Class. If resolving it throws, for
     * example because Hystrix is not on the classpath, it falls back to a value that carries only
     * the fully qualified name. Catching Throwable rather than Exception is what lets a linkage
     * error from a missing class reach the fallback instead of failing class initialization.
     */
    static AnnotationClassValue $micronaut_load_class_value_0() {
        try {
            return new AnnotationClassValue(HystrixConcurrencyStrategy.class);
        } catch (Throwable ignored) {
            return new AnnotationClassValue("com.netflix.hystrix.strategy.concurrency.HystrixConcurrencyStrategy");
        }
    }

    /**
     * Same try-then-name pattern for the tracer type named by the bean-presence condition in the
     * constructor.
     */
    static AnnotationClassValue $micronaut_load_class_value_1() {
        try {
            return new AnnotationClassValue(Tracer.class);
        } catch (Throwable ignored) {
            return new AnnotationClassValue("io.opentracing.Tracer");
        }
    }

    /**
     * Wraps the no-op tracer type used by the missing-bean condition.
     */
    static AnnotationClassValue $micronaut_load_class_value_2() {
        try {
            return new AnnotationClassValue(NoopTracer.class);
        } catch (Throwable ignored) {
            return new AnnotationClassValue("io.opentracing.noop.NoopTracer");
        }
    }

    static AnnotationClassValue $micronaut_load_class_value_3() {
        try {
            return new AnnotationClassValue(Singleton.class);
        } catch (Throwable ignored) {
            return new AnnotationClassValue("javax.inject.Singleton");
        }
    }

    static AnnotationClassValue $micronaut_load_class_value_4() {
        try {
            return new AnnotationClassValue(Inject.class);
        } catch (Throwable ignored) {
            return new AnnotationClassValue("javax.inject.Inject");
        }
    }

    static AnnotationClassValue $micronaut_load_class_value_5() {
        try {
            return new AnnotationClassValue(Requirements.class);
        } catch (Throwable ignored) {
            return new AnnotationClassValue("io.micronaut.context.annotation.Requirements");
        }
    }

    static AnnotationClassValue $micronaut_load_class_value_6() {
        try {
            return new AnnotationClassValue(TypeQualifierNickname.class);
        } catch (Throwable ignored) {
            return new AnnotationClassValue("javax.annotation.meta.TypeQualifierNickname");
        }
    }

    static AnnotationClassValue $micronaut_load_class_value_7() {
        try {
            return new AnnotationClassValue(TypeQualifier.class);
        } catch (Throwable ignored) {
            return new AnnotationClassValue("javax.annotation.meta.TypeQualifier");
        }
    }

    /**
     * Supplies Object as the default applicableTo value that the static block registers for
     * TypeQualifier.
     */
    static AnnotationClassValue $micronaut_load_class_value_8() {
        try {
            return new AnnotationClassValue(Object.class);
        } catch (Throwable ignored) {
            return new AnnotationClassValue("java.lang.Object");
        }
    }

    static AnnotationClassValue $micronaut_load_class_value_9() {
        try {
            return new AnnotationClassValue(Scope.class);
        } catch (Throwable ignored) {
            return new AnnotationClassValue("javax.inject.Scope");
        }
    }

    /**
     * The Nonnull and Nullable wrappers feed only the default registrations in the static block,
     * not the constructor's maps.
     */
    static AnnotationClassValue $micronaut_load_class_value_10() {
        try {
            return new AnnotationClassValue(Nonnull.class);
        } catch (Throwable ignored) {
            return new AnnotationClassValue("javax.annotation.Nonnull");
        }
    }

    static AnnotationClassValue $micronaut_load_class_value_11() {
        try {
            return new AnnotationClassValue(Nullable.class);
        } catch (Throwable ignored) {
            return new AnnotationClassValue("javax.annotation.Nullable");
        }
    }

    static {
        // Each registration is guarded by a global check keyed on the annotation name. When
        // several metadata classes refer to the same annotation, its defaults are registered only
        // once, and the first class to initialize decides them. An empty map still registers the
        // annotation, recording that it has no defaulted members.
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.inject.Singleton")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults($micronaut_load_class_value_3(), AnnotationUtil.internMapOf(
                    
                    
            ));
        }
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.inject.Inject")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults($micronaut_load_class_value_4(), AnnotationUtil.internMapOf(
                    
            ));
        }
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.context.annotation.Requirements")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults($micronaut_load_class_value_5(), AnnotationUtil.internMapOf(
                    
            ));
        }
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.annotation.meta.TypeQualifierNickname")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults($micronaut_load_class_value_6(), AnnotationUtil.internMapOf(
                    
                    
            ));
        }
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.annotation.meta.TypeQualifier")) {
            // TypeQualifier is the only annotation here whose default member is a class:
            // applicableTo defaults to the Object class value.
            DefaultAnnotationMetadata.registerAnnotationDefaults($micronaut_load_class_value_7(), AnnotationUtil.internMapOf(
                    "applicableTo",
                    $micronaut_load_class_value_8()
            ));
        }
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.inject.Scope")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults($micronaut_load_class_value_9(), AnnotationUtil.internMapOf(
                    
            ));
        }
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.annotation.Nonnull")) {
            // Nonnull's when member defaults to the string ALWAYS, stored as the constant's name
            // rather than as an enum value.
            DefaultAnnotationMetadata.registerAnnotationDefaults($micronaut_load_class_value_10(), AnnotationUtil.internMapOf(
                    "when",
                    "ALWAYS"
            ));
        }
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.annotation.Nullable")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults($micronaut_load_class_value_11(), AnnotationUtil.internMapOf(
                    
            ));
        }
    }

    /**
     * Builds the metadata from five maps in the order DefaultAnnotationMetadata takes them:
     * annotations declared directly, stereotypes declared directly, all stereotypes, all
     * annotations, and a map from each stereotype to the annotations that carry it.
     */
    public $TracingHystrixConcurrentStrategyDefinitionClass$$AnnotationMetadata() {
        // Singleton and the Requirements container, with its three Requires entries, appear both
        // as declared annotations and in the all-annotations map. Scope appears only as a
        // stereotype because it reaches the bean through Singleton, as the last map records (Scope
        // -> [Singleton]), so a lookup by Scope succeeds even though Scope is never written on the
        // class. The Requires entries mean the bean is considered only when
        // HystrixConcurrencyStrategy is loadable, a Tracer bean exists and no NoopTracer bean
        // exists.
        super(
                AnnotationUtil.internMapOf(
                        "javax.inject.Singleton",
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
                                        )), new AnnotationValue("io.micronaut.context.annotation.Requires",
                                        AnnotationUtil.internMapOf(
                                                "missingBeans",
                                                new AnnotationClassValue[]{$micronaut_load_class_value_2()}
                                        ))}
                        )
                ),
                AnnotationUtil.internMapOf(
                        "javax.inject.Scope",
                        Collections.EMPTY_MAP
                ),
                AnnotationUtil.internMapOf(
                        "javax.inject.Scope",
                        Collections.EMPTY_MAP
                ),
                AnnotationUtil.internMapOf(
                        "javax.inject.Singleton",
                        Collections.EMPTY_MAP,
                        "io.micronaut.context.annotation.Requirements",
                        AnnotationUtil.internMapOf(
                                "value",
                                new AnnotationValue[]{
                                new AnnotationValue("io.micronaut.context.annotation.Requires",
                                        AnnotationUtil.internMapOf(
                                                "classes",
                                                new AnnotationClassValue[]{$micronaut_load_class_value_0()}
                                        )),
                                new AnnotationValue("io.micronaut.context.annotation.Requires",
                                        AnnotationUtil.internMapOf(
                                                "beans",
                                                new AnnotationClassValue[]{$micronaut_load_class_value_1()}
                                        )),
                                new AnnotationValue("io.micronaut.context.annotation.Requires",
                                        AnnotationUtil.internMapOf(
                                                "missingBeans",
                                                new AnnotationClassValue[]{$micronaut_load_class_value_2()}
                                        ))}
                        )
                ),
                AnnotationUtil.internMapOf(
                        "javax.inject.Scope",
                        AnnotationUtil.internListOf(
                                "javax.inject.Singleton"
                        )
                )
        );
    }
}
