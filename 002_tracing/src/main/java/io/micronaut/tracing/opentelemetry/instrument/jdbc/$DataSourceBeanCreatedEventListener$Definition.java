package io.micronaut.tracing.opentelemetry.instrument.jdbc;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.event.BeanCreatedEventListener;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.order.Ordered;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.EventListener;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

/**
 * Bean Definition Reference for
 * {@link io.micronaut.tracing.opentelemetry.instrument.jdbc.DataSourceBeanCreatedEventListener}
 * */
@Generated(
        service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $DataSourceBeanCreatedEventListener$Definition extends AbstractInitializableBeanDefinitionAndReference {
    /**
     * Definition Constants
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
            Map.of(
                                    "io.micronaut.core.annotation.Internal", Map.of(
                                    )
                            , "jakarta.inject.Singleton", Map.of(
                                    )
                            ),
                    Map.of("jakarta.inject.Scope", Map.of())
                    , Map.of("jakarta.inject.Scope", Map.of())
                    , Map.of("io.micronaut.core.annotation.Indexes", Map.of("value", new AnnotationValue[]{
                            new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value", beanCreatedEventListenerClassValue())
                         , AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
                        ), }
            ), "io.micronaut.core.annotation.Internal", Map.of(
                                    )
                            , "jakarta.inject.Singleton", Map.of(
                                    ))
                    , Map.of("jakarta.inject.Scope"
                            , List.of("jakarta.inject.Singleton")
                    ),
            false,
            false
    );

    private static final Throwable FAILURE;
    private static final AbstractInitializableBeanDefinition.MethodOrFieldReference CONSTRUCTOR;
    private static Map TYPE_ARGUMENTS;
    private static final AbstractInitializableBeanDefinition.PrecalculatedInfo INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(
            Optional.of("jakarta.inject.Singleton"), false, false,
            true, false, false,
            false, false, false
    );
    private static Class[] INDEXES;
    static {
        Throwable error;
        AbstractInitializableBeanDefinition.MethodOrFieldReference ref;
        Map arguments;
        Class[] indexes;
        try {
            ref = new MethodReference(
                    DataSourceBeanCreatedEventListener.class,
                    "<init>",
                    new Argument[]{ // arguments
                        Argument.of(io.micronaut.tracing.opentelemetry.instrument.jdbc.JdbcTelemetryConfiguration.class, "jdbcTelemetryConfiguration")
                    },
                    null // annotation metadata
            );
            arguments = Map.of(
                    
                    BeanCreatedEventListener.class.getName(), new Argument[]{
                    Argument.of(javax.sql.DataSource.class, "T")
                    }, 
                    
                    Ordered.class.getName(), new Argument[]{
                    }, 
                    
                    DataSourceBeanCreatedEventListener.class.getName(), new Argument[]{
                    }, 
                    
                    Record.class.getName(), new Argument[]{
                    }, 
                    
                    EventListener.class.getName(), new Argument[]{
                    }
            );
            indexes = new Class[]{
                BeanCreatedEventListener.class, 
            };
            error = null;
        } catch (Throwable e) {
            error = e;
            ref = null;
            arguments = null;
            indexes = new Class[0];
        }
        CONSTRUCTOR = ref;
        FAILURE = error;
        TYPE_ARGUMENTS = arguments;
        INDEXES = indexes;
    }

    private static Set<Class> EXPOSED_TYPES;
    static {
        Set exposedTypes;
        try {
            exposedTypes = Set.of(DataSourceBeanCreatedEventListener.class, 
Record.class, 
                BeanCreatedEventListener.class, 
                    EventListener.class, 
                    Ordered.class);
        } catch (Throwable e) {
            exposedTypes = Set.of();
        }
        EXPOSED_TYPES = exposedTypes;
    }

    /**
     * Load the bean definition.
     *
     * @return the bean definition
     */
    public BeanDefinition load() {
        return new $DataSourceBeanCreatedEventListener$Definition();
    }

    /**
     * Evaluates enabled status.
     * @param context The context
     * @return The status
     */
    public boolean isEnabled(BeanContext context) {
            return true;
    }

    /**
     * Evaluates enabled status.
     * @param context The context
     * @param resolutionContext The resolutionContext
     * @return The status
     */
    public boolean isEnabled(BeanContext context, BeanResolutionContext resolutionContext) {
        return true;
    }

    /**
     * Instantiates the object.
     *
     * @param resolutionContext The resolutionContext
     * @param context        The context
     * @return The resolved beans
     */
    public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
        return new DataSourceBeanCreatedEventListener((JdbcTelemetryConfiguration)
            super.getBeanForConstructorArgument(resolutionContext, context, 0, null)
        );//end constructor
    }

    /**
     * Constructor for bean packages.
     **/
    protected $DataSourceBeanCreatedEventListener$Definition(
            Class targetType,
            AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
        super(
            targetType,
            constructor,
                $ANNOTATION_METADATA,
                null,
            null,
                null,
                null,
                TYPE_ARGUMENTS,
                INFO,
                new Condition[0],
                new Condition[0],
                FAILURE);
    }

    /**
     * Constructor.
     */
    public $DataSourceBeanCreatedEventListener$Definition() {
        this(DataSourceBeanCreatedEventListener.class, CONSTRUCTOR);
    }

    /**
     * Get the indexes the bean is indexed by.
     *
     * @return The indexes
     */
    public Class[] getIndexes() {
        return INDEXES;
    }

    /**
     * @return The exposed types
     */
    public Set getExposedTypes() {
        return EXPOSED_TYPES;
    }

    /* Class value of the indexed listener type, falling back to its name when the class can't be loaded */
    private static final AnnotationClassValue beanCreatedEventListenerClassValue() {
        try {
            return new AnnotationClassValue(BeanCreatedEventListener.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.context.event.BeanCreatedEventListener");
        }
    }


}
