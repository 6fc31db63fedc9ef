/*
 * Holds the annotation metadata for the JaegerTracerFactory bean definition. The static block
 * registers default attribute values for every annotation the metadata mentions, so lookups of
 * attributes that are not set explicitly still get a value. The constructor supplies the class's
 * own annotations (Requirements and Factory), the stereotypes they bring in (Singleton and Scope),
 * and the chains that lead to each stereotype. Each load helper turns an annotation class into an
 * AnnotationClassValue and falls back to its name string if the class cannot be referenced.
 */
package io.micronaut.tracing.jaeger;

import io.micronaut.context.annotation.Factory;
import io.micronaut.context.annotation.Primary;
import io.micronaut.context.annotation.Requires;
import io.micronaut.context.condition.TrueCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.meta.TypeQualifier;
import javax.annotation.meta.TypeQualifierNickname;
import javax.inject.Qualifier;
import javax.inject.Scope;
import javax.inject.Singleton;

/**
 * It is instantiated once, as $ANNOTATION_METADATA in the reference class, so the static block
 * runs before any bean of this type is described.
 */
public class $JaegerTracerFactoryDefinitionClass$$AnnotationMetadata extends DefaultAnnotationMetadata {
  static {
    // The guard leaves defaults alone when another metadata class has already registered them for
    // the same annotation; Singleton has no attributes, hence the empty map.
    if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.inject.Singleton")) DefaultAnnotationMetadata.registerAnnotationDefaults(loadSingletonClass(), AnnotationUtil.internMapOf());
    if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.context.annotation.Primary")) DefaultAnnotationMetadata.registerAnnotationDefaults(loadPrimaryClass(), AnnotationUtil.internMapOf());
    if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.context.annotation.Factory")) DefaultAnnotationMetadata.registerAnnotationDefaults(loadFactoryClass(), AnnotationUtil.internMapOf());
    if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.annotation.meta.TypeQualifierNickname")) DefaultAnnotationMetadata.registerAnnotationDefaults(loadTypeQualifierNicknameClass(), AnnotationUtil.internMapOf());
    // TypeQualifier's applicableTo defaults to Object, the only non-empty default among the
    // javax.annotation.meta entries.
    if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.annotation.meta.TypeQualifier")) DefaultAnnotationMetadata.registerAnnotationDefaults(loadTypeQualifierClass(), AnnotationUtil.internMapOf("applicableTo", loadObjectClass()));
    if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.inject.Qualifier")) DefaultAnnotationMetadata.registerAnnotationDefaults(loadQualifierClass(), AnnotationUtil.internMapOf());
    if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.inject.Scope")) DefaultAnnotationMetadata.registerAnnotationDefaults(loadScopeClass(), AnnotationUtil.internMapOf());
    // Requires defaults to TrueCondition with sdk MICRONAUT and an empty array for every list
    // attribute. A Requires that sets only beans, as this class's does, therefore reads its other
    // attributes as these empty defaults.
    if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.context.annotation.Requires")) DefaultAnnotationMetadata.registerAnnotationDefaults(loadRequiresClass(), AnnotationUtil.internMapOf("condition", loadTrueConditionClass(),
      "missingConfigurations", new Object[]{},
      "missingBeans", new Object[]{},
      "entities", new Object[]{},
      "classes", new Object[]{},
      "beans", new Object[]{},
      "missing", new Object[]{},
      "sdk", "MICRONAUT",
      "env", new Object[]{},
      "notEnv", new Object[]{}
    ));
    // Nonnull's when defaults to ALWAYS; the argument metadata in the definition overrides it with
    // UNKNOWN through the Nullable stereotype.
    if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.annotation.Nonnull")) DefaultAnnotationMetadata.registerAnnotationDefaults(loadNonnullClass(), AnnotationUtil.internMapOf("when", "ALWAYS"));
    // Nullable takes no attributes, so its defaults map is empty.
    if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.annotation.Nullable")) DefaultAnnotationMetadata.registerAnnotationDefaults(loadNullableClass(), AnnotationUtil.internMapOf());
  }
  
  /**
   * Declared and inherited annotations are identical here (Requirements holding one Requires(beans
   * = JaegerConfiguration), plus Factory), and so are declared and inherited stereotypes
   * (Singleton, Scope).
   */
  public $JaegerTracerFactoryDefinitionClass$$AnnotationMetadata() {
    // The last map records how each stereotype is reached: Singleton through Factory, and Scope
    // through Factory and then Singleton.
    super(AnnotationUtil.internMapOf("io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[]{
      new AnnotationValue(
        "io.micronaut.context.annotation.Requires", 
        AnnotationUtil.internMapOf("beans", new AnnotationClassValue[]{
          loadJaegerConfigurationClass()
        })
      )
    }), "io.micronaut.context.annotation.Factory", Collections.EMPTY_MAP), AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "javax.inject.Scope", Collections.EMPTY_MAP), AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "javax.inject.Scope", Collections.EMPTY_MAP), AnnotationUtil.internMapOf("io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[]{
      new AnnotationValue(
        "io.micronaut.context.annotation.Requires", 
        AnnotationUtil.internMapOf("beans", new AnnotationClassValue[]{
          loadJaegerConfigurationClass()
        })
      )
    }), "io.micronaut.context.annotation.Factory", Collections.EMPTY_MAP), AnnotationUtil.internMapOf("javax.inject.Singleton", AnnotationUtil.internListOf("io.micronaut.context.annotation.Factory"), "javax.inject.Scope", AnnotationUtil.internListOf("io.micronaut.context.annotation.Factory", "javax.inject.Singleton"))
    );
  }
  
  /**
   * Duplicates the helper in the definition class because that one is package-private static, and
   * this class must build the same Requires value during its own construction.
   */
  static AnnotationClassValue loadJaegerConfigurationClass() {
    try {
      return new AnnotationClassValue(JaegerConfiguration.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.tracing.jaeger.JaegerConfiguration");
    }
  }
  
  /**
   * Each helper below follows the same pattern: try the class literal and, on any Throwable, keep
   * only the name, so a missing optional annotation library cannot stop class initialisation.
   */
  static AnnotationClassValue loadSingletonClass() {
    try {
      return new AnnotationClassValue(Singleton.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("javax.inject.Singleton");
    }
  }
  
  static AnnotationClassValue loadPrimaryClass() {
    try {
      return new AnnotationClassValue(Primary.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.context.annotation.Primary");
    }
  }
  
  static AnnotationClassValue loadFactoryClass() {
    try {
      return new AnnotationClassValue(Factory.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.context.annotation.Factory");
    }
  }
  
  static AnnotationClassValue loadTypeQualifierNicknameClass() {
    try {
      return new AnnotationClassValue(TypeQualifierNickname.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("javax.annotation.meta.TypeQualifierNickname");
    }
  }
  
  static AnnotationClassValue loadTypeQualifierClass() {
    try {
      return new AnnotationClassValue(TypeQualifier.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("javax.annotation.meta.TypeQualifier");
    }
  }
  
  /**
   * Used only as the applicableTo default for TypeQualifier.
   */
  static AnnotationClassValue loadObjectClass() {
    try {
      return new AnnotationClassValue(Object.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("java.lang.Object");
    }
  }
  
  static AnnotationClassValue loadQualifierClass() {
    try {
      return new AnnotationClassValue(Qualifier.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("javax.inject.Qualifier");
    }
  }
  
  static AnnotationClassValue loadScopeClass() {
    try {
      return new AnnotationClassValue(Scope.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("javax.inject.Scope");
    }
  }
  
  static AnnotationClassValue loadRequiresClass() {
    try {
      return new AnnotationClassValue(Requires.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.context.annotation.Requires");
    }
  }
  
  /**
   * Used only as the default condition for Requires.
   */
  static AnnotationClassValue loadTrueConditionClass() {
    try {
      return new AnnotationClassValue(TrueCondition.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.context.condition.TrueCondition");
    }
  }
  
  static AnnotationClassValue loadNonnullClass() {
    try {
      return new AnnotationClassValue(Nonnull.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("javax.annotation.Nonnull");
    }
  }
  
  static AnnotationClassValue loadNullableClass() {
    try {
      return new AnnotationClassValue(Nullable.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("javax.annotation.Nullable");
    }
  }
}
