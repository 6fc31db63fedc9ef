package io.micronaut.tracing.opentelemetry.interceptor;

import io.micronaut.context.AbstractInitializableBeanDefinition;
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
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.inject.qualifiers.Qualifiers;
import io.micronaut.tracing.annotation.ContinueSpan;
import io.opentelemetry.instrumentation.api.incubator.semconv.util.ClassAndMethod;
import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter;

import java.util.List;
import java.util.Map;
import java.util.Optional;

@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $ContinueSpanOpenTelemetryTraceInterceptor$Definition extends AbstractInitializableBeanDefinitionAndReference {
	
	public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("io.micronaut.aop.InterceptorBean", Map.of("value", new AnnotationClassValue[]{continueSpanAnnotationClassValue()}), "io.micronaut.aop.InterceptorBindingDefinitions", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.aop.InterceptorBinding", Map.of("value", "io.micronaut.tracing.annotation.ContinueSpan"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("beans", new AnnotationClassValue[]{tracerClassValue()}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "io.micronaut.core.annotation.Internal", Map.of(), "jakarta.inject.Singleton", Map.of()), Map.of("io.micronaut.context.annotation.Bean", Map.of(), "io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue()), "jakarta.inject.Scope", Map.of()), Map.of("io.micronaut.context.annotation.Bean", Map.of(), "io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue()), "jakarta.inject.Scope", Map.of()), Map.of("io.micronaut.aop.InterceptorBean", Map.of("value", new AnnotationClassValue[]{continueSpanAnnotationClassValue()}), "io.micronaut.aop.InterceptorBindingDefinitions", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.aop.InterceptorBinding", Map.of("value", "io.micronaut.tracing.annotation.ContinueSpan"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("beans", new AnnotationClassValue[]{tracerClassValue()}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "io.micronaut.core.annotation.Indexes", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value", interceptorClassValue()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "io.micronaut.core.annotation.Internal", Map.of(), "jakarta.inject.Singleton", Map.of()), Map.of("io.micronaut.context.annotation.Bean", List.of("io.micronaut.aop.InterceptorBean"), "io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.aop.InterceptorBean"), "jakarta.inject.Scope", List.of("jakarta.inject.Singleton")), false, false);
	
	private static java.lang.Throwable $FAILURE;
	
	private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;
	
	private static Map $TYPE_ARGUMENTS;
	private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false);
	
	private static final Condition[] $PRE_CONDITIONS;
	private static final Condition[] $POST_CONDITIONS;
	
	static {
		try {
			$CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(ContinueSpanOpenTelemetryTraceInterceptor.class, "<init>", new Argument[]{Argument.of(Instrumenter.class,"instrumenter", new DefaultAnnotationMetadata(Map.of("jakarta.inject.Named", Map.of("value", "micronautCodeTelemetryInstrumenter")), Map.of("jakarta.inject.Qualifier", Map.of()), Map.of("jakarta.inject.Qualifier", Map.of()), Map.of("jakarta.inject.Named", Map.of("value", "micronautCodeTelemetryInstrumenter")), Map.of("jakarta.inject.Qualifier", List.of("jakarta.inject.Named")), false, false),new Argument[]{Argument.of(ClassAndMethod.class,"REQUEST"),Argument.of(java.lang.Object.class,"RESPONSE")})}, null);
			$TYPE_ARGUMENTS = Map.of("io.micronaut.aop.Interceptor", new Argument[]{Argument.of(java.lang.Object.class,"T"),Argument.of(java.lang.Object.class,"R")}, "io.micronaut.aop.MethodInterceptor", new Argument[]{Argument.of(java.lang.Object.class,"T"),Argument.of(java.lang.Object.class,"R")}, "io.micronaut.core.order.Ordered", new Argument[0], "io.micronaut.tracing.opentelemetry.interceptor.AbstractOpenTelemetryTraceInterceptor", new Argument[0], "io.micronaut.tracing.opentelemetry.interceptor.ContinueSpanOpenTelemetryTraceInterceptor", new Argument[0]);
		} catch (java.lang.Throwable failure) {
			$FAILURE = failure;
			$TYPE_ARGUMENTS = null;
		}
		$PRE_CONDITIONS = new Condition[]{new MatchesPresenceOfClassesCondition(new AnnotationClassValue[]{tracerClassValue()})};
		$POST_CONDITIONS = new Condition[]{new MatchesPresenceOfBeansCondition(new AnnotationClassValue[]{tracerClassValue()})};
		DefaultAnnotationMetadata.registerAnnotationType(interceptorBindingDefinitionsClassValue());
	}
	
	public BeanDefinition load() {
		return new $ContinueSpanOpenTelemetryTraceInterceptor$Definition();
	}
	
	public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
		return new ContinueSpanOpenTelemetryTraceInterceptor((Instrumenter)super.getBeanForConstructorArgument(resolutionContext, context, 0, Qualifiers.byName("micronautCodeTelemetryInstrumenter")));
	}
	
	protected $ContinueSpanOpenTelemetryTraceInterceptor$Definition(Class type,
			AbstractInitializableBeanDefinition.MethodOrFieldReference reference) {
		super(type, reference, $ANNOTATION_METADATA, null, null, null, null, $TYPE_ARGUMENTS, $INFO, $PRE_CONDITIONS, $POST_CONDITIONS, $FAILURE);
	}
	
	public $ContinueSpanOpenTelemetryTraceInterceptor$Definition() {
		this(ContinueSpanOpenTelemetryTraceInterceptor.class, $CONSTRUCTOR);
	}
	
	private static final AnnotationClassValue continueSpanAnnotationClassValue() {
		try {
			return new AnnotationClassValue(ContinueSpan.class);
		} catch (Throwable e) {
			return new AnnotationClassValue("io.micronaut.tracing.annotation.ContinueSpan");
		}
	}
	
	private static final AnnotationClassValue tracerClassValue() {
		try {
			return new AnnotationClassValue(io.opentelemetry.api.trace.Tracer.class);
		} catch (Throwable e) {
			return new AnnotationClassValue("io.opentelemetry.api.trace.Tracer");
		}
	}
	
	private static final AnnotationClassValue singletonClassValue() {
		try {
			return new AnnotationClassValue(jakarta.inject.Singleton.class);
		} catch (Throwable e) {
			return new AnnotationClassValue("jakarta.inject.Singleton");
		}
	}
	
	private static final AnnotationClassValue interceptorClassValue() {
		try {
			return new AnnotationClassValue(io.micronaut.aop.Interceptor.class);
		} catch (Throwable e) {
			return new AnnotationClassValue("io.micronaut.aop.Interceptor");
		}
	}
	
	private static final AnnotationClassValue interceptorBindingDefinitionsClassValue() {
		try {
			return new AnnotationClassValue(io.micronaut.aop.InterceptorBindingDefinitions.class);
		} catch (Throwable e) {
			return new AnnotationClassValue("io.micronaut.aop.InterceptorBindingDefinitions");
		}
	}
	
}
