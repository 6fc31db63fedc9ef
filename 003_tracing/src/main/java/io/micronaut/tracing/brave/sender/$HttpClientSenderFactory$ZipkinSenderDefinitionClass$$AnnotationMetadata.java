/*
 * Holds the full annotation metadata for the Sender bean, combining the annotations on
 * zipkinSender with those on its declaring factory class. The method contributes Bean, Singleton
 * and a Requires with missingBeans = Sender. The all-annotations map adds a second Requires,
 * needing an HttpClientSenderConfiguration bean, and the Factory annotation taken from the class.
 * One instance is created by the reference class and returned from both the reference and the bean
 * definition, so both requirements are visible wherever this metadata is read.
 */
package io.micronaut.tracing.brave.sender;

import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.tracing.brave.BraveTracerConfiguration;

import java.util.Collections;

import zipkin2.reporter.Sender;

/**
 * Annotation metadata of the {@link Sender} bean created by {@link HttpClientSenderFactory}.
 */
public class $HttpClientSenderFactory$ZipkinSenderDefinitionClass$$AnnotationMetadata extends DefaultAnnotationMetadata{

  public $HttpClientSenderFactory$ZipkinSenderDefinitionClass$$AnnotationMetadata() {
    // The Requirements value array holds both Requires entries, so the Sender is available only
    // when no other Sender exists and an HttpClientSenderConfiguration bean does. The last map
    // lists Factory as the source of Singleton, and both Singleton and Factory as sources of
    // Scope.
    super(
      AnnotationUtil.internMapOf(
        "io.micronaut.context.annotation.Bean",
        Collections.EMPTY_MAP,

        "javax.inject.Singleton",
        Collections.EMPTY_MAP,

        "io.micronaut.context.annotation.Requirements",
        AnnotationUtil.internMapOf(
          "value",
          new AnnotationValue[]{new AnnotationValue(
                "io.micronaut.context.annotation.Requires",
                AnnotationUtil.internMapOf(
                "missingBeans",
                    new AnnotationClassValue[]{
                    loadClassValue0()
                    }
                )
            )
          }
        )
      ),

      AnnotationUtil.internMapOf(
        "javax.inject.Scope",
        Collections.EMPTY_MAP
      ),

      AnnotationUtil.internMapOf(
        "javax.inject.Singleton",
        Collections.EMPTY_MAP,

        "javax.inject.Scope",
        Collections.EMPTY_MAP
      ),

      AnnotationUtil.internMapOf(
        "io.micronaut.context.annotation.Bean",
        Collections.EMPTY_MAP,

        "javax.inject.Singleton",
        Collections.EMPTY_MAP,

        "io.micronaut.context.annotation.Requirements",
        AnnotationUtil.internMapOf(
          "value",
          new AnnotationValue[]{new AnnotationValue(
                "io.micronaut.context.annotation.Requires",
                AnnotationUtil.internMapOf(
                "missingBeans",
                    new AnnotationClassValue[]{
                    loadClassValue0()
                    }
                )
            ),
            new AnnotationValue(
                "io.micronaut.context.annotation.Requires",
                AnnotationUtil.internMapOf(
                "beans",
                    new AnnotationClassValue[]{
                    loadClassValue1()
                    }
                )
            )
          }
        ),

        "io.micronaut.context.annotation.Factory",
        Collections.EMPTY_MAP
      ),

      AnnotationUtil.internMapOf(
        "javax.inject.Singleton",
        AnnotationUtil.internListOf(
        "io.micronaut.context.annotation.Factory"
        ),

        "javax.inject.Scope",
        AnnotationUtil.internListOf(
        "javax.inject.Singleton",

        "io.micronaut.context.annotation.Factory"
        )
      )
    );
  }

    /**
     * Falls back to the class name when Sender.class cannot be referenced, so building this
     * metadata does not fail on that class.
     */
    static AnnotationClassValue loadClassValue0() {{
    try {
      return new AnnotationClassValue(Sender.class);
    } catch(Throwable e) {
    return new AnnotationClassValue("zipkin2.reporter.Sender");
  }}
  }
    /**
     * Uses the same fallback for the nested configuration class; the name uses $ because that is
     * the binary name of a nested class.
     */
    static AnnotationClassValue loadClassValue1() {{
    try {
      return new AnnotationClassValue(BraveTracerConfiguration.HttpClientSenderConfiguration.class);
    } catch(Throwable e) {
    return new AnnotationClassValue("io.micronaut.tracing.brave.BraveTracerConfiguration$HttpClientSenderConfiguration");
  }}
  }
}
