package io.micronaut.tracing.opentelemetry.instrument.jdbc;

import io.micronaut.context.AbstractBeanConfiguration;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.jdbc.DataSourceResolver;
import io.opentelemetry.api.OpenTelemetry;

import java.util.Map;

@Generated(
   service = "io.micronaut.inject.BeanConfiguration"
)
public final class $BeanConfiguration extends AbstractBeanConfiguration {
   public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
      Map.of(
         "io.micronaut.context.annotation.Configuration",
         Map.of(),
         "io.micronaut.context.annotation.Requirements",
         Map.of(
            "value",
            new AnnotationValue[]{
               new AnnotationValue(
                  "io.micronaut.context.annotation.Requires", Map.of("notEquals", "false", "property", "otel.instrumentation.jdbc.enabled"),
                  AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
               ),
               new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("classes", new AnnotationClassValue[]{$micronaut_load_class_value_0()}),
                  AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
               new AnnotationValue(
                  "io.micronaut.context.annotation.Requires", Map.of("classes", new AnnotationClassValue[]{$micronaut_load_class_value_1()}),
                  AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
               )
            }
         )
      ),
      Map.of(),
      Map.of(),
      Map.of(
         "io.micronaut.context.annotation.Configuration",
         Map.of(),
         "io.micronaut.context.annotation.Requirements",
         Map.of(
            "value",
            new AnnotationValue[]{
               new AnnotationValue(
                  "io.micronaut.context.annotation.Requires", Map.of("notEquals", "false", "property", "otel.instrumentation.jdbc.enabled"),
                  AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
               ),
               new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("classes", new AnnotationClassValue[]{$micronaut_load_class_value_0()}),
                  AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
               new AnnotationValue(
                  "io.micronaut.context.annotation.Requires", Map.of("classes", new AnnotationClassValue[]{$micronaut_load_class_value_1()}),
                  AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
               )
            }
         )
      ),
      Map.of(),
      false,
      false
   );

   public $BeanConfiguration() {
      super("io.micronaut.tracing.opentelemetry.instrument.jdbc");
   }

   @Override
   public AnnotationMetadata getAnnotationMetadata() {
      return $ANNOTATION_METADATA;
   }

   private static final AnnotationClassValue $micronaut_load_class_value_0() {
      try {
         return new AnnotationClassValue(OpenTelemetry.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("io.opentelemetry.api.OpenTelemetry");
      }
   }

   private static final AnnotationClassValue $micronaut_load_class_value_1() {
      try {
         return new AnnotationClassValue(DataSourceResolver.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("io.micronaut.jdbc.DataSourceResolver");
      }
   }
}
