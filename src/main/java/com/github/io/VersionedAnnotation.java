/*
 * Marker meta-annotation with no members, usable only on other annotation types, kept at runtime
 * and flagged as available since Kotlin 1.6.
 */
package com.github.io;

import kotlin.SinceKotlin;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.ANNOTATION_TYPE)
@Retention(RetentionPolicy.RUNTIME)
@SinceKotlin(version = "1.6")
public @interface VersionedAnnotation {
}
