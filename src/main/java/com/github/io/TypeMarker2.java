/*
 * Declares an opt-in marker annotation for classes, which is itself tagged with OptInRequirement.
 */
package com.github.io;

import kotlin.annotation.AnnotationTarget;
import kotlin.annotation.AnnotationRetention;
import kotlin.SinceKotlin;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The annotation is kept in class files but is not visible through runtime reflection, in both
 * Kotlin and Java terms.
 */
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.CLASS)
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
@OptInRequirement
@SinceKotlin(version = "1.8")
public @interface TypeMarker2 {
}
