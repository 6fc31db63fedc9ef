/*
 * Supplies the annotation metadata that Micronaut reads for the io.micronaut.tracing.jaeger
 * package as a whole. A static initializer first registers default member values for a set of
 * annotation types, each guarded so that a name already registered is left untouched. The
 * constructor then hands DefaultAnnotationMetadata a @Requirements entry with two @Requires
 * conditions plus a @Configuration marker. The *ClassValue helpers build the AnnotationClassValue
 * references used by both the static block and the constructor. When a class can't be loaded, they
 * fall back to the class name as a string.
 */
package io.micronaut.tracing.jaeger;

import brave.internal.Nullable;

import io.jaegertracing.Configuration;
import io.micronaut.aop.Around;
import io.micronaut.context.annotation.Bean;
import io.micronaut.context.annotation.ConfigurationBuilder;
import io.micronaut.context.annotation.ConfigurationProperties;
import io.micronaut.context.annotation.ConfigurationReader;
import io.micronaut.context.annotation.Context;
import io.micronaut.context.annotation.Executable;
import io.micronaut.context.annotation.Factory;
import io.micronaut.context.annotation.Primary;
import io.micronaut.context.annotation.Requirements;
import io.micronaut.context.annotation.Requires;
import io.micronaut.context.annotation.Type;
import io.micronaut.context.condition.TrueCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.http.annotation.Filter;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;
import javax.inject.Inject;
import javax.inject.Qualifier;
import javax.inject.Scope;
import javax.inject.Singleton;

/**
 * Class metadata for @Configuration annotated configuration io.micronaut.tracing.jaeger.
 *
 */
public class $BeanConfiguration$$AnnotationMetadata extends DefaultAnnotationMetadata {

