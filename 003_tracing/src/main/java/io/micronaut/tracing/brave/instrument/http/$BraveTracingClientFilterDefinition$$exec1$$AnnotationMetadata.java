/*
 * Holds, as fixed maps, the annotations that apply to the client filter's doFilter method. The
 * constructor builds those maps once. The only part worked out at run time is the class value for
 * the required Brave type, which the static helper below supplies.
 */
package io.micronaut.tracing.brave.instrument.http;

import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;

public class $BraveTracingClientFilterDefinition$$exec1$$AnnotationMetadata extends DefaultAnnotationMetadata {

    public $BraveTracingClientFilterDefinition$$exec1$$AnnotationMetadata() {
    super(null, null, AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.<String, Object>emptyMap(), "io.micronaut.context.annotation.Executable", Collections.<String, Object>emptyMap(), "javax.inject.Scope", Collections.<String, Object>emptyMap()), AnnotationUtil.internMapOf("io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[] {
        new io.micronaut.core.annotation.AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("beans", new AnnotationClassValue[] {
                httpClientHandlerClassValue()
        })) }), "io.micronaut.http.annotation.Filter", AnnotationUtil.internMapOf("value", new String[] {
        "${tracing.http.client.path:/**}"
        })), AnnotationUtil.internMapOf("io.micronaut.context.annotation.Executable", AnnotationUtil.internListOf(new Object[] { "io.micronaut.http.annotation.Filter" }), "javax.inject.Singleton", AnnotationUtil.internListOf(new Object[] { "io.micronaut.http.annotation.Filter" }), "javax.inject.Scope", AnnotationUtil.internListOf(new Object[] { "io.micronaut.http.annotation.Filter", "javax.inject.Singleton" })));
    }

    /**
     * Loads the class value, falling back to the class name when the class cannot be loaded.
     *
     * @return a {@link AnnotationClassValue} instance
     */
    static AnnotationClassValue httpClientHandlerClassValue() {
    AnnotationClassValue value;
    // Catching Throwable covers a missing Brave library: the class reference then throws
    // NoClassDefFoundError. The name-only value still lets the bean requirement be checked, and
    // fail, without breaking the loading of this class.
    try {
        // use the Java class if it is present
        value = new AnnotationClassValue(brave.http.HttpClientHandler.class);
    } catch (Throwable e) {
        // fall back to the class name
        value = new AnnotationClassValue("brave.http.HttpClientHandler");
    }
    return value;
    }
    }
