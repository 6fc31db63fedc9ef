/*
 * Holds the annotation metadata of the sampler configuration bean, built once and shared through
 * the reference class's $ANNOTATION_METADATA. The static block first registers default attribute
 * values for each annotation involved. The constructor then supplies the declared annotations, the
 * stereotypes they imply, and which annotations bring in each stereotype. The helpers give each
 * annotation type as a class value and fall back to its name when the class cannot be loaded.
 */
package io.micronaut.tracing.brave;

import brave.sampler.CountingSampler;
import brave.sampler.Sampler;

import io.micronaut.context.annotation.ConfigurationProperties;
import io.micronaut.context.annotation.ConfigurationReader;
import io.micronaut.context.annotation.Requirements;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;

import javax.inject.Scope;
import javax.inject.Singleton;

/**
 * @see $BraveTracerConfiguration$SamplerConfigurationDefinitionClass
 */
public class $BraveTracerConfiguration$SamplerConfigurationDefinitionClass$$AnnotationMetadata extends DefaultAnnotationMetadata {
  static {
    // Defaults are registered only if none exist yet for that annotation name, because the
    // registry is static and another class may already have filled it.
    if(!areAnnotationDefaultsRegistered("javax.inject.Singleton")) {
      registerAnnotationDefaults(singletonClassValue(), AnnotationUtil.internMapOf());
    }
    if(!areAnnotationDefaultsRegistered("io.micronaut.context.annotation.Requirements")) {
      registerAnnotationDefaults(requirementsClassValue(), AnnotationUtil.internMapOf());
    }
    if(!areAnnotationDefaultsRegistered("io.micronaut.context.annotation.ConfigurationProperties")) {
      // ConfigurationProperties is the only annotation here with a non-empty default: cliPrefix
      // defaults to an empty array.
      registerAnnotationDefaults(configurationPropertiesClassValue(), AnnotationUtil.internMapOf("cliPrefix",new Object[0]));
    }
    if(!areAnnotationDefaultsRegistered("javax.inject.Scope")) {
      registerAnnotationDefaults(scopeClassValue(), AnnotationUtil.internMapOf());
    }
    if(!areAnnotationDefaultsRegistered("io.micronaut.context.annotation.ConfigurationReader")) {
      registerAnnotationDefaults(configurationReaderClassValue(), AnnotationUtil.internMapOf());
    }
  }

