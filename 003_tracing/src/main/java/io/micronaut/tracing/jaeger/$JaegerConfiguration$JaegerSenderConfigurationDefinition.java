/*
 * Tells the bean context how to create the Jaeger sender configuration bean and fill it from
 * configuration. build calls the no-argument constructor and hands the new object to injectBean.
 * When the context holds properties for this bean, injectBean reads six keys: agent host, agent
 * port, endpoint, and auth token, username and password. It passes each value it finds to the
 * matching with method on the bean's configuration field, then lets the superclass injectBean
 * finish. Metadata comes from two places: the default constructor builds its own map set, while
 * resolveAnnotationMetadata returns the shared instance held by the reference class.
 */
package io.micronaut.tracing.jaeger;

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
 * Serves both as the definition, carrying the bean type and metadata, and as the factory whose
 * build method creates instances.
 */
public class $JaegerConfiguration$JaegerSenderConfigurationDefinition extends AbstractBeanDefinition<JaegerConfiguration.JaegerSenderConfiguration> implements BeanFactory<JaegerConfiguration.JaegerSenderConfiguration> {

    /**
     * Constructor for subclasses.
     *
     * @param type The bean type
     * @param annotationMetadata The annotation metadata
     * @param requiresReflection Whether the constructor requires reflection
     * @param constructorArguments The constructor arguments
     */
    protected $JaegerConfiguration$JaegerSenderConfigurationDefinition(Class type, AnnotationMetadata annotationMetadata, boolean requiresReflection, Argument[] constructorArguments) {
        // Subclasses can pass their own type, metadata, reflection flag and constructor arguments
        // through here instead of the fixed values used by the default constructor.
        super(type, annotationMetadata, requiresReflection, constructorArguments);
    }

    /**
     * Default Constructor.
     */
    public $JaegerConfiguration$JaegerSenderConfigurationDefinition()
    {
        // requiresReflection is false, so the constructor is called directly. A null for the
        // constructor arguments means no constructor arguments.
        this(JaegerConfiguration.JaegerSenderConfiguration.class,
            new DefaultAnnotationMetadata(
                null,
                    null,
                    AnnotationUtil.internMapOf(
                        "javax.inject.Singleton", Collections.EMPTY_MAP,
                        "javax.inject.Scope", Collections.EMPTY_MAP,
                        "io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internMapOf(
                            "value", "sender"
                            )
                        ),
                    AnnotationUtil.internMapOf(
                            "io.micronaut.context.annotation.ConfigurationProperties", AnnotationUtil.internMapOf(
                                "value", "sender"
                        )
                    ),
                    AnnotationUtil.internMapOf(
                            "javax.inject.Singleton", AnnotationUtil.internListOf(
                                    "io.micronaut.context.annotation.ConfigurationProperties"
                            ),
                            "javax.inject.Scope", AnnotationUtil.internListOf(
                                    "io.micronaut.context.annotation.ConfigurationProperties",
                                    "javax.inject.Singleton"
                            ),
                            "io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internListOf(
                                    "io.micronaut.context.annotation.ConfigurationProperties"
                            )
            )),
                false,
                null
        );
    }

    /**
     * Builds the bean.
     *
     * @param resolutionContext The resolution context
     * @param context The context
     * @param definition The definition
     * @return The bean
     */
    @Override
    public JaegerConfiguration.JaegerSenderConfiguration build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition<JaegerConfiguration.JaegerSenderConfiguration> definition) {
        // Uses the no-argument constructor, matching the null constructor-argument array given in
        // the default constructor.
        JaegerConfiguration.JaegerSenderConfiguration bean = new JaegerConfiguration.JaegerSenderConfiguration();
        // injectBean is declared to return Object, hence the cast. The returned reference replaces
        // the local one, so whatever object injection yields is what build returns.
        bean = (JaegerConfiguration.JaegerSenderConfiguration) injectBean(resolutionContext, context, bean);
        return bean;
    }

    /**
     * @param resolutionContext The resolution context
     * @param context The context
     * @param bean The bean
     * @return A built bean
     */
    @Override
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        // When the check is false, all six reads are skipped and the configuration keeps its own
        // initial values, but super.injectBean below still runs.
        if (containsProperties(resolutionContext, context)) {
            JaegerConfiguration.JaegerSenderConfiguration beanCasted = (JaegerConfiguration.JaegerSenderConfiguration) bean;
            Optional<String> property;
            // Keys are resolved under the bean's configuration path, which the metadata sets as
            // tracing.jaeger.sender, so this reads tracing.jaeger.sender.agent-host.
            property = getValueForPath(resolutionContext, context, Argument.of(String.class, "agent-host"), "agent-host");
            // An absent key leaves the agent host as it was; nothing is reset or cleared.
            if (property.isPresent()) {
                try {
                    // A NoSuchMethodError means the configuration class found at runtime has no
                    // such method. It is swallowed so the remaining properties are still applied.
                    beanCasted.configuration.withAgentHost(property.get());
                } catch (NoSuchMethodError ignored) {
                }
            }
            Optional<Integer> property1;
            // The value is requested as an Integer, so a configured text value of "6831" reaches
            // withAgentPort as the number 6831.
            property1 = getValueForPath(resolutionContext, context, Argument.of(Integer.class, "agent-port"), "agent-port");
            if (property1.isPresent()) {
                try {
                    beanCasted.configuration.withAgentPort(property1.get());
                } catch (NoSuchMethodError ignored) {
                }
            }
            Optional<String> property2;
            // The endpoint is read separately from host and port, so any combination of the three
            // can be set.
            property2 = getValueForPath(resolutionContext, context, Argument.of(String.class, "endpoint"), "endpoint");
            if (property2.isPresent()) {
                try {
                    beanCasted.configuration.withEndpoint(property2.get());
                } catch (NoSuchMethodError ignored) {
                }
            }
            Optional<String> property3;
            // Each of the three auth settings is applied on its own, so a token can be given
            // without a username or password and the reverse.
            property3 = getValueForPath(resolutionContext, context, Argument.of(String.class, "auth-token"), "auth-token");
            if (property3.isPresent()) {
                try {
                    beanCasted.configuration.withAuthToken(property3.get());
                } catch (NoSuchMethodError ignored) {
                }
            }
            Optional<String> property4;
            property4 = getValueForPath(resolutionContext, context, Argument.of(String.class, "auth-username"), "auth-username");
            if (property4.isPresent()) {
                try {
                    beanCasted.configuration.withAuthUsername(property4.get());
                } catch (NoSuchMethodError ignored) {
                }
            }
            Optional<String> property5;
            property5 = getValueForPath(resolutionContext, context, Argument.of(String.class, "auth-password"), "auth-password");
            if (property5.isPresent()) {
                try {
                    beanCasted.configuration.withAuthPassword(property5.get());
                } catch (NoSuchMethodError ignored) {
                }
            }
        }
        // Runs whatever the property check returned. The cast requires the context to be a
        // DefaultBeanContext; any other BeanContext makes it throw ClassCastException.
        return super.injectBean(resolutionContext, (DefaultBeanContext) context, bean);
    }

    /**
     * Resolved the annotation metadata.
     *
     * @return The metadata
     */
    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
        // Returns the shared instance from the reference class rather than the metadata built in
        // the default constructor. Both describe ConfigurationProperties with value "sender", but
        // only the shared one also records the ConfigurationReader prefix.
        return $JaegerConfiguration$JaegerSenderConfigurationDefinitionClass.$ANNOTATION_METADATA;
    }

}
