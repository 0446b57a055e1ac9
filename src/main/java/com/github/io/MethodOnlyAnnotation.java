/*
 * A marker annotation with no members, kept at runtime and limited to methods by both the Java
 * @Target and the Kotlin AnnotationTargets setting.
 */
package com.github.io;

import kotlin.annotation.AnnotationTarget;
import kotlin.annotation.MustBeDocumented;
import kotlin.SinceKotlin;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@SinceKotlin(version = "2.2")
@AnnotationTargets(allowedTargets = AnnotationTarget.FUNCTION)
@MustBeDocumented
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface MethodOnlyAnnotation {
}
