/*
 * Holds the annotation data of the OpenTracingClientFilter bean as ready-built maps instead of
 * reading it from the class at run time. The static initializer first records default attribute
 * values for every annotation involved. Those defaults go into a registry held statically by
 * DefaultAnnotationMetadata, which every metadata class shares. The constructor then passes the
 * bean's own annotation values to the superclass: a Filter path pattern, three Requires
 * conditions, and the Singleton, Executable and Scope stereotypes. Each class value is built by a
 * helper that falls back to the class name when the class cannot be loaded.
 */
package io.micronaut.tracing.instrument.http;

import io.micronaut.context.annotation.ConfigurationProperties;
import io.micronaut.context.annotation.ConfigurationReader;
import io.micronaut.context.annotation.Context;
import io.micronaut.context.annotation.Executable;
import io.micronaut.context.annotation.Factory;
import io.micronaut.context.annotation.Requirements;
import io.micronaut.context.annotation.Requires;
import io.micronaut.context.condition.TrueCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.http.annotation.Filter;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.tracing.brave.instrument.http.BraveTracingClientFilter;
import io.opentracing.Tracer;
import io.opentracing.noop.NoopTracer;

import java.util.Collections;

import javax.annotation.Nonnull;
import javax.annotation.meta.TypeQualifier;
import javax.annotation.meta.TypeQualifierNickname;
import javax.inject.Qualifier;
import javax.inject.Scope;
import javax.inject.Singleton;

/**
 * Annotation metadata of the OpenTracingClientFilter bean.
 */
