package io.micronaut.tracing.brave;

import brave.Tracing;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesPresenceOfClassesCondition;
import io.micronaut.context.conditions.MatchesPropertyCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.http.HttpVersion;
import io.micronaut.http.ssl.SslConfiguration;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.logging.LogLevel;
import io.micronaut.tracing.zipkin.http.client.HttpClientSender;

import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.charset.Charset;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ThreadFactory;

import zipkin2.reporter.Encoding;

/**
 * <p>Builds bean definitions for the {@link BraveTracerConfiguration.HttpClientSenderConfiguration} class.</p>
 *
 */
@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $BraveTracerConfiguration$HttpClientSenderConfiguration$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
      Map.of(
        "io.micronaut.context.annotation.ConfigurationProperties",
        Map.of("value", "http"),
        "io.micronaut.context.annotation.ConfigurationReader",
        Map.of("prefix", "tracing.zipkin.http", "prefixCalculated", true),
        "io.micronaut.context.annotation.Requirements",
        Map.of("value", new AnnotationValue[] {
          new AnnotationValue(
          "io.micronaut.context.annotation.Requires", 
          Map.of("property", "tracing.zipkin.http"), 
          AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
          new AnnotationValue(
          "io.micronaut.context.annotation.Requires", 
          Map.of("classes", new AnnotationClassValue[] {loadTracingClassValue()}), 
          AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
        })),
      Map.of(
        "io.micronaut.context.annotation.ConfigurationReader", 
        Map.of("prefix", "http"), 
        "jakarta.inject.Scope", 
        Map.of(), 
        "jakarta.inject.Singleton", 
        Map.of()),
      Map.of(
        "io.micronaut.context.annotation.ConfigurationReader", 
        Map.of("prefix", "http"), 
        "jakarta.inject.Scope", 
        Map.of(), 
        "jakarta.inject.Singleton", 
        Map.of()),
      Map.of(
        "io.micronaut.context.annotation.ConfigurationProperties",
        Map.of("value", "http"),
        "io.micronaut.context.annotation.ConfigurationReader",
        Map.of("prefix", "tracing.zipkin.http", "prefixCalculated", true),
        "io.micronaut.context.annotation.Requirements",
        Map.of("value", new AnnotationValue[] {
          new AnnotationValue(
          "io.micronaut.context.annotation.Requires", 
          Map.of("property", "tracing.zipkin.http"), 
          AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
          new AnnotationValue(
          "io.micronaut.context.annotation.Requires", 
          Map.of("classes", new AnnotationClassValue[] {loadTracingClassValue()}), 
          AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
        })),
      Map.of(
        "io.micronaut.context.annotation.ConfigurationReader", 
        List.of("io.micronaut.context.annotation.ConfigurationProperties"), 
        "jakarta.inject.Scope", 
        List.of("jakarta.inject.Singleton"), 
        "jakarta.inject.Singleton", 
        List.of("io.micronaut.context.annotation.ConfigurationProperties")),
      false, false);

  private static final AnnotationMetadata $READABLE_BYTES_METADATA = new DefaultAnnotationMetadata(
      Map.of("io.micronaut.core.convert.format.ReadableBytes", Map.of()),
      Map.of("io.micronaut.core.convert.format.Format", Map.of("value", "KB")),
      Map.of("io.micronaut.core.convert.format.Format", Map.of("value", "KB")),
      Map.of("io.micronaut.core.convert.format.ReadableBytes", Map.of()),
      Map.of("io.micronaut.core.convert.format.Format", List.of("io.micronaut.core.convert.format.ReadableBytes")),
      false, false);

  private static Throwable $FAILURE;

  private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(
      Optional.of("jakarta.inject.Singleton"),
      false, false, true, false, true, false, false, false
  );

  private static final Condition[] $PRE_CONDITIONS;

  private static final Condition[] $POST_CONDITIONS;

  static {
    try {
      $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(
          BraveTracerConfiguration.HttpClientSenderConfiguration.class,
          "<init>",
          null, 
          null
      );
    } catch (Throwable e) {
      $FAILURE = e;
    }
    $PRE_CONDITIONS = new Condition[] {
      new MatchesPropertyCondition("tracing.zipkin.http", null, null, MatchesPropertyCondition.Condition.CONTAINS),
      new MatchesPresenceOfClassesCondition(
          new AnnotationClassValue[] {
            loadTracingClassValue()
          }
      )
    };
    $POST_CONDITIONS = new Condition[] {};
  }

  @Override
  public BeanDefinition load() {
    return new $BraveTracerConfiguration$HttpClientSenderConfiguration$Definition();
  }

  @Override
  @SuppressWarnings({
    "unchecked",
    "rawtypes"
  })
  public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    BraveTracerConfiguration.HttpClientSenderConfiguration instance = new BraveTracerConfiguration.HttpClientSenderConfiguration();
    inject(resolutionContext, context, instance);
    return instance;
  }

  @Override
  @SuppressWarnings({
    "unchecked",
    "rawtypes"
  })
  public Object inject(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
    BraveTracerConfiguration.HttpClientSenderConfiguration beanInstance = (BraveTracerConfiguration.HttpClientSenderConfiguration) bean;
    if(containsProperties(resolutionContext, context)) {
      if (containsPropertyValue(resolutionContext, context, "tracing.zipkin.http.http-version")) {
        beanInstance.setHttpVersion((HttpVersion) getPropertyValueForSetter(resolutionContext, context, "setHttpVersion", Argument.of(HttpVersion.class, "httpVersion"), "tracing.zipkin.http.http-version", null));
      }
      if (containsPropertyValue(resolutionContext, context, "tracing.zipkin.http.log-level")) {
        beanInstance.setLogLevel((LogLevel) getPropertyValueForSetter(resolutionContext, context, "setLogLevel", Argument.of(LogLevel.class, "logLevel"), "tracing.zipkin.http.log-level", null));
      }
      if (containsPropertyValue(resolutionContext, context, "tracing.zipkin.http.event-loop-group")) {
        beanInstance.setEventLoopGroup((String) getPropertyValueForSetter(resolutionContext, context, "setEventLoopGroup", Argument.of(String.class, "eventLoopGroup"), "tracing.zipkin.http.event-loop-group", null));
      }
      if (containsPropertyValue(resolutionContext, context, "tracing.zipkin.http.ssl-configuration")) {
        beanInstance.setSslConfiguration((SslConfiguration) getPropertyValueForSetter(resolutionContext, context, "setSslConfiguration", Argument.of(SslConfiguration.class, "sslConfiguration"), "tracing.zipkin.http.ssl-configuration", null));
      }
      if (containsPropertyValue(resolutionContext, context, "tracing.zipkin.http.exception-on-error-status")) {
        beanInstance.setExceptionOnErrorStatus((boolean) getPropertyValueForSetter(resolutionContext, context, "setExceptionOnErrorStatus", Argument.of(boolean.class, "exceptionOnErrorStatus"), "tracing.zipkin.http.exception-on-error-status", null));
      }
      if (containsPropertyValue(resolutionContext, context, "tracing.zipkin.http.logger-name")) {
        beanInstance.setLoggerName((String) getPropertyValueForSetter(resolutionContext, context, "setLoggerName", Argument.of(String.class, "loggerName"), "tracing.zipkin.http.logger-name", null));
      }
      if (containsPropertyValue(resolutionContext, context, "tracing.zipkin.http.follow-redirects")) {
        beanInstance.setFollowRedirects((boolean) getPropertyValueForSetter(resolutionContext, context, "setFollowRedirects", Argument.of(boolean.class, "followRedirects"), "tracing.zipkin.http.follow-redirects", null));
      }
      if (containsPropertyValue(resolutionContext, context, "tracing.zipkin.http.default-charset")) {
        beanInstance.setDefaultCharset((Charset) getPropertyValueForSetter(resolutionContext, context, "setDefaultCharset", Argument.of(Charset.class, "defaultCharset"), "tracing.zipkin.http.default-charset", null));
      }
      if (containsPropertiesValue(resolutionContext, context, "tracing.zipkin.http.channel-options")) {
        beanInstance.setChannelOptions((Map) getPropertyValueForSetter(resolutionContext, context, "setChannelOptions", Argument.of(Map.class, "channelOptions", null, new Argument[] {Argument.ofTypeVariable(String.class, "K"), Argument.ofTypeVariable(Object.class, "V")}), "tracing.zipkin.http.channel-options", null));
      }
      if (containsPropertyValue(resolutionContext, context, "tracing.zipkin.http.shutdown-quiet-period")) {
        beanInstance.setShutdownQuietPeriod((Duration) getPropertyValueForSetter(resolutionContext, context, "setShutdownQuietPeriod", Argument.of(Duration.class, "shutdownQuietPeriod"), "tracing.zipkin.http.shutdown-quiet-period", null));
      }
      if (containsPropertyValue(resolutionContext, context, "tracing.zipkin.http.shutdown-timeout")) {
        beanInstance.setShutdownTimeout((Duration) getPropertyValueForSetter(resolutionContext, context, "setShutdownTimeout", Argument.of(Duration.class, "shutdownTimeout"), "tracing.zipkin.http.shutdown-timeout", null));
      }
      if (containsPropertyValue(resolutionContext, context, "tracing.zipkin.http.read-timeout")) {
        beanInstance.setReadTimeout((Duration) getPropertyValueForSetter(resolutionContext, context, "setReadTimeout", Argument.of(Duration.class, "readTimeout"), "tracing.zipkin.http.read-timeout", null));
      }
      if (containsPropertyValue(resolutionContext, context, "tracing.zipkin.http.read-idle-timeout")) {
        beanInstance.setReadIdleTimeout((Duration) getPropertyValueForSetter(resolutionContext, context, "setReadIdleTimeout", Argument.of(Duration.class, "readIdleTimeout"), "tracing.zipkin.http.read-idle-timeout", null));
      }
      if (containsPropertyValue(resolutionContext, context, "tracing.zipkin.http.connection-pool-idle-timeout")) {
        beanInstance.setConnectionPoolIdleTimeout((Duration) getPropertyValueForSetter(resolutionContext, context, "setConnectionPoolIdleTimeout", Argument.of(Duration.class, "connectionPoolIdleTimeout"), "tracing.zipkin.http.connection-pool-idle-timeout", null));
      }
      if (containsPropertyValue(resolutionContext, context, "tracing.zipkin.http.connect-timeout")) {
        beanInstance.setConnectTimeout((Duration) getPropertyValueForSetter(resolutionContext, context, "setConnectTimeout", Argument.of(Duration.class, "connectTimeout"), "tracing.zipkin.http.connect-timeout", null));
      }
      if (containsPropertyValue(resolutionContext, context, "tracing.zipkin.http.connect-ttl")) {
        beanInstance.setConnectTtl((Duration) getPropertyValueForSetter(resolutionContext, context, "setConnectTtl", Argument.of(Duration.class, "connectTtl"), "tracing.zipkin.http.connect-ttl", null));
      }
      if (containsPropertyValue(resolutionContext, context, "tracing.zipkin.http.num-of-threads")) {
        beanInstance.setNumOfThreads((Integer) getPropertyValueForSetter(resolutionContext, context, "setNumOfThreads", Argument.of(Integer.class, "numOfThreads"), "tracing.zipkin.http.num-of-threads", null));
      }
      if (containsPropertyValue(resolutionContext, context, "tracing.zipkin.http.thread-factory")) {
        beanInstance.setThreadFactory((Class) getPropertyValueForSetter(resolutionContext, context, "setThreadFactory", Argument.of(Class.class, "threadFactory", null, new Argument[] {Argument.ofTypeVariable(ThreadFactory.class, "T")}), "tracing.zipkin.http.thread-factory", null));
      }
      if (containsPropertyValue(resolutionContext, context, "tracing.zipkin.http.max-content-length")) {
        beanInstance.setMaxContentLength(((Number) getPropertyValueForSetter(resolutionContext, context, "setMaxContentLength", Argument.of(int.class, "maxContentLength", $READABLE_BYTES_METADATA, null), "tracing.zipkin.http.max-content-length", null)).intValue());
      }
      if (containsPropertyValue(resolutionContext, context, "tracing.zipkin.http.proxy-type")) {
        beanInstance.setProxyType((Proxy.Type) getPropertyValueForSetter(resolutionContext, context, "setProxyType", Argument.of(Proxy.Type.class, "proxyType"), "tracing.zipkin.http.proxy-type", null));
      }
      if (containsPropertyValue(resolutionContext, context, "tracing.zipkin.http.proxy-address")) {
        beanInstance.setProxyAddress((SocketAddress) getPropertyValueForSetter(resolutionContext, context, "setProxyAddress", Argument.of(SocketAddress.class, "proxyAddress"), "tracing.zipkin.http.proxy-address", null));
      }
      if (containsPropertyValue(resolutionContext, context, "tracing.zipkin.http.proxy-username")) {
        beanInstance.setProxyUsername((String) getPropertyValueForSetter(resolutionContext, context, "setProxyUsername", Argument.of(String.class, "proxyUsername"), "tracing.zipkin.http.proxy-username", null));
      }
      if (containsPropertyValue(resolutionContext, context, "tracing.zipkin.http.proxy-password")) {
        beanInstance.setProxyPassword((String) getPropertyValueForSetter(resolutionContext, context, "setProxyPassword", Argument.of(String.class, "proxyPassword"), "tracing.zipkin.http.proxy-password", null));
      }
      if (containsPropertyValue(resolutionContext, context, "tracing.zipkin.http.proxy-selector")) {
        beanInstance.setProxySelector((ProxySelector) getPropertyValueForSetter(resolutionContext, context, "setProxySelector", Argument.of(ProxySelector.class, "proxySelector"), "tracing.zipkin.http.proxy-selector", null));
      }
      HttpClientSender.Builder $builder = beanInstance.getBuilder();
      Optional $encodingOptional = getValueForPath(resolutionContext, context, Argument.of(Encoding.class, "encoding"), "tracing.zipkin.http.encoding");
      if ($encodingOptional.isPresent()) {
        $builder.encoding((Encoding) $encodingOptional.get());
      }
      Optional $messageMaxBytesOptional = getValueForPath(resolutionContext, context, Argument.of(int.class, "messageMaxBytes"), "tracing.zipkin.http.message-max-bytes");
      if ($messageMaxBytesOptional.isPresent()) {
        $builder.messageMaxBytes(((Number) $messageMaxBytesOptional.get()).intValue());
      }
      Optional $compressionEnabledOptional = getValueForPath(resolutionContext, context, Argument.of(boolean.class, "compressionEnabled"), "tracing.zipkin.http.compression-enabled");
      if ($compressionEnabledOptional.isPresent()) {
        $builder.compressionEnabled((boolean) $compressionEnabledOptional.get());
      }
      Optional $serverOptional = getValueForPath(resolutionContext, context, Argument.of(URI.class, "server"), "tracing.zipkin.http.server");
      if ($serverOptional.isPresent()) {
        $builder.server((URI) $serverOptional.get());
      }
      Optional $urlOptional = getValueForPath(resolutionContext, context, Argument.of(URI.class, "url"), "tracing.zipkin.http.url");
      if ($urlOptional.isPresent()) {
        $builder.url((URI) $urlOptional.get());
      }
      Optional $urlsOptional = getValueForPath(resolutionContext, context, Argument.of(List.class, "urls", null, new Argument[] {Argument.ofTypeVariable(URI.class, "E")}), "tracing.zipkin.http.urls");
      if ($urlsOptional.isPresent()) {
        $builder.urls((List) $urlsOptional.get());
      }
      Optional $pathOptional = getValueForPath(resolutionContext, context, Argument.of(String.class, "path"), "tracing.zipkin.http.path");
      if ($pathOptional.isPresent()) {
        $builder.path((String) $pathOptional.get());
      }
    }
    return beanInstance;
  }

  protected $BraveTracerConfiguration$HttpClientSenderConfiguration$Definition(Class clazz,
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructorReference) {
    super(clazz, 
        constructorReference, 
        $ANNOTATION_METADATA, 
        null, 
        null, 
        null, 
        null, 
        null, 
        $INFO, 
        $PRE_CONDITIONS, 
        $POST_CONDITIONS, 
        $FAILURE);
  }

  public $BraveTracerConfiguration$HttpClientSenderConfiguration$Definition() {
    this(BraveTracerConfiguration.HttpClientSenderConfiguration.class, $CONSTRUCTOR);
  }

  /**
   * Class value for Tracing, falling back to its name when the class cannot be loaded.
   * 
   * @return annotation class value.
   */
  private static final AnnotationClassValue loadTracingClassValue() {
    try {
      return new AnnotationClassValue(Tracing.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("brave.Tracing");
    }
  }
}
