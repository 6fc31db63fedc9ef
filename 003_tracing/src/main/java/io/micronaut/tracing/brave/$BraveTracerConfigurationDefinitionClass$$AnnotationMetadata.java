/*
 * Holds the fixed annotation metadata for the BraveTracerConfiguration bean, so the bean context
 * can read it without reflecting on the class. The metadata says the bean needs the brave.Tracing
 * class on the classpath and the property tracing.zipkin.enabled set to "true", and it binds the
 * bean to the tracing.zipkin configuration prefix. The constructor hands five ready-made maps to
 * DefaultAnnotationMetadata. The static block registers default attribute values for every
 * annotation the metadata touches, once per JVM. The class-loading helpers turn each annotation
 * type into an AnnotationClassValue, falling back to the type's name when the class itself cannot
 * be loaded.
 */
package io.micronaut.tracing.brave;

import brave.Tracing;

import io.micronaut.context.annotation.ConfigurationBuilder;
import io.micronaut.context.annotation.ConfigurationProperties;
import io.micronaut.context.annotation.ConfigurationReader;
import io.micronaut.context.annotation.Requirements;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.meta.TypeQualifier;
import javax.annotation.meta.TypeQualifierNickname;
import javax.inject.Inject;
import javax.inject.Scope;
import javax.inject.Singleton;

/**
 * Only the constructor and static state matter here; instances never change after construction, so
 * one shared instance can serve every caller.
 */
public class $BraveTracerConfigurationDefinitionClass$$AnnotationMetadata extends DefaultAnnotationMetadata {

