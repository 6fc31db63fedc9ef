/*
 * Describes the client filter's doFilter method: its return type, a Publisher of HttpResponse, and
 * its request and chain parameters. It dispatches calls through a direct cast and call rather than
 * reflection, and annotation queries get the shared static metadata.
 */
package io.micronaut.tracing.brave.instrument.http;

import io.micronaut.context.AbstractExecutableMethod;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.type.Argument;
import io.micronaut.http.HttpResponse;
import io.micronaut.http.MutableHttpRequest;
import io.micronaut.http.filter.ClientFilterChain;

import org.reactivestreams.Publisher;

public class $BraveTracingClientFilterDefinition$$exec1 extends AbstractExecutableMethod {

    public final static AnnotationMetadata $ANNOTATION_METADATA = new $BraveTracingClientFilterDefinition$$exec1$$AnnotationMetadata();

    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
    return $ANNOTATION_METADATA;
    }

    public $BraveTracingClientFilterDefinition$$exec1() {
    // The order of the Argument list, request then chain, fixes the index each value must have in
    // the args array that invokeInternal receives.
    super(BraveTracingClientFilter.class, "doFilter", Argument.of(Publisher.class, "doFilter", new Argument[] { Argument.<HttpResponse>of(HttpResponse.class, "T", new Argument[] { Argument.<Object>of(Object.class, "B") }) }), Argument.<MutableHttpRequest>of(MutableHttpRequest.class, "request", null, new Argument[] { Argument.<Object>of(Object.class, "B") }), Argument.<ClientFilterChain>of(ClientFilterChain.class, "chain", null, null));
    }

    @Override
    public Object invokeInternal(Object target, Object[] args) {
    // A wrong argument count or type shows up here as ArrayIndexOutOfBoundsException or
    // ClassCastException.
    return ((BraveTracingClientFilter)target).doFilter(((MutableHttpRequest)args[0]), ((ClientFilterChain)args[1]));
    }
    }
