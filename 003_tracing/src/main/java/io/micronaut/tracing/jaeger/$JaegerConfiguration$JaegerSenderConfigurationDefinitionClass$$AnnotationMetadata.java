/*
 * Holds the annotation metadata for the sender configuration bean: ConfigurationProperties with
 * value "sender", ConfigurationReader with prefix "tracing.jaeger.sender", and the Scope and
 * Singleton stereotypes these imply. The static block runs once, when the class is initialized,
 * and registers attribute defaults for five annotations unless defaults for that name already
 * exist. It obtains each annotation through a load helper that falls back to the class name if the
 * class cannot be loaded. Every instance then gets the same fixed maps from the constructor.
 */
package io.micronaut.tracing.jaeger;

import io.micronaut.context.annotation.ConfigurationBuilder;
import io.micronaut.context.annotation.ConfigurationProperties;
import io.micronaut.context.annotation.ConfigurationReader;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;

import javax.inject.Scope;
import javax.inject.Singleton;

/**
 * Only the constructor's maps and the static helpers are added; lookups are done by the
 * DefaultAnnotationMetadata superclass.
 */
public class $JaegerConfiguration$JaegerSenderConfigurationDefinitionClass$$AnnotationMetadata extends DefaultAnnotationMetadata {

    static {
        // The static registry is keyed by annotation name, so when a metadata class initialized
        // earlier has registered Singleton, its entry is kept as is.
        if(!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.inject.Singleton")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults(
                    loadSingletonClassValue(),
                    AnnotationUtil.internMapOf(
                    )
            );
        }
        // The single ConfigurationProperties default is an empty cliPrefix array.
        if(!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.context.annotation.ConfigurationProperties")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults(
                    loadConfigurationPropertiesClassValue(),
                    AnnotationUtil.internMapOf(
                    "cliPrefix", new Object[0]
                    )
            );
        }
        // ConfigurationBuilder is given the "set" method prefix, empty includes, excludes and
        // children, and allowZeroArgs false.
        if(!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.context.annotation.ConfigurationBuilder")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults(
                    loadConfigurationBuilderClassValue(),
                    AnnotationUtil.internMapOf(
                            "prefixes", new String[] {"set"},
                            "includes", new Object[0],
                            "allowZeroArgs", false,
                            "excludes", new Object[0],
                            "children", new Object[0]
                    )
            );
        }
        // Scope gets an empty default map, the same as Singleton.
        if(!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.inject.Scope")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults(
                    loadScopeClassValue(),
                    AnnotationUtil.internMapOf(
                    )
            );
        }
        // ConfigurationReader also gets an empty default map; its prefix value appears only in the
        // constructor's maps.
        if(!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.context.annotation.ConfigurationReader")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults(
                    loadConfigurationReaderClassValue(),
                    AnnotationUtil.internMapOf(
                    )
            );
        }
    }
    /**
     * Default constructor.
     */
    public $JaegerConfiguration$JaegerSenderConfigurationDefinitionClass$$AnnotationMetadata() {
        // The maps are, in order: the declared annotations, the declared stereotypes, the
        // stereotypes again, the annotations again, and a map from each stereotype to the
        // annotations that imply it. In that last map, Scope is reached through both
        // ConfigurationProperties and Singleton, while ConfigurationReader and Singleton are
        // reached only through ConfigurationProperties.
        super(
                // declared annotations
                AnnotationUtil.internMapOf(
                    "io.micronaut.context.annotation.ConfigurationProperties",
                    AnnotationUtil.internMapOf("value", "sender"),
                    "io.micronaut.context.annotation.ConfigurationReader",
                    AnnotationUtil.internMapOf("prefix", "tracing.jaeger.sender")
                ),
                // declared stereotypes
                AnnotationUtil.internMapOf(
                        "javax.inject.Scope", Collections.EMPTY_MAP,
                        "io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internMapOf("value", "sender"),
                        "javax.inject.Singleton", Collections.EMPTY_MAP
                ),
                AnnotationUtil.internMapOf(
                        "javax.inject.Scope", Collections.EMPTY_MAP,
                        "io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internMapOf("value", "sender"),
                        "javax.inject.Singleton", Collections.EMPTY_MAP
                ),
                AnnotationUtil.internMapOf(
                        "io.micronaut.context.annotation.ConfigurationProperties",
                        AnnotationUtil.internMapOf("value", "sender"),
                        "io.micronaut.context.annotation.ConfigurationReader",
                        AnnotationUtil.internMapOf("prefix", "tracing.jaeger.sender")
                ),
                AnnotationUtil.internMapOf(
                        "javax.inject.Scope", AnnotationUtil.internListOf(
                                "io.micronaut.context.annotation.ConfigurationProperties",
                                "javax.inject.Singleton"
                        ),
                        "io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internListOf(
                                "io.micronaut.context.annotation.ConfigurationProperties"
                        ),
                        "javax.inject.Singleton", AnnotationUtil.internListOf(
                                "io.micronaut.context.annotation.ConfigurationProperties"
                        )
                ));
    }

    /**
     * If loading Singleton.class throws (for instance NoClassDefFoundError when the annotation is
     * missing at runtime), the catch keeps the static block from failing.
     */
    static AnnotationClassValue loadSingletonClassValue() {
        try {
            return new AnnotationClassValue(Singleton.class);
        } catch (Throwable ignored) {
            // Falls back to the fully qualified name, so the annotation is still identified by
            // name without a Class object.
            return new AnnotationClassValue("javax.inject.Singleton");
        }
    }

    /**
     * Follows the same fallback for ConfigurationProperties.
     */
    static AnnotationClassValue loadConfigurationPropertiesClassValue() {
        try {
            return new AnnotationClassValue(ConfigurationProperties.class);
        } catch (Throwable ignored) {
            return new AnnotationClassValue("io.micronaut.context.annotation.ConfigurationProperties");
        }
    }

    /**
     * Follows the same fallback for ConfigurationBuilder, which is used only for default
     * registration and does not appear in the constructor's maps.
     */
    static AnnotationClassValue loadConfigurationBuilderClassValue() {
        try {
            return new AnnotationClassValue(ConfigurationBuilder.class);
        } catch (Throwable ignored) {
            return new AnnotationClassValue("io.micronaut.context.annotation.ConfigurationBuilder");
        }
    }

    /**
     * Follows the same fallback for Scope.
     */
    static AnnotationClassValue loadScopeClassValue() {
        try {
            return new AnnotationClassValue(Scope.class);
        } catch (Throwable ignored) {
            return new AnnotationClassValue("javax.inject.Scope");
        }
    }

    /**
     * Follows the same fallback for ConfigurationReader.
     */
    static AnnotationClassValue loadConfigurationReaderClassValue() {
        try {
            return new AnnotationClassValue(ConfigurationReader.class);
        } catch (Throwable ignored) {
            return new AnnotationClassValue("io.micronaut.context.annotation.ConfigurationReader");
        }
    }
}
