/*
 * Describes the AsyncReporterConfiguration bean's class-level annotations as plain maps that the
 * container can query. A static initializer first registers default attribute values for each
 * annotation type involved, unless they are already registered, so lookups of unset attributes
 * return those defaults. The static helpers turn each annotation type or required class into an
 * AnnotationClassValue, falling back to the class name when the class cannot be loaded. The
 * constructor passes the annotations, stereotypes and stereotype index to
 * DefaultAnnotationMetadata.
 */
package io.micronaut.tracing.brave;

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

import zipkin2.reporter.Sender;

/**
 * Provides the {@link io.micronaut.core.annotation.AnnotationMetadata} for the {@link $AsyncReporterConfigurationDefinition}
 *
 * @see io.micronaut.inject.BeanDefinition
 */
public class $AsyncReporterConfigurationDefinitionClass$$AnnotationMetadata extends DefaultAnnotationMetadata {

    static{
        // Defaults live in a static registry keyed by annotation name, shared across classes. The
        // check keeps this class from registering a name that another metadata class has already
        // registered.
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.inject.Singleton")) {
            // Singleton has no attributes, so its default map is empty.
            DefaultAnnotationMetadata.registerAnnotationDefaults(singletonClassValue(), AnnotationUtil.internMapOf());
        }
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.inject.Inject")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults(injectClassValue(), AnnotationUtil.internMapOf());
        }
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.context.annotation.Requirements")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults(requirementsClassValue(), AnnotationUtil.internMapOf());
        }
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.context.annotation.ConfigurationProperties")) {
            // The only default recorded for ConfigurationProperties is an empty cliPrefix array.
            // value is always given explicitly in the constructor maps.
            DefaultAnnotationMetadata.registerAnnotationDefaults(configurationPropertiesClassValue(), AnnotationUtil.internMapOf(
                    "cliPrefix",  new Object[0]
            ));
        }
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.context.annotation.ConfigurationBuilder")) {
            // ConfigurationBuilder defaults: the method prefix is set and zero-argument methods
            // are not allowed. includes, excludes and children start empty.
            DefaultAnnotationMetadata.registerAnnotationDefaults(configurationBuilderClassValue(), AnnotationUtil.internMapOf(
                    "prefixes",  new String[]{"set"},
                    "includes",  new Object[0],
                    "allowZeroArgs",  false,
                    "excludes",  new Object[0],
                    "children",  new Object[0]
            ));
        }
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.annotation.meta.TypeQualifierNickname")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults(typeQualifierNicknameClassValue(), AnnotationUtil.internMapOf());
        }
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.annotation.meta.TypeQualifier")) {
            // TypeQualifier's applicableTo defaults to the Object class value built by the helper
            // further down.
            DefaultAnnotationMetadata.registerAnnotationDefaults(typeQualifierClassValue(), AnnotationUtil.internMapOf(
                    "applicableTo",  objectClassValue()
            ));
        }
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.inject.Scope")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults(scopeClassValue(), AnnotationUtil.internMapOf());
        }
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.context.annotation.ConfigurationReader")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults(configurationReaderClassValue(), AnnotationUtil.internMapOf());
        }
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.annotation.Nonnull")) {
            // Nonnull defaults when to ALWAYS. The Nullable argument metadata in the bean
            // definition sets when to UNKNOWN explicitly, which takes precedence over this
            // default.
            DefaultAnnotationMetadata.registerAnnotationDefaults(nonnullClassValue(), AnnotationUtil.internMapOf(
                    "when",  "ALWAYS"
            ));
        }
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.annotation.Nullable")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults(nullableClassValue(), AnnotationUtil.internMapOf());
        }
    }
    /**
     * Same fallback as in the bean definition: a missing class yields a name-only value instead of
     * failing the static setup. This value feeds the first Requires entry in the constructor.
     */
    static AnnotationClassValue braveTracerConfigurationClassValue() {
        try {
            return new AnnotationClassValue(BraveTracerConfiguration.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.tracing.brave.BraveTracerConfiguration");
        }
    }

    /**
     * Feeds the second Requires entry. If Sender cannot be loaded, only its name is recorded.
     */
    static AnnotationClassValue senderClassValue() {
        try {
            return new AnnotationClassValue(Sender.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("zipkin2.reporter.Sender");
        }
    }

    /**
     * Within this class, used only as the registry key for the Singleton defaults.
     */
    static AnnotationClassValue singletonClassValue() {
        try {
            return new AnnotationClassValue(Singleton.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("javax.inject.Singleton");
        }
    }

    static AnnotationClassValue injectClassValue() {
        try {
            return new AnnotationClassValue(Inject.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("javax.inject.Inject");
        }
    }

    static AnnotationClassValue requirementsClassValue() {
        try {
            return new AnnotationClassValue(Requirements.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.context.annotation.Requirements");
        }
    }

    /**
     * Registry key for the ConfigurationProperties defaults with cliPrefix; the constructor refers
     * to the annotation by name only.
     */
    static AnnotationClassValue configurationPropertiesClassValue() {
        try {
            return new AnnotationClassValue(ConfigurationProperties.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.context.annotation.ConfigurationProperties");
        }
    }

    /**
     * Used only for the ConfigurationBuilder defaults registration above.
     */
    static AnnotationClassValue configurationBuilderClassValue() {
        try {
            return new AnnotationClassValue(ConfigurationBuilder.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.context.annotation.ConfigurationBuilder");
        }
    }

    static AnnotationClassValue typeQualifierNicknameClassValue() {
        try {
            return new AnnotationClassValue(TypeQualifierNickname.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("javax.annotation.meta.TypeQualifierNickname");
        }
    }

    /**
     * Registry key for TypeQualifier, whose default applicableTo comes from objectClassValue.
     */
    static AnnotationClassValue typeQualifierClassValue() {
        try {
            return new AnnotationClassValue(TypeQualifier.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("javax.annotation.meta.TypeQualifier");
        }
    }

    /**
     * Object is part of the core runtime, yet the helper keeps the same try and fallback shape as
     * the others.
     */
    static AnnotationClassValue objectClassValue() {
        try {
            return new AnnotationClassValue(Object.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("java.lang.Object");
        }
    }

    static AnnotationClassValue scopeClassValue() {
        try {
            return new AnnotationClassValue(Scope.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("javax.inject.Scope");
        }
    }

    static AnnotationClassValue configurationReaderClassValue() {
        try {
            return new AnnotationClassValue(ConfigurationReader.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.context.annotation.ConfigurationReader");
        }
    }

    /**
     * Used only as the registry key for the Nonnull defaults.
     */
    static AnnotationClassValue nonnullClassValue() {
        try {
            return new AnnotationClassValue(Nonnull.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("javax.annotation.Nonnull");
        }
    }

    static AnnotationClassValue nullableClassValue() {
        try {
            return new AnnotationClassValue(Nullable.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("javax.annotation.Nullable");
        }
    }

    /**
     * Default constructor for the annotation metadata.
     *
     */
    public $AsyncReporterConfigurationDefinitionClass$$AnnotationMetadata() {
        // The arguments are, in order: declared annotations, declared stereotypes, all
        // stereotypes, all annotations, and a map from each stereotype to the annotations that
        // bring it in. For example, Scope is reached through both ConfigurationProperties and
        // Singleton. ConfigurationReader appears with a prefix attribute among the annotations and
        // with a value attribute among the stereotypes, both tracing.zipkin.reporter.
        super(AnnotationUtil.internMapOf("io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("beans", new AnnotationClassValue[]{braveTracerConfigurationClassValue()})), new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("beans", new AnnotationClassValue[]{senderClassValue()}))}),
"io.micronaut.context.annotation.ConfigurationProperties", AnnotationUtil.internMapOf("value", "tracing.zipkin.reporter"),
"io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internMapOf("prefix", "tracing.zipkin.reporter")),
AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP,
"io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internMapOf("value", "tracing.zipkin.reporter"),
"javax.inject.Singleton", Collections.EMPTY_MAP),
AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP,
"io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internMapOf("value", "tracing.zipkin.reporter"),
"javax.inject.Singleton", Collections.EMPTY_MAP),
AnnotationUtil.internMapOf("io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("beans", new AnnotationClassValue[]{braveTracerConfigurationClassValue()})), new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("beans", new AnnotationClassValue[]{senderClassValue()}))}),
"io.micronaut.context.annotation.ConfigurationProperties", AnnotationUtil.internMapOf("value", "tracing.zipkin.reporter"),
"io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internMapOf("prefix", "tracing.zipkin.reporter")),
AnnotationUtil.internMapOf("javax.inject.Scope", AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties",
"javax.inject.Singleton"),
"io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties"),
"javax.inject.Singleton", AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties")));
    }
}
