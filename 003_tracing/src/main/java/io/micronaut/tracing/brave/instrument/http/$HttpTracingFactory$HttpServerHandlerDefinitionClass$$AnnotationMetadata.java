/*
 * Holds the full annotation metadata for the HttpServerHandler bean, merging the method's own Bean
 * and Singleton annotations with the Factory annotation and requirements of HttpTracingFactory.
 * One instance is built as the static metadata field of the reference class and read back by the
 * bean definition.
 */
package io.micronaut.tracing.brave.instrument.http;

import brave.Tracing;
import brave.http.HttpTracing;

import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;

public class $HttpTracingFactory$HttpServerHandlerDefinitionClass$$AnnotationMetadata extends DefaultAnnotationMetadata {
    /**
     * Each loader tries the class literal and, if resolving it throws, falls back to a value
     * holding only the class name, so the metadata can still be built when the class cannot be
     * loaded.
     */
    static  AnnotationClassValue $micronaut_load_class_value_0() { try { return new AnnotationClassValue(Tracing.class); } catch(Throwable e) {  return new AnnotationClassValue("brave.Tracing");}   }
    static  AnnotationClassValue $micronaut_load_class_value_1() { try { return new AnnotationClassValue(HttpTracing.class); } catch(Throwable e) {  return new AnnotationClassValue("brave.http.HttpTracing");}   }
    public $HttpTracingFactory$HttpServerHandlerDefinitionClass$$AnnotationMetadata() {
        // The requirements admit this bean only when a Tracing bean exists and the HttpTracing
        // class is present; the last map records that Singleton and Scope reach the bean as
        // stereotypes, here through Factory.
        super(AnnotationUtil.internMapOf("io.micronaut.context.annotation.Bean", Collections.EMPTY_MAP, "javax.inject.Singleton", Collections.EMPTY_MAP), AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP), AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "javax.inject.Scope", Collections.EMPTY_MAP), AnnotationUtil.internMapOf("io.micronaut.context.annotation.Bean", Collections.EMPTY_MAP, "javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Factory", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("beans", new AnnotationClassValue[]{$micronaut_load_class_value_0()})), new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("classes", new AnnotationClassValue[]{$micronaut_load_class_value_1()}))})), AnnotationUtil.internMapOf("javax.inject.Singleton", AnnotationUtil.internListOf("io.micronaut.context.annotation.Factory"), "javax.inject.Scope", AnnotationUtil.internListOf("javax.inject.Singleton", "io.micronaut.context.annotation.Factory")));
    }
}
