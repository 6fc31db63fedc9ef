package io.micronaut.tracing.brave.instrument.http;

import io.micronaut.core.annotation.AnnotationUtil;

import java.util.Collections;

/**
 * Class-level annotation metadata for the client filter. It also registers annotation defaults the
 * first time the class loads.
 */
public class $BraveTracingClientFilterDefinitionClass$$AnnotationMetadata extends io.micronaut.inject.annotation.DefaultAnnotationMetadata {

    static {
    // Each default is registered only if it is still missing, so several definitions loading the
    // same annotation do not overwrite each other.
    if (!io.micronaut.inject.annotation.DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.context.annotation.Executable")) {
        io.micronaut.inject.annotation.DefaultAnnotationMetadata.registerAnnotationDefaults(executableClassValue(), AnnotationUtil.internMapOf("processOnStartup", false));
    }
    if (!io.micronaut.inject.annotation.DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.http.annotation.Filter")) {
        // Filter defaults to empty arrays, so an absent serviceId, methods or patterns reads as
        // empty rather than null.
        io.micronaut.inject.annotation.DefaultAnnotationMetadata.registerAnnotationDefaults(filterClassValue(), AnnotationUtil.internMapOf("serviceId", new Object[0], "value", new Object[0], "methods", new Object[0], "patterns", new Object[0]));
    }
    if (!io.micronaut.inject.annotation.DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.inject.Singleton")) {
        io.micronaut.inject.annotation.DefaultAnnotationMetadata.registerAnnotationDefaults(singletonClassValue(), AnnotationUtil.internMapOf());
    }
    if (!io.micronaut.inject.annotation.DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.context.annotation.Requires")) {
        // An unspecified Requires condition defaults to TrueCondition, and the sdk defaults to
        // MICRONAUT. Every other list member defaults to empty.
        io.micronaut.inject.annotation.DefaultAnnotationMetadata.registerAnnotationDefaults(requiresClassValue(), AnnotationUtil.internMapOf("condition", trueConditionClassValue(), "missingConfigurations", new Object[0], "missingBeans", new Object[0], "entities", new Object[0], "classes", new Object[0], "beans", new Object[0], "missing", new Object[0], "sdk", "MICRONAUT", "env", new Object[0], "notEnv", new Object[0]));
    }
    if (!io.micronaut.inject.annotation.DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.inject.Scope")) {
        io.micronaut.inject.annotation.DefaultAnnotationMetadata.registerAnnotationDefaults(scopeClassValue(), AnnotationUtil.internMapOf());
    }
    }

