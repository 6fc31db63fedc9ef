/*
 * Binds properties under otel.exporter.zipkin onto the inherited Zipkin HTTP client sender
 * settings, adding no fields of its own.
 */
package io.micronaut.tracing.opentelemetry.exporter.zipkin;

import io.micronaut.context.annotation.ConfigurationProperties;
import io.micronaut.tracing.zipkin.http.client.HttpClientSenderConfiguration;

@ConfigurationProperties("otel.exporter.zipkin")
public class OtelHttpClientSenderConfiguration extends HttpClientSenderConfiguration {
   /**
    * Must match the annotation's prefix; change both together.
    */
   public static final String PREFIX = "otel.exporter.zipkin";
}