    public $BraveTracerConfigurationDefinitionClass$$AnnotationMetadata() {
        // The first and fourth maps match, because every annotation here is declared directly on
        // the type. The second and third maps match because they hold the stereotypes Scope,
        // Singleton and ConfigurationReader. The fifth map records how each stereotype is reached:
        // for example, Scope comes through ConfigurationProperties and then Singleton. Both
        // Requires entries under Requirements must hold before the bean is created, so a missing
        // brave.Tracing class or tracing.zipkin.enabled=false removes the bean.
        super(
            AnnotationUtil.internMapOf(
                "io.micronaut.context.annotation.Requirements",
                    AnnotationUtil.internMapOf(
                            "value",
                            new AnnotationValue[] {
                                    new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("classes", new AnnotationClassValue[] { $micronaut_load_class_value_0() })),
                                    new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("property", "tracing.zipkin.enabled", "value", "true"))
                                }
                    ),
                "io.micronaut.context.annotation.ConfigurationProperties",
                    AnnotationUtil.internMapOf(
                            "value",
                            "tracing.zipkin"
                    ),
                "io.micronaut.context.annotation.ConfigurationReader",
                    AnnotationUtil.internMapOf(
                            "prefix",
                            "tracing.zipkin"
                    )
            ),
            AnnotationUtil.internMapOf(
                "javax.inject.Scope",
                    Collections.EMPTY_MAP,
                "io.micronaut.context.annotation.ConfigurationReader",
                    AnnotationUtil.internMapOf(
                            "value",
                            "tracing.zipkin"
                    ),
                "javax.inject.Singleton",
                    Collections.EMPTY_MAP
            ),
            AnnotationUtil.internMapOf(
                "javax.inject.Scope",
                    Collections.EMPTY_MAP,
                "io.micronaut.context.annotation.ConfigurationReader",
                    AnnotationUtil.internMapOf(
                            "value",
                            "tracing.zipkin"
                    ),
                "javax.inject.Singleton",
                    Collections.EMPTY_MAP
            ),
            AnnotationUtil.internMapOf(
                "io.micronaut.context.annotation.Requirements",
                    AnnotationUtil.internMapOf(
                            "value",
                            new AnnotationValue[] {
                                    new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("classes", new AnnotationClassValue[] { $micronaut_load_class_value_0() })),
                                    new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("property", "tracing.zipkin.enabled", "value", "true"))
                                }
                    ),
                "io.micronaut.context.annotation.ConfigurationProperties",
                    AnnotationUtil.internMapOf(
                            "value",
                            "tracing.zipkin"
                    ),
                "io.micronaut.context.annotation.ConfigurationReader",
                    AnnotationUtil.internMapOf(
                            "prefix",
                            "tracing.zipkin"
                    )
            ),
            AnnotationUtil.internMapOf(
                "javax.inject.Scope",
                    AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties", "javax.inject.Singleton"),
                "io.micronaut.context.annotation.ConfigurationReader",
                    AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties"),
                "javax.inject.Singleton",
                    AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties")
            )
        );
    }

    /**
     * Used by the Requires "classes" entry in the constructor, so the class check can run even
     * when Brave is absent.
     */
    static AnnotationClassValue $micronaut_load_class_value_0() {
        try {
            // Resolving the Tracing.class literal throws NoClassDefFoundError when Brave is not on
            // the classpath, which is why the catch is on Throwable rather than Exception.
            return new AnnotationClassValue(Tracing.class);
        } catch (Throwable e) {
            // The name-only value keeps the metadata buildable, so a missing class makes the
            // requirement fail instead of failing class initialisation.
            return new AnnotationClassValue("brave.Tracing");
        }
    }

    /**
     * Helpers 1 to 13 follow the same class-or-name pattern and are called only from the static
     * block below, to key the default registrations.
     */
    static AnnotationClassValue $micronaut_load_class_value_1() {
        try {
            return new AnnotationClassValue(Deprecated.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("java.lang.Deprecated");
        }
    }

    static AnnotationClassValue $micronaut_load_class_value_2() {
        try {
            return new AnnotationClassValue(Singleton.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("javax.inject.Singleton");
        }
    }

    static AnnotationClassValue $micronaut_load_class_value_3() {
        try {
            return new AnnotationClassValue(Inject.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("javax.inject.Inject");
        }
    }

    static AnnotationClassValue $micronaut_load_class_value_4() {
        try {
            return new AnnotationClassValue(Requirements.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.context.annotation.Requirements");
        }
    }

    static AnnotationClassValue $micronaut_load_class_value_5() {
        try {
            return new AnnotationClassValue(ConfigurationProperties.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.context.annotation.ConfigurationProperties");
        }
    }

    static AnnotationClassValue $micronaut_load_class_value_6() {
        try {
            return new AnnotationClassValue(ConfigurationBuilder.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.context.annotation.ConfigurationBuilder");
        }
    }

    static AnnotationClassValue $micronaut_load_class_value_7() {
        try {
            return new AnnotationClassValue(TypeQualifierNickname.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("javax.annotation.meta.TypeQualifierNickname");
        }
    }

    static AnnotationClassValue $micronaut_load_class_value_8() {
        try {
            return new AnnotationClassValue(TypeQualifier.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("javax.annotation.meta.TypeQualifier");
        }
    }

    /**
     * Supplies java.lang.Object as the default for TypeQualifier's applicableTo attribute in the
     * static block.
     */
    static AnnotationClassValue $micronaut_load_class_value_9() {
        try {
            return new AnnotationClassValue(Object.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("java.lang.Object");
        }
    }

    static AnnotationClassValue $micronaut_load_class_value_10() {
        try {
            return new AnnotationClassValue(Scope.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("javax.inject.Scope");
        }
    }

    static AnnotationClassValue $micronaut_load_class_value_11() {
        try {
            return new AnnotationClassValue(ConfigurationReader.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.context.annotation.ConfigurationReader");
        }
    }

    static AnnotationClassValue $micronaut_load_class_value_12() {
        try {
            return new AnnotationClassValue(Nonnull.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("javax.annotation.Nonnull");
        }
    }

    static AnnotationClassValue $micronaut_load_class_value_13() {
        try {
            return new AnnotationClassValue(Nullable.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("javax.annotation.Nullable");
        }
    }
    static {
       // Each check-then-register pair runs once, when this class initialises, and skips
       // annotations another metadata class has already registered. That keeps the first
       // registration in place and avoids building duplicate default maps. Once registered, a
       // lookup of an attribute left unset on an annotation can fall back to these values.
       if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("java.lang.Deprecated")) {
           // Deprecated, Singleton, Inject, Requirements, TypeQualifierNickname, Scope,
           // ConfigurationReader and Nullable register an empty map, meaning none of their
           // attributes has a default here.
           DefaultAnnotationMetadata.registerAnnotationDefaults($micronaut_load_class_value_1(), AnnotationUtil.internMapOf());
       }
       if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.inject.Singleton")) {
           DefaultAnnotationMetadata.registerAnnotationDefaults($micronaut_load_class_value_2(), AnnotationUtil.internMapOf());
       }
       if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.inject.Inject")) {
           DefaultAnnotationMetadata.registerAnnotationDefaults($micronaut_load_class_value_3(), AnnotationUtil.internMapOf());
       }
       if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.context.annotation.Requirements")) {
           DefaultAnnotationMetadata.registerAnnotationDefaults($micronaut_load_class_value_4(), AnnotationUtil.internMapOf());
       }
       if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.context.annotation.ConfigurationProperties")) {
           // cliPrefix defaults to an empty array, so reading it on a ConfigurationProperties that
           // never set it gives zero elements rather than null.
           DefaultAnnotationMetadata.registerAnnotationDefaults($micronaut_load_class_value_5(),
               AnnotationUtil.internMapOf("cliPrefix", new Object[0]));
       }
       if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.context.annotation.ConfigurationBuilder")) {
           // With these defaults a ConfigurationBuilder without explicit attributes matches setter
           // methods prefixed "set" and skips zero-argument methods, since allowZeroArgs is false.
           // Its includes, excludes and children lists start out empty.
           DefaultAnnotationMetadata.registerAnnotationDefaults($micronaut_load_class_value_6(),
               AnnotationUtil.internMapOf("prefixes", new String[]{"set"}, "includes", new Object[0],
                   "allowZeroArgs", false, "excludes", new Object[0], "children", new Object[0]));
       }
       if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.annotation.meta.TypeQualifierNickname")) {
           DefaultAnnotationMetadata.registerAnnotationDefaults($micronaut_load_class_value_7(), AnnotationUtil.internMapOf());
       }
       if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.annotation.meta.TypeQualifier")) {
           // applicableTo defaults to the Object class value from helper 9, which is itself
           // resolved with the same name fallback.
           DefaultAnnotationMetadata.registerAnnotationDefaults($micronaut_load_class_value_8(),
               AnnotationUtil.internMapOf("applicableTo", $micronaut_load_class_value_9()));
       }
       if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.inject.Scope")) {
           DefaultAnnotationMetadata.registerAnnotationDefaults($micronaut_load_class_value_10(), AnnotationUtil.internMapOf());
       }
       if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.context.annotation.ConfigurationReader")) {
           DefaultAnnotationMetadata.registerAnnotationDefaults($micronaut_load_class_value_11(), AnnotationUtil.internMapOf());
       }
       if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.annotation.Nonnull")) {
           // The when attribute of Nonnull defaults to the string "ALWAYS", stored as a plain
           // string rather than as an enum constant.
           DefaultAnnotationMetadata.registerAnnotationDefaults($micronaut_load_class_value_12(),
               AnnotationUtil.internMapOf("when", "ALWAYS"));
       }
       if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.annotation.Nullable")) {
           DefaultAnnotationMetadata.registerAnnotationDefaults($micronaut_load_class_value_13(), AnnotationUtil.internMapOf());
       }
    }
}
