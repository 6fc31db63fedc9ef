/*
 * Provides the annotation metadata for the DefaultTracer bean. Initialising the class also
 * registers default member values for Singleton, Primary, Qualifier, Requires and Scope with
 * DefaultAnnotationMetadata. The static block runs once, before the first instance is constructed,
 * and skips any annotation whose defaults are already registered, so the first registration for a
 * name stays in place. The constructor passes fixed maps recording Factory, with Singleton and
 * Scope reached through it. Six loader methods supply the annotation classes, each falling back to
 * a name string.
 */
package io.micronaut.tracing;

import io.micronaut.context.annotation.Primary;
import io.micronaut.context.annotation.Requires;
import io.micronaut.context.condition.TrueCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;

import javax.inject.Qualifier;
import javax.inject.Scope;
import javax.inject.Singleton;

/**
 * @see io.micronaut.tracing.$DefaultTracerDefinition
 */
public class $DefaultTracerDefinitionClass$$AnnotationMetadata extends DefaultAnnotationMetadata {
    
    static{
        // Register the annotation defaults only if they are not registered yet
        if(!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.inject.Singleton")) {
            // Singleton has no members, so its registered defaults are an empty map. Primary,
            // Qualifier and Scope below are registered the same way.
            DefaultAnnotationMetadata.registerAnnotationDefaults(
                $micronaut_load_class_value_0(),
                AnnotationUtil.internMapOf());
        }
        if(!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.context.annotation.Primary")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults(
                $micronaut_load_class_value_1(),
                AnnotationUtil.internMapOf());
        }
        if(!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.inject.Qualifier")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults(
                $micronaut_load_class_value_2(),
                AnnotationUtil.internMapOf());
        }
        // Requires has members, so its defaults list each one. condition defaults to TrueCondition
        // and sdk to the text MICRONAUT. Each list-valued member, such as missingBeans, env or
        // classes, defaults to an empty array. Values not set on a particular Requires can then be
        // read from these defaults.
        if(!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.context.annotation.Requires")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults(
                $micronaut_load_class_value_3(),
                AnnotationUtil.internMapOf(

                "condition", 
                $micronaut_load_class_value_4(),

                "missingConfigurations", 
                new Object[]{
                },

                "missingBeans", 
                new Object[]{
                },

                "entities", 
                new Object[]{
                },

                "classes", 
                new Object[]{
                },

                "beans", 
                new Object[]{
                },

                "missing", 
                new Object[]{
                },

                "sdk", 
                "MICRONAUT",

                "env", 
                new Object[]{
                },

                "notEnv", 
                new Object[]{
                }));
        }
        if(!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.inject.Scope")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults(
                $micronaut_load_class_value_5(),
                AnnotationUtil.internMapOf());
        }
    }
    
    /**
     * Factory appears as the declared and the overall annotation, and Singleton plus Scope appear
     * as stereotypes. The last map lists, for each stereotype, the annotations carrying it; for
     * example, Scope is reached through both Factory and Singleton.
     */
    public $DefaultTracerDefinitionClass$$AnnotationMetadata() {
        super(
                        
                        AnnotationUtil.internMapOf(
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
                            "io.micronaut.context.annotation.Factory",
                                Collections.EMPTY_MAP
                        ), 
                        AnnotationUtil.internMapOf(
                            "javax.inject.Singleton",
                                AnnotationUtil.internListOf(
                                    "io.micronaut.context.annotation.Factory"),
                            "javax.inject.Scope",
                                AnnotationUtil.internListOf(
                                    "io.micronaut.context.annotation.Factory",
                                    "javax.inject.Singleton")
                        )
                    );
    }
    
    // Each loader falls back to the class name when the class cannot be loaded
    static AnnotationClassValue $micronaut_load_class_value_0() {
        // Each loader tries the class literal first. If the annotation class cannot be linked, the
        // Throwable is caught and an AnnotationClassValue holding only the name is returned, so
        // class initialisation and the registrations above still complete.
        try {
            return new AnnotationClassValue(Singleton.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("javax.inject.Singleton");
        }
    }
    
    static AnnotationClassValue $micronaut_load_class_value_1() {
        try {
            return new AnnotationClassValue(Primary.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.context.annotation.Primary");
        }
    }
    
    static AnnotationClassValue $micronaut_load_class_value_2() {
        try {
            return new AnnotationClassValue(Qualifier.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("javax.inject.Qualifier");
        }
    }
    
    static AnnotationClassValue $micronaut_load_class_value_3() {
        try {
            return new AnnotationClassValue(Requires.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.context.annotation.Requires");
        }
    }
    
    /**
     * TrueCondition is the class stored as the default condition of Requires in the static block.
     */
    static AnnotationClassValue $micronaut_load_class_value_4() {
        try {
            return new AnnotationClassValue(TrueCondition.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.context.condition.TrueCondition");
        }
    }
    
    static AnnotationClassValue $micronaut_load_class_value_5() {
        try {
            return new AnnotationClassValue(Scope.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("javax.inject.Scope");
        }
    }
}
