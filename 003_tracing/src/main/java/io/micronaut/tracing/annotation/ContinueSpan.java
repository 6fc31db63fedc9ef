package io.micronaut.tracing.annotation;

import io.micronaut.aop.Around;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A method based annotation that is used to continue a {@link brave.Span} from a traced context.
 *
 * @see NewSpan
 */
@Retention(RetentionPolicy.RUNTIME)
@Inherited
@Target(ElementType.METHOD)
@Around
public @interface ContinueSpan {
}
