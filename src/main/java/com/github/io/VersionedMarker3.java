/*
 * Marker annotation for classes that has no members, is kept only in source on both the Kotlin and
 * Java sides, and is flagged as available since Kotlin 2.0.
 */
package com.github.io;

import kotlin.annotation.AnnotationTarget;
import kotlin.annotation.AnnotationRetention;
import kotlin.SinceKotlin;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@kotlin.annotation.Target(
   allowedTargets = {AnnotationTarget.CLASS}
)
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
@SinceKotlin(
   version = "2.0"
)
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface VersionedMarker3 {
}
