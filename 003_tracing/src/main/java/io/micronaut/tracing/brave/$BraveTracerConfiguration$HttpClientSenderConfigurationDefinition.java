/*
 * Defines how the container builds and configures the HTTP sender settings for Zipkin tracing. The
 * constructor registers sixteen setter injection points on HttpClientConfiguration, each tied to a
 * property under tracing.zipkin.http. build creates the bean with its no-argument constructor and
 * passes it to injectBean. injectBean works in two phases: it first pushes path-relative values
 * (encoding, server, urls and so on) into the bean's clientSenderBuilder, then calls each
 * registered setter whose argument has a value, and finally hands the bean to the superclass. The
 * setter phase finds each setter by its position in the constructor's registration order, so the
 * two lists must stay in the same order.
 */
package io.micronaut.tracing.brave;

import brave.Tracing;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.type.Argument;
import io.micronaut.http.client.HttpClientConfiguration;
import io.micronaut.http.client.LoadBalancerResolver;
import io.micronaut.http.ssl.SslConfiguration;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.netty.channel.ChannelOption;

import java.net.Proxy;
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
 * Factory bean definition.
 *
 * @see BraveTracerConfiguration.HttpClientSenderConfiguration
 *
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public class $BraveTracerConfiguration$HttpClientSenderConfigurationDefinition extends AbstractBeanDefinition<BraveTracerConfiguration.HttpClientSenderConfiguration> implements BeanFactory<BraveTracerConfiguration.HttpClientSenderConfiguration> {


    // Passes the bean type, metadata, reflection flag and constructor arguments to the superclass,
    // then registers one injection point per setter. Their positions, starting at 0 for
    // setSslConfiguration and ending at 15 for setProxyPassword, are the first index that
    // injectBean gives to containsValueForMethodArgument and getValueForMethodArgument. Each
    // point's metadata carries a PropertySource naming the full property key, so the setter reads
    // tracing.zipkin.http.<name> rather than a key relative to the bean.
    protected $BraveTracerConfiguration$HttpClientSenderConfigurationDefinition(Class beanType, AnnotationMetadata annotationMetadata, boolean requiresReflection, Argument[] constructorArguments) {
        super(beanType,annotationMetadata,requiresReflection,constructorArguments);
        // Index 0: the SslConfiguration argument has no annotations of its own and is read from
        // tracing.zipkin.http.ssl-configuration.
        super.addInjectionPoint(HttpClientConfiguration.class, "setSslConfiguration", new Argument[]{Argument.of(SslConfiguration.class,"sslConfiguration",null,null)},new DefaultAnnotationMetadata(AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource",AnnotationUtil.internMapOf("value",new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property",AnnotationUtil.internMapOf("name","tracing.zipkin.http.ssl-configuration"))})),null,null,AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource",AnnotationUtil.internMapOf("value",new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property",AnnotationUtil.internMapOf("name","tracing.zipkin.http.ssl-configuration"))})),null),false);
        // Index 1: the logger-name argument's metadata marks it javax.annotation.Nullable, with
        // the Nonnull(when=UNKNOWN) and TypeQualifier meta-annotations that this implies, so a
        // missing value is acceptable.
        super.addInjectionPoint(HttpClientConfiguration.class, "setLoggerName", new Argument[]{Argument.of(String.class,"loggerName",new DefaultAnnotationMetadata(AnnotationUtil.internMapOf("javax.annotation.Nullable",Collections.EMPTY_MAP),AnnotationUtil.internMapOf("javax.annotation.Nonnull",AnnotationUtil.internMapOf("when","UNKNOWN"),"javax.annotation.meta.TypeQualifierNickname",Collections.EMPTY_MAP,"javax.annotation.meta.TypeQualifier",Collections.EMPTY_MAP),AnnotationUtil.internMapOf("javax.annotation.Nonnull",AnnotationUtil.internMapOf("when","UNKNOWN"),"javax.annotation.meta.TypeQualifierNickname",Collections.EMPTY_MAP,"javax.annotation.meta.TypeQualifier",Collections.EMPTY_MAP),AnnotationUtil.internMapOf("javax.annotation.Nullable",Collections.EMPTY_MAP),AnnotationUtil.internMapOf("javax.annotation.Nonnull",AnnotationUtil.internListOf("javax.annotation.Nullable"),"javax.annotation.meta.TypeQualifierNickname",AnnotationUtil.internListOf("javax.annotation.Nullable"),"javax.annotation.meta.TypeQualifier",AnnotationUtil.internListOf("javax.annotation.Nullable","javax.annotation.Nonnull"))),null)},new DefaultAnnotationMetadata(AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource",AnnotationUtil.internMapOf("value",new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property",AnnotationUtil.internMapOf("name","tracing.zipkin.http.logger-name"))})),null,null,AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource",AnnotationUtil.internMapOf("value",new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property",AnnotationUtil.internMapOf("name","tracing.zipkin.http.logger-name"))})),null),false);
        // Index 2: the argument is declared as primitive boolean, but injectBean casts the
        // resolved value to Boolean and relies on unboxing at the setter call.
        super.addInjectionPoint(HttpClientConfiguration.class, "setFollowRedirects", new Argument[]{Argument.of(boolean.class,"followRedirects",null,null)},new DefaultAnnotationMetadata(AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource",AnnotationUtil.internMapOf("value",new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property",AnnotationUtil.internMapOf("name","tracing.zipkin.http.follow-redirects"))})),null,null,AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource",AnnotationUtil.internMapOf("value",new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property",AnnotationUtil.internMapOf("name","tracing.zipkin.http.follow-redirects"))})),null),false);
        // Index 3: the value is converted to a java.nio Charset from
        // tracing.zipkin.http.default-charset.
        super.addInjectionPoint(HttpClientConfiguration.class, "setDefaultCharset", new Argument[]{Argument.of(Charset.class,"defaultCharset",null,null)},new DefaultAnnotationMetadata(AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource",AnnotationUtil.internMapOf("value",new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property",AnnotationUtil.internMapOf("name","tracing.zipkin.http.default-charset"))})),null,null,AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource",AnnotationUtil.internMapOf("value",new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property",AnnotationUtil.internMapOf("name","tracing.zipkin.http.default-charset"))})),null),false);
        // Index 4: the Map argument carries type arguments K=ChannelOption and V=Object, so
        // conversion knows to produce ChannelOption keys rather than plain strings.
        super.addInjectionPoint(HttpClientConfiguration.class, "setChannelOptions", new Argument[]{Argument.of(Map.class,"channelOptions",null,new Argument[]{Argument.of(ChannelOption.class,"K"),Argument.of(Object.class,"V")})},new DefaultAnnotationMetadata(AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource",AnnotationUtil.internMapOf("value",new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property",AnnotationUtil.internMapOf("name","tracing.zipkin.http.channel-options"))})),null,null,AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource",AnnotationUtil.internMapOf("value",new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property",AnnotationUtil.internMapOf("name","tracing.zipkin.http.channel-options"))})),null),false);
        // Index 5: this and the next three Duration timeouts are each marked Nullable, so an
        // absent value is allowed for any of them.
        super.addInjectionPoint(HttpClientConfiguration.class, "setShutdownTimeout", new Argument[]{Argument.of(Duration.class,"shutdownTimeout",new DefaultAnnotationMetadata(AnnotationUtil.internMapOf("javax.annotation.Nullable",Collections.EMPTY_MAP),AnnotationUtil.internMapOf("javax.annotation.Nonnull",AnnotationUtil.internMapOf("when","UNKNOWN"),"javax.annotation.meta.TypeQualifierNickname",Collections.EMPTY_MAP,"javax.annotation.meta.TypeQualifier",Collections.EMPTY_MAP),AnnotationUtil.internMapOf("javax.annotation.Nonnull",AnnotationUtil.internMapOf("when","UNKNOWN"),"javax.annotation.meta.TypeQualifierNickname",Collections.EMPTY_MAP,"javax.annotation.meta.TypeQualifier",Collections.EMPTY_MAP),AnnotationUtil.internMapOf("javax.annotation.Nullable",Collections.EMPTY_MAP),AnnotationUtil.internMapOf("javax.annotation.Nonnull",AnnotationUtil.internListOf("javax.annotation.Nullable"),"javax.annotation.meta.TypeQualifierNickname",AnnotationUtil.internListOf("javax.annotation.Nullable"),"javax.annotation.meta.TypeQualifier",AnnotationUtil.internListOf("javax.annotation.Nullable","javax.annotation.Nonnull"))),null)},new DefaultAnnotationMetadata(AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource",AnnotationUtil.internMapOf("value",new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property",AnnotationUtil.internMapOf("name","tracing.zipkin.http.shutdown-timeout"))})),null,null,AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource",AnnotationUtil.internMapOf("value",new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property",AnnotationUtil.internMapOf("name","tracing.zipkin.http.shutdown-timeout"))})),null),false);
        // Index 6: the read timeout is a nullable Duration read from
        // tracing.zipkin.http.read-timeout.
        super.addInjectionPoint(HttpClientConfiguration.class, "setReadTimeout", new Argument[]{Argument.of(Duration.class,"readTimeout",new DefaultAnnotationMetadata(AnnotationUtil.internMapOf("javax.annotation.Nullable",Collections.EMPTY_MAP),AnnotationUtil.internMapOf("javax.annotation.Nonnull",AnnotationUtil.internMapOf("when","UNKNOWN"),"javax.annotation.meta.TypeQualifierNickname",Collections.EMPTY_MAP,"javax.annotation.meta.TypeQualifier",Collections.EMPTY_MAP),AnnotationUtil.internMapOf("javax.annotation.Nonnull",AnnotationUtil.internMapOf("when","UNKNOWN"),"javax.annotation.meta.TypeQualifierNickname",Collections.EMPTY_MAP,"javax.annotation.meta.TypeQualifier",Collections.EMPTY_MAP),AnnotationUtil.internMapOf("javax.annotation.Nullable",Collections.EMPTY_MAP),AnnotationUtil.internMapOf("javax.annotation.Nonnull",AnnotationUtil.internListOf("javax.annotation.Nullable"),"javax.annotation.meta.TypeQualifierNickname",AnnotationUtil.internListOf("javax.annotation.Nullable"),"javax.annotation.meta.TypeQualifier",AnnotationUtil.internListOf("javax.annotation.Nullable","javax.annotation.Nonnull"))),null)},new DefaultAnnotationMetadata(AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource",AnnotationUtil.internMapOf("value",new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property",AnnotationUtil.internMapOf("name","tracing.zipkin.http.read-timeout"))})),null,null,AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource",AnnotationUtil.internMapOf("value",new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property",AnnotationUtil.internMapOf("name","tracing.zipkin.http.read-timeout"))})),null),false);
        // Index 7: the read-idle timeout is a nullable Duration read from
        // tracing.zipkin.http.read-idle-timeout.
        super.addInjectionPoint(HttpClientConfiguration.class, "setReadIdleTimeout", new Argument[]{Argument.of(Duration.class,"readIdleTimeout",new DefaultAnnotationMetadata(AnnotationUtil.internMapOf("javax.annotation.Nullable",Collections.EMPTY_MAP),AnnotationUtil.internMapOf("javax.annotation.Nonnull",AnnotationUtil.internMapOf("when","UNKNOWN"),"javax.annotation.meta.TypeQualifierNickname",Collections.EMPTY_MAP,"javax.annotation.meta.TypeQualifier",Collections.EMPTY_MAP),AnnotationUtil.internMapOf("javax.annotation.Nonnull",AnnotationUtil.internMapOf("when","UNKNOWN"),"javax.annotation.meta.TypeQualifierNickname",Collections.EMPTY_MAP,"javax.annotation.meta.TypeQualifier",Collections.EMPTY_MAP),AnnotationUtil.internMapOf("javax.annotation.Nullable",Collections.EMPTY_MAP),AnnotationUtil.internMapOf("javax.annotation.Nonnull",AnnotationUtil.internListOf("javax.annotation.Nullable"),"javax.annotation.meta.TypeQualifierNickname",AnnotationUtil.internListOf("javax.annotation.Nullable"),"javax.annotation.meta.TypeQualifier",AnnotationUtil.internListOf("javax.annotation.Nullable","javax.annotation.Nonnull"))),null)},new DefaultAnnotationMetadata(AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource",AnnotationUtil.internMapOf("value",new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property",AnnotationUtil.internMapOf("name","tracing.zipkin.http.read-idle-timeout"))})),null,null,AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource",AnnotationUtil.internMapOf("value",new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property",AnnotationUtil.internMapOf("name","tracing.zipkin.http.read-idle-timeout"))})),null),false);
        // Index 8: the connect timeout is a nullable Duration read from
        // tracing.zipkin.http.connect-timeout.
        super.addInjectionPoint(HttpClientConfiguration.class, "setConnectTimeout", new Argument[]{Argument.of(Duration.class,"connectTimeout",new DefaultAnnotationMetadata(AnnotationUtil.internMapOf("javax.annotation.Nullable",Collections.EMPTY_MAP),AnnotationUtil.internMapOf("javax.annotation.Nonnull",AnnotationUtil.internMapOf("when","UNKNOWN"),"javax.annotation.meta.TypeQualifierNickname",Collections.EMPTY_MAP,"javax.annotation.meta.TypeQualifier",Collections.EMPTY_MAP),AnnotationUtil.internMapOf("javax.annotation.Nonnull",AnnotationUtil.internMapOf("when","UNKNOWN"),"javax.annotation.meta.TypeQualifierNickname",Collections.EMPTY_MAP,"javax.annotation.meta.TypeQualifier",Collections.EMPTY_MAP),AnnotationUtil.internMapOf("javax.annotation.Nullable",Collections.EMPTY_MAP),AnnotationUtil.internMapOf("javax.annotation.Nonnull",AnnotationUtil.internListOf("javax.annotation.Nullable"),"javax.annotation.meta.TypeQualifierNickname",AnnotationUtil.internListOf("javax.annotation.Nullable"),"javax.annotation.meta.TypeQualifier",AnnotationUtil.internListOf("javax.annotation.Nullable","javax.annotation.Nonnull"))),null)},new DefaultAnnotationMetadata(AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource",AnnotationUtil.internMapOf("value",new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property",AnnotationUtil.internMapOf("name","tracing.zipkin.http.connect-timeout"))})),null,null,AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource",AnnotationUtil.internMapOf("value",new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property",AnnotationUtil.internMapOf("name","tracing.zipkin.http.connect-timeout"))})),null),false);
        // Index 9: the thread count is a boxed Integer marked Nullable, so leaving it unset is
        // distinct from setting it to zero.
        super.addInjectionPoint(HttpClientConfiguration.class, "setNumOfThreads", new Argument[]{Argument.of(Integer.class,"numOfThreads",new DefaultAnnotationMetadata(AnnotationUtil.internMapOf("javax.annotation.Nullable",Collections.EMPTY_MAP),AnnotationUtil.internMapOf("javax.annotation.Nonnull",AnnotationUtil.internMapOf("when","UNKNOWN"),"javax.annotation.meta.TypeQualifierNickname",Collections.EMPTY_MAP,"javax.annotation.meta.TypeQualifier",Collections.EMPTY_MAP),AnnotationUtil.internMapOf("javax.annotation.Nonnull",AnnotationUtil.internMapOf("when","UNKNOWN"),"javax.annotation.meta.TypeQualifierNickname",Collections.EMPTY_MAP,"javax.annotation.meta.TypeQualifier",Collections.EMPTY_MAP),AnnotationUtil.internMapOf("javax.annotation.Nullable",Collections.EMPTY_MAP),AnnotationUtil.internMapOf("javax.annotation.Nonnull",AnnotationUtil.internListOf("javax.annotation.Nullable"),"javax.annotation.meta.TypeQualifierNickname",AnnotationUtil.internListOf("javax.annotation.Nullable"),"javax.annotation.meta.TypeQualifier",AnnotationUtil.internListOf("javax.annotation.Nullable","javax.annotation.Nonnull"))),null)},new DefaultAnnotationMetadata(AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource",AnnotationUtil.internMapOf("value",new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property",AnnotationUtil.internMapOf("name","tracing.zipkin.http.num-of-threads"))})),null,null,AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource",AnnotationUtil.internMapOf("value",new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property",AnnotationUtil.internMapOf("name","tracing.zipkin.http.num-of-threads"))})),null),false);
        // Index 10: the argument is a Class with type argument T=ThreadFactory, so the configured
        // value names a ThreadFactory class rather than an instance.
        super.addInjectionPoint(HttpClientConfiguration.class, "setThreadFactory", new Argument[]{Argument.of(Class.class,"threadFactory",null,new Argument[]{Argument.of(ThreadFactory.class,"T")})},new DefaultAnnotationMetadata(AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource",AnnotationUtil.internMapOf("value",new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property",AnnotationUtil.internMapOf("name","tracing.zipkin.http.thread-factory"))})),null,null,AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource",AnnotationUtil.internMapOf("value",new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property",AnnotationUtil.internMapOf("name","tracing.zipkin.http.thread-factory"))})),null),false);
        // Index 11: the int argument's metadata carries ReadableBytes and a Format value of KB,
        // which tells conversion to treat the value as a byte size instead of a plain integer.
        super.addInjectionPoint(HttpClientConfiguration.class, "setMaxContentLength", new Argument[]{Argument.of(int.class,"maxContentLength",new DefaultAnnotationMetadata(AnnotationUtil.internMapOf("io.micronaut.core.convert.format.ReadableBytes",Collections.EMPTY_MAP),AnnotationUtil.internMapOf("io.micronaut.core.convert.format.Format",AnnotationUtil.internMapOf("value","KB")),AnnotationUtil.internMapOf("io.micronaut.core.convert.format.Format",AnnotationUtil.internMapOf("value","KB")),AnnotationUtil.internMapOf("io.micronaut.core.convert.format.ReadableBytes",Collections.EMPTY_MAP),AnnotationUtil.internMapOf("io.micronaut.core.convert.format.Format",AnnotationUtil.internListOf("io.micronaut.core.convert.format.ReadableBytes"))),null)},new DefaultAnnotationMetadata(AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource",AnnotationUtil.internMapOf("value",new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property",AnnotationUtil.internMapOf("name","tracing.zipkin.http.max-content-length"))})),null,null,AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource",AnnotationUtil.internMapOf("value",new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property",AnnotationUtil.internMapOf("name","tracing.zipkin.http.max-content-length"))})),null),false);
        // Index 12: the value is converted to a java.net.Proxy.Type constant from
        // tracing.zipkin.http.proxy-type.
        super.addInjectionPoint(HttpClientConfiguration.class, "setProxyType", new Argument[]{Argument.of(Proxy.Type.class,"proxyType",null,null)},new DefaultAnnotationMetadata(AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource",AnnotationUtil.internMapOf("value",new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property",AnnotationUtil.internMapOf("name","tracing.zipkin.http.proxy-type"))})),null,null,AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource",AnnotationUtil.internMapOf("value",new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property",AnnotationUtil.internMapOf("name","tracing.zipkin.http.proxy-type"))})),null),false);
        // Index 13: the proxy address must convert to a java.net.SocketAddress.
        super.addInjectionPoint(HttpClientConfiguration.class, "setProxyAddress", new Argument[]{Argument.of(SocketAddress.class,"proxyAddress",null,null)},new DefaultAnnotationMetadata(AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource",AnnotationUtil.internMapOf("value",new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property",AnnotationUtil.internMapOf("name","tracing.zipkin.http.proxy-address"))})),null,null,AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource",AnnotationUtil.internMapOf("value",new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property",AnnotationUtil.internMapOf("name","tracing.zipkin.http.proxy-address"))})),null),false);
        // Index 14: the proxy user name is a plain String read from
        // tracing.zipkin.http.proxy-username.
        super.addInjectionPoint(HttpClientConfiguration.class, "setProxyUsername", new Argument[]{Argument.of(String.class,"proxyUsername",null,null)},new DefaultAnnotationMetadata(AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource",AnnotationUtil.internMapOf("value",new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property",AnnotationUtil.internMapOf("name","tracing.zipkin.http.proxy-username"))})),null,null,AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource",AnnotationUtil.internMapOf("value",new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property",AnnotationUtil.internMapOf("name","tracing.zipkin.http.proxy-username"))})),null),false);
        // Index 15: the proxy password is the last injection point and is read from
        // tracing.zipkin.http.proxy-password.
        super.addInjectionPoint(HttpClientConfiguration.class, "setProxyPassword", new Argument[]{Argument.of(String.class,"proxyPassword",null,null)},new DefaultAnnotationMetadata(AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource",AnnotationUtil.internMapOf("value",new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property",AnnotationUtil.internMapOf("name","tracing.zipkin.http.proxy-password"))})),null,null,AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource",AnnotationUtil.internMapOf("value",new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property",AnnotationUtil.internMapOf("name","tracing.zipkin.http.proxy-password"))})),null),false);

    }

    // Supplies the definition's fixed description. The bean is a Singleton whose configuration key
    // is "http". It is subject to two requirements: the property tracing.zipkin.http must be
    // present, and brave.Tracing must be available. Reflection is not required, and there are no
    // constructor arguments because build uses the no-argument constructor.
    public $BraveTracerConfiguration$HttpClientSenderConfigurationDefinition() {
        // The class requirement is built through loadTracingClassValue rather than a bare
        // Tracing.class reference, so a missing Brave library does not make this constructor
        // throw.
        this(BraveTracerConfiguration.HttpClientSenderConfiguration.class, new DefaultAnnotationMetadata(null, null, AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "javax.inject.Scope", Collections.EMPTY_MAP, "io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internMapOf("value", "http")), AnnotationUtil.internMapOf("io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[] { new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("property", "tracing.zipkin.http")), new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("classes", new AnnotationClassValue[]{loadTracingClassValue()})) }), "io.micronaut.context.annotation.ConfigurationProperties", AnnotationUtil.internMapOf("value", "http")), AnnotationUtil.internMapOf("javax.inject.Singleton", AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties"), "javax.inject.Scope", AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties", "javax.inject.Singleton"), "io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties"))), false, null);
    }

    // Returns an annotation value for brave.Tracing. It uses the real Class object when the class
    // can be loaded and falls back to the class name otherwise.
    static AnnotationClassValue loadTracingClassValue() {
        try {
            // Evaluating Tracing.class forces the class to be resolved, which fails with an error
            // (not a checked exception) when Brave is absent; that is why the catch takes
            // Throwable.
            return new AnnotationClassValue(Tracing.class);
        } catch (Throwable e) {
            // On any failure, the value records only the fully qualified name, so the requirement
            // can still refer to the class without loading it.
            return new AnnotationClassValue("brave.Tracing");
        }
    }

    // Builds the bean in two steps: no-argument construction, then injection. The definition
    // parameter is not read here; all metadata comes from this object's own state.
    public BraveTracerConfiguration.HttpClientSenderConfiguration build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition definition) {
        BraveTracerConfiguration.HttpClientSenderConfiguration bean = new BraveTracerConfiguration.HttpClientSenderConfiguration();
        // The result of injectBean is kept rather than the original reference, since injectBean
        // returns whatever the superclass returns, and that is typed only as Object.
        bean = (BraveTracerConfiguration.HttpClientSenderConfiguration) injectBean(resolutionContext, context, bean);
        return bean;
    }

    // Fills the bean from configuration, then delegates to the superclass for any remaining
    // injection. Builder values are applied before the setters. Within each phase, keys are
    // handled in the order written. A key with no value is skipped and leaves the bean's default
    // in place.
    @Override
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        Object result = bean;
        // When no property exists for this bean's configuration, both phases are skipped entirely
        // and only the superclass injection runs, leaving every builder and setter value at its
        // default.
        if(containsProperties(resolutionContext, context)) {
            BraveTracerConfiguration.HttpClientSenderConfiguration beanObject = (BraveTracerConfiguration.HttpClientSenderConfiguration) result;
            Object objectWithPath = null;
            Optional value = null;
            // Resolves "encoding" relative to the bean's configuration path and converts it to a
            // zipkin2 Encoding. The Optional is empty when the key is absent or no value is found.
            value = getValueForPath(resolutionContext,context, Argument.of(Encoding.class,"encoding"),new String[]{"encoding"});
            // A NoSuchMethodError from the builder call is swallowed, so a builder lacking this
            // method leaves the value unapplied instead of failing bean creation. The same pattern
            // repeats for every builder key below.
            if (value.isPresent()) try {
                beanObject.clientSenderBuilder.encoding((Encoding)value.get());
            } catch (NoSuchMethodError ex) {
                //no method
            }
            // The value is requested as primitive int, and the (int) cast unboxes the Integer held
            // in the Optional.
            value = getValueForPath(resolutionContext,context, Argument.of(int.class,"message-max-bytes"),new String[]{"message-max-bytes"});
            // The converted byte limit for message-max-bytes is handed to the builder, under the
            // same NoSuchMethodError guard as the encoding key.
            if (value.isPresent()) try {
                beanObject.clientSenderBuilder.messageMaxBytes((int)value.get());
            } catch (NoSuchMethodError ex) {
                //no method
            }
            // The value is requested as primitive boolean, and the (boolean) cast unboxes it the
            // same way before it reaches the builder.
            value = getValueForPath(resolutionContext,context, Argument.of(boolean.class,"compression-enabled"),new String[]{"compression-enabled"});
            if (value.isPresent()) try {
                beanObject.clientSenderBuilder.compressionEnabled((boolean)value.get());
            } catch (NoSuchMethodError ex) {
                //no method
            }
            // "server" converts to a single URI and is passed to the builder's server method.
            value = getValueForPath(resolutionContext,context, Argument.of(URI.class,"server"),new String[]{"server"});
            if (value.isPresent()) try {
                beanObject.clientSenderBuilder.server((URI)value.get());
            } catch (NoSuchMethodError ex) {
                //no method
            }
            // "url" also converts to a single URI, but goes to the builder's url method, which is
            // separate from server.
            value = getValueForPath(resolutionContext,context, Argument.of(URI.class,"url"),new String[]{"url"});
            if (value.isPresent()) try {
                beanObject.clientSenderBuilder.url((URI)value.get());
            } catch (NoSuchMethodError ex) {
                //no method
            }
            // Requests a List whose element argument is URI, so each configured entry is converted
            // to a URI before the unchecked cast to List<URI>.
            value = getValueForPath(resolutionContext,context, Argument.of(List.class,"urls",new Argument[]{Argument.of(URI.class,"E")}),new String[]{"urls"});
            if (value.isPresent()) try {
                beanObject.clientSenderBuilder.urls((List<URI>)value.get());
            } catch (NoSuchMethodError ex) {
                //no method
            }
            // The key "build" is requested as a LoadBalancerResolver and, if a value is present,
            // passed to the builder's build method.
            value = getValueForPath(resolutionContext,context, Argument.of(LoadBalancerResolver.class,"build"),new String[]{"build"});
            if (value.isPresent()) try {
                beanObject.clientSenderBuilder.build((LoadBalancerResolver)value.get());
            } catch (NoSuchMethodError ex) {
                //no method
            }
            // Setter phase. The first index is the injection point's position from the constructor
            // (0 is setSslConfiguration) and the second is the setter's argument position, always
            // 0 because each setter takes one argument. A mismatched index would pass a value of
            // the wrong type, and the cast would fail with a ClassCastException.
            if(containsValueForMethodArgument(resolutionContext, context,0,0)) {
                // Resolves the value for the setter argument from the property named in that
                // injection point's PropertySource metadata, tracing.zipkin.http.ssl-configuration
                // for index 0.
                Object methodArgument = super.getValueForMethodArgument(resolutionContext, context, 0, 0);
                ((HttpClientConfiguration)result).setSslConfiguration((SslConfiguration) methodArgument);
            }
            // Index 1 feeds setLoggerName. The value was marked Nullable when the point was
            // registered.
            if(containsValueForMethodArgument(resolutionContext, context,1,0)) {
                Object methodArgument = super.getValueForMethodArgument(resolutionContext, context, 1, 0);
                ((HttpClientConfiguration)result).setLoggerName((String) methodArgument);
            }
            // Index 2: the resolved value is cast to Boolean and unboxed for setFollowRedirects.
            if(containsValueForMethodArgument(resolutionContext, context,2,0)) {
                Object methodArgument = super.getValueForMethodArgument(resolutionContext, context, 2, 0);
                ((HttpClientConfiguration)result).setFollowRedirects((Boolean) methodArgument);
            }
            // Index 3 supplies the converted Charset to setDefaultCharset.
            if(containsValueForMethodArgument(resolutionContext, context,3,0)) {
                Object methodArgument = super.getValueForMethodArgument(resolutionContext, context, 3, 0);
                ((HttpClientConfiguration)result).setDefaultCharset((Charset) methodArgument);
            }
            // Index 4: the converted map is passed as a raw Map. Its key and value types come from
            // the type arguments given at registration.
            if(containsValueForMethodArgument(resolutionContext, context,4,0)) {
                Object methodArgument = super.getValueForMethodArgument(resolutionContext, context, 4, 0);
                ((HttpClientConfiguration)result).setChannelOptions((Map) methodArgument);
            }
            // Indexes 5 to 8 set the four timeouts, each taking a Duration from its own property.
            if(containsValueForMethodArgument(resolutionContext, context,5,0)) {
                Object methodArgument = super.getValueForMethodArgument(resolutionContext, context, 5, 0);
                ((HttpClientConfiguration)result).setShutdownTimeout((Duration) methodArgument);
            }
            // Index 6 feeds setReadTimeout with its Duration value.
            if(containsValueForMethodArgument(resolutionContext, context,6,0)) {
                Object methodArgument = super.getValueForMethodArgument(resolutionContext, context, 6, 0);
                ((HttpClientConfiguration)result).setReadTimeout((Duration) methodArgument);
            }
            // Index 7 feeds setReadIdleTimeout with its Duration value.
            if(containsValueForMethodArgument(resolutionContext, context,7,0)) {
                Object methodArgument = super.getValueForMethodArgument(resolutionContext, context, 7, 0);
                ((HttpClientConfiguration)result).setReadIdleTimeout((Duration) methodArgument);
            }
            // Index 8 feeds setConnectTimeout with its Duration value.
            if(containsValueForMethodArgument(resolutionContext, context,8,0)) {
                Object methodArgument = super.getValueForMethodArgument(resolutionContext, context, 8, 0);
                ((HttpClientConfiguration)result).setConnectTimeout((Duration) methodArgument);
            }
            // Index 9 stays a boxed Integer here, matching the nullable Integer argument
            // registered for setNumOfThreads.
            if(containsValueForMethodArgument(resolutionContext, context,9,0)) {
                Object methodArgument = super.getValueForMethodArgument(resolutionContext, context, 9, 0);
                ((HttpClientConfiguration)result).setNumOfThreads((Integer) methodArgument);
            }
            // Index 10 passes a raw Class. Registration declared it as a Class of a ThreadFactory
            // type.
            if(containsValueForMethodArgument(resolutionContext, context,10,0)) {
                Object methodArgument = super.getValueForMethodArgument(resolutionContext, context, 10, 0);
                ((HttpClientConfiguration)result).setThreadFactory((Class) methodArgument);
            }
            // Index 11: the byte-size value arrives as an Integer and is unboxed to int for
            // setMaxContentLength.
            if(containsValueForMethodArgument(resolutionContext, context,11,0)) {
                Object methodArgument = super.getValueForMethodArgument(resolutionContext, context, 11, 0);
                ((HttpClientConfiguration)result).setMaxContentLength((Integer) methodArgument);
            }
            // Index 12 applies the Proxy.Type constant.
            if(containsValueForMethodArgument(resolutionContext, context,12,0)) {
                Object methodArgument = super.getValueForMethodArgument(resolutionContext, context, 12, 0);
                ((HttpClientConfiguration)result).setProxyType((Proxy.Type) methodArgument);
            }
            // Index 13 applies the proxy SocketAddress.
            if(containsValueForMethodArgument(resolutionContext, context,13,0)) {
                Object methodArgument = super.getValueForMethodArgument(resolutionContext, context, 13, 0);
                ((HttpClientConfiguration)result).setProxyAddress((SocketAddress) methodArgument);
            }
            // Indexes 14 and 15 apply the proxy credentials as plain strings.
            if(containsValueForMethodArgument(resolutionContext, context,14,0)) {
                Object methodArgument = super.getValueForMethodArgument(resolutionContext, context, 14, 0);
                ((HttpClientConfiguration)result).setProxyUsername((String) methodArgument);
            }
            // Index 15, the last registered point, feeds setProxyPassword.
            if(containsValueForMethodArgument(resolutionContext, context,15,0)) {
                Object methodArgument = super.getValueForMethodArgument(resolutionContext, context, 15, 0);
                ((HttpClientConfiguration)result).setProxyPassword((String) methodArgument);
            }
        }
        // Runs the superclass injection on the configured instance and returns its result. The
        // cast requires the context to be a DefaultBeanContext; any other BeanContext would raise
        // a ClassCastException here.
        return super.injectBean(resolutionContext, (DefaultBeanContext) context, result);
    }

    // Returns the static $ANNOTATION_METADATA held by
    // $BraveTracerConfiguration$HttpClientSenderConfigurationDefinitionClass, instead of building
    // new metadata on each call.
    protected AnnotationMetadata resolveAnnotationMetadata() {
        return $BraveTracerConfiguration$HttpClientSenderConfigurationDefinitionClass.$ANNOTATION_METADATA;
    }
}
