/*
 * Describes, at runtime, the annotations on the reporter configuration bean without reading them
 * by reflection. When the class loads, a static block registers default attribute values for each
 * annotation type involved. It does so only for types not yet registered, so the first
 * registration wins and later ones leave it as it is. Helper methods turn each annotation class
 * into an AnnotationClassValue, falling back to the class name when the class cannot be loaded.
 * The constructor passes the superclass the maps that record which annotations are declared, which
 * come through stereotypes, and which stereotype brought each one in.
 */
package io.micronaut.tracing.jaeger;

import io.micronaut.context.annotation.ConfigurationBuilder;
import io.micronaut.context.annotation.ConfigurationProperties;
import io.micronaut.context.annotation.ConfigurationReader;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationUtil;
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
 * Subclassing DefaultAnnotationMetadata lets the static initializer run once when the reference
 * class creates its single instance.
 */
public class $JaegerConfiguration$JaegerReporterConfigurationDefinitionClass$$AnnotationMetadata extends DefaultAnnotationMetadata {
    static {
        // The check keeps repeated class loading from overwriting defaults that another metadata
        // class already registered under the same annotation name.
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.inject.Singleton")) {
            // An empty map records that Singleton has no attribute defaults, yet the check above
            // then finds it registered.
            DefaultAnnotationMetadata.registerAnnotationDefaults(singletonClassValue(), AnnotationUtil.internMapOf(new Object[0]));
        }
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.inject.Inject")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults(injectClassValue(), AnnotationUtil.internMapOf(new Object[0]));
        }
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.context.annotation.ConfigurationProperties")) {
            // The default for cliPrefix is an empty array, so reading it for a
            // ConfigurationProperties that does not set it yields no prefixes rather than null.
            DefaultAnnotationMetadata.registerAnnotationDefaults(configurationPropertiesClassValue(), AnnotationUtil.internMapOf("cliPrefix", new Object[0]));
        }
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.context.annotation.ConfigurationBuilder")) {
            // These defaults take effect wherever ConfigurationBuilder is read without explicit
            // values: setters are matched by the set prefix, zero-argument methods are excluded,
            // and the includes, excludes and children lists are empty.
            DefaultAnnotationMetadata.registerAnnotationDefaults(configurationBuilderClassValue(), AnnotationUtil.internMapOf("prefixes", new String[]{"set"}, "includes", new Object[0], "allowZeroArgs", false, "excludes", new Object[0], "children", new Object[0]));
        }
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.annotation.meta.TypeQualifierNickname")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults(typeQualifierNicknameClassValue(), AnnotationUtil.internMapOf(new Object[0]));
        }
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.annotation.meta.TypeQualifier")) {
            // applicableTo defaults to the Object class value, built through the same fallback
            // helper as the annotation types themselves.
            DefaultAnnotationMetadata.registerAnnotationDefaults(typeQualifierClassValue(), AnnotationUtil.internMapOf("applicableTo", objectClassValue()));
        }
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.inject.Scope")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults(scopeClassValue(), AnnotationUtil.internMapOf(new Object[0]));
        }
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.context.annotation.ConfigurationReader")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults(configurationReaderClassValue(), AnnotationUtil.internMapOf(new Object[0]));
        }
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.annotation.Nonnull")) {
            // A Nonnull without an explicit when reads as ALWAYS; the reporter definition's
            // nickname metadata sets when to UNKNOWN explicitly, so it does not rely on this
            // default.
            DefaultAnnotationMetadata.registerAnnotationDefaults(nonnullClassValue(), AnnotationUtil.internMapOf("when", "ALWAYS"));
        }
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.annotation.Nullable")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults(nullableClassValue(), AnnotationUtil.internMapOf(new Object[0]));
        }
    }

    /**
     * Each helper tries the class literal first; if loading it throws, for example a
     * NoClassDefFoundError when the annotation library is absent, the name-only form keeps
     * metadata usable without the class.
     */
    static AnnotationClassValue singletonClassValue() {
        try {
            return new AnnotationClassValue(Singleton.class);
        } catch (Throwable th) {
            // The string form carries only the fully qualified name, so code that needs the Class
            // itself must resolve it later.
            return new AnnotationClassValue("javax.inject.Singleton");
        }
    }

    static AnnotationClassValue injectClassValue() {
        try {
            return new AnnotationClassValue(Inject.class);
        } catch (Throwable th) {
            return new AnnotationClassValue("javax.inject.Inject");
        }
    }

    static AnnotationClassValue configurationPropertiesClassValue() {
        try {
            return new AnnotationClassValue(ConfigurationProperties.class);
        } catch (Throwable th) {
            return new AnnotationClassValue("io.micronaut.context.annotation.ConfigurationProperties");
        }
    }

    static AnnotationClassValue configurationBuilderClassValue() {
        try {
            return new AnnotationClassValue(ConfigurationBuilder.class);
        } catch (Throwable th) {
            return new AnnotationClassValue("io.micronaut.context.annotation.ConfigurationBuilder");
        }
    }

    static AnnotationClassValue typeQualifierNicknameClassValue() {
        try {
            return new AnnotationClassValue(TypeQualifierNickname.class);
        } catch (Throwable th) {
            return new AnnotationClassValue("javax.annotation.meta.TypeQualifierNickname");
        }
    }

    static AnnotationClassValue typeQualifierClassValue() {
        try {
            return new AnnotationClassValue(TypeQualifier.class);
        } catch (Throwable th) {
            return new AnnotationClassValue("javax.annotation.meta.TypeQualifier");
        }
    }

    /**
     * Object is always loadable, so the fallback branch here only keeps the same shape as the
     * other helpers.
     */
    static AnnotationClassValue objectClassValue() {
        try {
            return new AnnotationClassValue(Object.class);
        } catch (Throwable th) {
            return new AnnotationClassValue("java.lang.Object");
        }
    }

    static AnnotationClassValue scopeClassValue() {
        try {
            return new AnnotationClassValue(Scope.class);
        } catch (Throwable th) {
            return new AnnotationClassValue("javax.inject.Scope");
        }
    }

    static AnnotationClassValue configurationReaderClassValue() {
        try {
            return new AnnotationClassValue(ConfigurationReader.class);
        } catch (Throwable th) {
            return new AnnotationClassValue("io.micronaut.context.annotation.ConfigurationReader");
        }
    }

    static AnnotationClassValue nonnullClassValue() {
        try {
            return new AnnotationClassValue(Nonnull.class);
        } catch (Throwable th) {
            return new AnnotationClassValue("javax.annotation.Nonnull");
        }
    }

    static AnnotationClassValue nullableClassValue() {
        try {
            return new AnnotationClassValue(Nullable.class);
        } catch (Throwable th) {
            return new AnnotationClassValue("javax.annotation.Nullable");
        }
    }

    /**
     * Callers obtain this through the reference class's static field; creating more instances
     * repeats no registration because of the checks above.
     */
    public $JaegerConfiguration$JaegerReporterConfigurationDefinitionClass$$AnnotationMetadata() {
        // The five maps are, in order, declared annotations, declared stereotypes, all
        // stereotypes, all annotations and annotations by stereotype. ConfigurationReader carries
        // prefix tracing.jaeger.reporter, which is the root for the paths read in the definition's
        // injectBean. Singleton and Scope are listed as coming through ConfigurationProperties.
        super(AnnotationUtil.internMapOf("io.micronaut.context.annotation.ConfigurationProperties", AnnotationUtil.internMapOf("value", "reporter"), "io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internMapOf("prefix", "tracing.jaeger.reporter")), AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP, "io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internMapOf("value", "reporter"), "javax.inject.Singleton", Collections.EMPTY_MAP), AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP, "io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internMapOf("value", "reporter"), "javax.inject.Singleton", Collections.EMPTY_MAP), AnnotationUtil.internMapOf("io.micronaut.context.annotation.ConfigurationProperties", AnnotationUtil.internMapOf("value", "reporter"), "io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internMapOf("prefix", "tracing.jaeger.reporter")), AnnotationUtil.internMapOf("javax.inject.Scope", AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties", "javax.inject.Singleton"), "io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties"), "javax.inject.Singleton", AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties")));
    }
}
