package io.micronaut.tracing.opentelemetry.instrument.http.client;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.http.HttpResponse;
import io.micronaut.http.MutableHttpRequest;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.opentelemetry.instrumentation.api.instrumenter.AttributesExtractor;

import jakarta.inject.Singleton;

import java.util.List;
import java.util.Map;
import java.util.Optional;

@Generated(
   service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $MicronautHttpClientTelemetryFactory$MutableHttpRequestHttpResponseHttpClientAttributesExtractorBuilder2$Definition extends AbstractInitializableBeanDefinitionAndReference {
   public static final AnnotationMetadata $ANNOTATION_METADATA = new AnnotationMetadataHierarchy(new AnnotationMetadata[]{new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Factory", Map.of(), "jakarta.inject.Singleton", Map.of()), Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonAnnotationClassValue())), Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonAnnotationClassValue())), Map.of("io.micronaut.context.annotation.Factory", Map.of(), "jakarta.inject.Singleton", Map.of()), Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory")), false, false), new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Prototype", Map.of(), "io.micronaut.tracing.opentelemetry.instrument.http.client.MicronautHttpClientTelemetryFactory$Client", Map.of()), Map.of("io.micronaut.context.annotation.Bean", Map.of(), "jakarta.inject.Qualifier", Map.of(), "jakarta.inject.Scope", Map.of()), Map.of("io.micronaut.context.annotation.Bean", Map.of(), "jakarta.inject.Qualifier", Map.of(), "jakarta.inject.Scope", Map.of()), Map.of("io.micronaut.context.annotation.Prototype", Map.of(), "io.micronaut.tracing.opentelemetry.instrument.http.client.MicronautHttpClientTelemetryFactory$Client", Map.of()), Map.of("io.micronaut.context.annotation.Bean", List.of("io.micronaut.context.annotation.Prototype"), "jakarta.inject.Qualifier", List.of("io.micronaut.tracing.opentelemetry.instrument.http.client.MicronautHttpClientTelemetryFactory$Client"), "jakarta.inject.Scope", List.of("io.micronaut.context.annotation.Prototype")), false, false)});
   private static final Throwable $FAILURE;
   private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;
   private static Map $TYPE_ARGUMENTS;
   private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("io.micronaut.context.annotation.Prototype"), false, false, false, false, false, false, false, false);

   public BeanDefinition load() {
      return new $MicronautHttpClientTelemetryFactory$MutableHttpRequestHttpResponseHttpClientAttributesExtractorBuilder2$Definition();
   }

   public boolean isEnabled(BeanContext context) {
      return true;
   }

   public boolean isEnabled(BeanContext context, BeanResolutionContext resolutionContext) {
      return true;
   }

   public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
      MicronautHttpClientTelemetryFactory factoryBean = ((DefaultBeanContext)context).getBean(resolutionContext, MicronautHttpClientTelemetryFactory.class, null);
      resolutionContext.markDependentAsFactory();
      return factoryBean.mutableHttpRequestHttpResponseHttpClientAttributesExtractorBuilder((OpenTelemetryHttpClientConfig)super.getBeanForConstructorArgument(resolutionContext, context, 0, null));
   }

   protected $MicronautHttpClientTelemetryFactory$MutableHttpRequestHttpResponseHttpClientAttributesExtractorBuilder2$Definition(Class beanType, AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
      super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, $TYPE_ARGUMENTS, $INFO, new Condition[0], new Condition[0], $FAILURE);
   }

   public $MicronautHttpClientTelemetryFactory$MutableHttpRequestHttpResponseHttpClientAttributesExtractorBuilder2$Definition() {
      this(AttributesExtractor.class, $CONSTRUCTOR);
   }

   private static final AnnotationClassValue singletonAnnotationClassValue() {
      try {
         return new AnnotationClassValue(Singleton.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("jakarta.inject.Singleton");
      }
   }

   private static final AnnotationClassValue clientAnnotationClassValue() {
      try {
         return new AnnotationClassValue(MicronautHttpClientTelemetryFactory.Client.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("io.micronaut.tracing.opentelemetry.instrument.http.client.MicronautHttpClientTelemetryFactory$Client");
      }
   }

   static {
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructor = null;
      Throwable failure = null;
      try {
         constructor = new AbstractInitializableBeanDefinition.MethodReference(MicronautHttpClientTelemetryFactory.class, "mutableHttpRequestHttpResponseHttpClientAttributesExtractorBuilder", new Argument[]{Argument.of(OpenTelemetryHttpClientConfig.class, "openTelemetryHttpClientConfig", new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nullable", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nullable", Map.of()), Map.of(), false, false), null)}, new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Factory", Map.of(), "io.micronaut.context.annotation.Prototype", Map.of(), "io.micronaut.tracing.opentelemetry.instrument.http.client.MicronautHttpClientTelemetryFactory$Client", Map.of(), "jakarta.inject.Singleton", Map.of()), Map.of("io.micronaut.context.annotation.Bean", Map.of(), "io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonAnnotationClassValue()), "jakarta.inject.Qualifier", Map.of(), "jakarta.inject.Scope", Map.of()), Map.of("io.micronaut.context.annotation.Bean", Map.of(), "io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonAnnotationClassValue()), "jakarta.inject.Qualifier", Map.of(), "jakarta.inject.Scope", Map.of()), Map.of("io.micronaut.context.annotation.Factory", Map.of(), "io.micronaut.context.annotation.Prototype", Map.of(), "io.micronaut.tracing.opentelemetry.instrument.http.client.MicronautHttpClientTelemetryFactory$Client", Map.of(), "jakarta.inject.Singleton", Map.of()), Map.of("io.micronaut.context.annotation.Bean", List.of("io.micronaut.context.annotation.Prototype"), "io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory"), "jakarta.inject.Qualifier", List.of("io.micronaut.tracing.opentelemetry.instrument.http.client.MicronautHttpClientTelemetryFactory$Client"), "jakarta.inject.Scope", List.of("io.micronaut.context.annotation.Prototype")), false, false));
         $TYPE_ARGUMENTS = Map.of("io.opentelemetry.instrumentation.api.instrumenter.AttributesExtractor", new Argument[]{Argument.of(MutableHttpRequest.class, "REQUEST", null, new Argument[]{Argument.of(Object.class, "B")}), Argument.of(HttpResponse.class, "RESPONSE", null, new Argument[]{Argument.of(Object.class, "B")})});
      } catch (Throwable e) {
         failure = e;
         $TYPE_ARGUMENTS = null;
      }
      $CONSTRUCTOR = constructor;
      $FAILURE = failure;
      DefaultAnnotationMetadata.registerAnnotationType(clientAnnotationClassValue());
   }
}
