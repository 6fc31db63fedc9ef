/*
 * Tells the container how to create and initialize the RxJava 1 tracing instrumentation bean.
 * build() runs the no-argument constructor, passes the instance through injectBean and then
 * initialize, which calls the bean's init method with a TracingRunnableInstrumenter looked up from
 * the context. The constructor registers init as post-construct method 0 with a single argument,
 * and initialize relies on that position when it resolves the argument. Annotation metadata comes
 * from the shared static object of $RxJava1TracingInstrumentationDefinitionClass, not from the
 * metadata passed to the constructor.
 */
package io.micronaut.tracing.instrument.rxjava;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.InitializingBeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.tracing.instrument.util.TracingRunnableInstrumenter;

import java.util.Collections;

import rx.Single;

public class $RxJava1TracingInstrumentationDefinition extends AbstractBeanDefinition<RxJava1TracingInstrumentation> implements InitializingBeanDefinition<RxJava1TracingInstrumentation>, BeanFactory<RxJava1TracingInstrumentation> {
    /**
     * Wraps rx.Single for the class-presence condition. If the class literal cannot be resolved,
     * only the name is kept, so building the metadata does not fail when RxJava 1 is absent.
     */
    static AnnotationClassValue $micronaut_load_class_value_0() {
        try {
            return new AnnotationClassValue(Single.class);
        } catch (Throwable ignored) {
            return new AnnotationClassValue("rx.Single");
        }
    }

    /**
     * Wraps the instrumenter type named by the bean-presence condition, which is also the type
     * init receives.
     */
    static AnnotationClassValue $micronaut_load_class_value_1() {
        try {
            return new AnnotationClassValue(TracingRunnableInstrumenter.class);
        } catch (Throwable ignored) {
            return new AnnotationClassValue("io.micronaut.tracing.instrument.util.TracingRunnableInstrumenter");
        }
    }

    /**
     * Creates the bean directly with new, then runs injection and initialization in that order.
     * The value injectBean returns replaces the local reference, so whatever instance the
     * superclass hands back is the one initialized and returned.
     */
    public RxJava1TracingInstrumentation build(BeanResolutionContext beanResolutionContext, BeanContext beanContext, BeanDefinition beanDefinition) {
        RxJava1TracingInstrumentation bean = new RxJava1TracingInstrumentation();


        bean = (RxJava1TracingInstrumentation)this.injectBean(beanResolutionContext, beanContext, bean);
        this.initialize(beanResolutionContext, beanContext, bean);
        return bean;
    }

    protected Object injectBean(BeanResolutionContext beanResolutionContext, BeanContext beanContext, Object bean) {
        RxJava1TracingInstrumentation beanInstance = (RxJava1TracingInstrumentation)bean;
        DefaultBeanContext defaultBeanContext = null;
        // The cast assumes the context is a DefaultBeanContext. Any other BeanContext
        // implementation fails here with a ClassCastException before injection begins.
        defaultBeanContext = (DefaultBeanContext)beanContext;
        return super.injectBean(beanResolutionContext, defaultBeanContext, bean);
    }

    public Object initialize(BeanResolutionContext beanResolutionContext, BeanContext beanContext, Object bean) {
        RxJava1TracingInstrumentation beanInstance = (RxJava1TracingInstrumentation)bean;
        DefaultBeanContext defaultBeanContext = null;
        defaultBeanContext = (DefaultBeanContext)beanContext;
        // Superclass post-construct processing runs first, and init is then called directly below.
        super.postConstruct(beanResolutionContext, defaultBeanContext, bean);

        // Indexes (0, 0) select method 0, argument 0, which is the single
        // TracingRunnableInstrumenter argument of init as registered by addPostConstruct in the
        // constructor. Registering another post-construct method ahead of init, or changing init's
        // arguments, would change what these indexes resolve to. The lookup receives the original
        // beanContext, not the cast reference.
        beanInstance.init((TracingRunnableInstrumenter)super.getBeanForMethodArgument(beanResolutionContext, beanContext, 0, 0));
        return bean;
    }

