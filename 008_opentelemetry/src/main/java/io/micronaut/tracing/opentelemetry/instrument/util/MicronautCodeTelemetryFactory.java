/*
 * Builds, for each injection point, an Instrumenter keyed by class and method, which the span
 * interceptors inject by the name micronautCodeTelemetryInstrumenter. One getter feeds both the
 * span name extractor and the attributes extractor, so span names and code attributes describe the
 * same method. The bean exists only when an OpenTelemetry bean does.
 */
package io.micronaut.tracing.opentelemetry.instrument.util;

import io.micronaut.context.annotation.Factory;
import io.micronaut.context.annotation.Prototype;
import io.micronaut.context.annotation.Requires;
import io.opentelemetry.api.OpenTelemetry;
import io.opentelemetry.instrumentation.api.incubator.semconv.code.CodeAttributesExtractor;
import io.opentelemetry.instrumentation.api.incubator.semconv.code.CodeAttributesGetter;
import io.opentelemetry.instrumentation.api.incubator.semconv.code.CodeSpanNameExtractor;
import io.opentelemetry.instrumentation.api.incubator.semconv.util.ClassAndMethod;
import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter;

import jakarta.inject.Named;

/**
 * Creates the instrumenter of annotated methods: spans named {@code Class.method} with the code attributes.
 */
@Factory
public class MicronautCodeTelemetryFactory {

    /**
     * Instrumentation scope name under which the instrumenter gets its tracer from the
     * OpenTelemetry instance.
     */
    private static final String INSTRUMENTATION_NAME = "io.micronaut.code";

    /**
     * @param openTelemetry the OpenTelemetry instance
     * @return the instrumenter of class and method invocations
     */
    @Prototype
    @Named("micronautCodeTelemetryInstrumenter")
    @Requires(beans = OpenTelemetry.class)
    Instrumenter<ClassAndMethod, Object> instrumenter(OpenTelemetry openTelemetry) {
        // For a method later on a class Greeter, the name extractor built from this getter yields
        // the span name Greeter.later.
        CodeAttributesGetter<ClassAndMethod> getter = ClassAndMethod.codeAttributesGetter();
        return Instrumenter.<ClassAndMethod, Object>builder(openTelemetry, INSTRUMENTATION_NAME, CodeSpanNameExtractor.create(getter))
            .addAttributesExtractor(CodeAttributesExtractor.create(getter))
            .buildInstrumenter();
    }
}
