/*
 * Holds the annotation metadata of BraveTracerFactory. When the class is initialized, it also
 * registers default member values for the annotations that this metadata and related lookups use.
 * The static block checks each annotation name with areAnnotationDefaultsRegistered and registers
 * only when nothing is stored yet, so defaults already set by another class are kept. The
 * constructor then builds the five metadata maps: a Requires on a BraveTracerConfiguration bean,
 * the Factory annotation, and Singleton and Scope as stereotypes. The load helpers turn each
 * annotation or class into an AnnotationClassValue, falling back to its name when the class cannot
 * be loaded.
 */
package io.micronaut.tracing.brave;

import io.micronaut.context.annotation.Bean;
import io.micronaut.context.annotation.Factory;
import io.micronaut.context.annotation.Primary;
import io.micronaut.context.annotation.Requirements;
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
 * Compile time metadata for {@link BraveTracerFactory}.
 *
 */
public class $BraveTracerFactoryDefinitionClass$$AnnotationMetadata extends DefaultAnnotationMetadata {

  // Registers the default member values of each annotation that has none registered yet
  static {
    // Each annotation follows the same pattern: check by name, then register under its class
    // value. The block runs once, at class initialization, before any instance is built.
    if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.inject.Singleton")) {
      // Singleton has no members, so it gets an empty map; registering it still marks its defaults
      // as present.
      DefaultAnnotationMetadata.registerAnnotationDefaults(loadSingletonClassValue(),
          AnnotationUtil.internMapOf());
    }
    // Bean, Primary, Factory and Requirements get empty maps as well.
    if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.context.annotation.Bean")) {
      DefaultAnnotationMetadata.registerAnnotationDefaults(loadBeanClassValue(),
          AnnotationUtil.internMapOf());
    }
    if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.context.annotation.Primary")) {
      DefaultAnnotationMetadata.registerAnnotationDefaults(loadPrimaryClassValue(),
          AnnotationUtil.internMapOf());
    }
    if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.context.annotation.Factory")) {
      DefaultAnnotationMetadata.registerAnnotationDefaults(loadFactoryClassValue(),
          AnnotationUtil.internMapOf());
    }
    if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.context.annotation.Requirements")) {
      DefaultAnnotationMetadata.registerAnnotationDefaults(loadRequirementsClassValue(),
          AnnotationUtil.internMapOf());
    }
    if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.annotation.meta.TypeQualifierNickname")) {
      // TypeQualifierNickname also gets an empty map.
      DefaultAnnotationMetadata.registerAnnotationDefaults(loadTypeQualifierNicknameClassValue(),
          AnnotationUtil.internMapOf());
    }
    if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.annotation.meta.TypeQualifier")) {
      // TypeQualifier's one default here is applicableTo, set to the class value of Object.
      DefaultAnnotationMetadata.registerAnnotationDefaults(loadTypeQualifierClassValue(),
          AnnotationUtil.internMapOf("applicableTo", loadObjectClassValue()));
    }
    if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.inject.Qualifier")) {
      DefaultAnnotationMetadata.registerAnnotationDefaults(loadQualifierClassValue(),
          AnnotationUtil.internMapOf());
    }
    if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.context.annotation.Requires")) {
      // Requires gets the most defaults. condition is TrueCondition, sdk is the string MICRONAUT,
      // and each array member, such as beans, missingBeans, env and notEnv, is an empty array.
      // These are the stored values for members that a Requires leaves unset; for example, the one
      // in this metadata sets only beans.
      DefaultAnnotationMetadata.registerAnnotationDefaults(loadRequiresClassValue(),
          AnnotationUtil.internMapOf(
              "condition", loadTrueConditionClassValue(),
              "missingConfigurations", new Object[0], "missingBeans", new Object[0], "entities", new Object[0],
              "classes", new Object[0], "beans", new Object[0], "missing", new Object[0], "sdk", "MICRONAUT",
              "env", new Object[0], "notEnv", new Object[0]
          ));
    }
    if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.inject.Scope")) {
      // Scope has no members, so it gets an empty map.
      DefaultAnnotationMetadata.registerAnnotationDefaults(loadScopeClassValue(),
          AnnotationUtil.internMapOf());
    }
    if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.annotation.Nonnull")) {
      // The default for when is stored as the string ALWAYS, not as an enum constant.
      DefaultAnnotationMetadata.registerAnnotationDefaults(loadNonnullClassValue(),
          AnnotationUtil.internMapOf("when", "ALWAYS"));
    }
    if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.annotation.Nullable")) {
      DefaultAnnotationMetadata.registerAnnotationDefaults(loadNullableClassValue(),
          AnnotationUtil.internMapOf());
    }
  }

  /**
   * Default constructor.
   */
  public $BraveTracerFactoryDefinitionClass$$AnnotationMetadata() {
    // The first and fourth maps are the same: one Requires whose beans array holds
    // BraveTracerConfiguration, plus Factory with no members. The second and third maps hold
    // Singleton and Scope with empty maps. In the last map Singleton is reached through Factory,
    // and Scope through Factory and Singleton, in that order.
    super(
        AnnotationUtil.internMapOf(
            "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf(
                "value", new AnnotationValue[] {
new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf(
    "beans", new AnnotationClassValue[] {
            loadBraveTracerConfigurationClassValue()
        }
))
}
            ), "io.micronaut.context.annotation.Factory", Collections.EMPTY_MAP
        ),
        AnnotationUtil.internMapOf(
            "javax.inject.Singleton", Collections.EMPTY_MAP, "javax.inject.Scope", Collections.EMPTY_MAP
        ),
        AnnotationUtil.internMapOf(
            "javax.inject.Singleton", Collections.EMPTY_MAP, "javax.inject.Scope", Collections.EMPTY_MAP
        ),
        AnnotationUtil.internMapOf(
            "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf(
                "value", new AnnotationValue[] {
new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf(
    "beans", new AnnotationClassValue[] {
            loadBraveTracerConfigurationClassValue()
        }
))
}
            ), "io.micronaut.context.annotation.Factory", Collections.EMPTY_MAP
        ),
        AnnotationUtil.internMapOf(
            "javax.inject.Singleton", AnnotationUtil.internListOf(
            "io.micronaut.context.annotation.Factory"
        ),            "javax.inject.Scope", AnnotationUtil.internListOf(
            "io.micronaut.context.annotation.Factory","javax.inject.Singleton"
        )
        )
    );
  }

  /**
   * Same fallback: if BraveTracerConfiguration cannot be loaded, the value holds just its name.
   */
  final static AnnotationClassValue loadBraveTracerConfigurationClassValue() {
    try {
      return new AnnotationClassValue(BraveTracerConfiguration.class);
    } catch (Throwable e) { /* ignore */ }
    return new AnnotationClassValue("io.micronaut.tracing.brave.BraveTracerConfiguration");
  }
  /**
   * The helpers from here on are called from the static block above. Each returns a class value,
   * or a name-only one if touching the class throws.
   */
  final static AnnotationClassValue loadSingletonClassValue() {
    try {
      return new AnnotationClassValue(Singleton.class);
    } catch (Throwable e) { /* ignore */ }
    return new AnnotationClassValue("javax.inject.Singleton");
  }
  final static AnnotationClassValue loadBeanClassValue() {
    try {
      return new AnnotationClassValue(Bean.class);
    } catch (Throwable e) { /* ignore */ }
    return new AnnotationClassValue("io.micronaut.context.annotation.Bean");
  }
  final static AnnotationClassValue loadPrimaryClassValue() {
    try {
      return new AnnotationClassValue(Primary.class);
    } catch (Throwable e) { /* ignore */ }
    return new AnnotationClassValue("io.micronaut.context.annotation.Primary");
  }
  final static AnnotationClassValue loadFactoryClassValue() {
    try {
      return new AnnotationClassValue(Factory.class);
    } catch (Throwable e) { /* ignore */ }
    return new AnnotationClassValue("io.micronaut.context.annotation.Factory");
  }
  final static AnnotationClassValue loadRequirementsClassValue() {
    try {
      return new AnnotationClassValue(Requirements.class);
    } catch (Throwable e) { /* ignore */ }
    return new AnnotationClassValue("io.micronaut.context.annotation.Requirements");
  }
  final static AnnotationClassValue loadTypeQualifierNicknameClassValue() {
    try {
      return new AnnotationClassValue(TypeQualifierNickname.class);
    } catch (Throwable e) { /* ignore */ }
    return new AnnotationClassValue("javax.annotation.meta.TypeQualifierNickname");
  }
  final static AnnotationClassValue loadTypeQualifierClassValue() {
    try {
      return new AnnotationClassValue(TypeQualifier.class);
    } catch (Throwable e) { /* ignore */ }
    return new AnnotationClassValue("javax.annotation.meta.TypeQualifier");
  }
  /**
   * Supplies the applicableTo default for TypeQualifier.
   */
  final static AnnotationClassValue loadObjectClassValue() {
    try {
      return new AnnotationClassValue(Object.class);
    } catch (Throwable e) { /* ignore */ }
    return new AnnotationClassValue("java.lang.Object");
  }
  final static AnnotationClassValue loadQualifierClassValue() {
    try {
      return new AnnotationClassValue(Qualifier.class);
    } catch (Throwable e) { /* ignore */ }
    return new AnnotationClassValue("javax.inject.Qualifier");
  }
  final static AnnotationClassValue loadRequiresClassValue() {
    try {
      return new AnnotationClassValue(Requires.class);
    } catch (Throwable e) { /* ignore */ }
    return new AnnotationClassValue("io.micronaut.context.annotation.Requires");
  }
  /**
   * Supplies the default condition for Requires.
   */
  final static AnnotationClassValue loadTrueConditionClassValue() {
    try {
      return new AnnotationClassValue(TrueCondition.class);
    } catch (Throwable e) { /* ignore */ }
    return new AnnotationClassValue("io.micronaut.context.condition.TrueCondition");
  }
  final static AnnotationClassValue loadScopeClassValue() {
    try {
      return new AnnotationClassValue(Scope.class);
    } catch (Throwable e) { /* ignore */ }
    return new AnnotationClassValue("javax.inject.Scope");
  }
  /**
   * Nonnull and Nullable come from the javax.annotation package, so the name-only fallback covers
   * a classpath without them.
   */
  final static AnnotationClassValue loadNonnullClassValue() {
    try {
      return new AnnotationClassValue(Nonnull.class);
    } catch (Throwable e) { /* ignore */ }
    return new AnnotationClassValue("javax.annotation.Nonnull");
  }
  final static AnnotationClassValue loadNullableClassValue() {
    try {
      return new AnnotationClassValue(Nullable.class);
    } catch (Throwable e) { /* ignore */ }
    return new AnnotationClassValue("javax.annotation.Nullable");
  }
}
