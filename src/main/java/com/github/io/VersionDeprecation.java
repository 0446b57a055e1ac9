/*
 * Repeatable annotation, kept only in source, that marks a class, function, property, constructor
 * or type alias with a required version. The version has no default and must be given at every
 * use, while the version kind, deprecation level, message and error code fall back to defaults.
 * Container is the holder type Java's Repeatable requires, collecting several uses on one element.
 */
package com.github.io;

import kotlin.DeprecationLevel;
import kotlin.annotation.AnnotationTarget;
import kotlin.annotation.AnnotationRetention;
import kotlin.SinceKotlin;

import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Repeatable, source-only annotation that records a required version and how a mismatch is reported.
 */
@RepeatableMarker
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
@kotlin.annotation.Target(
   allowedTargets = {AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY, AnnotationTarget.CONSTRUCTOR, AnnotationTarget.TYPEALIAS}
)
@Repeatable(VersionDeprecation.Container.class)
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR})
@SinceKotlin(version = "1.2")
public @interface VersionDeprecation {
   // Defaults to -1 when no error code is given.
   int errorCode() default -1;

   // A mismatch is reported at error level unless another level is given.
   DeprecationLevel level() default DeprecationLevel.ERROR;

   String message() default "";

   // Has no default, so every use of the annotation must supply it.
   String version();

   // Defaults to comparing against the language version.
   VersionKind versionKind() default VersionKind.LANGUAGE_VERSION;

   @RepeatableContainerMarker
   @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
   @kotlin.annotation.Target(
      allowedTargets = {AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY, AnnotationTarget.CONSTRUCTOR, AnnotationTarget.TYPEALIAS}
   )
   @Retention(RetentionPolicy.SOURCE)
   @Target({ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR})
   @interface Container {
      // Holds each repeated VersionDeprecation placed on the same element.
      VersionDeprecation[] value();
   }
}
