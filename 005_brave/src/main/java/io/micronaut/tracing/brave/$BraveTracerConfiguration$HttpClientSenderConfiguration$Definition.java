package io.micronaut.tracing.brave;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.http.HttpVersion;
import io.micronaut.http.client.LoadBalancerResolver;
import io.micronaut.http.ssl.SslConfiguration;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.logging.LogLevel;
import io.micronaut.scheduling.instrument.InvocationInstrumenterFactory;

import jakarta.inject.Provider;

import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.charset.Charset;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ThreadFactory;

import zipkin2.codec.Encoding;

/**
 * <p>This class is generated at compile time to produce a bean definition
 * for the class {@code BraveTracerConfiguration.HttpClientSenderConfiguration}.
 * </p>
 *
 */
@Generated
class $BraveTracerConfiguration$HttpClientSenderConfiguration$Definition extends AbstractInitializableBeanDefinition<BraveTracerConfiguration.HttpClientSenderConfiguration> implements BeanFactory<BraveTracerConfiguration.HttpClientSenderConfiguration> {
    private static final AbstractInitializableBeanDefinition.MethodOrFieldReference constructorReference = new AbstractInitializableBeanDefinition.MethodReference(
            BraveTracerConfiguration.HttpClientSenderConfiguration.class, 
            "<init>",
            null, 
            null, 
            false
            );

