package io.micronaut.tracing.brave;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;

import java.util.Optional;

/**
 * <p>This class is generated at compile time to produce a bean definition
 * for the class {@code BraveTracerConfiguration.SamplerConfiguration}.
 * </p>
 *
 */
@Generated
class $BraveTracerConfiguration$SamplerConfiguration$Definition extends AbstractInitializableBeanDefinition<BraveTracerConfiguration.SamplerConfiguration> implements BeanFactory<BraveTracerConfiguration.SamplerConfiguration> {
    private static final AbstractInitializableBeanDefinition.MethodOrFieldReference constructorReference = new AbstractInitializableBeanDefinition.MethodReference(
            BraveTracerConfiguration.SamplerConfiguration.class, 
            "<init>",
            null, 
            null, 
            false
            );

    @Override
    public Object build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition definition) {
        BraveTracerConfiguration.SamplerConfiguration injectedBean = new io.micronaut.tracing.brave.BraveTracerConfiguration.SamplerConfiguration();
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
            BraveTracerConfiguration.SamplerConfiguration injectedBean = (BraveTracerConfiguration.SamplerConfiguration) bean;
            if (containsPropertyValue(resolutionContext, context, "tracing.zipkin.sampler.probability")) {
                final Object value = getPropertyValueForSetter(resolutionContext, 
                        context, 
                        "setProbability", 
                        Argument.of(float.class,"probability"),
                        "tracing.zipkin.sampler.probability", 
                        null);
                injectedBean.setProbability(
                (float)value
                );
            }
        }
        return super.injectBean(resolutionContext, context, bean);
    }
    

    /**
    * Default constructor.
    */
    public $BraveTracerConfiguration$SamplerConfiguration$Definition() {
        this(BraveTracerConfiguration.SamplerConfiguration.class, constructorReference);
    }
    

    /**
    * @param beanType The bean type
    * @param constructor The constructor
    */
    protected $BraveTracerConfiguration$SamplerConfiguration$Definition(
            Class beanType,
            AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
        super(beanType, 
            constructor, 
            $BraveTracerConfiguration$SamplerConfiguration$Definition$Reference.$ANNOTATION_METADATA,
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
