package io.micronaut.tracing.annotation;

import io.micronaut.aop.Around;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A method based annotation that is used to create a new {@link brave.Span}
 *
 * @see SpanTag
 * @see ContinueSpan
 */
@Retention(RetentionPolicy.RUNTIME)
@Inherited
@Target(ElementType.METHOD)
@Around
public @interface NewSpan {
    /**
     * @return An explicitly defined name for the span
     */
    String value() default "";
}