    /**
     * Passing false as requiresReflection means the constructor is called directly, not through
     * reflection.
     */
    protected $RxJava1TracingInstrumentationDefinition(Class beanClass, AnnotationMetadata metadata, boolean requiresReflection, Argument[] constructorArgs) {
        super(beanClass, metadata, requiresReflection, constructorArgs);
        // Registers init as an injection point with one TracingRunnableInstrumenter argument named
        // instrumenter. The metadata attached to it repeats the class-level annotations:
        // Singleton, Context and Requirements as declared annotations, Singleton and Scope as
        // stereotypes, Context carrying Singleton, and both carrying Scope. The trailing false
        // marks the method as not needing reflection, which matches the direct call in initialize.
        super.addPostConstruct(RxJava1TracingInstrumentation.class, "init", new Argument[]{Argument.of(TracingRunnableInstrumenter.class, "instrumenter", null, null)}, new DefaultAnnotationMetadata(AnnotationUtil.internMapOf(
                
                "javax.inject.Singleton",
                Collections.EMPTY_MAP,
                "io.micronaut.context.annotation.Context",
                Collections.EMPTY_MAP,
                "io.micronaut.context.annotation.Requirements",
                AnnotationUtil.internMapOf(
                        "value",
                        new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires",
                                AnnotationUtil.internMapOf(
                                        "classes",
                                        new AnnotationClassValue[]{$micronaut_load_class_value_0()}
                                )), new AnnotationValue("io.micronaut.context.annotation.Requires",
                                AnnotationUtil.internMapOf(
                                        "beans",
                                        new AnnotationClassValue[]{$micronaut_load_class_value_1()}
                                ))}
                )
        ), AnnotationUtil.internMapOf(
                
                "javax.inject.Singleton",
                Collections.EMPTY_MAP,
                "javax.inject.Scope",
                Collections.EMPTY_MAP
        ), AnnotationUtil.internMapOf(
                
                "javax.inject.Singleton",
                Collections.EMPTY_MAP,
                "javax.inject.Scope",
                Collections.EMPTY_MAP
        ), AnnotationUtil.internMapOf(
                
                "javax.inject.Singleton",
                Collections.EMPTY_MAP,
                "io.micronaut.context.annotation.Context",
                Collections.EMPTY_MAP,
                "io.micronaut.context.annotation.Requirements",
                AnnotationUtil.internMapOf(
                        "value",
                        new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires",
                                AnnotationUtil.internMapOf(
                                        "classes",
                                        new AnnotationClassValue[]{$micronaut_load_class_value_0()}
                                )), new AnnotationValue("io.micronaut.context.annotation.Requires",
                                AnnotationUtil.internMapOf(
                                        "beans",
                                        new AnnotationClassValue[]{$micronaut_load_class_value_1()}
                                ))}
                )
        ), AnnotationUtil.internMapOf(
                
                "javax.inject.Singleton",
                AnnotationUtil.internListOf(
                        "io.micronaut.context.annotation.Context"
                ),
                "javax.inject.Scope",
                AnnotationUtil.internListOf(
                        "javax.inject.Singleton",
                        "io.micronaut.context.annotation.Context"
                )
        )), false);
    }

    /**
     * Default constructor. The declared-annotation maps are passed as null and only the stereotype
     * and all-annotation maps are filled. The null constructor arguments match the bean's
     * no-argument constructor used in build. The Requires entries limit loading to when rx.Single
     * is loadable and a TracingRunnableInstrumenter bean exists, and Context requests eager
     * creation at startup.
     */
    public $RxJava1TracingInstrumentationDefinition() {
        this(RxJava1TracingInstrumentation.class, new DefaultAnnotationMetadata(null, null, AnnotationUtil.internMapOf(
                "javax.inject.Singleton",
                Collections.EMPTY_MAP,
                "javax.inject.Scope",
                Collections.EMPTY_MAP
        ), AnnotationUtil.internMapOf(
                "javax.inject.Singleton",
                Collections.EMPTY_MAP,
                "io.micronaut.context.annotation.Context",
                Collections.EMPTY_MAP,
                "io.micronaut.context.annotation.Requirements",
                AnnotationUtil.internMapOf(
                        "value",
                        new AnnotationValue[]{
                        new AnnotationValue("io.micronaut.context.annotation.Requires",
                                AnnotationUtil.internMapOf(
                                        "classes",
                                        new AnnotationClassValue[]{$micronaut_load_class_value_0()}
                                )),
                        new AnnotationValue("io.micronaut.context.annotation.Requires",
                                AnnotationUtil.internMapOf(
                                        "beans",
                                        new AnnotationClassValue[]{$micronaut_load_class_value_1()}
                                ))}
                )
        ), AnnotationUtil.internMapOf(
                "javax.inject.Singleton",
                AnnotationUtil.internListOf(
                        "io.micronaut.context.annotation.Context"
                ),
                "javax.inject.Scope",
                AnnotationUtil.internListOf(
                        "javax.inject.Singleton",
                        "io.micronaut.context.annotation.Context"
                )
        )), false, (Argument[])null);
    }

    /**
     * Replaces the constructor-supplied metadata with the shared static instance held by
     * $RxJava1TracingInstrumentationDefinitionClass, so every definition object reports the same
     * metadata.
     */
    protected AnnotationMetadata resolveAnnotationMetadata() {
        return $RxJava1TracingInstrumentationDefinitionClass.$ANNOTATION_METADATA;
    }
}