    static {
        // The static block runs once, at class initialization, before the first instance is built,
        // so these defaults exist before any lookup on this metadata. Each block checks by fully
        // qualified name first, so defaults that another metadata class registered earlier are
        // kept. Here an @Executable without an explicit processOnStartup reads as false.
        if(!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.context.annotation.Executable")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults(
                executableClassValue(),
                AnnotationUtil.internMapOf(
                    "processOnStartup", false
                )
            );
        }
        // Filter's array members (serviceId, value, methods, patterns) default to empty arrays
        // rather than being absent. A lookup on a filter that set none of them therefore yields a
        // zero-length array instead of no value.
        if(!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.http.annotation.Filter")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults(
                filterClassValue(),
                AnnotationUtil.internMapOf(
                    "serviceId", new Object[0],
                    "value", new Object[0],
                    "methods", new Object[0],
                    "patterns", new Object[0]
                )
            );
        }
        // All three Around flags (hotswap, proxyTarget, lazy) default to false, matching an
        // @Around that sets none of them.
        if(!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.aop.Around")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults(
                    aroundClassValue(),
                AnnotationUtil.internMapOf(
                    "hotswap", false,
                    "proxyTarget", false,
                    "lazy", false
                )
            );
        }

        // Marker annotations with no members still get an empty defaults map, so their names count
        // as registered and later checks on the same name skip them.
        if(!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.context.annotation.Context")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults(
                    contextClassValue(),
                    AnnotationUtil.internMapOf()
                );
        }
        if(!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.inject.Singleton")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults(
                    singletonClassValue(),
                    AnnotationUtil.internMapOf()
                );
        }
        // This Nullable is brave.internal.Nullable, the type named by the import, not one from
        // another package.
        if(!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("brave.internal.Nullable")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults(
                    nullableClassValue(),
                    AnnotationUtil.internMapOf()
                );
        }
        if(!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("java.lang.FunctionalInterface")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults(
                    functionalInterfaceClassValue(),
                    AnnotationUtil.internMapOf()
                );
        }
        if(!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.inject.Inject")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults(
                    injectClassValue(),
                    AnnotationUtil.internMapOf()
                );
        }
        if(!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.context.annotation.Bean")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults(
                    beanClassValue(),
                    AnnotationUtil.internMapOf()
                );
        }
        if(!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.annotation.PreDestroy")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults(
                    preDestroyClassValue(),
                    AnnotationUtil.internMapOf()
                );
        }
        if(!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.context.annotation.Primary")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults(
                    primaryClassValue(),
                    AnnotationUtil.internMapOf()
                );
        }
        if(!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.context.annotation.Type")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults(
                    typeClassValue(),
                    AnnotationUtil.internMapOf()
                );
        }
        // The name is spelled out in full because the simple name Configuration is imported from
        // io.jaegertracing and refers to the Jaeger type, not this annotation.
        if(!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.context.annotation.Configuration")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults(
                configurationClassValue(),
                AnnotationUtil.internMapOf()
            );
        }
        if(!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.context.annotation.Requirements")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults(
                    requirementsClassValue(),
                    AnnotationUtil.internMapOf()
                );
        }
        if(!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.context.annotation.Factory")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults(
                    factoryClassValue(),
                    AnnotationUtil.internMapOf()
                );
        }
        // An unset cliPrefix reads as an empty array.
        if(!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.context.annotation.ConfigurationProperties")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults(
                configurationPropertiesClassValue(),
                AnnotationUtil.internMapOf(
                    "cliPrefix", new Object[0]
                )
            );
        }
        // With these defaults, a @ConfigurationBuilder treats methods starting with "set" as
        // property setters, for example setSampler maps to a property named sampler. It skips
        // zero-argument methods and applies no include, exclude or child lists unless they are
        // given.
        if(!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.context.annotation.ConfigurationBuilder")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults(
                configurationBuilderClassValue(),
                AnnotationUtil.internMapOf(
                    "prefixes", new String[]{ "set" },
                    "includes", new Object[0],
                    "allowZeroArgs", false,
                    "excludes", new Object[0],
                    "children", new Object[0]
                )
            );
        }
        if(!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.annotation.PostConstruct")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults(
                    postConstructClassValue(),
                    AnnotationUtil.internMapOf()
                );
        }
        if(!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.inject.Qualifier")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults(
                    qualifierClassValue(),
                    AnnotationUtil.internMapOf()
                );
        }
        // An @Requires that names no condition falls back to TrueCondition, which always passes.
        // sdk defaults to "MICRONAUT", and every list-valued member defaults to an empty array, so
        // only the members a @Requires sets explicitly take part in its check.
        if(!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.context.annotation.Requires")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults(
                requiresClassValue(),
                AnnotationUtil.internMapOf(
                    "condition", trueConditionClassValue(),
                    "missingConfigurations", new Object[0],
                    "missingBeans", new Object[0],
                    "entities", new Object[0],
                    "classes", new Object[0],
                    "beans", new Object[0],
                    "missing", new Object[0],
                    "sdk", "MICRONAUT",
                    "env", new Object[0],
                    "notEnv", new Object[0]
                )
            );
        }
        if(!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.inject.Scope")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults(
                    scopeClassValue(),
                    AnnotationUtil.internMapOf()
                );
        }
        if(!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.context.annotation.ConfigurationReader")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults(
                    configurationReaderClassValue(),
                    AnnotationUtil.internMapOf()
                );
        }
    }

    /**
     * The first and fourth maps carry the same content: the annotations declared directly on the
     * package and the full set visible on it. Both can be identical because nothing here arrives
     * through a stereotype, which is also why the stereotype arguments are null. Micronaut loads
     * the package's beans only when both conditions hold: io.jaegertracing.Configuration is on the
     * classpath, and the property tracing.jaeger.enabled equals "true". If either fails, for
     * example when the property is absent or set to false, the whole package is skipped.
     */
    public $BeanConfiguration$$AnnotationMetadata() {
        super(
                AnnotationUtil.internMapOf(
    "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf(
        "value", new AnnotationValue[]{new AnnotationValue(
    "io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf(
        "classes", new AnnotationClassValue[]{jaegerConfigurationClassValue()}
    )
),new AnnotationValue(
    "io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf(
        "property", "tracing.jaeger.enabled",
        "value", "true"
    )
)}
    ),
    "io.micronaut.context.annotation.Configuration", Collections.EMPTY_MAP
),
                    null,
                    null,
                    AnnotationUtil.internMapOf(
    "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf(
        "value", new AnnotationValue[]{new AnnotationValue(
    "io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf(
        "classes", new AnnotationClassValue[]{jaegerConfigurationClassValue()}
    )
),new AnnotationValue(
    "io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf(
        "property", "tracing.jaeger.enabled",
        "value", "true"
    )
)}
    ),
    "io.micronaut.context.annotation.Configuration", Collections.EMPTY_MAP
),
                null
        );
    }

    /**
     * A reference to a class that isn't on the classpath throws an error when this line runs, not
     * when the class is loaded. Catching Throwable turns that error into a value that holds only
     * the class name. This matters for the Jaeger library, since the requirement above must still
     * be readable, and evaluate as unmet, when the library is missing.
     */
    static AnnotationClassValue jaegerConfigurationClassValue() {
        try {
            return new AnnotationClassValue(Configuration.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.jaegertracing.Configuration");
        }
    }

    /**
     * The remaining helpers follow the same pattern: an AnnotationClassValue for the loaded class
     * where possible, otherwise one built from the literal name.
     */
    static AnnotationClassValue executableClassValue() {
        try {
            return new AnnotationClassValue(Executable.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.context.annotation.Executable");
        }
    }

    static AnnotationClassValue filterClassValue() {
        try {
            return new AnnotationClassValue(Filter.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.http.annotation.Filter");
        }
    }

    static AnnotationClassValue aroundClassValue() {
        try {
            return new AnnotationClassValue(Around.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.aop.Around");
        }
    }

    static AnnotationClassValue contextClassValue() {
        try {
            return new AnnotationClassValue(Context.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.context.annotation.Context");
        }
    }

    static AnnotationClassValue singletonClassValue() {
        try {
            return new AnnotationClassValue(Singleton.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("javax.inject.Singleton");
        }
    }

    static AnnotationClassValue nullableClassValue() {
        try {
            return new AnnotationClassValue(Nullable.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("brave.internal.Nullable");
        }
    }

    static AnnotationClassValue functionalInterfaceClassValue() {
        try {
            return new AnnotationClassValue(FunctionalInterface.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("java.lang.FunctionalInterface");
        }
    }

    static AnnotationClassValue injectClassValue() {
        try {
            return new AnnotationClassValue(Inject.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("javax.inject.Inject");
        }
    }

    static AnnotationClassValue beanClassValue() {
        try {
            return new AnnotationClassValue(Bean.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.context.annotation.Bean");
        }
    }

    static AnnotationClassValue preDestroyClassValue() {
        try {
            return new AnnotationClassValue(PreDestroy.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("javax.annotation.PreDestroy");
        }
    }

    static AnnotationClassValue primaryClassValue() {
        try {
            return new AnnotationClassValue(Primary.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.context.annotation.Primary");
        }
    }

    static AnnotationClassValue typeClassValue() {
        try {
            return new AnnotationClassValue(Type.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.context.annotation.Type");
        }
    }

    /**
     * Qualified in full for the same reason as in the static block, because the bare name
     * Configuration resolves to io.jaegertracing.Configuration.
     */
    static AnnotationClassValue configurationClassValue() {
        try {
            return new AnnotationClassValue(io.micronaut.context.annotation.Configuration.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.context.annotation.Configuration");
        }
    }

    static AnnotationClassValue requirementsClassValue() {
        try {
            return new AnnotationClassValue(Requirements.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.context.annotation.Requirements");
        }
    }

    static AnnotationClassValue factoryClassValue() {
        try {
            return new AnnotationClassValue(Factory.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.context.annotation.Factory");
        }
    }

    static AnnotationClassValue configurationPropertiesClassValue() {
        try {
            return new AnnotationClassValue(ConfigurationProperties.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.context.annotation.ConfigurationProperties");
        }
    }

    static AnnotationClassValue configurationBuilderClassValue() {
        try {
            return new AnnotationClassValue(ConfigurationBuilder.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.context.annotation.ConfigurationBuilder");
        }
    }

    static AnnotationClassValue postConstructClassValue() {
        try {
            return new AnnotationClassValue(PostConstruct.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("javax.annotation.PostConstruct");
        }
    }

    static AnnotationClassValue qualifierClassValue() {
        try {
            return new AnnotationClassValue(Qualifier.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("javax.inject.Qualifier");
        }
    }

    static AnnotationClassValue requiresClassValue() {
        try {
            return new AnnotationClassValue(Requires.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.context.annotation.Requires");
        }
    }

    /**
     * Used only as the default value of Requires.condition in the static block.
     */
    static AnnotationClassValue trueConditionClassValue() {
        try {
            return new AnnotationClassValue(TrueCondition.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.context.condition.TrueCondition");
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
}
