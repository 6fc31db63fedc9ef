package io.micronaut.tracing.opentelemetry.log;

import io.micronaut.core.type.Argument;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compile time generated bean definition for {@link OpenTelemetryLogbackAppenderInstaller}.
 */
@io.micronaut.core.annotation.Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $OpenTelemetryLogbackAppenderInstaller$Definition extends io.micronaut.context.AbstractInitializableBeanDefinitionAndReference {
    
    public static final io.micronaut.core.annotation.AnnotationMetadata $ANNOTATION_METADATA = new io.micronaut.inject.annotation.DefaultAnnotationMetadata(
            Map.of("io.micronaut.context.annotation.Requirements", Map.of("value", new io.micronaut.core.annotation.AnnotationValue[] { new io.micronaut.core.annotation.AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("classes", new io.micronaut.core.annotation.AnnotationClassValue[] {
                    $micronaut_load_class_value_0()
                }), io.micronaut.inject.annotation.AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
                                        new io.micronaut.core.annotation.AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("notEquals", "false", "property", "micronaut.otel.enabled"), io.micronaut.inject.annotation.AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
                                        new io.micronaut.core.annotation.AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("beans", new io.micronaut.core.annotation.AnnotationClassValue[] {
                                                $micronaut_load_class_value_1()
                                            }), io.micronaut.inject.annotation.AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER) }), "jakarta.inject.Singleton", Map.of()), Map.of("jakarta.inject.Scope", Map.of()),
                        Map.of("jakarta.inject.Scope", Map.of()),
                        Map.of("io.micronaut.context.annotation.Requirements", Map.of("value", new io.micronaut.core.annotation.AnnotationValue[] { new io.micronaut.core.annotation.AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("classes", new io.micronaut.core.annotation.AnnotationClassValue[] {
                        $micronaut_load_class_value_0()
                    }), io.micronaut.inject.annotation.AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
                                        new io.micronaut.core.annotation.AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("notEquals", "false", "property", "micronaut.otel.enabled"), io.micronaut.inject.annotation.AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
                                        new io.micronaut.core.annotation.AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("beans", new io.micronaut.core.annotation.AnnotationClassValue[] {
                                                $micronaut_load_class_value_1()
                                            }), io.micronaut.inject.annotation.AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER) }), "io.micronaut.core.annotation.Indexes", Map.of("value", new io.micronaut.core.annotation.AnnotationValue[] { new io.micronaut.core.annotation.AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value", $micronaut_load_class_value_2()), io.micronaut.inject.annotation.AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER) }), "jakarta.inject.Singleton", Map.of()), Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")), false, false
                );
    
    
    private static Throwable $FAILURE;
    private static io.micronaut.context.AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;
    private static java.util.Map $TYPE_ARGUMENTS;

    private static final io.micronaut.context.AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;
    private static Class[] $INDEXES;
    private static java.util.Set<Class> $EXPOSED_TYPES;
    private static final io.micronaut.context.condition.Condition[] $PRE_CONDITIONS;
    private static final io.micronaut.context.condition.Condition[] $POST_CONDITIONS;

    static {
        try {
            $CONSTRUCTOR = new io.micronaut.context.AbstractInitializableBeanDefinition.MethodReference(io.micronaut.tracing.opentelemetry.log.OpenTelemetryLogbackAppenderInstaller.class, "<init>", new io.micronaut.core.type.Argument[]{Argument.of(io.opentelemetry.api.OpenTelemetry.class, "openTelemetry")}, null);
            $TYPE_ARGUMENTS = Map.of("io.micronaut.context.event.ApplicationEventListener", new Argument[] {
                    Argument.of(io.micronaut.context.event.StartupEvent.class, "E")
            },
                                    "io.micronaut.tracing.opentelemetry.log.OpenTelemetryLogbackAppenderInstaller", new Argument[] {

                                    },
                                    "java.util.EventListener", new Argument[] {

                                    }
            );
            $INDEXES = new Class[] {
                    io.micronaut.context.event.ApplicationEventListener.class
            };
        } catch (Throwable e) {
            $FAILURE = e;
            $TYPE_ARGUMENTS = null;
            $INDEXES = new Class[0];
        }
        $INFO = new io.micronaut.context.AbstractInitializableBeanDefinition.PrecalculatedInfo(java.util.Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false);
        try {
            $EXPOSED_TYPES = Set.of(io.micronaut.tracing.opentelemetry.log.OpenTelemetryLogbackAppenderInstaller.class, io.micronaut.context.event.ApplicationEventListener.class, java.util.EventListener.class);
        } catch (Throwable $error) {
            $EXPOSED_TYPES = Set.of();
        }
        $PRE_CONDITIONS = new io.micronaut.context.condition.Condition[] {
                new io.micronaut.context.conditions.MatchesPresenceOfClassesCondition(new io.micronaut.core.annotation.AnnotationClassValue[] {
                        $micronaut_load_class_value_0()
                }),
                new io.micronaut.context.conditions.MatchesPropertyCondition("micronaut.otel.enabled", "false", null, io.micronaut.context.conditions.MatchesPropertyCondition.Condition.NOT_EQUALS),
                new io.micronaut.context.conditions.MatchesPresenceOfClassesCondition(new io.micronaut.core.annotation.AnnotationClassValue[] {
                        $micronaut_load_class_value_1()
                })
        };
        $POST_CONDITIONS = new io.micronaut.context.condition.Condition[] {
                new io.micronaut.context.conditions.MatchesPresenceOfBeansCondition(new io.micronaut.core.annotation.AnnotationClassValue[] {
                        $micronaut_load_class_value_1()
                })
        };
    }

    @Override
    public io.micronaut.inject.BeanDefinition load() { 
        return new $OpenTelemetryLogbackAppenderInstaller$Definition();
    }

    @Override
    public Object instantiate(io.micronaut.context.BeanResolutionContext resolutionContext, io.micronaut.context.BeanContext context) {
        return new io.micronaut.tracing.opentelemetry.log.OpenTelemetryLogbackAppenderInstaller(
                (io.opentelemetry.api.OpenTelemetry) super.getBeanForConstructorArgument(resolutionContext, context, 0, null)
        );
    }

    public Class[] getIndexes() {
        return $INDEXES;
    }

    @Override
    public java.util.Set getExposedTypes() {
        return $EXPOSED_TYPES;
    }

    
    protected $OpenTelemetryLogbackAppenderInstaller$Definition(Class instanceType,
            io.micronaut.context.AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
        super(instanceType, constructor, $ANNOTATION_METADATA, null, null, null, null, $TYPE_ARGUMENTS, $INFO, $PRE_CONDITIONS, $POST_CONDITIONS, $FAILURE);
    }
    
    public $OpenTelemetryLogbackAppenderInstaller$Definition() {
        this(io.micronaut.tracing.opentelemetry.log.OpenTelemetryLogbackAppenderInstaller.class, $CONSTRUCTOR);
    }
    
    private static final  io.micronaut.core.annotation.AnnotationClassValue $micronaut_load_class_value_0() {
        try {
            return new io.micronaut.core.annotation.AnnotationClassValue(io.opentelemetry.instrumentation.logback.appender.v1_0.OpenTelemetryAppender.class);
        } catch (Throwable e) {
            return new io.micronaut.core.annotation.AnnotationClassValue("io.opentelemetry.instrumentation.logback.appender.v1_0.OpenTelemetryAppender");
        }
    }

    private static final  io.micronaut.core.annotation.AnnotationClassValue $micronaut_load_class_value_1() {
        try {
            return new io.micronaut.core.annotation.AnnotationClassValue(io.opentelemetry.api.OpenTelemetry.class);
        } catch (Throwable e) {
            return new io.micronaut.core.annotation.AnnotationClassValue("io.opentelemetry.api.OpenTelemetry");
        }
    }

    private static final  io.micronaut.core.annotation.AnnotationClassValue $micronaut_load_class_value_2() {
        try {
            return new io.micronaut.core.annotation.AnnotationClassValue(io.micronaut.context.event.ApplicationEventListener.class);
        } catch (Throwable e) {
            return new io.micronaut.core.annotation.AnnotationClassValue("io.micronaut.context.event.ApplicationEventListener");
        }
    }
}
