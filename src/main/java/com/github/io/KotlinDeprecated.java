/*
 * Runtime-retained deprecation annotation with a required message, an optional replacement hint
 * that defaults to an empty expression with no imports, and a severity that defaults to WARNING.
 * Its Java targets cover types, methods, constructors and annotation types. Its Kotlin target list
 * also names properties, accessors and type aliases.
 */
package com.github.io;

import kotlin.annotation.AnnotationTarget;
import kotlin.annotation.MustBeDocumented;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@AnnotationTargets(allowedTargets = {AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY, AnnotationTarget.ANNOTATION_CLASS, AnnotationTarget.CONSTRUCTOR, AnnotationTarget.PROPERTY_SETTER, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.TYPEALIAS})
@MustBeDocumented
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.ANNOTATION_TYPE})
public @interface KotlinDeprecated {
    String message();

    ReplacementHint replaceWith() default @ReplacementHint(expression = "", imports = {});

    DeprecationSeverity level() default DeprecationSeverity.WARNING;
}
