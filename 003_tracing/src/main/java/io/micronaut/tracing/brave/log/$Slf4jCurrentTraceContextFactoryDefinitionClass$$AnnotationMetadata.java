/*
 * Supplies the shared annotation metadata for the Slf4jCurrentTraceContextFactory bean, which
 * marks it as a Factory with Singleton and Scope as stereotypes. Its static block runs once, when
 * the class is initialised, before any instance exists. That block registers default member values
 * for every annotation used by the factory and by the Slf4jCurrentTraceContext bean it produces,
 * including Context, Requires, Nullable, Nonnull and the TypeQualifier annotations. Each class
 * value is obtained through a helper that falls back to the annotation's name when its class can't
 * be loaded.
 */
package io.micronaut.tracing.brave.log;

import io.micronaut.context.annotation.Context;
import io.micronaut.context.annotation.Factory;
import io.micronaut.context.annotation.Requires;
import io.micronaut.context.condition.TrueCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.meta.TypeQualifier;
import javax.annotation.meta.TypeQualifierNickname;
import javax.inject.Scope;
import javax.inject.Singleton;

public class $Slf4jCurrentTraceContextFactoryDefinitionClass$$AnnotationMetadata extends DefaultAnnotationMetadata {
   static {
      // Each registration is guarded by a check. Defaults already registered by another metadata
      // class for the same annotation are kept rather than replaced, so the order in which these
      // classes initialise does not change the result.
      if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.context.annotation.Context")) {
         // An empty map registers the annotation with no member defaults, which still marks it as
         // registered for later checks.
         DefaultAnnotationMetadata.registerAnnotationDefaults($micronaut_load_class_value_0(), AnnotationUtil.internMapOf(new Object[0]));
      }

