package io.micronaut.tracing.jaeger;

import io.jaegertracing.Configuration;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Class Definition for io.micronaut.tracing.jaeger.JaegerConfiguration$JaegerSenderConfiguration
 *
 * @Generated
 */
@SuppressWarnings({"unchecked", "rawtypes"})
@Generated(
        service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $JaegerConfiguration$JaegerSenderConfiguration$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
        Map.of("io.micronaut.context.annotation.ConfigurationProperties", Map.of("value", "sender"),
               "io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "tracing.jaeger.sender", "prefixCalculated", true)),
        Map.of("io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "sender"),
               "jakarta.inject.Scope", Map.of(),
               "jakarta.inject.Singleton", Map.of()),
        Map.of("io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "sender"),
               "jakarta.inject.Scope", Map.of(),
               "jakarta.inject.Singleton", Map.of()),
        Map.of("io.micronaut.context.annotation.ConfigurationProperties", Map.of("value", "sender"),
               "io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "tracing.jaeger.sender", "prefixCalculated", true)),
        Map.of("io.micronaut.context.annotation.ConfigurationReader", List.of("io.micronaut.context.annotation.ConfigurationProperties"),
               "jakarta.inject.Scope", List.of("jakarta.inject.Singleton"),
               "jakarta.inject.Singleton", List.of("io.micronaut.context.annotation.ConfigurationProperties")),
        false, false
  );

  private static Throwable $FAILURE;

  private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, true, false, false, false);

  static {
    try {
      $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(JaegerConfiguration.JaegerSenderConfiguration.class, "<init>", null, null);
    } catch(Throwable e) {
      $FAILURE = e;
    }
  }

  public BeanDefinition load() {
    return new $JaegerConfiguration$JaegerSenderConfiguration$Definition();
  }

  @Override
  public boolean isEnabled(BeanContext context) {
    return true;
  }

  @Override
  public boolean isEnabled(BeanContext context, BeanResolutionContext resolutionContext) {
    return true;
  }

  @Override
  public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    JaegerConfiguration.JaegerSenderConfiguration beanInstance = new JaegerConfiguration.JaegerSenderConfiguration();
    inject(resolutionContext,context,beanInstance);
    return beanInstance;
  }

  @Override
  public Object inject(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
    JaegerConfiguration.JaegerSenderConfiguration beanInstance = (JaegerConfiguration.JaegerSenderConfiguration)bean;
    if (containsProperties(resolutionContext, context)) {
      Configuration.SenderConfiguration builderConfiguration = beanInstance.configuration;
      Optional builderConfiguration_optionalTracing_jaeger_sender_agent_host = getValueForPath(resolutionContext, context, Argument.of(String.class, "agentHost"), "tracing.jaeger.sender.agent-host");
      if (builderConfiguration_optionalTracing_jaeger_sender_agent_host.isPresent()) {
        Object builderConfiguration_optionalTracing_jaeger_sender_agent_host_value = builderConfiguration_optionalTracing_jaeger_sender_agent_host.get();
        try { 
          builderConfiguration.withAgentHost((String)builderConfiguration_optionalTracing_jaeger_sender_agent_host_value);
        } catch (NoSuchMethodError e) {}
      }
      Optional builderConfiguration_optionalTracing_jaeger_sender_agent_port = getValueForPath(resolutionContext, context, Argument.of(Integer.class, "agentPort"), "tracing.jaeger.sender.agent-port");
      if (builderConfiguration_optionalTracing_jaeger_sender_agent_port.isPresent()) {
        Object builderConfiguration_optionalTracing_jaeger_sender_agent_port_value = builderConfiguration_optionalTracing_jaeger_sender_agent_port.get();
        try { 
          builderConfiguration.withAgentPort((Integer)builderConfiguration_optionalTracing_jaeger_sender_agent_port_value);
        } catch (NoSuchMethodError e) {}
      }
      Optional builderConfiguration_optionalTracing_jaeger_sender_endpoint = getValueForPath(resolutionContext, context, Argument.of(String.class, "endpoint"), "tracing.jaeger.sender.endpoint");
      if (builderConfiguration_optionalTracing_jaeger_sender_endpoint.isPresent()) {
        Object builderConfiguration_optionalTracing_jaeger_sender_endpoint_value = builderConfiguration_optionalTracing_jaeger_sender_endpoint.get();
        try { 
          builderConfiguration.withEndpoint((String)builderConfiguration_optionalTracing_jaeger_sender_endpoint_value);
        } catch (NoSuchMethodError e) {}
      }
      Optional builderConfiguration_optionalTracing_jaeger_sender_auth_token = getValueForPath(resolutionContext, context, Argument.of(String.class, "authToken"), "tracing.jaeger.sender.auth-token");
      if (builderConfiguration_optionalTracing_jaeger_sender_auth_token.isPresent()) {
        Object builderConfiguration_optionalTracing_jaeger_sender_auth_token_value = builderConfiguration_optionalTracing_jaeger_sender_auth_token.get();
        try { 
          builderConfiguration.withAuthToken((String)builderConfiguration_optionalTracing_jaeger_sender_auth_token_value);
        } catch (NoSuchMethodError e) {}
      }
      Optional builderConfiguration_optionalTracing_jaeger_sender_auth_username = getValueForPath(resolutionContext, context, Argument.of(String.class, "authUsername"), "tracing.jaeger.sender.auth-username");
      if (builderConfiguration_optionalTracing_jaeger_sender_auth_username.isPresent()) {
        Object builderConfiguration_optionalTracing_jaeger_sender_auth_username_value = builderConfiguration_optionalTracing_jaeger_sender_auth_username.get();
        try { 
          builderConfiguration.withAuthUsername((String)builderConfiguration_optionalTracing_jaeger_sender_auth_username_value);
        } catch (NoSuchMethodError e) {}
      }
      Optional builderConfiguration_optionalTracing_jaeger_sender_auth_password = getValueForPath(resolutionContext, context, Argument.of(String.class, "authPassword"), "tracing.jaeger.sender.auth-password");
      if (builderConfiguration_optionalTracing_jaeger_sender_auth_password.isPresent()) {
        Object builderConfiguration_optionalTracing_jaeger_sender_auth_password_value = builderConfiguration_optionalTracing_jaeger_sender_auth_password.get();
        try { 
          builderConfiguration.withAuthPassword((String)builderConfiguration_optionalTracing_jaeger_sender_auth_password_value);
        } catch (NoSuchMethodError e) {}
      }
    }
    return beanInstance;
  }

  protected $JaegerConfiguration$JaegerSenderConfiguration$Definition(Class beanType,
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, null, $INFO, new Condition[0], new Condition[0], $FAILURE);
  }

  public $JaegerConfiguration$JaegerSenderConfiguration$Definition() {
    this(JaegerConfiguration.JaegerSenderConfiguration.class, $CONSTRUCTOR);
  }
}