    public $BraveTracingClientFilterDefinitionClass$$AnnotationMetadata() {
    // The declared and all-annotation maps are passed twice with identical content, because the
    // filter type carries these annotations directly. Requires and Filter appear only in the maps
    // with values. The stereotype lists record Singleton and Executable as coming from Filter, and
    // Scope from both Filter and Singleton.
    super(AnnotationUtil.internMapOf("io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new io.micronaut.core.annotation.AnnotationValue[] {
        new io.micronaut.core.annotation.AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("beans", new io.micronaut.core.annotation.AnnotationClassValue[] {
                httpClientHandlerClassValue()
        })) }), "io.micronaut.http.annotation.Filter", AnnotationUtil.internMapOf("value", new String[] {
        "${tracing.http.client.path:/**}" 
        })), AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.<String, Object>emptyMap(), "io.micronaut.context.annotation.Executable", Collections.<String, Object>emptyMap(), "javax.inject.Scope", Collections.<String, Object>emptyMap()), AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.<String, Object>emptyMap(), "io.micronaut.context.annotation.Executable", Collections.<String, Object>emptyMap(), "javax.inject.Scope", Collections.<String, Object>emptyMap()), AnnotationUtil.internMapOf("io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new io.micronaut.core.annotation.AnnotationValue[] {
        new io.micronaut.core.annotation.AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("beans", new io.micronaut.core.annotation.AnnotationClassValue[] {
                httpClientHandlerClassValue()
        })) }), "io.micronaut.http.annotation.Filter", AnnotationUtil.internMapOf("value", new String[] {
        "${tracing.http.client.path:/**}" 
        })), AnnotationUtil.internMapOf("io.micronaut.context.annotation.Executable", AnnotationUtil.internListOf(new Object[] { "io.micronaut.http.annotation.Filter" }), "javax.inject.Singleton", AnnotationUtil.internListOf(new Object[] { "io.micronaut.http.annotation.Filter" }), "javax.inject.Scope", AnnotationUtil.internListOf(new Object[] { "io.micronaut.http.annotation.Filter", "javax.inject.Singleton" })));
    }


    /**
     * Loads the class value, falling back to the class name when the class cannot be loaded.
     *
     * @return a {@link io.micronaut.core.annotation.AnnotationClassValue} instance
     */
    static io.micronaut.core.annotation.AnnotationClassValue httpClientHandlerClassValue() {
    // Falls back to the class name so the metadata can be built even when Brave is not on the
    // classpath.
    io.micronaut.core.annotation.AnnotationClassValue value;
    try {
        // use the Java class if it is present
        value = new io.micronaut.core.annotation.AnnotationClassValue(brave.http.HttpClientHandler.class);
    } catch (Throwable e) {
        // fall back to the class name
        value = new io.micronaut.core.annotation.AnnotationClassValue("brave.http.HttpClientHandler");
    }
    return value;
    }
    /**
     * Loads the class value, falling back to the class name when the class cannot be loaded.
     *
     * @return a {@link io.micronaut.core.annotation.AnnotationClassValue} instance
     */
    static io.micronaut.core.annotation.AnnotationClassValue executableClassValue() {
    // Same fallback as above, used when the Executable annotation class cannot be loaded.
    io.micronaut.core.annotation.AnnotationClassValue value;
    try {
        // use the Java class if it is present
        value = new io.micronaut.core.annotation.AnnotationClassValue(io.micronaut.context.annotation.Executable.class);
    } catch (Throwable e) {
        // fall back to the class name
        value = new io.micronaut.core.annotation.AnnotationClassValue("io.micronaut.context.annotation.Executable");
    }
    return value;
    }
    /**
     * Loads the class value, falling back to the class name when the class cannot be loaded.
     *
     * @return a {@link io.micronaut.core.annotation.AnnotationClassValue} instance
     */
    static io.micronaut.core.annotation.AnnotationClassValue filterClassValue() {
    // Same fallback as above for the Filter annotation.
    io.micronaut.core.annotation.AnnotationClassValue value;
    try {
        // use the Java class if it is present
        value = new io.micronaut.core.annotation.AnnotationClassValue(io.micronaut.http.annotation.Filter.class);
    } catch (Throwable e) {
        // fall back to the class name
        value = new io.micronaut.core.annotation.AnnotationClassValue("io.micronaut.http.annotation.Filter");
    }
    return value;
    }
    /**
     * Loads the class value, falling back to the class name when the class cannot be loaded.
     *
     * @return a {@link io.micronaut.core.annotation.AnnotationClassValue} instance
     */
    static io.micronaut.core.annotation.AnnotationClassValue singletonClassValue() {
    // Same fallback as above for the Singleton annotation.
    io.micronaut.core.annotation.AnnotationClassValue value;
    try {
        // use the Java class if it is present
        value = new io.micronaut.core.annotation.AnnotationClassValue(javax.inject.Singleton.class);
    } catch (Throwable e) {
        // fall back to the class name
        value = new io.micronaut.core.annotation.AnnotationClassValue("javax.inject.Singleton");
    }
    return value;
    }
    /**
     * Loads the class value, falling back to the class name when the class cannot be loaded.
     *
     * @return a {@link io.micronaut.core.annotation.AnnotationClassValue} instance
     */
    static io.micronaut.core.annotation.AnnotationClassValue requiresClassValue() {
    // Same fallback as above for the Requires annotation.
    io.micronaut.core.annotation.AnnotationClassValue value;
    try {
        // use the Java class if it is present
        value = new io.micronaut.core.annotation.AnnotationClassValue(io.micronaut.context.annotation.Requires.class);
    } catch (Throwable e) {
        // fall back to the class name
        value = new io.micronaut.core.annotation.AnnotationClassValue("io.micronaut.context.annotation.Requires");
    }
    return value;
    }
    /**
     * Loads the class value, falling back to the class name when the class cannot be loaded.
     *
     * @return a {@link io.micronaut.core.annotation.AnnotationClassValue} instance
     */
    static io.micronaut.core.annotation.AnnotationClassValue trueConditionClassValue() {
    // Same fallback as above, providing the default Requires condition.
    io.micronaut.core.annotation.AnnotationClassValue value;
    try {
        // use the Java class if it is present
        value = new io.micronaut.core.annotation.AnnotationClassValue(io.micronaut.context.condition.TrueCondition.class);
    } catch (Throwable e) {
        // fall back to the class name
        value = new io.micronaut.core.annotation.AnnotationClassValue("io.micronaut.context.condition.TrueCondition");
    }
    return value;
    }
    /**
     * Loads the class value, falling back to the class name when the class cannot be loaded.
     *
     * @return a {@link io.micronaut.core.annotation.AnnotationClassValue} instance
     */
    static io.micronaut.core.annotation.AnnotationClassValue scopeClassValue() {
    // Same fallback as above for the Scope annotation.
    io.micronaut.core.annotation.AnnotationClassValue value;
    try {
        // use the Java class if it is present
        value = new io.micronaut.core.annotation.AnnotationClassValue(javax.inject.Scope.class);
    } catch (Throwable e) {
        // fall back to the class name
        value = new io.micronaut.core.annotation.AnnotationClassValue("javax.inject.Scope");
    }
    return value;
    }
    }
