package io.micronaut.tracing.opentelemetry.exporter.zipkin;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.http.HttpVersion;
import io.micronaut.http.ssl.SslConfiguration;
import io.micronaut.inject.BeanDefinition;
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
 * Bean definition for {@link OtelHttpClientSenderConfiguration}, binding {@code otel.exporter.zipkin.*}: the sender
 * builder's settings and the HTTP client settings.
 */
@Generated(
   service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $OtelHttpClientSenderConfiguration$Definition extends AbstractInitializableBeanDefinitionAndReference<OtelHttpClientSenderConfiguration> {
   public static final AnnotationMetadata $ANNOTATION_METADATA;
   private static final Throwable $FAILURE_CAUSE;
   private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;
   private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;
   private static final Condition[] $PRE_CONDITIONS;
   private static final Condition[] $POST_CONDITIONS;

   public BeanDefinition load() {
      return new $OtelHttpClientSenderConfiguration$Definition();
   }

   @SuppressWarnings({"unchecked", "deprecation"})
   public OtelHttpClientSenderConfiguration instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
      OtelHttpClientSenderConfiguration bean = new OtelHttpClientSenderConfiguration();
      if (containsProperties(resolutionContext, context)) {
         HttpClientSender.Builder builder = bean.getBuilder();
         Optional<Encoding> encoding = getValueForPath(resolutionContext, context, Argument.of(Encoding.class, "encoding"), "otel.exporter.zipkin.encoding");
         encoding.ifPresent(builder::encoding);
         Optional<Integer> messageMaxBytes = getValueForPath(resolutionContext, context, Argument.of(Integer.class, "messageMaxBytes"), "otel.exporter.zipkin.message-max-bytes");
         messageMaxBytes.ifPresent(builder::messageMaxBytes);
         Optional<Boolean> compressionEnabled = getValueForPath(resolutionContext, context, Argument.of(Boolean.class, "compressionEnabled"), "otel.exporter.zipkin.compression-enabled");
         compressionEnabled.ifPresent(builder::compressionEnabled);
         Optional<URI> server = getValueForPath(resolutionContext, context, Argument.of(URI.class, "server"), "otel.exporter.zipkin.server");
         server.ifPresent(builder::server);
         Optional<URI> url = getValueForPath(resolutionContext, context, Argument.of(URI.class, "url"), "otel.exporter.zipkin.url");
         url.ifPresent(builder::url);
         Optional<List> urls = getValueForPath(resolutionContext, context, Argument.of(List.class, "urls", Argument.ofTypeVariable(URI.class, "E")), "otel.exporter.zipkin.urls");
         urls.ifPresent(builder::urls);
         Optional<String> path = getValueForPath(resolutionContext, context, Argument.of(String.class, "path"), "otel.exporter.zipkin.path");
         path.ifPresent(builder::path);
         if (containsPropertyValue(resolutionContext, context, "otel.exporter.zipkin.http-version")) {
            bean.setHttpVersion((HttpVersion)getPropertyValueForSetter(resolutionContext, context, "setHttpVersion", Argument.of(HttpVersion.class, "httpVersion"), "otel.exporter.zipkin.http-version", null));
         }
         if (containsPropertyValue(resolutionContext, context, "otel.exporter.zipkin.log-level")) {
            bean.setLogLevel((LogLevel)getPropertyValueForSetter(resolutionContext, context, "setLogLevel", Argument.of(LogLevel.class, "logLevel"), "otel.exporter.zipkin.log-level", null));
         }
         if (containsPropertyValue(resolutionContext, context, "otel.exporter.zipkin.event-loop-group")) {
            bean.setEventLoopGroup((String)getPropertyValueForSetter(resolutionContext, context, "setEventLoopGroup", Argument.of(String.class, "eventLoopGroup"), "otel.exporter.zipkin.event-loop-group", null));
         }
         if (containsPropertyValue(resolutionContext, context, "otel.exporter.zipkin.ssl-configuration")) {
            bean.setSslConfiguration((SslConfiguration)getPropertyValueForSetter(resolutionContext, context, "setSslConfiguration", Argument.of(SslConfiguration.class, "sslConfiguration"), "otel.exporter.zipkin.ssl-configuration", null));
         }
         if (containsPropertyValue(resolutionContext, context, "otel.exporter.zipkin.exception-on-error-status")) {
            bean.setExceptionOnErrorStatus((Boolean)getPropertyValueForSetter(resolutionContext, context, "setExceptionOnErrorStatus", Argument.of(boolean.class, "exceptionOnErrorStatus"), "otel.exporter.zipkin.exception-on-error-status", null));
         }
         if (containsPropertyValue(resolutionContext, context, "otel.exporter.zipkin.logger-name")) {
            bean.setLoggerName((String)getPropertyValueForSetter(resolutionContext, context, "setLoggerName", Argument.of(String.class, "loggerName"), "otel.exporter.zipkin.logger-name", null));
         }
         if (containsPropertyValue(resolutionContext, context, "otel.exporter.zipkin.follow-redirects")) {
            bean.setFollowRedirects((Boolean)getPropertyValueForSetter(resolutionContext, context, "setFollowRedirects", Argument.of(boolean.class, "followRedirects"), "otel.exporter.zipkin.follow-redirects", null));
         }
         if (containsPropertyValue(resolutionContext, context, "otel.exporter.zipkin.default-charset")) {
            bean.setDefaultCharset((Charset)getPropertyValueForSetter(resolutionContext, context, "setDefaultCharset", Argument.of(Charset.class, "defaultCharset"), "otel.exporter.zipkin.default-charset", null));
         }
         if (containsPropertiesValue(resolutionContext, context, "otel.exporter.zipkin.channel-options")) {
            bean.setChannelOptions((Map)getPropertyValueForSetter(resolutionContext, context, "setChannelOptions", Argument.of(Map.class, "channelOptions", Argument.ofTypeVariable(String.class, "K"), Argument.ofTypeVariable(Object.class, "V")), "otel.exporter.zipkin.channel-options", null));
         }
         if (containsPropertyValue(resolutionContext, context, "otel.exporter.zipkin.shutdown-quiet-period")) {
            bean.setShutdownQuietPeriod((Duration)getPropertyValueForSetter(resolutionContext, context, "setShutdownQuietPeriod", Argument.of(Duration.class, "shutdownQuietPeriod"), "otel.exporter.zipkin.shutdown-quiet-period", null));
         }
         if (containsPropertyValue(resolutionContext, context, "otel.exporter.zipkin.shutdown-timeout")) {
            bean.setShutdownTimeout((Duration)getPropertyValueForSetter(resolutionContext, context, "setShutdownTimeout", Argument.of(Duration.class, "shutdownTimeout"), "otel.exporter.zipkin.shutdown-timeout", null));
         }
         if (containsPropertyValue(resolutionContext, context, "otel.exporter.zipkin.read-timeout")) {
            bean.setReadTimeout((Duration)getPropertyValueForSetter(resolutionContext, context, "setReadTimeout", Argument.of(Duration.class, "readTimeout"), "otel.exporter.zipkin.read-timeout", null));
         }
         if (containsPropertyValue(resolutionContext, context, "otel.exporter.zipkin.read-idle-timeout")) {
            bean.setReadIdleTimeout((Duration)getPropertyValueForSetter(resolutionContext, context, "setReadIdleTimeout", Argument.of(Duration.class, "readIdleTimeout"), "otel.exporter.zipkin.read-idle-timeout", null));
         }
         if (containsPropertyValue(resolutionContext, context, "otel.exporter.zipkin.connection-pool-idle-timeout")) {
            bean.setConnectionPoolIdleTimeout((Duration)getPropertyValueForSetter(resolutionContext, context, "setConnectionPoolIdleTimeout", Argument.of(Duration.class, "connectionPoolIdleTimeout"), "otel.exporter.zipkin.connection-pool-idle-timeout", null));
         }
         if (containsPropertyValue(resolutionContext, context, "otel.exporter.zipkin.connect-timeout")) {
            bean.setConnectTimeout((Duration)getPropertyValueForSetter(resolutionContext, context, "setConnectTimeout", Argument.of(Duration.class, "connectTimeout"), "otel.exporter.zipkin.connect-timeout", null));
         }
         if (containsPropertyValue(resolutionContext, context, "otel.exporter.zipkin.connect-ttl")) {
            bean.setConnectTtl((Duration)getPropertyValueForSetter(resolutionContext, context, "setConnectTtl", Argument.of(Duration.class, "connectTtl"), "otel.exporter.zipkin.connect-ttl", null));
         }
         if (containsPropertyValue(resolutionContext, context, "otel.exporter.zipkin.num-of-threads")) {
            bean.setNumOfThreads((Integer)getPropertyValueForSetter(resolutionContext, context, "setNumOfThreads", Argument.of(Integer.class, "numOfThreads"), "otel.exporter.zipkin.num-of-threads", null));
         }
         if (containsPropertyValue(resolutionContext, context, "otel.exporter.zipkin.thread-factory")) {
            bean.setThreadFactory((Class)getPropertyValueForSetter(resolutionContext, context, "setThreadFactory", Argument.of(Class.class, "threadFactory", Argument.ofTypeVariable(ThreadFactory.class, "T")), "otel.exporter.zipkin.thread-factory", null));
         }
         if (containsPropertyValue(resolutionContext, context, "otel.exporter.zipkin.max-content-length")) {
            bean.setMaxContentLength((Integer)getPropertyValueForSetter(resolutionContext, context, "setMaxContentLength", Argument.of(int.class, "maxContentLength", new DefaultAnnotationMetadata(Map.of("io.micronaut.core.convert.format.ReadableBytes", Map.of()), Map.of("io.micronaut.core.convert.format.Format", Map.of("value", "KB")), Map.of("io.micronaut.core.convert.format.Format", Map.of("value", "KB")), Map.of("io.micronaut.core.convert.format.ReadableBytes", Map.of()), Map.of("io.micronaut.core.convert.format.Format", List.of("io.micronaut.core.convert.format.ReadableBytes")), false, false)), "otel.exporter.zipkin.max-content-length", null));
         }
         if (containsPropertyValue(resolutionContext, context, "otel.exporter.zipkin.proxy-type")) {
            bean.setProxyType((Proxy.Type)getPropertyValueForSetter(resolutionContext, context, "setProxyType", Argument.of(Proxy.Type.class, "proxyType"), "otel.exporter.zipkin.proxy-type", null));
         }
         if (containsPropertyValue(resolutionContext, context, "otel.exporter.zipkin.proxy-address")) {
            bean.setProxyAddress((SocketAddress)getPropertyValueForSetter(resolutionContext, context, "setProxyAddress", Argument.of(SocketAddress.class, "proxyAddress"), "otel.exporter.zipkin.proxy-address", null));
         }
         if (containsPropertyValue(resolutionContext, context, "otel.exporter.zipkin.proxy-username")) {
            bean.setProxyUsername((String)getPropertyValueForSetter(resolutionContext, context, "setProxyUsername", Argument.of(String.class, "proxyUsername"), "otel.exporter.zipkin.proxy-username", null));
         }
         if (containsPropertyValue(resolutionContext, context, "otel.exporter.zipkin.proxy-password")) {
            bean.setProxyPassword((String)getPropertyValueForSetter(resolutionContext, context, "setProxyPassword", Argument.of(String.class, "proxyPassword"), "otel.exporter.zipkin.proxy-password", null));
         }
         if (containsPropertyValue(resolutionContext, context, "otel.exporter.zipkin.proxy-selector")) {
            bean.setProxySelector((ProxySelector)getPropertyValueForSetter(resolutionContext, context, "setProxySelector", Argument.of(ProxySelector.class, "proxySelector"), "otel.exporter.zipkin.proxy-selector", null));
         }
      }
      return bean;
   }

   protected $OtelHttpClientSenderConfiguration$Definition(Class beanType, AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
      super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, null, $INFO, $PRE_CONDITIONS, $POST_CONDITIONS, $FAILURE_CAUSE);
   }

   public $OtelHttpClientSenderConfiguration$Definition() {
      this(OtelHttpClientSenderConfiguration.class, $CONSTRUCTOR);
   }

   static {
      $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.ConfigurationProperties", Map.of("value", "otel.exporter.zipkin"), "io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "otel.exporter.zipkin", "prefixCalculated", true)), Map.of("io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "otel.exporter.zipkin"), "jakarta.inject.Scope", Map.of(), "jakarta.inject.Singleton", Map.of()), Map.of("io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "otel.exporter.zipkin"), "jakarta.inject.Scope", Map.of(), "jakarta.inject.Singleton", Map.of()), Map.of("io.micronaut.context.annotation.ConfigurationProperties", Map.of("value", "otel.exporter.zipkin"), "io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "otel.exporter.zipkin", "prefixCalculated", true)), Map.of("io.micronaut.context.annotation.ConfigurationReader", List.of("io.micronaut.context.annotation.ConfigurationProperties"), "jakarta.inject.Scope", List.of("jakarta.inject.Singleton"), "jakarta.inject.Singleton", List.of("io.micronaut.context.annotation.ConfigurationProperties")), false, false);
      // A failure to resolve the constructor is kept and reported when the bean is loaded
      Throwable failure = null;
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructor = null;

      try {
         constructor = new AbstractInitializableBeanDefinition.MethodReference(OtelHttpClientSenderConfiguration.class, "<init>", null, null);
      } catch (Throwable e) {
         failure = e;
      }

      $CONSTRUCTOR = constructor;
      $FAILURE_CAUSE = failure;
      $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, true, false, false, false);
      $PRE_CONDITIONS = new Condition[0];
      $POST_CONDITIONS = new Condition[0];
   }
}
