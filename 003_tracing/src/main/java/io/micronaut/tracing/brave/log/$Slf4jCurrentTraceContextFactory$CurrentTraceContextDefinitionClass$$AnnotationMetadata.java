/*
 * Holds the annotation metadata shared by the Slf4jCurrentTraceContext bean and its reference
 * class. It records Context plus a Requires on the SLF4J MDC and Brave CurrentTraceContext
 * classes, with Singleton and Scope as stereotypes.
 */
package io.micronaut.tracing.brave.log;

import brave.propagation.CurrentTraceContext;

import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;

import org.slf4j.MDC;

public class $Slf4jCurrentTraceContextFactory$CurrentTraceContextDefinitionClass$$AnnotationMetadata extends DefaultAnnotationMetadata {
   public $Slf4jCurrentTraceContextFactory$CurrentTraceContextDefinitionClass$$AnnotationMetadata() {
      // Unlike the inline copy in the definition's constructor, the fourth map here also lists
      // Factory. Factory also appears in the chains that lead to Singleton and Scope, so those
      // stereotypes are recorded as reached through both Context and Factory.
      super(AnnotationUtil.internMapOf(new Object[]{"io.micronaut.context.annotation.Context", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf(new Object[]{"value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf(new Object[]{"classes", new AnnotationClassValue[]{$micronaut_load_class_value_0(), $micronaut_load_class_value_1()}}))}})}), AnnotationUtil.internMapOf(new Object[]{"javax.inject.Singleton", Collections.EMPTY_MAP, "javax.inject.Scope", Collections.EMPTY_MAP}), AnnotationUtil.internMapOf(new Object[]{"javax.inject.Singleton", Collections.EMPTY_MAP, "javax.inject.Scope", Collections.EMPTY_MAP}), AnnotationUtil.internMapOf(new Object[]{"io.micronaut.context.annotation.Context", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf(new Object[]{"value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf(new Object[]{"classes", new AnnotationClassValue[]{$micronaut_load_class_value_0(), $micronaut_load_class_value_1()}}))}}), "io.micronaut.context.annotation.Factory", Collections.EMPTY_MAP}), AnnotationUtil.internMapOf(new Object[]{"javax.inject.Singleton", AnnotationUtil.internListOf(new Object[]{"io.micronaut.context.annotation.Context", "io.micronaut.context.annotation.Factory"}), "javax.inject.Scope", AnnotationUtil.internListOf(new Object[]{"io.micronaut.context.annotation.Context", "javax.inject.Singleton", "io.micronaut.context.annotation.Factory"})}));
   }

   /**
    * The class literal is tried first. Any Throwable, such as a failed class load when SLF4J is
    * absent, falls through to the name-only value below, so constructing the metadata never fails
    * on a missing class.
    */
   static AnnotationClassValue $micronaut_load_class_value_0() {
      try {
         return new AnnotationClassValue(MDC.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("org.slf4j.MDC");
      }
   }

   /**
    * Same pattern for Brave's CurrentTraceContext, falling back to its fully qualified name.
    */
   static AnnotationClassValue $micronaut_load_class_value_1() {
      try {
         return new AnnotationClassValue(CurrentTraceContext.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("brave.propagation.CurrentTraceContext");
      }
   }
}
