package io.micronaut.tracing.opentelemetry.instrument.kafka;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.event.BeanCreatedEventListener;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.opentelemetry.instrumentation.kafkaclients.v2_6.KafkaTelemetry;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.apache.kafka.clients.consumer.Consumer;

@Generated(
   service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $KafkaTelemetryConsumerTracingInstrumentation$Definition extends AbstractInitializableBeanDefinitionAndReference {
   private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(KafkaTelemetryConsumerTracingInstrumentation.class, "<init>", new Argument[]{Argument.of(KafkaTelemetry.class, "kafkaTelemetry")}, null);
   private static final Map $TYPE_ARGUMENTS;
   public static final AnnotationMetadata $ANNOTATION_METADATA;
   private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;

   public Object instantiate(BeanResolutionContext resolutionContext, BeanContext beanContext) {
      return this.inject(resolutionContext, beanContext, new KafkaTelemetryConsumerTracingInstrumentation((KafkaTelemetry)super.getBeanForConstructorArgument(resolutionContext, beanContext, 0, null)));
   }

   @Override
   public Object inject(BeanResolutionContext resolutionContext, BeanContext beanContext, Object bean) {
      return super.inject(resolutionContext, beanContext, bean);
   }

   public $KafkaTelemetryConsumerTracingInstrumentation$Definition() {
      this(KafkaTelemetryConsumerTracingInstrumentation.class, $CONSTRUCTOR);
   }

   protected $KafkaTelemetryConsumerTracingInstrumentation$Definition(Class beanType, AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
      super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, $TYPE_ARGUMENTS, $INFO);
   }

   static AnnotationClassValue $micronaut_load_class_value_0() {
      try {
         return new AnnotationClassValue(BeanCreatedEventListener.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("io.micronaut.context.event.BeanCreatedEventListener");
      }
   }

   public BeanDefinition load() {
      return new $KafkaTelemetryConsumerTracingInstrumentation$Definition();
   }

   static {
      $TYPE_ARGUMENTS = Map.of("io.micronaut.context.event.BeanCreatedEventListener", new Argument[]{Argument.of(Consumer.class, "T", null, new Argument[]{Argument.ofTypeVariable(Object.class, "K"), Argument.ofTypeVariable(Object.class, "V")})}, "io.micronaut.tracing.opentelemetry.instrument.kafka.KafkaTelemetryConsumerTracingInstrumentation", new Argument[0], "java.util.EventListener", new Argument[0]);
      $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("notEquals", "false", "property", "otel.instrumentation.kafka.wrapper"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.inject.Singleton", Map.of()), Map.of("jakarta.inject.Scope", Map.of()), Map.of("jakarta.inject.Scope", Map.of()), Map.of("io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("notEquals", "false", "property", "otel.instrumentation.kafka.wrapper"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "io.micronaut.core.annotation.Indexes", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value", $micronaut_load_class_value_0()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.inject.Singleton", Map.of()), Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")), false, false);
      $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false);
   }
}
