/*
 * Marker annotation that carries an OptInRequirement at level ERROR. It can apply to types,
 * fields, methods, parameters, constructors, local variables and other annotations.
 */
package com.github.io;

import kotlin.annotation.AnnotationTarget;
import kotlin.annotation.AnnotationRetention;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Java retention CLASS keeps the annotation in class files but not at runtime through reflection,
 * which matches the Kotlin BINARY setting. The Kotlin target list also allows properties, their
 * accessors and type aliases.
 */
@KotlinRetentionSpec(AnnotationRetention.BINARY)
@KotlinTargetSpec(allowedTargets = {AnnotationTarget.CLASS, AnnotationTarget.ANNOTATION_CLASS, AnnotationTarget.PROPERTY, AnnotationTarget.FIELD, AnnotationTarget.LOCAL_VARIABLE, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.CONSTRUCTOR, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER, AnnotationTarget.TYPEALIAS})
@DocumentedSpec
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER, ElementType.CONSTRUCTOR, ElementType.LOCAL_VARIABLE, ElementType.ANNOTATION_TYPE})
@OptInRequirement(level = OptInRequirement.Level2.ERROR)
@SinceVersionSpec(version = "1.3")
public @interface ExperimentalMarker2 {
}