      if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.inject.Singleton")) {
         DefaultAnnotationMetadata.registerAnnotationDefaults($micronaut_load_class_value_1(), AnnotationUtil.internMapOf(new Object[0]));
      }

      if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.context.annotation.Factory")) {
         DefaultAnnotationMetadata.registerAnnotationDefaults($micronaut_load_class_value_2(), AnnotationUtil.internMapOf(new Object[0]));
      }

      if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.annotation.meta.TypeQualifierNickname")) {
         DefaultAnnotationMetadata.registerAnnotationDefaults($micronaut_load_class_value_3(), AnnotationUtil.internMapOf(new Object[0]));
      }

      if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.annotation.meta.TypeQualifier")) {
         // TypeQualifier gets one default: applicableTo defaults to Object.
         DefaultAnnotationMetadata.registerAnnotationDefaults($micronaut_load_class_value_4(), AnnotationUtil.internMapOf(new Object[]{"applicableTo", $micronaut_load_class_value_5()}));
      }

      if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.inject.Scope")) {
         DefaultAnnotationMetadata.registerAnnotationDefaults($micronaut_load_class_value_6(), AnnotationUtil.internMapOf(new Object[0]));
      }

      if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.context.annotation.Requires")) {
         // These are the values a Requires reads when a member is left out. For example, the
         // Requires on the Slf4jCurrentTraceContext bean sets only classes, so its condition reads
         // as TrueCondition, sdk as "MICRONAUT", and every other list member as empty.
         DefaultAnnotationMetadata.registerAnnotationDefaults($micronaut_load_class_value_7(), AnnotationUtil.internMapOf(new Object[]{"condition", $micronaut_load_class_value_8(), "missingConfigurations", new Object[0], "missingBeans", new Object[0], "entities", new Object[0], "classes", new Object[0], "beans", new Object[0], "missing", new Object[0], "sdk", "MICRONAUT", "env", new Object[0], "notEnv", new Object[0]}));
      }

      if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.annotation.Nonnull")) {
         // Nonnull defaults "when" to ALWAYS. The Nonnull stereotype on the factory method's
         // argument stores "when" as UNKNOWN, which takes precedence over this default for that
         // argument.
         DefaultAnnotationMetadata.registerAnnotationDefaults($micronaut_load_class_value_9(), AnnotationUtil.internMapOf(new Object[]{"when", "ALWAYS"}));
      }

      if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.annotation.Nullable")) {
         DefaultAnnotationMetadata.registerAnnotationDefaults($micronaut_load_class_value_10(), AnnotationUtil.internMapOf(new Object[0]));
      }

   }

   public $Slf4jCurrentTraceContextFactoryDefinitionClass$$AnnotationMetadata() {
      // The first and fourth maps hold Factory, the second and third hold Singleton and Scope, and
      // the last map records that Singleton comes from Factory and Scope from Factory then
      // Singleton.
      super(AnnotationUtil.internMapOf(new Object[]{"io.micronaut.context.annotation.Factory", Collections.EMPTY_MAP}), AnnotationUtil.internMapOf(new Object[]{"javax.inject.Singleton", Collections.EMPTY_MAP, "javax.inject.Scope", Collections.EMPTY_MAP}), AnnotationUtil.internMapOf(new Object[]{"javax.inject.Singleton", Collections.EMPTY_MAP, "javax.inject.Scope", Collections.EMPTY_MAP}), AnnotationUtil.internMapOf(new Object[]{"io.micronaut.context.annotation.Factory", Collections.EMPTY_MAP}), AnnotationUtil.internMapOf(new Object[]{"javax.inject.Singleton", AnnotationUtil.internListOf(new Object[]{"io.micronaut.context.annotation.Factory"}), "javax.inject.Scope", AnnotationUtil.internListOf(new Object[]{"io.micronaut.context.annotation.Factory", "javax.inject.Singleton"})}));
   }

   /**
    * This helper and the ones after it try the class literal first and, on any Throwable, keep
    * only the fully qualified name. Registering defaults therefore does not fail when one of these
    * annotation classes is absent.
    */
   static AnnotationClassValue $micronaut_load_class_value_0() {
      try {
         return new AnnotationClassValue(Context.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("io.micronaut.context.annotation.Context");
      }
   }

   static AnnotationClassValue $micronaut_load_class_value_1() {
      try {
         return new AnnotationClassValue(Singleton.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("javax.inject.Singleton");
      }
   }

   static AnnotationClassValue $micronaut_load_class_value_2() {
      try {
         return new AnnotationClassValue(Factory.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("io.micronaut.context.annotation.Factory");
      }
   }

   static AnnotationClassValue $micronaut_load_class_value_3() {
      try {
         return new AnnotationClassValue(TypeQualifierNickname.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("javax.annotation.meta.TypeQualifierNickname");
      }
   }

   static AnnotationClassValue $micronaut_load_class_value_4() {
      try {
         return new AnnotationClassValue(TypeQualifier.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("javax.annotation.meta.TypeQualifier");
      }
   }

   /**
    * Object supplies the class value for TypeQualifier's applicableTo default.
    */
   static AnnotationClassValue $micronaut_load_class_value_5() {
      try {
         return new AnnotationClassValue(Object.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("java.lang.Object");
      }
   }

   static AnnotationClassValue $micronaut_load_class_value_6() {
      try {
         return new AnnotationClassValue(Scope.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("javax.inject.Scope");
      }
   }

   static AnnotationClassValue $micronaut_load_class_value_7() {
      try {
         return new AnnotationClassValue(Requires.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("io.micronaut.context.annotation.Requires");
      }
   }

   /**
    * TrueCondition is used as the class value for the default condition of Requires.
    */
   static AnnotationClassValue $micronaut_load_class_value_8() {
      try {
         return new AnnotationClassValue(TrueCondition.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("io.micronaut.context.condition.TrueCondition");
      }
   }

   static AnnotationClassValue $micronaut_load_class_value_9() {
      try {
         return new AnnotationClassValue(Nonnull.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("javax.annotation.Nonnull");
      }
   }

   static AnnotationClassValue $micronaut_load_class_value_10() {
      try {
         return new AnnotationClassValue(Nullable.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("javax.annotation.Nullable");
      }
   }
}