    @Override
    public Object build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition definition) {
        BraveTracerConfiguration.HttpClientSenderConfiguration injectedBean = new io.micronaut.tracing.brave.BraveTracerConfiguration.HttpClientSenderConfiguration();
        return injectBean(resolutionContext, 
            context, 
            injectedBean
        );
    }
    

    @Override
    @SuppressWarnings("unchecked")
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        boolean containsValues = containsProperties(resolutionContext, context);
        if (containsValues) {
            BraveTracerConfiguration.HttpClientSenderConfiguration injectedBean = (BraveTracerConfiguration.HttpClientSenderConfiguration) bean;
            if (containsPropertyValue(resolutionContext, context, "tracing.zipkin.http.http-version")) {
                final Object value = getPropertyValueForSetter(resolutionContext, 
                        context, 
                        "setHttpVersion", 
                        Argument.of(HttpVersion.class,"httpVersion"),
                        "tracing.zipkin.http.http-version", 
                        null);
                injectedBean.setHttpVersion(
                (io.micronaut.http.HttpVersion)value
                );
            }
            if (containsPropertyValue(resolutionContext, context, "tracing.zipkin.http.log-level")) {
                final Object value = getPropertyValueForSetter(resolutionContext, 
                        context, 
                        "setLogLevel", 
                        Argument.of(LogLevel.class,"arg0",new DefaultAnnotationMetadata(AnnotationUtil.internMapOf("javax.annotation.Nullable",Collections.EMPTY_MAP),Collections.EMPTY_MAP,Collections.EMPTY_MAP,AnnotationUtil.internMapOf("javax.annotation.Nullable",Collections.EMPTY_MAP),Collections.EMPTY_MAP,false,true),null),
                        "tracing.zipkin.http.log-level", 
                        null);
                injectedBean.setLogLevel(
                (io.micronaut.logging.LogLevel)value
                );
            }
            if (containsPropertyValue(resolutionContext, context, "tracing.zipkin.http.event-loop-group")) {
                final Object value = getPropertyValueForSetter(resolutionContext, 
                        context, 
                        "setEventLoopGroup", 
                        Argument.of(String.class,"arg0",new DefaultAnnotationMetadata(AnnotationUtil.internMapOf("javax.annotation.Nonnull",Collections.EMPTY_MAP),Collections.EMPTY_MAP,Collections.EMPTY_MAP,AnnotationUtil.internMapOf("javax.annotation.Nonnull",Collections.EMPTY_MAP),Collections.EMPTY_MAP,false,true),null),
                        "tracing.zipkin.http.event-loop-group", 
                        null);
                injectedBean.setEventLoopGroup(
                (java.lang.String)value
                );
            }
            if (containsPropertyValue(resolutionContext, context, "tracing.zipkin.http.ssl-configuration")) {
                final Object value = getPropertyValueForSetter(resolutionContext, 
                        context, 
                        "setSslConfiguration", 
                        Argument.of(SslConfiguration.class,"sslConfiguration"),
                        "tracing.zipkin.http.ssl-configuration", 
                        null);
                injectedBean.setSslConfiguration(
                (io.micronaut.http.ssl.SslConfiguration)value
                );
            }
            if (containsPropertyValue(resolutionContext, context, "tracing.zipkin.http.exception-on-error-status")) {
                final Object value = getPropertyValueForSetter(resolutionContext, 
                        context, 
                        "setExceptionOnErrorStatus", 
                        Argument.of(boolean.class,"exceptionOnErrorStatus"),
                        "tracing.zipkin.http.exception-on-error-status", 
                        null);
                injectedBean.setExceptionOnErrorStatus(
                (boolean)value
                );
            }
            if (containsPropertyValue(resolutionContext, context, "tracing.zipkin.http.logger-name")) {
                final Object value = getPropertyValueForSetter(resolutionContext, 
                        context, 
                        "setLoggerName", 
                        Argument.of(String.class,"arg0",new DefaultAnnotationMetadata(AnnotationUtil.internMapOf("javax.annotation.Nullable",Collections.EMPTY_MAP),Collections.EMPTY_MAP,Collections.EMPTY_MAP,AnnotationUtil.internMapOf("javax.annotation.Nullable",Collections.EMPTY_MAP),Collections.EMPTY_MAP,false,true),null),
                        "tracing.zipkin.http.logger-name", 
                        null);
                injectedBean.setLoggerName(
                (java.lang.String)value
                );
            }
            if (containsPropertyValue(resolutionContext, context, "tracing.zipkin.http.follow-redirects")) {
                final Object value = getPropertyValueForSetter(resolutionContext, 
                        context, 
                        "setFollowRedirects", 
                        Argument.of(boolean.class,"followRedirects"),
                        "tracing.zipkin.http.follow-redirects", 
                        null);
                injectedBean.setFollowRedirects(
                (boolean)value
                );
            }
            if (containsPropertyValue(resolutionContext, context, "tracing.zipkin.http.default-charset")) {
                final Object value = getPropertyValueForSetter(resolutionContext, 
                        context, 
                        "setDefaultCharset", 
                        Argument.of(Charset.class,"defaultCharset"),
                        "tracing.zipkin.http.default-charset", 
                        null);
                injectedBean.setDefaultCharset(
                (java.nio.charset.Charset)value
                );
            }
            if (containsPropertiesValue(resolutionContext, context, "tracing.zipkin.http.channel-options")) {
                final Object value = getPropertyValueForSetter(resolutionContext, 
                        context, 
                        "setChannelOptions", 
                        Argument.of(Map.class,"channelOptions",null,Argument.ofTypeVariable(String.class, "K"),Argument.ofTypeVariable(Object.class, "V")),
                        "tracing.zipkin.http.channel-options", 
                        null);
                injectedBean.setChannelOptions(
                (java.util.Map)value
                );
            }
            if (containsPropertyValue(resolutionContext, context, "tracing.zipkin.http.shutdown-quiet-period")) {
                final Object value = getPropertyValueForSetter(resolutionContext, 
                        context, 
                        "setShutdownQuietPeriod", 
                        Argument.of(Duration.class,"arg0",new DefaultAnnotationMetadata(AnnotationUtil.internMapOf("javax.annotation.Nullable",Collections.EMPTY_MAP),Collections.EMPTY_MAP,Collections.EMPTY_MAP,AnnotationUtil.internMapOf("javax.annotation.Nullable",Collections.EMPTY_MAP),Collections.EMPTY_MAP,false,true),null),
                        "tracing.zipkin.http.shutdown-quiet-period", 
                        null);
                injectedBean.setShutdownQuietPeriod(
                (java.time.Duration)value
                );
            }
            if (containsPropertyValue(resolutionContext, context, "tracing.zipkin.http.shutdown-timeout")) {
                final Object value = getPropertyValueForSetter(resolutionContext, 
                        context, 
                        "setShutdownTimeout", 
                        Argument.of(Duration.class,"arg0",new DefaultAnnotationMetadata(AnnotationUtil.internMapOf("javax.annotation.Nullable",Collections.EMPTY_MAP),Collections.EMPTY_MAP,Collections.EMPTY_MAP,AnnotationUtil.internMapOf("javax.annotation.Nullable",Collections.EMPTY_MAP),Collections.EMPTY_MAP,false,true),null),
                        "tracing.zipkin.http.shutdown-timeout", 
                        null);
                injectedBean.setShutdownTimeout(
                (java.time.Duration)value
                );
            }
            if (containsPropertyValue(resolutionContext, context, "tracing.zipkin.http.read-timeout")) {
                final Object value = getPropertyValueForSetter(resolutionContext, 
                        context, 
                        "setReadTimeout", 
                        Argument.of(Duration.class,"arg0",new DefaultAnnotationMetadata(AnnotationUtil.internMapOf("javax.annotation.Nullable",Collections.EMPTY_MAP),Collections.EMPTY_MAP,Collections.EMPTY_MAP,AnnotationUtil.internMapOf("javax.annotation.Nullable",Collections.EMPTY_MAP),Collections.EMPTY_MAP,false,true),null),
                        "tracing.zipkin.http.read-timeout", 
                        null);
                injectedBean.setReadTimeout(
                (java.time.Duration)value
                );
            }
            if (containsPropertyValue(resolutionContext, context, "tracing.zipkin.http.read-idle-timeout")) {
                final Object value = getPropertyValueForSetter(resolutionContext, 
                        context, 
                        "setReadIdleTimeout", 
                        Argument.of(Duration.class,"arg0",new DefaultAnnotationMetadata(AnnotationUtil.internMapOf("javax.annotation.Nullable",Collections.EMPTY_MAP),Collections.EMPTY_MAP,Collections.EMPTY_MAP,AnnotationUtil.internMapOf("javax.annotation.Nullable",Collections.EMPTY_MAP),Collections.EMPTY_MAP,false,true),null),
                        "tracing.zipkin.http.read-idle-timeout", 
                        null);
                injectedBean.setReadIdleTimeout(
                (java.time.Duration)value
                );
            }
            if (containsPropertyValue(resolutionContext, context, "tracing.zipkin.http.connection-pool-idle-timeout")) {
                final Object value = getPropertyValueForSetter(resolutionContext, 
                        context, 
                        "setConnectionPoolIdleTimeout", 
                        Argument.of(Duration.class,"arg0",new DefaultAnnotationMetadata(AnnotationUtil.internMapOf("javax.annotation.Nullable",Collections.EMPTY_MAP),Collections.EMPTY_MAP,Collections.EMPTY_MAP,AnnotationUtil.internMapOf("javax.annotation.Nullable",Collections.EMPTY_MAP),Collections.EMPTY_MAP,false,true),null),
                        "tracing.zipkin.http.connection-pool-idle-timeout", 
                        null);
                injectedBean.setConnectionPoolIdleTimeout(
                (java.time.Duration)value
                );
            }
            if (containsPropertyValue(resolutionContext, context, "tracing.zipkin.http.connect-timeout")) {
                final Object value = getPropertyValueForSetter(resolutionContext, 
                        context, 
                        "setConnectTimeout", 
                        Argument.of(Duration.class,"arg0",new DefaultAnnotationMetadata(AnnotationUtil.internMapOf("javax.annotation.Nullable",Collections.EMPTY_MAP),Collections.EMPTY_MAP,Collections.EMPTY_MAP,AnnotationUtil.internMapOf("javax.annotation.Nullable",Collections.EMPTY_MAP),Collections.EMPTY_MAP,false,true),null),
                        "tracing.zipkin.http.connect-timeout", 
                        null);
                injectedBean.setConnectTimeout(
                (java.time.Duration)value
                );
            }
            if (containsPropertyValue(resolutionContext, context, "tracing.zipkin.http.connect-ttl")) {
                final Object value = getPropertyValueForSetter(resolutionContext, 
                        context, 
                        "setConnectTtl", 
                        Argument.of(Duration.class,"arg0",new DefaultAnnotationMetadata(AnnotationUtil.internMapOf("javax.annotation.Nullable",Collections.EMPTY_MAP),Collections.EMPTY_MAP,Collections.EMPTY_MAP,AnnotationUtil.internMapOf("javax.annotation.Nullable",Collections.EMPTY_MAP),Collections.EMPTY_MAP,false,true),null),
                        "tracing.zipkin.http.connect-ttl", 
                        null);
                injectedBean.setConnectTtl(
                (java.time.Duration)value
                );
            }
            if (containsPropertyValue(resolutionContext, context, "tracing.zipkin.http.num-of-threads")) {
                final Object value = getPropertyValueForSetter(resolutionContext, 
                        context, 
                        "setNumOfThreads", 
                        Argument.of(Integer.class,"arg0",new DefaultAnnotationMetadata(AnnotationUtil.internMapOf("javax.annotation.Nullable",Collections.EMPTY_MAP),Collections.EMPTY_MAP,Collections.EMPTY_MAP,AnnotationUtil.internMapOf("javax.annotation.Nullable",Collections.EMPTY_MAP),Collections.EMPTY_MAP,false,true),null),
                        "tracing.zipkin.http.num-of-threads", 
                        null);
                injectedBean.setNumOfThreads(
                (java.lang.Integer)value
                );
            }
            if (containsPropertyValue(resolutionContext, context, "tracing.zipkin.http.thread-factory")) {
                final Object value = getPropertyValueForSetter(resolutionContext, 
                        context, 
                        "setThreadFactory", 
                        Argument.of(Class.class,"threadFactory",null,Argument.ofTypeVariable(ThreadFactory.class, "T")),
                        "tracing.zipkin.http.thread-factory", 
                        null);
                injectedBean.setThreadFactory(
                (java.lang.Class)value
                );
            }
            if (containsPropertyValue(resolutionContext, context, "tracing.zipkin.http.max-content-length")) {
                final Object value = getPropertyValueForSetter(resolutionContext, 
                        context, 
                        "setMaxContentLength", 
                        Argument.of(int.class,"arg0",new DefaultAnnotationMetadata(AnnotationUtil.internMapOf("io.micronaut.core.convert.format.ReadableBytes",Collections.EMPTY_MAP),AnnotationUtil.mapOf("io.micronaut.core.convert.format.Format",AnnotationUtil.mapOf("value","KB")),AnnotationUtil.mapOf("io.micronaut.core.convert.format.Format",AnnotationUtil.mapOf("value","KB")),AnnotationUtil.internMapOf("io.micronaut.core.convert.format.ReadableBytes",Collections.EMPTY_MAP),AnnotationUtil.mapOf("io.micronaut.core.convert.format.Format",AnnotationUtil.internListOf("io.micronaut.core.convert.format.ReadableBytes")),false,true),null),
                        "tracing.zipkin.http.max-content-length", 
                        null);
                injectedBean.setMaxContentLength(
                (int)value
                );
            }
            if (containsPropertyValue(resolutionContext, context, "tracing.zipkin.http.proxy-type")) {
                final Object value = getPropertyValueForSetter(resolutionContext, 
                        context, 
                        "setProxyType", 
                        Argument.of(Proxy.Type.class,"proxyType"),
                        "tracing.zipkin.http.proxy-type", 
                        null);
                injectedBean.setProxyType(
                (java.net.Proxy.Type)value
                );
            }
            if (containsPropertyValue(resolutionContext, context, "tracing.zipkin.http.proxy-address")) {
                final Object value = getPropertyValueForSetter(resolutionContext, 
                        context, 
                        "setProxyAddress", 
                        Argument.of(SocketAddress.class,"proxyAddress"),
                        "tracing.zipkin.http.proxy-address", 
                        null);
                injectedBean.setProxyAddress(
                (java.net.SocketAddress)value
                );
            }
            if (containsPropertyValue(resolutionContext, context, "tracing.zipkin.http.proxy-username")) {
                final Object value = getPropertyValueForSetter(resolutionContext, 
                        context, 
                        "setProxyUsername", 
                        Argument.of(String.class,"proxyUsername"),
                        "tracing.zipkin.http.proxy-username", 
                        null);
                injectedBean.setProxyUsername(
                (java.lang.String)value
                );
            }
            if (containsPropertyValue(resolutionContext, context, "tracing.zipkin.http.proxy-password")) {
                final Object value = getPropertyValueForSetter(resolutionContext, 
                        context, 
                        "setProxyPassword", 
                        Argument.of(String.class,"proxyPassword"),
                        "tracing.zipkin.http.proxy-password", 
                        null);
                injectedBean.setProxyPassword(
                (java.lang.String)value
                );
            }
            if (containsPropertyValue(resolutionContext, context, "tracing.zipkin.http.proxy-selector")) {
                final Object value = getPropertyValueForSetter(resolutionContext, 
                        context, 
                        "setProxySelector", 
                        Argument.of(ProxySelector.class,"proxySelector"),
                        "tracing.zipkin.http.proxy-selector", 
                        null);
                injectedBean.setProxySelector(
                (java.net.ProxySelector)value
                );
            }
            Optional<Encoding> valueSenderBuilderEncoding = getValueForPath(resolutionContext, context, Argument.of(Encoding.class,"encoding"), "tracing.zipkin.http.encoding");
            if (valueSenderBuilderEncoding.isPresent()) {
                try {
                 injectedBean.clientSenderBuilder.encoding(
                    valueSenderBuilderEncoding.get()
                 );
                 } catch (NoSuchMethodError e) {}
            }
            Optional<Integer> valueSenderBuilderMessageMaxBytes = getValueForPath(resolutionContext, context, Argument.of(int.class, "message-max-bytes"), "tracing.zipkin.http.message-max-bytes");
            if (valueSenderBuilderMessageMaxBytes.isPresent()) {
                try {
                 injectedBean.clientSenderBuilder.messageMaxBytes(
                    valueSenderBuilderMessageMaxBytes.get()
                 );
                 } catch (NoSuchMethodError e) {}
            }
            Optional<Boolean> valueSenderBuilderCompressionEnabled = getValueForPath(resolutionContext, context, Argument.of(boolean.class, "compression-enabled"), "tracing.zipkin.http.compression-enabled");
            if (valueSenderBuilderCompressionEnabled.isPresent()) {
                try {
                 injectedBean.clientSenderBuilder.compressionEnabled(
                    valueSenderBuilderCompressionEnabled.get()
                 );
                 } catch (NoSuchMethodError e) {}
            }
            Optional<URI> valueSenderBuilderServer = getValueForPath(resolutionContext, context, Argument.of(java.net.URI.class,"server"), "tracing.zipkin.http.server");
            if (valueSenderBuilderServer.isPresent()) {
                try {
                 injectedBean.clientSenderBuilder.server(
                    valueSenderBuilderServer.get()
                 );
                 } catch (NoSuchMethodError e) {}
            }
            Optional<URI> valueSenderBuilderUrl = getValueForPath(resolutionContext, context, Argument.of(java.net.URI.class,"url"), "tracing.zipkin.http.url");
            if (valueSenderBuilderUrl.isPresent()) {
                try {
                 injectedBean.clientSenderBuilder.url(
                    valueSenderBuilderUrl.get()
                 );
                 } catch (NoSuchMethodError e) {}
            }
            Optional<List> valueSenderBuilderUrls = getValueForPath(resolutionContext, context, Argument.of(java.util.List.class,"urls",null,Argument.ofTypeVariable(URI.class, "E")), "tracing.zipkin.http.urls");
            if (valueSenderBuilderUrls.isPresent()) {
                try {
                 injectedBean.clientSenderBuilder.urls(
                    valueSenderBuilderUrls.get()
                 );
                 } catch (NoSuchMethodError e) {}
            }
            Optional<String> valueSenderBuilderPath = getValueForPath(resolutionContext, context, Argument.of(String.class, "path"), "tracing.zipkin.http.path");
            if (valueSenderBuilderPath.isPresent()) {
                try {
                 injectedBean.clientSenderBuilder.path(
                    valueSenderBuilderPath.get()
                 );
                 } catch (NoSuchMethodError e) {}
            }
            Optional<List> valueSenderBuilderInvocationInstrumenterFactories = getValueForPath(resolutionContext, context, Argument.of(java.util.List.class,"invocation-instrumenter-factories",null,Argument.ofTypeVariable(InvocationInstrumenterFactory.class, "E")), "tracing.zipkin.http.invocation-instrumenter-factories");
            if (valueSenderBuilderInvocationInstrumenterFactories.isPresent()) {
                try {
                 injectedBean.clientSenderBuilder.invocationInstrumenterFactories(
                    valueSenderBuilderInvocationInstrumenterFactories.get()
                 );
                 } catch (NoSuchMethodError e) {}
            }
            Optional<Provider> valueSenderBuilderBuild = getValueForPath(resolutionContext, context, Argument.of(Provider.class, "build",null,Argument.ofTypeVariable(LoadBalancerResolver.class, "T")), "tracing.zipkin.http.build");
            if (valueSenderBuilderBuild.isPresent()) {
                try {
                 injectedBean.clientSenderBuilder.build(
                    valueSenderBuilderBuild.get()
                 );
                 } catch (NoSuchMethodError e) {}
            }
        }
        return super.injectBean(resolutionContext, context, bean);
    }
    

    /**
    * Default constructor.
    */
    public $BraveTracerConfiguration$HttpClientSenderConfiguration$Definition() {
        this(BraveTracerConfiguration.HttpClientSenderConfiguration.class, constructorReference);
    }
    

    /**
    * @param beanType The bean type
    * @param constructor The constructor
    */
    protected $BraveTracerConfiguration$HttpClientSenderConfiguration$Definition(
            Class beanType,
            AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
        super(beanType, 
            constructor, 
            $BraveTracerConfiguration$HttpClientSenderConfiguration$Definition$Reference.$ANNOTATION_METADATA,
            null, 
            null, 
            null, 
            null, 
            Optional.of("javax.inject.Singleton"), 
            false, 
            false, 
            false, 
            true, 
            false, 
            true, 
            false, 
            false
        );
    }
}
