/*
 * Method handle through which doFilter on an OpenTracingServerFilter instance is called. It
 * records the method's argument types, its generic return type and the method-level annotation
 * metadata.
 */
package io.micronaut.tracing.instrument.http;

import io.micronaut.context.AbstractExecutableMethod;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.type.Argument;
import io.micronaut.http.HttpRequest;
import io.micronaut.http.MutableHttpResponse;
import io.micronaut.http.filter.ServerFilterChain;

import org.reactivestreams.Publisher;

/**
 * Executable method handle for OpenTracingServerFilter#doFilter.
 */
public class $OpenTracingServerFilterDefinition$$exec1 extends AbstractExecutableMethod {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new $OpenTracingServerFilterDefinition$$exec1$$AnnotationMetadata();
  
  @Override
  protected AnnotationMetadata resolveAnnotationMetadata() {
    return $ANNOTATION_METADATA;
  }
  
  public $OpenTracingServerFilterDefinition$$exec1() {
    // The return type is a Publisher of MutableHttpResponse, with generic parameters recorded
    // under the names T and B. The request argument carries its own B parameter.
    super(
      OpenTracingServerFilter.class,
      "doFilter",
      Argument.of(Publisher.class,"doFilter",Argument.of(MutableHttpResponse.class,"T",Argument.of(Object.class,"B"))),
      new Argument[] {
        Argument.of(HttpRequest.class,"request",(AnnotationMetadata)null,Argument.of(Object.class,"B")),
        Argument.of(ServerFilterChain.class,"chain",(AnnotationMetadata)null,(Argument[])null)
      }
    );
  }
  
  @Override
  public Object invokeInternal(java.lang.Object instance,java.lang.Object[] args) {
    // Arguments are taken by position, request first and then chain. A wrong type fails with
    // ClassCastException, and fewer than two arguments with ArrayIndexOutOfBoundsException.
    return ((OpenTracingServerFilter)instance).doFilter((HttpRequest)args[0],(ServerFilterChain)args[1]);
  }
}
