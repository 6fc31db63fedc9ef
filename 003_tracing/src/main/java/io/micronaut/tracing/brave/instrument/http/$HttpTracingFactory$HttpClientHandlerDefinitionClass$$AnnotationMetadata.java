/*
 * Annotation metadata for the httpClientHandler factory method, combining its own Bean and
 * Singleton annotations with those of the enclosing factory. The all-annotations map adds Factory
 * and a Requirements entry holding two Requires conditions. One requires a Tracing bean; the other
 * requires HttpTracing on the classpath. Both helpers fall back to name-only class values, so
 * building the metadata does not fail when Brave cannot be loaded.
 */
package io.micronaut.tracing.brave.instrument.http;

import brave.Tracing;
import brave.http.HttpTracing;

import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;

public class $HttpTracingFactory$HttpClientHandlerDefinitionClass$$AnnotationMetadata extends DefaultAnnotationMetadata {
  public $HttpTracingFactory$HttpClientHandlerDefinitionClass$$AnnotationMetadata() {
    // The last map records Singleton as reached through Factory, and Scope through both Singleton
    // and Factory.
    super(AnnotationUtil.internMapOf("io.micronaut.context.annotation.Bean",Collections.EMPTY_MAP,"javax.inject.Singleton",Collections.EMPTY_MAP),AnnotationUtil.internMapOf("javax.inject.Scope",Collections.EMPTY_MAP),AnnotationUtil.internMapOf("javax.inject.Singleton",Collections.EMPTY_MAP,"javax.inject.Scope",Collections.EMPTY_MAP),AnnotationUtil.internMapOf("io.micronaut.context.annotation.Bean",Collections.EMPTY_MAP,"javax.inject.Singleton",Collections.EMPTY_MAP,"io.micronaut.context.annotation.Factory",Collections.EMPTY_MAP,"io.micronaut.context.annotation.Requirements",AnnotationUtil.internMapOf("value",new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Requires",AnnotationUtil.internMapOf("beans",new AnnotationClassValue[] {loadTracingClassValue()})),new AnnotationValue("io.micronaut.context.annotation.Requires",AnnotationUtil.internMapOf("classes",new AnnotationClassValue[] {loadHttpTracingClassValue()}))})),AnnotationUtil.internMapOf("javax.inject.Singleton",AnnotationUtil.internListOf("io.micronaut.context.annotation.Factory"),"javax.inject.Scope",AnnotationUtil.internListOf("javax.inject.Singleton","io.micronaut.context.annotation.Factory")));
  }

  static AnnotationClassValue loadTracingClassValue() {
    try {
      return new AnnotationClassValue(Tracing.class);
    } catch (Throwable ex) {
      return new AnnotationClassValue("brave.Tracing");
    }
  }

  static AnnotationClassValue loadHttpTracingClassValue() {
    try {
      return new AnnotationClassValue(HttpTracing.class);
    } catch (Throwable ex) {
      return new AnnotationClassValue("brave.http.HttpTracing");
    }
  }
}
