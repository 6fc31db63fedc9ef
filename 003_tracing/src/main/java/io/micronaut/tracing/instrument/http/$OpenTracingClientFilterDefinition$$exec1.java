/*
 * Lets the bean context call OpenTracingClientFilter.doFilter without reflection. The constructor
 * records the method's name, generic return type and two parameters, and invokeInternal casts the
 * instance and argument array to call it directly. Annotations come from one shared static
 * metadata instance.
 */
package io.micronaut.tracing.instrument.http;

import io.micronaut.context.AbstractExecutableMethod;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.type.Argument;
import io.micronaut.http.HttpResponse;
import io.micronaut.http.MutableHttpRequest;
import io.micronaut.http.filter.ClientFilterChain;

import org.reactivestreams.Publisher;

/**
 * Intercepted method reference for OpenTracingClientFilter.doFilter
 */
public class $OpenTracingClientFilterDefinition$$exec1 extends AbstractExecutableMethod {
    public static final AnnotationMetadata $ANNOTATION_METADATA = new $OpenTracingClientFilterDefinition$$exec1$$AnnotationMetadata();
    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }

    public $OpenTracingClientFilterDefinition$$exec1 () {
        super(OpenTracingClientFilter.class, "doFilter", Argument.of(Publisher.class, "doFilter", new Argument[]{
                Argument.of(HttpResponse.class, "T", new Argument[]{Argument.of(Object.class, "B")})
        }), new Argument[]{
                Argument.of(MutableHttpRequest.class, "request", null, new Argument[]{Argument.of(Object.class, "B")}),
                Argument.of(ClientFilterChain.class, "chain", null, null)
        }
        );
    }

    @Override
    public Object invokeInternal(Object instance, Object[] values) {
        // Arguments arrive in the order declared in the constructor, with request at index 0 and
        // chain at index 1; any other order fails with a ClassCastException.
        return ((OpenTracingClientFilter)instance).doFilter((MutableHttpRequest)values[0], (ClientFilterChain)values[1]);
    }
}
