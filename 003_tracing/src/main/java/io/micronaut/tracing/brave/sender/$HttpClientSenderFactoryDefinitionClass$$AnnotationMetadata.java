/*
 * Holds the annotation metadata of HttpClientSenderFactory and registers default member values for
 * each annotation that metadata refers to when the class is first initialized. With these
 * defaults, looking up a member that was not set explicitly returns its declared default; for
 * example, Requires.sdk returns MICRONAUT even though only beans is given here. Each registration
 * is skipped when defaults for that annotation are already present, so running this block after
 * another registration changes nothing. The instance built by the constructor is the one held by
 * the reference class and returned by the factory's bean definition.
 */
package io.micronaut.tracing.brave.sender;

import io.micronaut.context.annotation.Bean;
import io.micronaut.context.annotation.Factory;
import io.micronaut.context.annotation.Requires;
import io.micronaut.context.condition.TrueCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.tracing.brave.BraveTracerConfiguration;

import java.util.Collections;

import javax.inject.Scope;
import javax.inject.Singleton;

/**
 * Annotation metadata of {@link HttpClientSenderFactory}.
 */
public class $HttpClientSenderFactoryDefinitionClass$$AnnotationMetadata extends DefaultAnnotationMetadata{

  static {
		// register the default values of the used annotations, unless already registered
		if (!areAnnotationDefaultsRegistered("javax.inject.Singleton")) {
			// Registered with an empty map of defaults, as Bean, Factory and Scope are below; the
			// entry still counts as registered for the guard.
			registerAnnotationDefaults(
				loadClassValue1(),
				AnnotationUtil.internMapOf()
			);
		}
		if (!areAnnotationDefaultsRegistered("io.micronaut.context.annotation.Bean")) {
			registerAnnotationDefaults(
				loadClassValue2(),
				AnnotationUtil.internMapOf()
			);
		}
		if (!areAnnotationDefaultsRegistered("io.micronaut.context.annotation.Factory")) {
			registerAnnotationDefaults(
				loadClassValue3(),
				AnnotationUtil.internMapOf()
			);
		}
		// Requires is the one annotation here whose defaults have content, so it gets the full
		// map.
		if (!areAnnotationDefaultsRegistered("io.micronaut.context.annotation.Requires")) {
			// condition defaults to TrueCondition, each listed array member to an empty array and
			// sdk to MICRONAUT. A Requires that sets only beans, as in the constructor, therefore
			// reads non-null values for the other members.
			registerAnnotationDefaults(
				loadClassValue4(),
				AnnotationUtil.internMapOf(
					"condition",
						loadClassValue5(),

					"missingConfigurations",
					new Object[]{  },

					"missingBeans",
					new Object[]{  },

					"entities",
					new Object[]{  },

					"classes",
					new Object[]{  },

					"beans",
					new Object[]{  },

					"missing",
					new Object[]{  },

					"sdk",
					"MICRONAUT",

					"env",
					new Object[]{  },

					"notEnv",
					new Object[]{  }

				)
			);
		}
		// Each guard touches a different annotation, so the order of these registrations does not
		// change the result.
		if (!areAnnotationDefaultsRegistered("javax.inject.Scope")) {
			registerAnnotationDefaults(
				loadClassValue6(),
				AnnotationUtil.internMapOf()
			);
		}
	}
  public $HttpClientSenderFactoryDefinitionClass$$AnnotationMetadata() {
    // The Requirements entry wraps a single Requires with beans = HttpClientSenderConfiguration.
    // The final map states that Singleton is present through Factory, and that Scope is reached
    // through both Factory and Singleton.
    super(
      AnnotationUtil.internMapOf(
        "io.micronaut.context.annotation.Requirements",
        AnnotationUtil.internMapOf(
          "value",
          new AnnotationValue[]{new AnnotationValue(
                "io.micronaut.context.annotation.Requires",
                AnnotationUtil.internMapOf(
                "beans",
                    new AnnotationClassValue[]{
                    loadClassValue0()
                    }
                )
            )
          }
        ),

        "io.micronaut.context.annotation.Factory",
        Collections.EMPTY_MAP
      ),

      AnnotationUtil.internMapOf(
        "javax.inject.Singleton",
        Collections.EMPTY_MAP,

        "javax.inject.Scope",
        Collections.EMPTY_MAP
      ),

      AnnotationUtil.internMapOf(
        "javax.inject.Singleton",
        Collections.EMPTY_MAP,

        "javax.inject.Scope",
        Collections.EMPTY_MAP
      ),

      AnnotationUtil.internMapOf(
        "io.micronaut.context.annotation.Requirements",
        AnnotationUtil.internMapOf(
          "value",
          new AnnotationValue[]{new AnnotationValue(
                "io.micronaut.context.annotation.Requires",
                AnnotationUtil.internMapOf(
                "beans",
                    new AnnotationClassValue[]{
                    loadClassValue0()
                    }
                )
            )
          }
        ),

        "io.micronaut.context.annotation.Factory",
        Collections.EMPTY_MAP
      ),

      AnnotationUtil.internMapOf(
        "javax.inject.Singleton",
        AnnotationUtil.internListOf(
        "io.micronaut.context.annotation.Factory"
        ),

        "javax.inject.Scope",
        AnnotationUtil.internListOf(
        "io.micronaut.context.annotation.Factory",

        "javax.inject.Singleton"
        )
      )
    );
  }

    /**
     * Each loadClassValue builds a class value from a class literal. If that throws, for example
     * when the class is missing at runtime, it builds the value from the binary class name
     * instead, so the static block and the constructor do not fail because a class is absent.
     */
    static AnnotationClassValue loadClassValue0() {{
    try {
      return new AnnotationClassValue(BraveTracerConfiguration.HttpClientSenderConfiguration.class);
    } catch(Throwable e) {
    return new AnnotationClassValue("io.micronaut.tracing.brave.BraveTracerConfiguration$HttpClientSenderConfiguration");
  }}
  }
    static AnnotationClassValue loadClassValue1() {{
    try {
      return new AnnotationClassValue(Singleton.class);
    } catch(Throwable e) {
    return new AnnotationClassValue("javax.inject.Singleton");
  }}
  }
    static AnnotationClassValue loadClassValue2() {{
    try {
      return new AnnotationClassValue(Bean.class);
    } catch(Throwable e) {
    return new AnnotationClassValue("io.micronaut.context.annotation.Bean");
  }}
  }
    static AnnotationClassValue loadClassValue3() {{
    try {
      return new AnnotationClassValue(Factory.class);
    } catch(Throwable e) {
    return new AnnotationClassValue("io.micronaut.context.annotation.Factory");
  }}
  }
    static AnnotationClassValue loadClassValue4() {{
    try {
      return new AnnotationClassValue(Requires.class);
    } catch(Throwable e) {
    return new AnnotationClassValue("io.micronaut.context.annotation.Requires");
  }}
  }
    /**
     * TrueCondition is the default condition, so a Requires without its own condition adds no
     * check beyond its other members.
     */
    static AnnotationClassValue loadClassValue5() {{
    try {
      return new AnnotationClassValue(TrueCondition.class);
    } catch(Throwable e) {
    return new AnnotationClassValue("io.micronaut.context.condition.TrueCondition");
  }}
  }
    static AnnotationClassValue loadClassValue6() {{
    try {
      return new AnnotationClassValue(Scope.class);
    } catch(Throwable e) {
    return new AnnotationClassValue("javax.inject.Scope");
  }}
  }
}
