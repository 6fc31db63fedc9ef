/*
 * Holds the annotation metadata of the SpanCustomizer factory method, created once through the
 * static field of the reference class. It joins the method's own Singleton and two Requires
 * conditions with the enclosing factory's Requires on BraveTracerConfiguration and its Factory
 * annotation. As a result the bean needs a Tracing bean, no existing SpanCustomizer bean and a
 * BraveTracerConfiguration bean. The static helpers supply the class values for those conditions.
 */
package io.micronaut.tracing.brave;

import brave.SpanCustomizer;
import brave.Tracing;

import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;

/**
 * Compile time metadata for {@link brave.SpanCustomizer}.
 *
 */
public class $BraveTracerFactory$SpanCustomizerDefinitionClass$$AnnotationMetadata extends DefaultAnnotationMetadata {

  /**
   * Default constructor.
   */
  public $BraveTracerFactory$SpanCustomizerDefinitionClass$$AnnotationMetadata() {
    // The first map has only the method's own annotations. The fourth also holds the inherited
    // third Requires and Factory, so a lookup over all annotations sees three conditions. In the
    // last map Singleton is reached through Factory, and Scope through both Singleton and Factory.
    super(

        AnnotationUtil.internMapOf(
            "javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf(
                "value", new AnnotationValue[] {
new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf(
    "beans", new AnnotationClassValue[] {
            loadTracingClassValue()
        }
)),
new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf(
    "missingBeans", new AnnotationClassValue[] {
            loadSpanCustomizerClassValue()
        }
))
}
            )
        ),
        AnnotationUtil.internMapOf(
            "javax.inject.Scope", Collections.EMPTY_MAP
        ),
        AnnotationUtil.internMapOf(
            "javax.inject.Singleton", Collections.EMPTY_MAP, "javax.inject.Scope", Collections.EMPTY_MAP
        ),
        AnnotationUtil.internMapOf(
            "javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf(
                "value", new AnnotationValue[] {
new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf(
    "beans", new AnnotationClassValue[] {
            loadTracingClassValue()
        }
)),
new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf(
    "missingBeans", new AnnotationClassValue[] {
            loadSpanCustomizerClassValue()
        }
)),
new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf(
    "beans", new AnnotationClassValue[] {
            loadBraveTracerConfigurationClassValue()
        }
))
}
            ), "io.micronaut.context.annotation.Factory", Collections.EMPTY_MAP
        ),
        AnnotationUtil.internMapOf(
            "javax.inject.Singleton", AnnotationUtil.internListOf(
            "io.micronaut.context.annotation.Factory"
        ),            "javax.inject.Scope", AnnotationUtil.internListOf(
            "javax.inject.Singleton","io.micronaut.context.annotation.Factory"
        )
        )
    );
  }

  /**
   * Falls back to a name-only class value if loading Tracing throws, so a missing brave library
   * does not stop this metadata from being built.
   */
  final static AnnotationClassValue loadTracingClassValue() {
    try {
      return new AnnotationClassValue(Tracing.class);
    } catch (Throwable e) { /* ignore */ }
    return new AnnotationClassValue("brave.Tracing");
  }
  /**
   * Same fallback for SpanCustomizer.
   */
  final static AnnotationClassValue loadSpanCustomizerClassValue() {
    try {
      return new AnnotationClassValue(SpanCustomizer.class);
    } catch (Throwable e) { /* ignore */ }
    return new AnnotationClassValue("brave.SpanCustomizer");
  }
  /**
   * Same fallback for BraveTracerConfiguration; the string is its fully qualified name in this
   * package.
   */
  final static AnnotationClassValue loadBraveTracerConfigurationClassValue() {
    try {
      return new AnnotationClassValue(BraveTracerConfiguration.class);
    } catch (Throwable e) { /* ignore */ }
    return new AnnotationClassValue("io.micronaut.tracing.brave.BraveTracerConfiguration");
  }
}
