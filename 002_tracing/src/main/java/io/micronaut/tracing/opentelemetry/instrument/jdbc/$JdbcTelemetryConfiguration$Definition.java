package io.micronaut.tracing.opentelemetry.instrument.jdbc;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesPropertyCondition;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.opentelemetry.api.OpenTelemetry;
import io.opentelemetry.instrumentation.jdbc.datasource.JdbcTelemetryBuilder;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

/**
 * Bean Definition Reference for
 * {@link io.micronaut.tracing.opentelemetry.instrument.jdbc.JdbcTelemetryConfiguration}
 * */
@Generated(
        service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $JdbcTelemetryConfiguration$Definition extends AbstractInitializableBeanDefinitionAndReference {
    /**
     * Definition Constants
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
            Map.of(
                                    "io.micronaut.context.annotation.ConfigurationProperties", Map.of(
                                            "value", "otel.instrumentation.jdbc"
                                    )
                            , "io.micronaut.context.annotation.ConfigurationReader", Map.of(
                                            "prefix", "otel.instrumentation.jdbc",
                                            "prefixCalculated", true
                                    )
                            , "io.micronaut.context.annotation.Requirements", Map.of(
                                            "value",  new AnnotationValue[]{
                                        new AnnotationValue(
                                                "io.micronaut.context.annotation.Requires", Map.of(
                                                    "notEquals", "false", 
                                                    "property", "otel.instrumentation.jdbc.enabled"
                                                )
                                         , AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
                                    ),
                            }
                            )
                            ),
                    Map.of(
                                    "io.micronaut.context.annotation.ConfigurationReader", Map.of(
                                            "prefix", "otel.instrumentation.jdbc"
                                    )
                            , "jakarta.inject.Scope", Map.of(
                                    ),
                                    "jakarta.inject.Singleton", Map.of(
                                    ))
                    , Map.of(
                                    "io.micronaut.context.annotation.ConfigurationReader", Map.of(
                                            "prefix", "otel.instrumentation.jdbc"
                                    )
                            , "jakarta.inject.Scope", Map.of(
                                    ),
                                    "jakarta.inject.Singleton", Map.of(
                                    ))
                    , Map.of(
                                    "io.micronaut.context.annotation.ConfigurationProperties", Map.of(
                                            "value", "otel.instrumentation.jdbc"
                                    )
                            , "io.micronaut.context.annotation.ConfigurationReader", Map.of(
                                            "prefix", "otel.instrumentation.jdbc",
                                            "prefixCalculated", true
                                    )
                            , "io.micronaut.context.annotation.Requirements", Map.of(
                                            "value",  new AnnotationValue[]{
                                        new AnnotationValue(
                                                "io.micronaut.context.annotation.Requires", Map.of(
                                                    "notEquals", "false", 
                                                    "property", "otel.instrumentation.jdbc.enabled"
                                                )
                                         , AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
                                    ),
                            }
                            )
                            ),
                    Map.of("io.micronaut.context.annotation.ConfigurationReader", List.of("io.micronaut.context.annotation.ConfigurationProperties")
                            , "jakarta.inject.Scope"
                            , List.of("jakarta.inject.Singleton"), "jakarta.inject.Singleton"
                            , List.of("io.micronaut.context.annotation.ConfigurationProperties")
                    ),
            false,
            false
    );

    private static final Throwable FAILURE;
    private static final AbstractInitializableBeanDefinition.MethodOrFieldReference CONSTRUCTOR;
    private static AbstractInitializableBeanDefinition.MethodReference[] INJECTION_METHODS;
    static {
        Throwable error;
        AbstractInitializableBeanDefinition.MethodOrFieldReference ref;
        AbstractInitializableBeanDefinition.MethodReference[] methodReferences;
        try {
            ref = new MethodReference(
                    JdbcTelemetryConfiguration.class,
                    "<init>",
                    new Argument[]{ // arguments
                        Argument.of(io.opentelemetry.api.OpenTelemetry.class, "openTelemetry")
                    },
                    null // annotation metadata
            );
            methodReferences = new MethodReference[]{
                        new MethodReference(
                        JdbcTelemetryConfiguration.class,
                        "setEnabled",
                        new Argument[]{
                            Argument.of(Boolean.class, "enabled",
                                new DefaultAnnotationMetadata(
                                        Map.of(
                                                "io.micronaut.context.annotation.PropertySource", Map.of(
                                                        "value",  new AnnotationValue[]{
                                                        new AnnotationValue(
                                                                "io.micronaut.context.annotation.Property", Map.of(
                                                                    "name", "otel.instrumentation.jdbc.enabled"
                                                                )
                                            , AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
                                        ),
                                }
                                )
                                        ),
                                        Map.of()
                                        , Map.of()
                                        , Map.of("io.micronaut.context.annotation.PropertySource", Map.of(
                                                "value",  new AnnotationValue[]{
                                                new AnnotationValue(
                                                        "io.micronaut.context.annotation.Property", Map.of(
                                                            "name", "otel.instrumentation.jdbc.enabled"
                                                        )
                                    , AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
                                ),
                            }
                                        ))
                                        , Map.of(),
                                false,
                                false
                        ),
                        null
                        )
                                    },
                            new DefaultAnnotationMetadata( // annotation metadata
                                        Map.of(
                                                "io.micronaut.context.annotation.PropertySource", Map.of(
                                                        "value",  new AnnotationValue[]{
                                                        new AnnotationValue(
                                                                "io.micronaut.context.annotation.Property", Map.of(
                                                                    "name", "otel.instrumentation.jdbc.enabled"
                                                                )
                                            , AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
                                        ),
                                }
                                )
                                        ),
                                        Map.of()
                                        , Map.of()
                                        , Map.of("io.micronaut.context.annotation.PropertySource", Map.of(
                                                "value",  new AnnotationValue[]{
                                                new AnnotationValue(
                                                        "io.micronaut.context.annotation.Property", Map.of(
                                                            "name", "otel.instrumentation.jdbc.enabled"
                                                        )
                                    , AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
                                ),
                            }
                                        ))
                                        , Map.of(),
                                false,
                                false
                        )
                    ),
                        new MethodReference(
                        JdbcTelemetryConfiguration.class,
                        "setStatementSanitizationEnabled",
                        new Argument[]{
                            Argument.of(boolean.class, "enabled",
                                new DefaultAnnotationMetadata(
                                        Map.of(
                                                "io.micronaut.context.annotation.PropertySource", Map.of(
                                                        "value",  new AnnotationValue[]{
                                                        new AnnotationValue(
                                                                "io.micronaut.context.annotation.Property", Map.of(
                                                                    "name", "otel.instrumentation.jdbc.statement-sanitization-enabled"
                                                                )
                                            , AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
                                        ),
                                }
                                )
                                        ),
                                        Map.of()
                                        , Map.of()
                                        , Map.of("io.micronaut.context.annotation.PropertySource", Map.of(
                                                "value",  new AnnotationValue[]{
                                                new AnnotationValue(
                                                        "io.micronaut.context.annotation.Property", Map.of(
                                                            "name", "otel.instrumentation.jdbc.statement-sanitization-enabled"
                                                        )
                                    , AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
                                ),
                            }
                                        ))
                                        , Map.of(),
                                false,
                                false
                        ),
                        null
                        )
                                    },
                            new DefaultAnnotationMetadata( // annotation metadata
                                        Map.of(
                                                "io.micronaut.context.annotation.PropertySource", Map.of(
                                                        "value",  new AnnotationValue[]{
                                                        new AnnotationValue(
                                                                "io.micronaut.context.annotation.Property", Map.of(
                                                                    "name", "otel.instrumentation.jdbc.statement-sanitization-enabled"
                                                                )
                                            , AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
                                        ),
                                }
                                )
                                        ),
                                        Map.of()
                                        , Map.of()
                                        , Map.of("io.micronaut.context.annotation.PropertySource", Map.of(
                                                "value",  new AnnotationValue[]{
                                                new AnnotationValue(
                                                        "io.micronaut.context.annotation.Property", Map.of(
                                                            "name", "otel.instrumentation.jdbc.statement-sanitization-enabled"
                                                        )
                                    , AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
                                ),
                            }
                                        ))
                                        , Map.of(),
                                false,
                                false
                        )
                    ),
                        };
            error = null;
        } catch (Throwable e) {
            error = e;
            ref = null;
            methodReferences = null;
        }
        CONSTRUCTOR = ref;
        INJECTION_METHODS = methodReferences;
        FAILURE = error;
    }
    private static final AbstractInitializableBeanDefinition.PrecalculatedInfo INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(
            Optional.of("jakarta.inject.Singleton"), false, false,
            true, false, true,
            false, false, false
    );
    private static Set<Class> EXPOSED_TYPES;
    static {
        Set exposedTypes;
        try {
            exposedTypes = Set.of(JdbcTelemetryConfiguration.class);
        } catch (Throwable e) {
            exposedTypes = Set.of();
        }
        EXPOSED_TYPES = exposedTypes;
    }
    /**
     * Pre condition.
     */
    private static final Condition[] PRE_CONDITIONS = new Condition[]{
            new MatchesPropertyCondition(
                    "otel.instrumentation.jdbc.enabled",
                    "false",
                    null,
                    MatchesPropertyCondition.Condition.NOT_EQUALS
            )
    };

    /**
     * Post condition.
     */
    private static final Condition[] POST_CONDITIONS = new Condition[0];

    /**
     * Load the bean definition.
     *
     * @return the bean definition
     */
    public BeanDefinition load() {
        return new $JdbcTelemetryConfiguration$Definition();
    }

    /**
     * Instantiates the object.
     *
     * @param resolutionContext The resolutionContext
     * @param context        The context
     * @return The resolved beans
     */
    public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
        final JdbcTelemetryConfiguration instance = new JdbcTelemetryConfiguration((OpenTelemetry) 
            super.getBeanForConstructorArgument(resolutionContext, context, 0, null)
        );//end constructor
        inject(resolutionContext, context, instance);
        return instance;
    }

    /**
     * Injects the object.
     *
     * @param resolutionContext The resolutionContext
     * @param context The context
     * @param bean    The bean to inject
     * @return The injected beans
     */
    public Object inject(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        io.micronaut.tracing.opentelemetry.instrument.jdbc.JdbcTelemetryConfiguration beanInstance = (io.micronaut.tracing.opentelemetry.instrument.jdbc.JdbcTelemetryConfiguration) bean;
        if (containsProperties(resolutionContext, context)) {
            boolean containsProperty;
            containsProperty = containsPropertyValue(resolutionContext, context, "otel.instrumentation.jdbc.enabled");
            if (containsProperty) {
                beanInstance.setEnabled((Boolean) getPropertyValueForSetter(resolutionContext, context, "setEnabled",
                        INJECTION_METHODS[0].arguments[0], "otel.instrumentation.jdbc.enabled", null));
            }
            containsProperty = containsPropertyValue(resolutionContext, context, "otel.instrumentation.jdbc.statement-sanitization-enabled");
            if (containsProperty) {
                beanInstance.setStatementSanitizationEnabled((Boolean) getPropertyValueForSetter(resolutionContext, context, "setStatementSanitizationEnabled",
                        INJECTION_METHODS[1].arguments[0], "otel.instrumentation.jdbc.statement-sanitization-enabled", null));
            }

            final JdbcTelemetryBuilder builder = beanInstance.builder;
            Optional valueRef = getValueForPath(resolutionContext, context, Argument.of(boolean.class, "dataSourceInstrumenterEnabled"), "otel.instrumentation.jdbc.data-source-instrumenter-enabled");
            if (valueRef.isPresent()) {
                Object value = valueRef.get();
                try {

                    builder.setDataSourceInstrumenterEnabled(((Boolean) value).booleanValue());

                } catch (NoSuchMethodError nme) {
                    //ignore
                }
            }
            valueRef = getValueForPath(resolutionContext, context, Argument.of(boolean.class, "statementInstrumenterEnabled"), "otel.instrumentation.jdbc.statement-instrumenter-enabled");
            if (valueRef.isPresent()) {
                Object value = valueRef.get();
                try {

                    builder.setStatementInstrumenterEnabled(((Boolean) value).booleanValue());

                } catch (NoSuchMethodError nme) {
                    //ignore
                }
            }
            valueRef = getValueForPath(resolutionContext, context, Argument.of(boolean.class, "querySanitizationEnabled"), "otel.instrumentation.jdbc.query-sanitization-enabled");
            if (valueRef.isPresent()) {
                Object value = valueRef.get();
                try {

                    builder.setStatementSanitizationEnabled(((Boolean) value).booleanValue());

                } catch (NoSuchMethodError nme) {
                    //ignore
                }
            }
            valueRef = getValueForPath(resolutionContext, context, Argument.of(boolean.class, "transactionInstrumenterEnabled"), "otel.instrumentation.jdbc.transaction-instrumenter-enabled");
            if (valueRef.isPresent()) {
                Object value = valueRef.get();
                try {

                    builder.setTransactionInstrumenterEnabled(((Boolean) value).booleanValue());

                } catch (NoSuchMethodError nme) {
                    //ignore
                }
            }
            valueRef = getValueForPath(resolutionContext, context, Argument.of(boolean.class, "captureQueryParameters"), "otel.instrumentation.jdbc.capture-query-parameters");
            if (valueRef.isPresent()) {
                Object value = valueRef.get();
                try {

                    builder.setCaptureQueryParameters(((Boolean) value).booleanValue());

                } catch (NoSuchMethodError nme) {
                    //ignore
                }
            }
        }
        return bean;
    }

    /**
     * @return The exposed types
     */
    public Set getExposedTypes() {
        return EXPOSED_TYPES;
    }

    /**
     * @return Is a candidate bean definition
     */
    public boolean isCandidateBean(Argument argument) {
        return argument.getType().isAssignableFrom(JdbcTelemetryConfiguration.class);
    }

    /**
     * Constructor for bean packages.
     **/
    protected $JdbcTelemetryConfiguration$Definition(
            Class targetType,
            AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
        super(
            targetType,
            constructor,
                $ANNOTATION_METADATA,
                INJECTION_METHODS,
            null,
                null,
                null,
                null,
                INFO,
                PRE_CONDITIONS,
                POST_CONDITIONS,
                FAILURE);
    }

    /**
     * Constructor.
     */
    public $JdbcTelemetryConfiguration$Definition() {
        this(JdbcTelemetryConfiguration.class, CONSTRUCTOR);
    }


}