public class $OpenTracingClientFilterDefinitionClass$$AnnotationMetadata extends DefaultAnnotationMetadata {
  static {
    // The defaults registry is shared by all metadata classes, so each annotation is registered
    // only when no earlier class has done it. For any name, the first registration stands and
    // later classes skip it.
    if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.context.annotation.Executable")) {
      // With processOnStartup defaulting to false, reading that attribute from Executable on this
      // bean gives false unless the annotation sets it.
      DefaultAnnotationMetadata.registerAnnotationDefaults(
        executableClassValue(), 
        AnnotationUtil.internMapOf("processOnStartup", false)
      );
    }
    if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.http.annotation.Filter")) {
      // The constructor sets only value for Filter. serviceId, methods and patterns therefore fall
      // back to these empty arrays when they are looked up.
      DefaultAnnotationMetadata.registerAnnotationDefaults(
        filterClassValue(), 
        AnnotationUtil.internMapOf("serviceId", new Object[0], "value", new Object[0], "methods", new Object[0], "patterns", new Object[0])
      );
    }
    if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.context.annotation.Context")) {
      // An empty map adds no defaults but still marks Context as registered, so the guard above
      // skips it for later classes. The same holds for the other empty-map entries below.
      DefaultAnnotationMetadata.registerAnnotationDefaults(
        contextClassValue(), 
        AnnotationUtil.internMapOf()
      );
    }
    if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.inject.Singleton")) {
      DefaultAnnotationMetadata.registerAnnotationDefaults(
        singletonClassValue(), 
        AnnotationUtil.internMapOf()
      );
    }
    if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("java.lang.FunctionalInterface")) {
      DefaultAnnotationMetadata.registerAnnotationDefaults(
        functionalInterfaceClassValue(), 
        AnnotationUtil.internMapOf()
      );
    }
    if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.context.annotation.Factory")) {
      DefaultAnnotationMetadata.registerAnnotationDefaults(
        factoryClassValue(), 
        AnnotationUtil.internMapOf()
      );
    }
    if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.context.annotation.Requirements")) {
      DefaultAnnotationMetadata.registerAnnotationDefaults(
        requirementsClassValue(), 
        AnnotationUtil.internMapOf()
      );
    }
    if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.annotation.meta.TypeQualifierNickname")) {
      DefaultAnnotationMetadata.registerAnnotationDefaults(
        typeQualifierNicknameClassValue(), 
        AnnotationUtil.internMapOf()
      );
    }
    if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.context.annotation.ConfigurationProperties")) {
      // cliPrefix falls back to an empty array when ConfigurationProperties does not set it.
      DefaultAnnotationMetadata.registerAnnotationDefaults(
        configurationPropertiesClassValue(), 
        AnnotationUtil.internMapOf("cliPrefix", new Object[0])
      );
    }
    if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.annotation.meta.TypeQualifier")) {
      // applicableTo defaults to the class value for Object, built by objectClassValue.
      DefaultAnnotationMetadata.registerAnnotationDefaults(
        typeQualifierClassValue(), 
        AnnotationUtil.internMapOf("applicableTo", objectClassValue())
      );
    }
    if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.inject.Qualifier")) {
      DefaultAnnotationMetadata.registerAnnotationDefaults(
        qualifierClassValue(), 
        AnnotationUtil.internMapOf()
      );
    }
    if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.inject.Scope")) {
      DefaultAnnotationMetadata.registerAnnotationDefaults(
        scopeClassValue(), 
        AnnotationUtil.internMapOf()
      );
    }
    if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.context.annotation.Requires")) {
      // The three Requires entries in the constructor each set only beans or missingBeans. Every
      // other attribute comes from here. For example, each one runs with condition TrueCondition,
      // sdk "MICRONAUT" and empty env and notEnv lists.
      DefaultAnnotationMetadata.registerAnnotationDefaults(
        requiresClassValue(), 
        AnnotationUtil.internMapOf("condition", trueConditionClassValue(), "missingConfigurations", new Object[0], "missingBeans", new Object[0], "entities", new Object[0], "classes", new Object[0], "beans", new Object[0], "missing", new Object[0], "sdk", "MICRONAUT", "env", new Object[0], "notEnv", new Object[0])
      );
    }
    if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.context.annotation.ConfigurationReader")) {
      DefaultAnnotationMetadata.registerAnnotationDefaults(
        configurationReaderClassValue(), 
        AnnotationUtil.internMapOf()
      );
    }
    if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.annotation.Nonnull")) {
      // Nonnull's when attribute defaults to the string "ALWAYS".
      DefaultAnnotationMetadata.registerAnnotationDefaults(
        nonnullClassValue(), 
        AnnotationUtil.internMapOf("when", "ALWAYS")
      );
    }
  }
  
  public $OpenTracingClientFilterDefinitionClass$$AnnotationMetadata() {
    // The five maps are, in order: annotations declared on the class, declared stereotypes, all
    // stereotypes, all annotations, and for each stereotype the annotations that bring it in. Here
    // the declared and full maps hold the same entries. The last map records that Filter brings in
    // Executable, Singleton and Scope, and that Singleton also brings in Scope.
    super(
      AnnotationUtil.internMapOf(
        "io.micronaut.http.annotation.Filter", 
        AnnotationUtil.internMapOf("value", new String[] {"${tracing.http.client.path:/**}"}),
        "io.micronaut.context.annotation.Requirements", 
        AnnotationUtil.internMapOf(
          "value", 
          new AnnotationValue[] {
            new AnnotationValue(
              "io.micronaut.context.annotation.Requires", 
              AnnotationUtil.internMapOf("beans", new AnnotationClassValue[] {tracerClassValue()})
            ),
            new AnnotationValue(
              "io.micronaut.context.annotation.Requires", 
              AnnotationUtil.internMapOf("missingBeans", new AnnotationClassValue[] {noopTracerClassValue()})
            ),
            new AnnotationValue(
              "io.micronaut.context.annotation.Requires", 
              AnnotationUtil.internMapOf("missingBeans", new AnnotationClassValue[] {braveTracingClientFilterClassValue()})
            )
          }
        )
      ),
      AnnotationUtil.internMapOf(
        "javax.inject.Singleton", Collections.EMPTY_MAP,
        "io.micronaut.context.annotation.Executable", Collections.EMPTY_MAP,
        "javax.inject.Scope", Collections.EMPTY_MAP
      ),
      AnnotationUtil.internMapOf(
        "javax.inject.Singleton", Collections.EMPTY_MAP,
        "io.micronaut.context.annotation.Executable", Collections.EMPTY_MAP,
        "javax.inject.Scope", Collections.EMPTY_MAP
      ),
      AnnotationUtil.internMapOf(
        "io.micronaut.http.annotation.Filter", 
        AnnotationUtil.internMapOf("value", new String[] {"${tracing.http.client.path:/**}"}),
        "io.micronaut.context.annotation.Requirements", 
        AnnotationUtil.internMapOf(
          "value", 
          new AnnotationValue[] {
            new AnnotationValue(
              "io.micronaut.context.annotation.Requires", 
              AnnotationUtil.internMapOf("beans", new AnnotationClassValue[] {tracerClassValue()})
            ),
            new AnnotationValue(
              "io.micronaut.context.annotation.Requires", 
              AnnotationUtil.internMapOf("missingBeans", new AnnotationClassValue[] {noopTracerClassValue()})
            ),
            new AnnotationValue(
              "io.micronaut.context.annotation.Requires", 
              AnnotationUtil.internMapOf("missingBeans", new AnnotationClassValue[] {braveTracingClientFilterClassValue()})
            )
          }
        )
      ),
      AnnotationUtil.internMapOf(
        "io.micronaut.context.annotation.Executable", AnnotationUtil.internListOf("io.micronaut.http.annotation.Filter"),
        "javax.inject.Singleton", AnnotationUtil.internListOf("io.micronaut.http.annotation.Filter"),
        "javax.inject.Scope", AnnotationUtil.internListOf("io.micronaut.http.annotation.Filter","javax.inject.Singleton")
      )
    );
  }
  
  /**
   * Taking Tracer.class needs the class to load. If loading throws anything, such as
   * NoClassDefFoundError, the value is built from the fully qualified name, so the metadata can
   * still be created. Every helper below follows this same pattern.
   */
  static AnnotationClassValue tracerClassValue() {
    try {
      return new AnnotationClassValue(Tracer.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.opentracing.Tracer");
    }
  }
  
  static AnnotationClassValue noopTracerClassValue() {
    try {
      return new AnnotationClassValue(NoopTracer.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.opentracing.noop.NoopTracer");
    }
  }
  
  /**
   * The name fallback lets the missingBeans condition still refer to BraveTracingClientFilter when
   * that class cannot be loaded.
   */
  static AnnotationClassValue braveTracingClientFilterClassValue() {
    try {
      return new AnnotationClassValue(BraveTracingClientFilter.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.tracing.brave.instrument.http.BraveTracingClientFilter");
    }
  }
  
  /**
   * This helper and the ones after it build the keys under which the static initializer registers
   * defaults.
   */
  static AnnotationClassValue executableClassValue() {
    try {
      return new AnnotationClassValue(Executable.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.context.annotation.Executable");
    }
  }
  
  static AnnotationClassValue filterClassValue() {
    try {
      return new AnnotationClassValue(Filter.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.http.annotation.Filter");
    }
  }
  
  static AnnotationClassValue contextClassValue() {
    try {
      return new AnnotationClassValue(Context.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.context.annotation.Context");
    }
  }
  
  static AnnotationClassValue singletonClassValue() {
    try {
      return new AnnotationClassValue(Singleton.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("javax.inject.Singleton");
    }
  }
  
  static AnnotationClassValue functionalInterfaceClassValue() {
    try {
      return new AnnotationClassValue(FunctionalInterface.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("java.lang.FunctionalInterface");
    }
  }
  
  static AnnotationClassValue factoryClassValue() {
    try {
      return new AnnotationClassValue(Factory.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.context.annotation.Factory");
    }
  }
  
  static AnnotationClassValue requirementsClassValue() {
    try {
      return new AnnotationClassValue(Requirements.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.context.annotation.Requirements");
    }
  }
  
  static AnnotationClassValue typeQualifierNicknameClassValue() {
    try {
      return new AnnotationClassValue(TypeQualifierNickname.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("javax.annotation.meta.TypeQualifierNickname");
    }
  }
  
  static AnnotationClassValue configurationPropertiesClassValue() {
    try {
      return new AnnotationClassValue(ConfigurationProperties.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.context.annotation.ConfigurationProperties");
    }
  }
  
  static AnnotationClassValue typeQualifierClassValue() {
    try {
      return new AnnotationClassValue(TypeQualifier.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("javax.annotation.meta.TypeQualifier");
    }
  }
  
  /**
   * Used only as the default for TypeQualifier's applicableTo attribute.
   */
  static AnnotationClassValue objectClassValue() {
    try {
      return new AnnotationClassValue(Object.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("java.lang.Object");
    }
  }
  
  static AnnotationClassValue qualifierClassValue() {
    try {
      return new AnnotationClassValue(Qualifier.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("javax.inject.Qualifier");
    }
  }
  
  static AnnotationClassValue scopeClassValue() {
    try {
      return new AnnotationClassValue(Scope.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("javax.inject.Scope");
    }
  }
  
  static AnnotationClassValue requiresClassValue() {
    try {
      return new AnnotationClassValue(Requires.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.context.annotation.Requires");
    }
  }
  
  /**
   * Supplies the default condition class for Requires, so a Requires entry without its own
   * condition uses TrueCondition.
   */
  static AnnotationClassValue trueConditionClassValue() {
    try {
      return new AnnotationClassValue(TrueCondition.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.context.condition.TrueCondition");
    }
  }
  
  static AnnotationClassValue configurationReaderClassValue() {
    try {
      return new AnnotationClassValue(ConfigurationReader.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.context.annotation.ConfigurationReader");
    }
  }
  
  static AnnotationClassValue nonnullClassValue() {
    try {
      return new AnnotationClassValue(Nonnull.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("javax.annotation.Nonnull");
    }
  }
}
