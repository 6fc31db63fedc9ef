/*
 * Annotation metadata for OpenTracingServerFilter's doFilter, holding only what the method gets
 * from its class. The two declared maps are null because the method carries no annotations of its
 * own. The full maps repeat the class-level Filter pattern, the three Requires conditions and the
 * Singleton, Executable and Scope stereotypes. Unlike the client metadata class, this one
 * registers no defaults, so defaults for these annotations must already be in the shared registry
 * when they are read.
 */
package io.micronaut.tracing.instrument.http;

import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.tracing.brave.instrument.http.BraveTracingServerFilter;
import io.opentracing.Tracer;
import io.opentracing.noop.NoopTracer;

import java.util.Collections;

/**
 * Annotation metadata of the OpenTracingServerFilter doFilter method.
 */
public class $OpenTracingServerFilterDefinition$$exec1$$AnnotationMetadata extends DefaultAnnotationMetadata {
  
  public $OpenTracingServerFilterDefinition$$exec1$$AnnotationMetadata() {
    super(
      null,
      null,
      AnnotationUtil.internMapOf(
        "javax.inject.Singleton", Collections.EMPTY_MAP,
        "io.micronaut.context.annotation.Executable", Collections.EMPTY_MAP,
        "javax.inject.Scope", Collections.EMPTY_MAP
      ),
      AnnotationUtil.internMapOf(
        "io.micronaut.http.annotation.Filter", 
        AnnotationUtil.internMapOf("value", new String[] {"${tracing.http.server.path:/**}"}),
        "io.micronaut.context.annotation.Requirements", 
        AnnotationUtil.internMapOf(
          "value", 
          new AnnotationValue[] {
            new AnnotationValue(
              "io.micronaut.context.annotation.Requires", 
              AnnotationUtil.internMapOf("beans", new AnnotationClassValue[] {tracerClassValue()})
            ),
            new AnnotationValue(
              "io.micronaut.context.annotation.Requires", 
              AnnotationUtil.internMapOf("missingBeans", new AnnotationClassValue[] {noopTracerClassValue()})
            ),
            new AnnotationValue(
              "io.micronaut.context.annotation.Requires", 
              AnnotationUtil.internMapOf("missingBeans", new AnnotationClassValue[] {braveTracingServerFilterClassValue()})
            )
          }
        )
      ),
      AnnotationUtil.internMapOf(
        "io.micronaut.context.annotation.Executable", AnnotationUtil.internListOf("io.micronaut.http.annotation.Filter"),
        "javax.inject.Singleton", AnnotationUtil.internListOf("io.micronaut.http.annotation.Filter"),
        "javax.inject.Scope", AnnotationUtil.internListOf("io.micronaut.http.annotation.Filter","javax.inject.Singleton")
      )
    );
  }
  
  /**
   * If Tracer cannot be loaded, the class value is built from its fully qualified name, so
   * creating this metadata does not fail.
   */
  static AnnotationClassValue tracerClassValue() {
    try {
      return new AnnotationClassValue(Tracer.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.opentracing.Tracer");
    }
  }
  
  static AnnotationClassValue noopTracerClassValue() {
    try {
      return new AnnotationClassValue(NoopTracer.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.opentracing.noop.NoopTracer");
    }
  }
  
  /**
   * The name fallback keeps the missingBeans condition expressible when BraveTracingServerFilter
   * cannot be loaded.
   */
  static AnnotationClassValue braveTracingServerFilterClassValue() {
    try {
      return new AnnotationClassValue(BraveTracingServerFilter.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.tracing.brave.instrument.http.BraveTracingServerFilter");
    }
  }
}
