/*
 * Holds the annotation metadata for the sampler configuration bean: the annotations on the class
 * (ConfigurationProperties with value "sampler" and ConfigurationReader with prefix
 * "tracing.jaeger.sampler") and the stereotypes they bring, Scope and Singleton. On class
 * initialization the static block runs first and registers default attribute values for five
 * annotations, skipping any name whose defaults are already registered. Each registration gets its
 * annotation through a load method that still succeeds when the annotation class cannot be loaded.
 * The constructor then passes fixed maps to DefaultAnnotationMetadata, so every instance carries
 * the same data.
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
 * Adds no instance methods; it only fills DefaultAnnotationMetadata with fixed contents and
 * supplies static helpers for the registration block.
 */
public class $JaegerConfiguration$JaegerSamplerConfigurationDefinitionClass$$AnnotationMetadata extends DefaultAnnotationMetadata {

    static {
        // Defaults live in static state on DefaultAnnotationMetadata, keyed by annotation name, so
        // this check leaves an entry in place when another metadata class has already registered
        // Singleton.
        if(!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.inject.Singleton")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults(
                    loadSingletonClassValue(),
                    AnnotationUtil.internMapOf(
                    )
            );
        }
        // ConfigurationProperties gets one default, an empty cliPrefix array.
        if(!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.context.annotation.ConfigurationProperties")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults(
                    loadConfigurationPropertiesClassValue(),
                    AnnotationUtil.internMapOf(
                    "cliPrefix", new Object[0]
                    )
            );
        }
        // ConfigurationBuilder defaults are the setter prefix "set", empty includes, excludes and
        // children, and allowZeroArgs set to false.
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
        // Scope, like Singleton, is registered with an empty map because no attribute defaults are
        // given for it.
        if(!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.inject.Scope")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults(
                    loadScopeClassValue(),
                    AnnotationUtil.internMapOf(
                    )
            );
        }
        // ConfigurationReader is also registered with an empty map; the prefix attribute it
        // carries comes from the constructor's maps instead.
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
    public $JaegerConfiguration$JaegerSamplerConfigurationDefinitionClass$$AnnotationMetadata() {
        // The first map holds the annotations declared on the bean class and the second holds the
        // declared stereotypes. The third repeats the stereotypes and the fourth repeats the class
        // annotations. The last map records, for each stereotype, which annotations bring it in:
        // Scope comes through ConfigurationProperties and through Singleton, while Singleton and
        // ConfigurationReader come only through ConfigurationProperties.
        super(
                // declared annotations
                AnnotationUtil.internMapOf(
                    "io.micronaut.context.annotation.ConfigurationProperties",
                    AnnotationUtil.internMapOf("value", "sampler"),
                    "io.micronaut.context.annotation.ConfigurationReader",
                    AnnotationUtil.internMapOf("prefix", "tracing.jaeger.sampler")
                ),
                // declared stereotypes
                AnnotationUtil.internMapOf(
                        "javax.inject.Scope", Collections.EMPTY_MAP,
                        "io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internMapOf("value", "sampler"),
                        "javax.inject.Singleton", Collections.EMPTY_MAP
                ),
                AnnotationUtil.internMapOf(
                        "javax.inject.Scope", Collections.EMPTY_MAP,
                        "io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internMapOf("value", "sampler"),
                        "javax.inject.Singleton", Collections.EMPTY_MAP
                ),
                AnnotationUtil.internMapOf(
                        "io.micronaut.context.annotation.ConfigurationProperties",
                        AnnotationUtil.internMapOf("value", "sampler"),
                        "io.micronaut.context.annotation.ConfigurationReader",
                        AnnotationUtil.internMapOf("prefix", "tracing.jaeger.sampler")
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
     * Each load method first tries the class literal. If the annotation class cannot be loaded,
     * the Throwable (for example NoClassDefFoundError) is caught so that class initialization
     * still completes.
     */
    static AnnotationClassValue loadSingletonClassValue() {
        try {
            return new AnnotationClassValue(Singleton.class);
        } catch (Throwable ignored) {
            // The name-only form keeps the annotation identifiable by its fully qualified name
            // without a Class object.
            return new AnnotationClassValue("javax.inject.Singleton");
        }
    }

    /**
     * Follows the same try-then-name pattern as loadSingletonClassValue, for
     * ConfigurationProperties.
     */
    static AnnotationClassValue loadConfigurationPropertiesClassValue() {
        try {
            return new AnnotationClassValue(ConfigurationProperties.class);
        } catch (Throwable ignored) {
            return new AnnotationClassValue("io.micronaut.context.annotation.ConfigurationProperties");
        }
    }

    /**
     * Follows the same pattern for ConfigurationBuilder, whose defaults are registered even though
     * the maps in the constructor never mention it.
     */
    static AnnotationClassValue loadConfigurationBuilderClassValue() {
        try {
            return new AnnotationClassValue(ConfigurationBuilder.class);
        } catch (Throwable ignored) {
            return new AnnotationClassValue("io.micronaut.context.annotation.ConfigurationBuilder");
        }
    }

    /**
     * Follows the same pattern for Scope.
     */
    static AnnotationClassValue loadScopeClassValue() {
        try {
            return new AnnotationClassValue(Scope.class);
        } catch (Throwable ignored) {
            return new AnnotationClassValue("javax.inject.Scope");
        }
    }

    /**
     * Follows the same pattern for ConfigurationReader.
     */
    static AnnotationClassValue loadConfigurationReaderClassValue() {
        try {
            return new AnnotationClassValue(ConfigurationReader.class);
        } catch (Throwable ignored) {
            return new AnnotationClassValue("io.micronaut.context.annotation.ConfigurationReader");
        }
    }
}
