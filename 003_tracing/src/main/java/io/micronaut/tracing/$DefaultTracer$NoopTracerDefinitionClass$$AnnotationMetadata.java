/*
 * Holds the annotation metadata for the NoopTracer bean as a DefaultAnnotationMetadata built from
 * fixed maps at construction. It records Singleton, Primary, Factory and a Requires on missing
 * Tracer beans. Its last map indexes Factory under Singleton, Primary under Qualifier, and
 * Singleton and Factory under Scope. The static $ANNOTATION_METADATA field of
 * $DefaultTracer$NoopTracerDefinitionClass holds an instance, which both that reference and the
 * definition's resolveAnnotationMetadata return.
 */
package io.micronaut.tracing;

import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.opentracing.Tracer;

import java.util.Collections;

/**
 * @see io.micronaut.tracing.$DefaultTracer$NoopTracerDefinition
 */
public class $DefaultTracer$NoopTracerDefinitionClass$$AnnotationMetadata extends DefaultAnnotationMetadata {
    
    /**
     * Every map is built with AnnotationUtil.internMapOf, whose arguments alternate key and value.
     * Each annotation name is therefore followed by its member map, and an empty map means the
     * annotation carries no members. The Requirements entry wraps a single Requires value in an
     * array under the key value, the container shape Micronaut uses for repeatable annotations.
     * The fourth map adds Factory beside Primary, Singleton and Requirements, so code reading this
     * metadata also sees the factory annotation.
     */
    public $DefaultTracer$NoopTracerDefinitionClass$$AnnotationMetadata() {
        super(
                AnnotationUtil.internMapOf(
                    "javax.inject.Singleton",
                        Collections.EMPTY_MAP,
                    "io.micronaut.context.annotation.Requirements",
                        AnnotationUtil.internMapOf(
                        "value", 
                        new AnnotationValue[]{
                        new AnnotationValue(
                            "io.micronaut.context.annotation.Requires",
                            AnnotationUtil.internMapOf(
                                "missingBeans", 
                                new AnnotationClassValue[]{
                                    $micronaut_load_class_value_0()
                                }
                            )
                        )
                        }
                        ),
                    "io.micronaut.context.annotation.Primary",
                        Collections.EMPTY_MAP
                ), 
                AnnotationUtil.internMapOf(
                    "javax.inject.Qualifier",
                        Collections.EMPTY_MAP,
                    "javax.inject.Scope",
                        Collections.EMPTY_MAP
                ), 
                AnnotationUtil.internMapOf(
                    "javax.inject.Qualifier",
                        Collections.EMPTY_MAP,
                    "javax.inject.Singleton",
                        Collections.EMPTY_MAP,
                    "javax.inject.Scope",
                        Collections.EMPTY_MAP
                ), 
                AnnotationUtil.internMapOf(
                    "io.micronaut.context.annotation.Primary",
                        Collections.EMPTY_MAP,
                    "javax.inject.Singleton",
                        Collections.EMPTY_MAP,
                    "io.micronaut.context.annotation.Requirements",
                        AnnotationUtil.internMapOf(
                        "value", 
                        new AnnotationValue[]{
                        new AnnotationValue(
                            "io.micronaut.context.annotation.Requires",
                            AnnotationUtil.internMapOf(
                                "missingBeans", 
                                new AnnotationClassValue[]{
                                    $micronaut_load_class_value_0()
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
                            "io.micronaut.context.annotation.Factory"),
                    "javax.inject.Qualifier",
                        AnnotationUtil.internListOf(
                            "io.micronaut.context.annotation.Primary"),
                    "javax.inject.Scope",
                        AnnotationUtil.internListOf(
                            "javax.inject.Singleton",
                            "io.micronaut.context.annotation.Factory")
                )
            );
    }
    
    // Falls back to the class name when the class cannot be loaded
    static AnnotationClassValue $micronaut_load_class_value_0() {
        // Loading Tracer.class can fail when opentracing is missing at runtime. Any Throwable is
        // caught and the name string is used instead, so building the metadata does not fail on
        // that account.
        try {
            return new AnnotationClassValue(Tracer.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.opentracing.Tracer");
        }
    }
}
