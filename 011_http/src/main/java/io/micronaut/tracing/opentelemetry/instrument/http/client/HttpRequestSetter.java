/*
 * Writes each trace-context key and value into an outgoing MutableHttpRequest as a header, through
 * one shared enum instance.
 */
package io.micronaut.tracing.opentelemetry.instrument.http.client;

import io.micronaut.core.annotation.Internal;
import io.micronaut.http.MutableHttpRequest;
import io.opentelemetry.context.propagation.TextMapSetter;

/**
 * Propagate the trace context over a {@link MutableHttpRequest}.
 */
@Internal
enum HttpRequestSetter implements TextMapSetter<MutableHttpRequest<Object>> {
  INSTANCE;

  @Override
  public void set(MutableHttpRequest<Object> request, String key, String value) {
    // A null request is skipped rather than failing, so nothing is written.
    if (request != null) {
      request.header(key, value);
    }
  }
}
