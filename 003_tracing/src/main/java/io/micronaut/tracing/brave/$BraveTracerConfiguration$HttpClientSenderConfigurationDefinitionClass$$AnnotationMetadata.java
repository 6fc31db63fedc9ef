/*
 * Describes, as annotation metadata, the HTTP sender configuration nested in
 * BraveTracerConfiguration: a singleton configuration-properties bean read under the prefix
 * tracing.zipkin.http. It is enabled only when that property is set and brave.Tracing can be
 * loaded. When the class loads, a static block registers default attribute values for twelve
 * annotation types, and each registration is guarded so that a default already in place is kept.
 * The constructor then hands five maps to DefaultAnnotationMetadata. The helper methods supply
 * class references that fall back to name-only values when the class cannot be resolved.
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
import io.micronaut.core.convert.format.Format;
import io.micronaut.core.convert.format.ReadableBytes;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.meta.TypeQualifier;
import javax.annotation.meta.TypeQualifierNickname;
import javax.inject.Scope;
import javax.inject.Singleton;

/**
 * Instances are created through the static $ANNOTATION_METADATA field of the matching definition
 * reference. Creating one forces class initialisation, so the static block below has run before
 * any lookup on this metadata.
 */
public class $BraveTracerConfiguration$HttpClientSenderConfigurationDefinitionClass$$AnnotationMetadata extends DefaultAnnotationMetadata {
    static {
        // ReadableBytes, Format, Nonnull, Nullable and ConfigurationBuilder do not appear in the
        // constructor maps, yet their defaults are registered here in the same shared registry.
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.core.convert.format.ReadableBytes")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults(
                        $BraveTracerConfiguration$HttpClientSenderConfigurationDefinitionClass$$AnnotationMetadata.readableBytesClass(),
                        AnnotationUtil.internMapOf()
            );
        }
        // Singleton gets an empty default map, as Scope does further down, because both appear in
        // the constructor's stereotype maps without attributes.
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.inject.Singleton")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults(
                        $BraveTracerConfiguration$HttpClientSenderConfigurationDefinitionClass$$AnnotationMetadata.singletonClass(),
                        AnnotationUtil.internMapOf()
            );
        }
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.core.convert.format.Format")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults(
                        $BraveTracerConfiguration$HttpClientSenderConfigurationDefinitionClass$$AnnotationMetadata.formatClass(),
                        AnnotationUtil.internMapOf()
            );
        }
        // Requirements gets an empty default map, because the constructor always supplies its
        // value list of two Requires entries.
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.context.annotation.Requirements")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults(
                        $BraveTracerConfiguration$HttpClientSenderConfigurationDefinitionClass$$AnnotationMetadata.requirementsClass(),
                        AnnotationUtil.internMapOf()
            );
        }
        // Only cliPrefix gets a default, an empty array, because the value attribute is given
        // explicitly as http in the constructor.
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.context.annotation.ConfigurationProperties")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults(
                        $BraveTracerConfiguration$HttpClientSenderConfigurationDefinitionClass$$AnnotationMetadata.configurationPropertiesClass(),
                        AnnotationUtil.internMapOf(
                                "cliPrefix", new Object[0]
                        )
            );
        }
        // Under these defaults, a ConfigurationBuilder that names nothing else treats methods
        // starting with set as setters. It skips methods that take no arguments, because
        // allowZeroArgs is false.
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.context.annotation.ConfigurationBuilder")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults(
                        $BraveTracerConfiguration$HttpClientSenderConfigurationDefinitionClass$$AnnotationMetadata.configurationBuilderClass(),
                        AnnotationUtil.internMapOf(
                                "prefixes", new String[]{"set"},
                                "includes", new Object[0],
                                "allowZeroArgs", false,
                                "excludes", new Object[0],
                                "children", new Object[0]
                        )
            );
        }
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.annotation.meta.TypeQualifierNickname")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults(
                        $BraveTracerConfiguration$HttpClientSenderConfigurationDefinitionClass$$AnnotationMetadata.typeQualifierNicknameClass(),
                        AnnotationUtil.internMapOf()
            );
        }
        // TypeQualifier defaults applicableTo to Object, which objectClass builds with the same
        // fallback as the other helpers.
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.annotation.meta.TypeQualifier")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults(
                        $BraveTracerConfiguration$HttpClientSenderConfigurationDefinitionClass$$AnnotationMetadata.typeQualifierClass(),
                        AnnotationUtil.internMapOf(
                                "applicableTo", $BraveTracerConfiguration$HttpClientSenderConfigurationDefinitionClass$$AnnotationMetadata.objectClass()
                        )
            );
        }
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.inject.Scope")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults(
                        $BraveTracerConfiguration$HttpClientSenderConfigurationDefinitionClass$$AnnotationMetadata.scopeClass(),
                        AnnotationUtil.internMapOf()
            );
        }
        // ConfigurationReader has no defaults, because the constructor gives it prefix directly
        // and value http as a stereotype.
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.context.annotation.ConfigurationReader")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults(
                        $BraveTracerConfiguration$HttpClientSenderConfigurationDefinitionClass$$AnnotationMetadata.configurationReaderClass(),
                        AnnotationUtil.internMapOf()
            );
        }
        // Nonnull defaults its when attribute to ALWAYS, so a bare @Nonnull reads the same as one
        // that names that value.
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.annotation.Nonnull")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults(
                        $BraveTracerConfiguration$HttpClientSenderConfigurationDefinitionClass$$AnnotationMetadata.nonnullClass(),
                        AnnotationUtil.internMapOf(
                                "when", "ALWAYS"
                        )
            );
        }
        // Nullable gets an empty default map, unlike Nonnull, whose when attribute needs a value.
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.annotation.Nullable")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults(
                        $BraveTracerConfiguration$HttpClientSenderConfigurationDefinitionClass$$AnnotationMetadata.nullableClass(),
                        AnnotationUtil.internMapOf()
            );
        }
    }
    /**
     * The arguments follow the order of the DefaultAnnotationMetadata constructor: declared
     * annotations, declared stereotypes, all stereotypes, all annotations, and finally, for each
     * stereotype, the list of annotations that bring it in. The first map equals the fourth, and
     * the second equals the third.
     */
    public $BraveTracerConfiguration$HttpClientSenderConfigurationDefinitionClass$$AnnotationMetadata() {
        // Both Requires entries must hold together. For example, if tracing.zipkin.http is set but
        // brave.Tracing cannot be loaded, the classes check fails and the bean is skipped. In the
        // last map, Scope traces back to both ConfigurationProperties and Singleton, while
        // ConfigurationReader and Singleton trace back to ConfigurationProperties alone. This is
        // how a lookup of Singleton reaches this type, even though Singleton appears only among
        // its stereotypes.
        super(AnnotationUtil.internMapOf("io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[] {
          new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("property", "tracing.zipkin.http")),
          new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("classes", new AnnotationClassValue[] {
            $BraveTracerConfiguration$HttpClientSenderConfigurationDefinitionClass$$AnnotationMetadata.tracingClass()
          }))
        }), "io.micronaut.context.annotation.ConfigurationProperties", AnnotationUtil.internMapOf("value", "http"), "io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internMapOf("prefix", "tracing.zipkin.http")), AnnotationUtil.internMapOf("javax.inject.Scope", Collections.emptyMap(), "io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internMapOf("value", "http"), "javax.inject.Singleton", Collections.emptyMap()), AnnotationUtil.internMapOf("javax.inject.Scope", Collections.emptyMap(), "io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internMapOf("value", "http"), "javax.inject.Singleton", Collections.emptyMap()), AnnotationUtil.internMapOf("io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[] {
          new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("property", "tracing.zipkin.http")),
          new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("classes", new AnnotationClassValue[] {
            $BraveTracerConfiguration$HttpClientSenderConfigurationDefinitionClass$$AnnotationMetadata.tracingClass()
          }))
        }), "io.micronaut.context.annotation.ConfigurationProperties", AnnotationUtil.internMapOf("value", "http"), "io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internMapOf("prefix", "tracing.zipkin.http")), AnnotationUtil.internMapOf("javax.inject.Scope", AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties", "javax.inject.Singleton"), "io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties"), "javax.inject.Singleton", AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties")));
    }

    /**
     * Wraps brave.Tracing for the classes requirement. If the class literal throws because Brave
     * cannot be loaded, the name-only value still lets the requirement be evaluated by name.
     */
    static AnnotationClassValue tracingClass() {
        try {
            return new AnnotationClassValue(Tracing.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("brave.Tracing");
        }
    }

    /**
     * Each remaining helper repeats this pattern for one annotation type: it returns the class
     * literal when that resolves and the fully qualified name otherwise. Throwable is caught so
     * that linkage errors are covered as well as exceptions.
     */
    static AnnotationClassValue readableBytesClass() {
        try {
            return new AnnotationClassValue(ReadableBytes.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.core.convert.format.ReadableBytes");
        }
    }

    static AnnotationClassValue singletonClass() {
        try {
            return new AnnotationClassValue(Singleton.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("javax.inject.Singleton");
        }
    }

    static AnnotationClassValue formatClass() {
        try {
            return new AnnotationClassValue(Format.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.core.convert.format.Format");
        }
    }

    static AnnotationClassValue requirementsClass() {
        try {
            return new AnnotationClassValue(Requirements.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.context.annotation.Requirements");
        }
    }

    static AnnotationClassValue configurationPropertiesClass() {
        try {
            return new AnnotationClassValue(ConfigurationProperties.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.context.annotation.ConfigurationProperties");
        }
    }

    static AnnotationClassValue configurationBuilderClass() {
        try {
            return new AnnotationClassValue(ConfigurationBuilder.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.context.annotation.ConfigurationBuilder");
        }
    }

    static AnnotationClassValue typeQualifierNicknameClass() {
        try {
            return new AnnotationClassValue(TypeQualifierNickname.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("javax.annotation.meta.TypeQualifierNickname");
        }
    }

    static AnnotationClassValue typeQualifierClass() {
        try {
            return new AnnotationClassValue(TypeQualifier.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("javax.annotation.meta.TypeQualifier");
        }
    }

    /**
     * java.lang.Object is always loadable, so this returns the class-based value.
     */
    static AnnotationClassValue objectClass() {
        try {
            return new AnnotationClassValue(Object.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("java.lang.Object");
        }
    }

    static AnnotationClassValue scopeClass() {
        try {
            return new AnnotationClassValue(Scope.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("javax.inject.Scope");
        }
    }

    static AnnotationClassValue configurationReaderClass() {
        try {
            return new AnnotationClassValue(ConfigurationReader.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.context.annotation.ConfigurationReader");
        }
    }

    static AnnotationClassValue nonnullClass() {
        try {
            return new AnnotationClassValue(Nonnull.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("javax.annotation.Nonnull");
        }
    }

    static AnnotationClassValue nullableClass() {
        try {
            return new AnnotationClassValue(Nullable.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("javax.annotation.Nullable");
        }
    }
}
