package io.micronaut.tracing.brave;

import io.micronaut.context.AbstractBeanConfiguration;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Map;

/**
 * Bean configuration for beans inside the package io.micronaut.tracing.brave.
 * 
 */
@Generated(
        service = "io.micronaut.inject.BeanConfiguration"
)
public final class $BeanConfiguration extends AbstractBeanConfiguration {
    /**
     * The annotation metadata for this configuration.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA;

    static {
        $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
Map.of(
                "io.micronaut.context.annotation.Configuration", Map.of(),
                "io.micronaut.context.annotation.Requirements", Map.of(
                "value", new AnnotationValue[] {
                new AnnotationValue(
                        "io.micronaut.context.annotation.Requires",
Map.of(
                "classes", new AnnotationClassValue[] {
                    loadBraveTracerClass(),
                    loadTracingClass()
                 }),
                        AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                 })),
                Map.of(),
                Map.of(),
Map.of(
                "io.micronaut.context.annotation.Configuration", Map.of(),
                "io.micronaut.context.annotation.Requirements", Map.of(
                "value", new AnnotationValue[] {
                new AnnotationValue(
                        "io.micronaut.context.annotation.Requires",
Map.of(
                "classes", new AnnotationClassValue[] {
                    loadBraveTracerClass(),
                    loadTracingClass()
                 }),
                        AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                 })),
                Map.of()
            , false, false);
    }

    /**
     * Constructor.
     */
    public $BeanConfiguration() {
        super("io.micronaut.tracing.brave");
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }

    private static final AnnotationClassValue loadBraveTracerClass() {
        // first try to load the actual class, if any LinkageErrors occurs due to missing dependencies
        // then load by name
        try {
            return new AnnotationClassValue(brave.opentracing.BraveTracer.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("brave.opentracing.BraveTracer");
        }
    }

    private static final AnnotationClassValue loadTracingClass() {
        // first try to load the actual class, if any LinkageErrors occurs due to missing dependencies
        // then load by name
        try {
            return new AnnotationClassValue(brave.Tracing.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("brave.Tracing");
        }
    }
}
