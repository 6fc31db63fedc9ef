/*
 * Supplies the library's shared AwsXrayIdGenerator instance as the singleton IdGenerator bean,
 * built only when that class is on the classpath.
 */
package io.micronaut.tracing.opentelemetry.idgenerator.xray;

import io.micronaut.context.annotation.Factory;
import io.micronaut.context.annotation.Replaces;
import io.micronaut.context.annotation.Requires;
import io.opentelemetry.contrib.awsxray.AwsXrayIdGenerator;
import io.opentelemetry.sdk.trace.IdGenerator;

import jakarta.inject.Singleton;

@Requires(classes = AwsXrayIdGenerator.class)
@Factory
public class AwsXrayIdGeneratorFactory {
  /**
   * Replacing IdGenerator means this generator is the one injected wherever an IdGenerator is
   * required.
   */
  @Replaces(IdGenerator.class)
  @Singleton
  IdGenerator idGenerator() {
    return AwsXrayIdGenerator.getInstance();
  }
}
