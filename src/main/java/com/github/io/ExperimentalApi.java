/*
 * Declares a marker annotation that can be placed only on other annotation types. It is kept in
 * class files but is not visible through runtime reflection, and the Kotlin-side meta annotations
 * repeat the same target and binary retention.
 */
package com.github.io;

import kotlin.annotation.AnnotationTarget;
import kotlin.annotation.AnnotationRetention;
import kotlin.SinceKotlin;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@RetentionMeta(AnnotationRetention.BINARY)
@TargetMeta(allowedTargets = AnnotationTarget.ANNOTATION_CLASS)
@DocumentedMeta
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.ANNOTATION_TYPE})
@OptInRequirement
@SinceKotlin(version = "1.8")
public @interface ExperimentalApi {
}
