package io.micronaut.tracing.jaeger;

import io.jaegertracing.internal.JaegerTracer;
import io.jaegertracing.spi.Reporter;
import io.jaegertracing.spi.Sampler;
import io.micronaut.context.AbstractInitializableBeanDefinition.MethodOrFieldReference;
import io.micronaut.context.AbstractInitializableBeanDefinition.MethodReference;
import io.micronaut.context.AbstractInitializableBeanDefinition.PrecalculatedInfo;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesPresenceOfBeansCondition;
import io.micronaut.context.conditions.MatchesPresenceOfClassesCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.DisposableBeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.opentracing.ScopeManager;

import jakarta.inject.Singleton;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Bean definition class for {@link JaegerTracerFactory}
 */
@Generated(service="io.micronaut.inject.BeanDefinitionReference")
public class $JaegerTracerFactory$Definition extends AbstractInitializableBeanDefinitionAndReference implements DisposableBeanDefinition {
    public static final AnnotationMetadata $ANNOTATION_METADATA;

    static {
        $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
            Map.of("io.micronaut.context.annotation.Factory", Map.of(),
                    "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {
                            new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("classes", new AnnotationClassValue[] {jaegerTracerBuilderClassValue()}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
                            new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("beans", new AnnotationClassValue[] {jaegerConfigurationClassValue()}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                    }),
                    "jakarta.inject.Singleton", Map.of()),
            Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue())),
            Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue())),
            Map.of("io.micronaut.context.annotation.Factory", Map.of(),
                    "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {
                            new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("classes", new AnnotationClassValue[] {jaegerTracerBuilderClassValue()}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
                            new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("beans", new AnnotationClassValue[] {jaegerConfigurationClassValue()}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                    }),
                    "jakarta.inject.Singleton", Map.of()),
            Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory")),
            false,
            false);
    }
    private final static Throwable $FAILURE;
    private static MethodOrFieldReference $CONSTRUCTOR;
    private static MethodReference[] $INJECTION_METHODS;
    static {
        Throwable failure = null;
        try {
            $CONSTRUCTOR = new MethodReference(JaegerTracerFactory.class, "<init>", new Argument[]{Argument.of(JaegerConfiguration.class,"configuration")}, null);
            $INJECTION_METHODS = new MethodReference[]{
                    new MethodReference(
                            JaegerTracerFactory.class,
                            "setReporter",
                            new Argument[]{Argument.of(Reporter.class,"reporter",new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nullable", Map.of()),Map.of(),Map.of(),Map.of("jakarta.annotation.Nullable", Map.of()),Map.of(),false,false),null)},
                            new DefaultAnnotationMetadata(
                                    Map.of("io.micronaut.context.annotation.Factory", Map.of(),
                                            "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {
                                                    new AnnotationValue(
                                                            "io.micronaut.context.annotation.Requires",
                                                            Map.of("classes", new AnnotationClassValue[] {
                                                                    jaegerTracerBuilderClassValue()
                                                            }),
                                                            AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
                                                    ),
                                                    new AnnotationValue(
                                                            "io.micronaut.context.annotation.Requires",
                                                            Map.of("beans", new AnnotationClassValue[] {
                                                                    jaegerConfigurationClassValue()
                                                            }),
                                                            AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
                                                    )
                                            }),
                                            "jakarta.inject.Inject", Map.of(),
                                            "jakarta.inject.Singleton", Map.of()),
                                    Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue())),
                                    Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue())),
                                    Map.of("io.micronaut.context.annotation.Factory", Map.of(),
                                            "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {
                                                    new AnnotationValue(
                                                            "io.micronaut.context.annotation.Requires",
                                                            Map.of("classes", new AnnotationClassValue[] {
                                                                    jaegerTracerBuilderClassValue()
                                                            }),
                                                            AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
                                                    ),
                                                    new AnnotationValue(
                                                            "io.micronaut.context.annotation.Requires",
                                                            Map.of("beans", new AnnotationClassValue[] {
                                                                    jaegerConfigurationClassValue()
                                                            }),
                                                            AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
                                                    )
                                            }),
                                            "jakarta.inject.Inject", Map.of(),
                                            "jakarta.inject.Singleton", Map.of()),
                                    Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory")),
                                    false,false)
                    ),
                    new MethodReference(
                            JaegerTracerFactory.class,
                            "setSampler",
                            new Argument[]{Argument.of(Sampler.class,"sampler",new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nullable", Map.of()),Map.of(),Map.of(),Map.of("jakarta.annotation.Nullable", Map.of()),Map.of(),false,false),null)},
                            new DefaultAnnotationMetadata(
                                    Map.of("io.micronaut.context.annotation.Factory", Map.of(),
                                            "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {
                                                    new AnnotationValue(
                                                            "io.micronaut.context.annotation.Requires",
                                                            Map.of("classes", new AnnotationClassValue[] {
                                                                    jaegerTracerBuilderClassValue()
                                                            }),
                                                            AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
                                                    ),
                                                    new AnnotationValue(
                                                            "io.micronaut.context.annotation.Requires",
                                                            Map.of("beans", new AnnotationClassValue[] {
                                                                    jaegerConfigurationClassValue()
                                                            }),
                                                            AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
                                                    )
                                            }),
                                            "jakarta.inject.Inject", Map.of(),
                                            "jakarta.inject.Singleton", Map.of()),
                                    Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue())),
                                    Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue())),
                                    Map.of("io.micronaut.context.annotation.Factory", Map.of(),
                                            "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {
                                                    new AnnotationValue(
                                                            "io.micronaut.context.annotation.Requires",
                                                            Map.of("classes", new AnnotationClassValue[] {
                                                                    jaegerTracerBuilderClassValue()
                                                            }),
                                                            AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
                                                    ),
                                                    new AnnotationValue(
                                                            "io.micronaut.context.annotation.Requires",
                                                            Map.of("beans", new AnnotationClassValue[] {
                                                                    jaegerConfigurationClassValue()
                                                            }),
                                                            AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
                                                    )
                                            }),
                                            "jakarta.inject.Inject", Map.of(),
                                            "jakarta.inject.Singleton", Map.of()),
                                    Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory")),
                                    false,false)
                    ),
                    new MethodReference(
                            JaegerTracerFactory.class,
                            "setScopeManager",
                            new Argument[]{Argument.of(ScopeManager.class,"scopeManager",new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nullable", Map.of()),Map.of(),Map.of(),Map.of("jakarta.annotation.Nullable", Map.of()),Map.of(),false,false),null)},
                            new DefaultAnnotationMetadata(
                                    Map.of("io.micronaut.context.annotation.Factory", Map.of(),
                                            "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {
                                                    new AnnotationValue(
                                                            "io.micronaut.context.annotation.Requires",
                                                            Map.of("classes", new AnnotationClassValue[] {
                                                                    jaegerTracerBuilderClassValue()
                                                            }),
                                                            AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
                                                    ),
                                                    new AnnotationValue(
                                                            "io.micronaut.context.annotation.Requires",
                                                            Map.of("beans", new AnnotationClassValue[] {
                                                                    jaegerConfigurationClassValue()
                                                            }),
                                                            AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
                                                    )
                                            }),
                                            "jakarta.inject.Inject", Map.of(),
                                            "jakarta.inject.Singleton", Map.of()),
                                    Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue())),
                                    Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue())),
                                    Map.of("io.micronaut.context.annotation.Factory", Map.of(),
                                            "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {
                                                    new AnnotationValue(
                                                            "io.micronaut.context.annotation.Requires",
                                                            Map.of("classes", new AnnotationClassValue[] {
                                                                    jaegerTracerBuilderClassValue()
                                                            }),
                                                            AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
                                                    ),
                                                    new AnnotationValue(
                                                            "io.micronaut.context.annotation.Requires",
                                                            Map.of("beans", new AnnotationClassValue[] {
                                                                    jaegerConfigurationClassValue()
                                                            }),
                                                            AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
                                                    )
                                            }),
                                            "jakarta.inject.Inject", Map.of(),
                                            "jakarta.inject.Singleton", Map.of()),
                                    Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory")),
                                    false,false)
                    ),
                    new MethodReference(
                            JaegerTracerFactory.class,
                            "close",
                            null,
                            new DefaultAnnotationMetadata(
                                    Map.of("io.micronaut.context.annotation.Factory", Map.of(),
                                            "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {
                                                    new AnnotationValue(
                                                            "io.micronaut.context.annotation.Requires",
                                                            Map.of("classes", new AnnotationClassValue[] {
                                                                    jaegerTracerBuilderClassValue()
                                                            }),
                                                            AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
                                                    ),
                                                    new AnnotationValue(
                                                            "io.micronaut.context.annotation.Requires",
                                                            Map.of("beans", new AnnotationClassValue[] {
                                                                    jaegerConfigurationClassValue()
                                                            }),
                                                            AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
                                                    )
                                            }),
                                            "jakarta.annotation.PreDestroy", Map.of(),
                                            "jakarta.inject.Singleton", Map.of()),
                                    Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue())),
                                    Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue())),
                                    Map.of("io.micronaut.context.annotation.Factory", Map.of(),
                                            "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {
                                                    new AnnotationValue(
                                                            "io.micronaut.context.annotation.Requires",
                                                            Map.of("classes", new AnnotationClassValue[] {
                                                                    jaegerTracerBuilderClassValue()
                                                            }),
                                                            AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
                                                    ),
                                                    new AnnotationValue(
                                                            "io.micronaut.context.annotation.Requires",
                                                            Map.of("beans", new AnnotationClassValue[] {
                                                                    jaegerConfigurationClassValue()
                                                            }),
                                                            AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
                                                    )
                                            }),
                                            "jakarta.annotation.PreDestroy", Map.of(),
                                            "jakarta.inject.Singleton", Map.of()),
                                    Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory")),
                                    false,false),
                            false,true
                    )
            };
        } catch (Throwable e) {
            failure = e;
            $INJECTION_METHODS = null;
        }
        $FAILURE = failure;
    }

    private final static PrecalculatedInfo $INFO = new PrecalculatedInfo(Optional.empty(), false, false, true, false, false, false, false, false);
    private final static io.micronaut.context.condition.Condition[] $PRE_CONDITIONS;
    private final static io.micronaut.context.condition.Condition[] $POST_CONDITIONS;

    static {
        $PRE_CONDITIONS = new Condition[2];
        $PRE_CONDITIONS[0] = new MatchesPresenceOfClassesCondition(new AnnotationClassValue[] {jaegerTracerBuilderClassValue()});
        $PRE_CONDITIONS[1] = new MatchesPresenceOfClassesCondition(new AnnotationClassValue[] {jaegerConfigurationClassValue()});
        $POST_CONDITIONS = new Condition[1];
        $POST_CONDITIONS[0] = new MatchesPresenceOfBeansCondition(new AnnotationClassValue[] {jaegerConfigurationClassValue()});
    }

    public BeanDefinition load() {
        return new $JaegerTracerFactory$Definition();
    }

    public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
        final JaegerTracerFactory $instance = new JaegerTracerFactory(
            (JaegerConfiguration) super.getBeanForConstructorArgument(resolutionContext, context, 0, null)
        );
        this.inject(resolutionContext, context, $instance);
        return $instance;
    }

    public Object inject(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        final JaegerTracerFactory beanInstance = (JaegerTracerFactory) bean;

        //start setReporter
        {
            beanInstance.setReporter((Reporter) super.getBeanForMethodArgument(resolutionContext, context, 0, 0, null));
        }
        //end: setReporter
        //start setSampler
        {
            beanInstance.setSampler((Sampler) super.getBeanForMethodArgument(resolutionContext, context, 1, 0, null));
        }
        //end: setSampler
        //start setScopeManager
        {
            beanInstance.setScopeManager((ScopeManager) super.getBeanForMethodArgument(resolutionContext, context, 2, 0, null));
        }
        //end: setScopeManager
        return beanInstance;
    }

    public Object dispose(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        final JaegerTracerFactory beanInstance = (JaegerTracerFactory) this.preDestroy(resolutionContext, context, bean);
        beanInstance.close();
        return beanInstance;
    }

    protected $JaegerTracerFactory$Definition(Class beanType, MethodOrFieldReference constructor) {
        super(beanType, constructor, $ANNOTATION_METADATA, $INJECTION_METHODS, null, null, null, null, $INFO, $PRE_CONDITIONS, $POST_CONDITIONS, $FAILURE);
    }

    public $JaegerTracerFactory$Definition() {
        this(JaegerTracerFactory.class, $CONSTRUCTOR);
    }

    private static final AnnotationClassValue jaegerTracerBuilderClassValue() {
        try {
            return new AnnotationClassValue(
               JaegerTracer.Builder.class
            );
        } catch(Throwable e) {
            return new AnnotationClassValue(
               "io.jaegertracing.internal.JaegerTracer$Builder"
            );
        }
    }

    private static final AnnotationClassValue jaegerConfigurationClassValue() {
        try {
            return new AnnotationClassValue(
               JaegerConfiguration.class
            );
        } catch(Throwable e) {
            return new AnnotationClassValue(
               "io.micronaut.tracing.jaeger.JaegerConfiguration"
            );
        }
    }

    private static final AnnotationClassValue singletonClassValue() {
        try {
            return new AnnotationClassValue(
                Singleton.class
            );
        } catch(Throwable e) {
            return new AnnotationClassValue(
                "jakarta.inject.Singleton"
            );
        }
    }

}
