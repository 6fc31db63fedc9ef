/**
 * Limits this package's beans to applications that have MutableHttpRequest on the classpath.
 */
@Requires(classes = MutableHttpRequest.class)
package io.micronaut.tracing.opentelemetry.instrument.http;

import io.micronaut.context.annotation.Requires;
import io.micronaut.http.MutableHttpRequest;
