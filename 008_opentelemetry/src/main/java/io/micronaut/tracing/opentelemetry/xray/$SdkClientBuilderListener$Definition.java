package io.micronaut.tracing.opentelemetry.xray;

import io.micronaut.core.type.Argument;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compile time generated bean definition for {@link SdkClientBuilderListener}.
 */
@io.micronaut.core.annotation.Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $SdkClientBuilderListener$Definition extends io.micronaut.context.AbstractInitializableBeanDefinitionAndReference {
    
    public static final io.micronaut.core.annotation.AnnotationMetadata $ANNOTATION_METADATA = new io.micronaut.inject.annotation.DefaultAnnotationMetadata(
            Map.of("io.micronaut.context.annotation.Requirements", Map.of("value", new io.micronaut.core.annotation.AnnotationValue[] { new io.micronaut.core.annotation.AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("classes", new io.micronaut.core.annotation.AnnotationClassValue[] {
                    $micronaut_load_class_value_0(),
                                                $micronaut_load_class_value_1()
                            }), io.micronaut.inject.annotation.AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER) }), "io.micronaut.core.annotation.Internal", Map.of(), "jakarta.inject.Singleton", Map.of()), Map.of("jakarta.inject.Scope", Map.of()),
                        Map.of("jakarta.inject.Scope", Map.of()),
                        Map.of("io.micronaut.context.annotation.Requirements", Map.of("value", new io.micronaut.core.annotation.AnnotationValue[] { new io.micronaut.core.annotation.AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("classes", new io.micronaut.core.annotation.AnnotationClassValue[] {
                        $micronaut_load_class_value_0(),
                                                    $micronaut_load_class_value_1()
                                    }), io.micronaut.inject.annotation.AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER) }), "io.micronaut.core.annotation.Indexes", Map.of("value", new io.micronaut.core.annotation.AnnotationValue[] { new io.micronaut.core.annotation.AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value", $micronaut_load_class_value_2()), io.micronaut.inject.annotation.AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER) }), "io.micronaut.core.annotation.Internal", Map.of(), "jakarta.inject.Singleton", Map.of()), Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")), false, false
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
            $CONSTRUCTOR = new io.micronaut.context.AbstractInitializableBeanDefinition.MethodReference(io.micronaut.tracing.opentelemetry.xray.SdkClientBuilderListener.class, "<init>", new io.micronaut.core.type.Argument[]{Argument.of(io.micronaut.context.BeanProvider.class, "openTelemetry", null, new Argument[]{Argument.of(io.opentelemetry.api.OpenTelemetry.class, "T")})}, null);
            $TYPE_ARGUMENTS = Map.of("io.micronaut.context.event.BeanCreatedEventListener", new Argument[] {
                    Argument.of(software.amazon.awssdk.core.client.builder.SdkClientBuilder.class, "T", null, new Argument[] {
                            Argument.ofTypeVariable(software.amazon.awssdk.core.client.builder.SdkClientBuilder.class, "B", null, new Argument[] {
                                    Argument.ofTypeVariable(software.amazon.awssdk.core.client.builder.SdkClientBuilder.class, "B", null, new Argument[] {
                                            Argument.of(java.lang.Object.class, "B"),
                                            Argument.of(java.lang.Object.class, "C")
                                    }),
                                    Argument.ofTypeVariable(java.lang.Object.class, "C")
                            }),
                            Argument.ofTypeVariable(java.lang.Object.class, "C", null, new Argument[0])
                    })
            },
                                    "io.micronaut.tracing.opentelemetry.xray.SdkClientBuilderListener", new Argument[] {

                                    },
                                    "java.util.EventListener", new Argument[] {

                                    }
            );
            $INDEXES = new Class[] {
                    io.micronaut.context.event.BeanCreatedEventListener.class
            };
        } catch (Throwable e) {
            $FAILURE = e;
            $TYPE_ARGUMENTS = null;
            $INDEXES = new Class[0];
        }
        $INFO = new io.micronaut.context.AbstractInitializableBeanDefinition.PrecalculatedInfo(java.util.Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false);
        try {
            $EXPOSED_TYPES = Set.of(io.micronaut.tracing.opentelemetry.xray.SdkClientBuilderListener.class, io.micronaut.context.event.BeanCreatedEventListener.class, java.util.EventListener.class);
        } catch (Throwable $error) {
            $EXPOSED_TYPES = Set.of();
        }
        $PRE_CONDITIONS = new io.micronaut.context.condition.Condition[] {
                new io.micronaut.context.conditions.MatchesPresenceOfClassesCondition(new io.micronaut.core.annotation.AnnotationClassValue[] {
                        $micronaut_load_class_value_0(),
                        $micronaut_load_class_value_1()
                })
        };
        $POST_CONDITIONS = new io.micronaut.context.condition.Condition[] {

        };
    }

    @Override
    public io.micronaut.inject.BeanDefinition load() { 
        return new $SdkClientBuilderListener$Definition();
    }

    @Override
    public Object instantiate(io.micronaut.context.BeanResolutionContext resolutionContext, io.micronaut.context.BeanContext context) {
        return new io.micronaut.tracing.opentelemetry.xray.SdkClientBuilderListener(
                (io.micronaut.context.BeanProvider) super.getBeanForConstructorArgument(resolutionContext, context, 0, null)
        );
    }

    public Class[] getIndexes() {
        return $INDEXES;
    }

    @Override
    public java.util.Set getExposedTypes() {
        return $EXPOSED_TYPES;
    }

    
    protected $SdkClientBuilderListener$Definition(Class instanceType,
            io.micronaut.context.AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
        super(instanceType, constructor, $ANNOTATION_METADATA, null, null, null, null, $TYPE_ARGUMENTS, $INFO, $PRE_CONDITIONS, $POST_CONDITIONS, $FAILURE);
    }
    
    public $SdkClientBuilderListener$Definition() {
        this(io.micronaut.tracing.opentelemetry.xray.SdkClientBuilderListener.class, $CONSTRUCTOR);
    }
    
    private static final  io.micronaut.core.annotation.AnnotationClassValue $micronaut_load_class_value_0() {
        try {
            return new io.micronaut.core.annotation.AnnotationClassValue(io.opentelemetry.instrumentation.awssdk.v2_2.AwsSdkTelemetry.class);
        } catch (Throwable e) {
            return new io.micronaut.core.annotation.AnnotationClassValue("io.opentelemetry.instrumentation.awssdk.v2_2.AwsSdkTelemetry");
        }
    }

    private static final  io.micronaut.core.annotation.AnnotationClassValue $micronaut_load_class_value_1() {
        try {
            return new io.micronaut.core.annotation.AnnotationClassValue(software.amazon.awssdk.core.client.builder.SdkClientBuilder.class);
        } catch (Throwable e) {
            return new io.micronaut.core.annotation.AnnotationClassValue("software.amazon.awssdk.core.client.builder.SdkClientBuilder");
        }
    }

    private static final  io.micronaut.core.annotation.AnnotationClassValue $micronaut_load_class_value_2() {
        try {
            return new io.micronaut.core.annotation.AnnotationClassValue(io.micronaut.context.event.BeanCreatedEventListener.class);
        } catch (Throwable e) {
            return new io.micronaut.core.annotation.AnnotationClassValue("io.micronaut.context.event.BeanCreatedEventListener");
        }
    }
}
