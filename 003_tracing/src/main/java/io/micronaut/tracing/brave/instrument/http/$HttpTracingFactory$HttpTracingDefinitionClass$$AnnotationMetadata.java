/*
 * Combined annotation metadata for the HttpTracing bean: its declared Bean, Singleton and
 * missingBeans requirement merged with the Factory annotation and requirements of
 * HttpTracingFactory. One instance is created as the static field of the reference class and
 * returned by the definition's resolveAnnotationMetadata.
 */
package io.micronaut.tracing.brave.instrument.http;

import brave.Tracing;
import brave.http.HttpTracing;

import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;

public class $HttpTracingFactory$HttpTracingDefinitionClass$$AnnotationMetadata extends DefaultAnnotationMetadata {
    /**
     * Both loaders use the class literal where possible and fall back to a value holding only the
     * class name when resolving it throws.
     */
    static  AnnotationClassValue $micronaut_load_class_value_0() { try { return new AnnotationClassValue(HttpTracing.class); } catch(Throwable e) {  return new AnnotationClassValue("brave.http.HttpTracing");}   }
    static  AnnotationClassValue $micronaut_load_class_value_1() { try { return new AnnotationClassValue(Tracing.class); } catch(Throwable e) {  return new AnnotationClassValue("brave.Tracing");}   }
    public $HttpTracingFactory$HttpTracingDefinitionClass$$AnnotationMetadata() {
        // The merged Requirements list has three entries: no existing HttpTracing bean, a Tracing
        // bean present, and the HttpTracing class available; all must hold for the bean to be
        // used. Because HttpTracing appears both as a missing bean and as a required class, the
        // class must exist while no other bean of that type is registered.
        super(AnnotationUtil.internMapOf("io.micronaut.context.annotation.Bean", Collections.EMPTY_MAP, "javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("missingBeans", new AnnotationClassValue[]{$micronaut_load_class_value_0()}))})), AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP), AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "javax.inject.Scope", Collections.EMPTY_MAP), AnnotationUtil.internMapOf("io.micronaut.context.annotation.Bean", Collections.EMPTY_MAP, "javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("missingBeans", new AnnotationClassValue[]{$micronaut_load_class_value_0()})), new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("beans", new AnnotationClassValue[]{$micronaut_load_class_value_1()})), new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("classes", new AnnotationClassValue[]{$micronaut_load_class_value_0()}))}), "io.micronaut.context.annotation.Factory", Collections.EMPTY_MAP), AnnotationUtil.internMapOf("javax.inject.Singleton", AnnotationUtil.internListOf("io.micronaut.context.annotation.Factory"), "javax.inject.Scope", AnnotationUtil.internListOf("javax.inject.Singleton", "io.micronaut.context.annotation.Factory")));
    }
}
