/*
 * Describes the server filter's doFilter method: its return type, a Publisher of
 * MutableHttpResponse, and its request and chain parameters. It dispatches calls through a direct
 * cast and call rather than reflection, and annotation queries get the shared static metadata.
 */
package io.micronaut.tracing.brave.instrument.http;

import io.micronaut.context.AbstractExecutableMethod;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.type.Argument;
import io.micronaut.http.HttpRequest;
import io.micronaut.http.MutableHttpResponse;
import io.micronaut.http.filter.ServerFilterChain;

import org.reactivestreams.Publisher;

public class $BraveTracingServerFilterDefinition$$exec1 extends AbstractExecutableMethod {

    public final static AnnotationMetadata $ANNOTATION_METADATA = new $BraveTracingServerFilterDefinition$$exec1$$AnnotationMetadata();

    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
    return $ANNOTATION_METADATA;
    }

    public $BraveTracingServerFilterDefinition$$exec1() {
    // The order of the Argument list, request then chain, fixes the index each value must have in
    // the args array that invokeInternal receives.
    super(BraveTracingServerFilter.class, "doFilter", Argument.of(Publisher.class, "doFilter", new Argument[] { Argument.<MutableHttpResponse>of(MutableHttpResponse.class, "T", new Argument[] { Argument.<Object>of(Object.class, "B") }) }), Argument.<HttpRequest>of(HttpRequest.class, "request", null, new Argument[] { Argument.<Object>of(Object.class, "B") }), Argument.<ServerFilterChain>of(ServerFilterChain.class, "chain", null, null));
    }

    @Override
    public Object invokeInternal(Object target, Object[] args) {
    // A wrong argument count or type shows up here as ArrayIndexOutOfBoundsException or
    // ClassCastException.
    return ((BraveTracingServerFilter)target).doFilter(((HttpRequest)args[0]), ((ServerFilterChain)args[1]));
    }
    }
