/*
 * Declares a class-level annotation whose markerClass lists annotation types. The Java and Kotlin
 * meta-annotations both keep it in class files but do not make it visible to reflection at
 * runtime.
 */
package com.github.io;

import kotlin.annotation.AnnotationTarget;
import kotlin.annotation.AnnotationRetention;
import kotlin.SinceKotlin;

import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@KRetention(AnnotationRetention.BINARY)
@KTarget(allowedTargets = AnnotationTarget.CLASS)
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
@SubclassOptIn(markerClass = TypeMarker2.class)
@SinceKotlin(version = "2.1")
public @interface MarkedWith {
    Class<? extends Annotation>[] markerClass();
}
