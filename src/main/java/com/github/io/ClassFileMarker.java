/*
 * Declares a runtime-retained marker annotation with no members. Java allows it only on types, and
 * Kotlin allows it on files and classes, subject to the SinceKotlin restriction.
 */
package com.github.io;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.SinceKotlin;
import kotlin.annotation.AnnotationTarget;

@Target({ElementType.TYPE})
@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.FILE, AnnotationTarget.CLASS})
@Retention(RetentionPolicy.RUNTIME)
@SinceKotlin(version = "2.2")
public @interface ClassFileMarker {
}
