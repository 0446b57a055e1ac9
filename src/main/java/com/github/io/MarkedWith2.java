/*
 * Declares an annotation for methods, constructors and types that lists annotation classes in
 * markerClass. Class retention keeps it in compiled class files but not at runtime, and companion
 * annotations give the Kotlin-side targets and binary retention.
 */
package com.github.io;

import kotlin.annotation.AnnotationTarget;
import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@com.github.io.Target(allowedTargets = {AnnotationTarget.CONSTRUCTOR, AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY, AnnotationTarget.TYPEALIAS})
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.TYPE})
@Retention(RetentionPolicy.CLASS)
@RetainedAs(RetentionMode.BINARY)
public @interface MarkedWith2 {
    // Required, with no default, so each use must name at least an empty array.
    Class<? extends Annotation>[] markerClass();
}
