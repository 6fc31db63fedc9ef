package io.micronaut.tracing.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation to be used in tandem with the {@link NewSpan} annotation to annotate a method parameter as a span tag.
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Inherited
@Target({ElementType.PARAMETER})
public @interface SpanTag {
    /**
     * @return The value of tag
     */
    String value() default "";
}
