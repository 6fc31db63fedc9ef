/*
 * Builds and configures the singleton bean of type JaegerConfiguration.JaegerReporterConfiguration
 * for the dependency injection container. The container calls build, which creates the instance
 * with its no-argument constructor and passes it to injectBean. injectBean copies the log-spans,
 * flush-interval, max-queue-size and sender properties into the instance's configuration builder,
 * then injects a SenderConfiguration bean through setSenderConfiguration. It then hands the
 * instance to the superclass for the remaining injection. Annotation metadata is not held here but
 * read from the static field of the matching reference class.
 */
package io.micronaut.tracing.jaeger;

import io.jaegertracing.Configuration;
import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Optional;

/**
 * Acts as both the bean definition and the factory, so the container asks this one object for both
 * the description and the instance.
 */
public class $JaegerConfiguration$JaegerReporterConfigurationDefinition extends AbstractBeanDefinition<JaegerConfiguration.JaegerReporterConfiguration> implements BeanFactory<JaegerConfiguration.JaegerReporterConfiguration> {
    /**
     * Every construction path ends here, so the setSenderConfiguration injection point is always
     * registered, and it is the first one. getBeanForMethodArgument(…, 0, 0) in injectBean depends
     * on that: index 0 is this method and 0 is its only argument. Adding another injection point
     * before it would shift that index.
     */
    protected $JaegerConfiguration$JaegerReporterConfigurationDefinition(Class type, AnnotationMetadata annotationMetadata, boolean requiresReflection, Argument[] argumentArr) {
        super(type, annotationMetadata, requiresReflection, argumentArr);
        // The argument metadata marks senderConfiguration as javax.annotation.Nullable, so a
        // missing SenderConfiguration bean can resolve to null. The method metadata carries
        // javax.inject.Inject, and the final false means the setter is called directly rather than
        // through reflection.
        super.addInjectionPoint(JaegerConfiguration.JaegerReporterConfiguration.class, "setSenderConfiguration", new Argument[]{Argument.of(Configuration.SenderConfiguration.class, "senderConfiguration", new DefaultAnnotationMetadata(AnnotationUtil.internMapOf("javax.annotation.Nullable", Collections.EMPTY_MAP), AnnotationUtil.internMapOf("javax.annotation.Nonnull", AnnotationUtil.internMapOf("when", "UNKNOWN"), "javax.annotation.meta.TypeQualifierNickname", Collections.EMPTY_MAP, "javax.annotation.meta.TypeQualifier", Collections.EMPTY_MAP), AnnotationUtil.internMapOf("javax.annotation.Nonnull", AnnotationUtil.internMapOf("when", "UNKNOWN"), "javax.annotation.meta.TypeQualifierNickname", Collections.EMPTY_MAP, "javax.annotation.meta.TypeQualifier", Collections.EMPTY_MAP), AnnotationUtil.internMapOf("javax.annotation.Nullable", Collections.EMPTY_MAP), AnnotationUtil.internMapOf("javax.annotation.Nonnull", AnnotationUtil.internListOf("javax.annotation.Nullable"), "javax.annotation.meta.TypeQualifierNickname", AnnotationUtil.internListOf("javax.annotation.Nullable"), "javax.annotation.meta.TypeQualifier", AnnotationUtil.internListOf("javax.annotation.Nullable", "javax.annotation.Nonnull"))), null)}, new DefaultAnnotationMetadata(AnnotationUtil.internMapOf("javax.inject.Inject", Collections.EMPTY_MAP), null, AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "javax.inject.Scope", Collections.EMPTY_MAP, "io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internMapOf("value", "reporter")), AnnotationUtil.internMapOf("javax.inject.Inject", Collections.EMPTY_MAP, "io.micronaut.context.annotation.ConfigurationProperties", AnnotationUtil.internMapOf("value", "reporter")), AnnotationUtil.internMapOf("javax.inject.Singleton", AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties"), "javax.inject.Scope", AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties", "javax.inject.Singleton"), "io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties"))), false);
    }

    /**
     * Supplies the class-level metadata: a singleton scope, reached through
     * ConfigurationProperties with value reporter. The null argument array means the bean's
     * constructor takes no arguments.
     */
    public $JaegerConfiguration$JaegerReporterConfigurationDefinition() {
        this(JaegerConfiguration.JaegerReporterConfiguration.class, new DefaultAnnotationMetadata(null, null, AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "javax.inject.Scope", Collections.EMPTY_MAP, "io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internMapOf("value", "reporter")), AnnotationUtil.internMapOf("io.micronaut.context.annotation.ConfigurationProperties", AnnotationUtil.internMapOf("value", "reporter")), AnnotationUtil.internMapOf("javax.inject.Singleton", AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties"), "javax.inject.Scope", AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties", "javax.inject.Singleton"), "io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties"))), false, (Argument[]) null);
    }

    /**
     * The beanDefinition parameter is not used; every call produces a new instance that is then
     * fully configured by injectBean.
     */
    public JaegerConfiguration.JaegerReporterConfiguration build(BeanResolutionContext beanResolutionContext, BeanContext beanContext, BeanDefinition beanDefinition) {
        return (JaegerConfiguration.JaegerReporterConfiguration) injectBean(beanResolutionContext, beanContext, new JaegerConfiguration.JaegerReporterConfiguration());
    }

    @Override
    protected Object injectBean(BeanResolutionContext beanResolutionContext, BeanContext beanContext, Object instance) {
        // When no properties exist under the prefix, every binding is skipped, leaving the
        // builder's own defaults in place; the sender injection below still runs.
        if (containsProperties(beanResolutionContext, beanContext)) {
            // The cast is unchecked at runtime in meaning only; a caller passing anything other
            // than this bean type gets a ClassCastException here.
            JaegerConfiguration.JaegerReporterConfiguration jaegerReporterConfiguration = (JaegerConfiguration.JaegerReporterConfiguration) instance;
            Object value = null;
            // Paths are resolved under the bean's configuration prefix, tracing.jaeger.reporter,
            // and the Argument type sets the conversion target; an unset property gives an empty
            // Optional and the builder keeps its current value.
            Optional valueForPath = getValueForPath(beanResolutionContext, beanContext, Argument.of(Boolean.class, "log-spans"), new String[]{"log-spans"});
            if (valueForPath.isPresent()) {
                try {
                    // If the builder class at runtime lacks this method, the NoSuchMethodError is
                    // caught, this property is skipped and binding continues with the next one.
                    jaegerReporterConfiguration.configuration.withLogSpans((Boolean) valueForPath.get());
                } catch (NoSuchMethodError e) {
                }
            }
            // Example: tracing.jaeger.reporter.flush-interval=1000 is converted to Integer 1000
            // and passed to withFlushInterval(1000).
            Optional valueForPath2 = getValueForPath(beanResolutionContext, beanContext, Argument.of(Integer.class, "flush-interval"), new String[]{"flush-interval"});
            if (valueForPath2.isPresent()) {
                try {
                    jaegerReporterConfiguration.configuration.withFlushInterval((Integer) valueForPath2.get());
                } catch (NoSuchMethodError e2) {
                }
            }
            // The steps are independent, so one property that is absent or skipped does not stop
            // the others from being applied.
            Optional valueForPath3 = getValueForPath(beanResolutionContext, beanContext, Argument.of(Integer.class, "max-queue-size"), new String[]{"max-queue-size"});
            if (valueForPath3.isPresent()) {
                try {
                    jaegerReporterConfiguration.configuration.withMaxQueueSize((Integer) valueForPath3.get());
                } catch (NoSuchMethodError e3) {
                }
            }
            // The sender property is converted directly to a Configuration.SenderConfiguration, so
            // it binds the nested sender settings rather than a plain value.
            Optional valueForPath4 = getValueForPath(beanResolutionContext, beanContext, Argument.of(Configuration.SenderConfiguration.class, "sender"), new String[]{"sender"});
            if (valueForPath4.isPresent()) {
                try {
                    jaegerReporterConfiguration.configuration.withSender((Configuration.SenderConfiguration) valueForPath4.get());
                } catch (NoSuchMethodError e4) {
                }
            }
        }
        // Runs last, with or without properties; the argument may be null because the
        // parameter is marked nullable.
        ((JaegerConfiguration.JaegerReporterConfiguration) instance).setSenderConfiguration((Configuration.SenderConfiguration) super.getBeanForMethodArgument(beanResolutionContext, beanContext, 0, 0));
        // The cast requires the context to be a DefaultBeanContext; any other BeanContext
        // implementation fails here with a ClassCastException.
        return super.injectBean(beanResolutionContext, (DefaultBeanContext) beanContext, instance);
    }

    /**
     * Returns the single static metadata instance held by the reference class, so every definition
     * object shares it instead of building its own.
     */
    protected AnnotationMetadata resolveAnnotationMetadata() {
        return $JaegerConfiguration$JaegerReporterConfigurationDefinitionClass.$ANNOTATION_METADATA;
    }
}
