/*
 * Holds the annotation metadata for BraveTracingServerFilter, shared through
 * $BraveTracingServerFilterDefinitionClass.$ANNOTATION_METADATA. On class initialization, the
 * static block registers default attribute values for Executable, Filter, Singleton, Requires and
 * Scope in DefaultAnnotationMetadata's static registry. Each registration is skipped if defaults
 * for that annotation already exist. The constructor passes five maps to
 * DefaultAnnotationMetadata: declared annotations, declared stereotypes, all stereotypes, all
 * annotations, and annotation names grouped by stereotype. Each load*ClassValue helper returns a
 * value backed by the class when it loads, and a name-only value otherwise.
 */
package io.micronaut.tracing.brave.instrument.http;

import brave.http.HttpServerHandler;

import io.micronaut.context.annotation.Executable;
import io.micronaut.context.annotation.Requires;
import io.micronaut.context.condition.TrueCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.http.annotation.Filter;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;

import javax.inject.Scope;
import javax.inject.Singleton;

public class $BraveTracingServerFilterDefinitionClass$$AnnotationMetadata extends DefaultAnnotationMetadata {
  static {
    // The registry is keyed by annotation name and shared by every metadata class. Checking first
    // keeps an earlier registration in place and avoids rebuilding the same map.
    if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered(
        "io.micronaut.context.annotation.Executable")) {
      DefaultAnnotationMetadata.registerAnnotationDefaults(
          loadExecutableClassValue(), AnnotationUtil.internMapOf("processOnStartup",false));
    }
    if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.http.annotation.Filter")) {
      // Filter defaults to empty arrays for serviceId, value, methods and patterns, so an
      // attribute that is never set reads as empty rather than missing.
      DefaultAnnotationMetadata.registerAnnotationDefaults(
          loadFilterClassValue(), AnnotationUtil.internMapOf("serviceId",new Object[]{},"value",new Object[]{},"methods",new Object[]{},"patterns",new Object[]{}));
    }
    if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.inject.Singleton")) {
      DefaultAnnotationMetadata.registerAnnotationDefaults(
          loadSingletonClassValue(), AnnotationUtil.internMapOf());
    }
    if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.context.annotation.Requires")) {
      // Every list-valued Requires attribute defaults to empty, and condition defaults to
      // TrueCondition. As a result, a Requires that sets only beans adds no other constraint.
      DefaultAnnotationMetadata.registerAnnotationDefaults(
          loadRequiresClassValue(), AnnotationUtil.internMapOf("condition",loadTrueConditionClassValue(),"missingConfigurations",new Object[]{},"missingBeans",new Object[]{},"entities",new Object[]{},"classes",new Object[]{},"beans",new Object[]{},"missing",new Object[]{},"sdk","MICRONAUT","env",new Object[]{},"notEnv",new Object[]{}));
    }
    if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.inject.Scope")) {
      DefaultAnnotationMetadata.registerAnnotationDefaults(
          loadScopeClassValue(), AnnotationUtil.internMapOf());
    }
  }

  /**
   * Declared annotations and all annotations are the same two entries: one Requirements, wrapping
   * a single Requires that needs an HttpServerHandler bean, and one Filter with the path
   * placeholder. The stereotype maps hold Singleton, Executable and Scope. The last map records
   * that Executable and Singleton come through Filter, and that Scope comes through both Filter
   * and Singleton.
   */
  public $BraveTracingServerFilterDefinitionClass$$AnnotationMetadata() {
    super(AnnotationUtil.internMapOf("io.micronaut.context.annotation.Requirements",AnnotationUtil.internMapOf("value",new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Requires",AnnotationUtil.internMapOf("beans",new AnnotationClassValue[] {loadHttpServerHandlerClassValue()}))}),"io.micronaut.http.annotation.Filter",AnnotationUtil.internMapOf("value",new String[] {"${tracing.http.server.path:/**}"})),AnnotationUtil.internMapOf("javax.inject.Singleton",Collections.EMPTY_MAP,"io.micronaut.context.annotation.Executable",Collections.EMPTY_MAP,"javax.inject.Scope",Collections.EMPTY_MAP),AnnotationUtil.internMapOf("javax.inject.Singleton",Collections.EMPTY_MAP,"io.micronaut.context.annotation.Executable",Collections.EMPTY_MAP,"javax.inject.Scope",Collections.EMPTY_MAP),AnnotationUtil.internMapOf("io.micronaut.context.annotation.Requirements",AnnotationUtil.internMapOf("value",new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Requires",AnnotationUtil.internMapOf("beans",new AnnotationClassValue[] {loadHttpServerHandlerClassValue()}))}),"io.micronaut.http.annotation.Filter",AnnotationUtil.internMapOf("value",new String[] {"${tracing.http.server.path:/**}"})),AnnotationUtil.internMapOf("io.micronaut.context.annotation.Executable",AnnotationUtil.internListOf("io.micronaut.http.annotation.Filter"),"javax.inject.Singleton",AnnotationUtil.internListOf("io.micronaut.http.annotation.Filter"),"javax.inject.Scope",AnnotationUtil.internListOf("io.micronaut.http.annotation.Filter","javax.inject.Singleton")));
  }

  /**
   * Follows the same fallback as the helper in $BraveTracingServerFilterDefinition, so the
   * Requires value works the same whether or not Brave can be loaded.
   */
  static AnnotationClassValue loadHttpServerHandlerClassValue() {
    try {
      return new AnnotationClassValue(HttpServerHandler.class);
    } catch (Throwable ex) {
      return new AnnotationClassValue("brave.http.HttpServerHandler");
    }
  }

  /**
   * Executable, Filter, Singleton, Requires, TrueCondition and Scope all get the same guarded
   * lookup. A registration in the static block therefore never fails just because one annotation
   * class is unavailable.
   */
  static AnnotationClassValue loadExecutableClassValue() {
    try {
      return new AnnotationClassValue(Executable.class);
    } catch (Throwable ex) {
      return new AnnotationClassValue("io.micronaut.context.annotation.Executable");
    }
  }

  static AnnotationClassValue loadFilterClassValue() {
    try {
      return new AnnotationClassValue(Filter.class);
    } catch (Throwable ex) {
      return new AnnotationClassValue("io.micronaut.http.annotation.Filter");
    }
  }

  static AnnotationClassValue loadSingletonClassValue() {
    try {
      return new AnnotationClassValue(Singleton.class);
    } catch (Throwable ex) {
      return new AnnotationClassValue("javax.inject.Singleton");
    }
  }

  static AnnotationClassValue loadRequiresClassValue() {
    try {
      return new AnnotationClassValue(Requires.class);
    } catch (Throwable ex) {
      return new AnnotationClassValue("io.micronaut.context.annotation.Requires");
    }
  }

  static AnnotationClassValue loadTrueConditionClassValue() {
    try {
      return new AnnotationClassValue(TrueCondition.class);
    } catch (Throwable ex) {
      return new AnnotationClassValue("io.micronaut.context.condition.TrueCondition");
    }
  }

  static AnnotationClassValue loadScopeClassValue() {
    try {
      return new AnnotationClassValue(Scope.class);
    } catch (Throwable ex) {
      return new AnnotationClassValue("javax.inject.Scope");
    }
  }
}