  public $BraveTracerConfiguration$SamplerConfigurationDefinitionClass$$AnnotationMetadata() {
    // Arguments in order are declared annotations, declared stereotypes, all stereotypes, all
    // annotations, and, for each stereotype, the annotations that bring it in.
    // ConfigurationReader's prefix tracing.zipkin.sampler joins with the property name probability
    // to give tracing.zipkin.sampler.probability, the key the definition binds to setProbability.
    // The last map records, for example, that Scope comes from both ConfigurationProperties and
    // Singleton.
    super(AnnotationUtil.internMapOf("io.micronaut.context.annotation.Requirements",AnnotationUtil.internMapOf("value",new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires",AnnotationUtil.internMapOf("classes",new AnnotationClassValue[]{countingSamplerClassValue()})),new AnnotationValue("io.micronaut.context.annotation.Requires",AnnotationUtil.internMapOf("missingBeans",new AnnotationClassValue[]{samplerClassValue()}))}),"io.micronaut.context.annotation.ConfigurationProperties",AnnotationUtil.internMapOf("value","sampler"),"io.micronaut.context.annotation.ConfigurationReader",AnnotationUtil.internMapOf("prefix","tracing.zipkin.sampler")),
    AnnotationUtil.internMapOf("javax.inject.Scope",Collections.EMPTY_MAP,"io.micronaut.context.annotation.ConfigurationReader",AnnotationUtil.internMapOf("value","sampler"),"javax.inject.Singleton",Collections.EMPTY_MAP),AnnotationUtil.internMapOf("javax.inject.Scope",Collections.EMPTY_MAP,"io.micronaut.context.annotation.ConfigurationReader",AnnotationUtil.internMapOf("value","sampler"),"javax.inject.Singleton",Collections.EMPTY_MAP),AnnotationUtil.internMapOf("io.micronaut.context.annotation.Requirements",AnnotationUtil.internMapOf("value",new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires",AnnotationUtil.internMapOf("classes",new AnnotationClassValue[]{countingSamplerClassValue()})),new AnnotationValue("io.micronaut.context.annotation.Requires",AnnotationUtil.internMapOf("missingBeans",new AnnotationClassValue[]{samplerClassValue()}))}),"io.micronaut.context.annotation.ConfigurationProperties",AnnotationUtil.internMapOf("value","sampler"),"io.micronaut.context.annotation.ConfigurationReader",AnnotationUtil.internMapOf("prefix","tracing.zipkin.sampler")), AnnotationUtil.internMapOf("javax.inject.Scope",AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties","javax.inject.Singleton"),"io.micronaut.context.annotation.ConfigurationReader",AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties"),"javax.inject.Singleton",AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties")));
  }

  /**
   * Name as CountingSampler class.
   * @return AnnotationClassValue<CountingSampler> class value
   */
  static AnnotationClassValue countingSamplerClassValue() {
    final AnnotationClassValue result;
    try {
      // The class literal can fail to resolve when brave is not present at runtime. Returning a
      // name-only value keeps this constructor from failing, so the requirement on CountingSampler
      // can still be checked.
      result = new AnnotationClassValue(CountingSampler.class);
    } catch(Throwable e) {
      return new AnnotationClassValue("brave.sampler.CountingSampler");
    }
    return result;
  }

  /**
   * Name as Sampler class.
   * @return AnnotationClassValue<Sampler> class value
   */
  static AnnotationClassValue samplerClassValue() {
    final AnnotationClassValue result;
    try {
      // Same name fallback for Sampler, used by the missing-bean condition.
      result = new AnnotationClassValue(Sampler.class);
    } catch(Throwable e) {
      return new AnnotationClassValue("brave.sampler.Sampler");
    }
    return result;
  }

  /**
   * Name as Singleton class.
   * @return AnnotationClassValue<Singleton> class value
   */
  static AnnotationClassValue singletonClassValue() {
    final AnnotationClassValue result;
    try {
      // javax.inject types fall back to their name the same way, so the static initializer does
      // not fail if the injection API is absent.
      result = new AnnotationClassValue(Singleton.class);
    } catch(Throwable e) {
      return new AnnotationClassValue("javax.inject.Singleton");
    }
    return result;
  }

  /**
   * Name as Requirements class.
   * @return AnnotationClassValue<Requirements> class value
   */
  static AnnotationClassValue requirementsClassValue() {
    final AnnotationClassValue result;
    try {
      // Keys the defaults of the container annotation that holds both Requires entries.
      result = new AnnotationClassValue(Requirements.class);
    } catch(Throwable e) {
      return new AnnotationClassValue("io.micronaut.context.annotation.Requirements");
    }
    return result;
  }

  /**
   * Name as ConfigurationProperties class.
   * @return AnnotationClassValue<ConfigurationProperties> class value
   */
  static AnnotationClassValue configurationPropertiesClassValue() {
    final AnnotationClassValue result;
    try {
      result = new AnnotationClassValue(ConfigurationProperties.class);
    } catch(Throwable e) {
      return new AnnotationClassValue("io.micronaut.context.annotation.ConfigurationProperties");
    }
    return result;
  }

  /**
   * Name as Scope class.
   * @return AnnotationClassValue<Scope> class value
   */
  static AnnotationClassValue scopeClassValue() {
    final AnnotationClassValue result;
    try {
      result = new AnnotationClassValue(Scope.class);
    } catch(Throwable e) {
      return new AnnotationClassValue("javax.inject.Scope");
    }
    return result;
  }

  /**
   * Name as ConfigurationReader class.
   * @return AnnotationClassValue<ConfigurationReader> class value
   */
  static AnnotationClassValue configurationReaderClassValue() {
    final AnnotationClassValue result;
    try {
      // Its registered defaults are an empty map; the prefix value exists only in the
      // constructor's declared annotations.
      result = new AnnotationClassValue(ConfigurationReader.class);
    } catch(Throwable e) {
      return new AnnotationClassValue("io.micronaut.context.annotation.ConfigurationReader");
    }
    return result;
  }
}
