/*
 * Annotation for classes that carries a required array of strings; it is recorded in class files
 * but not kept for runtime reflection, with matching Kotlin target and retention metadata.
 */
package com.github.io;

import kotlin.annotation.AnnotationTarget;
import kotlin.annotation.AnnotationRetention;
import kotlin.SinceKotlin;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@RetentionMeta(AnnotationRetention.BINARY)
@TargetMeta(allowedTargets = AnnotationTarget.CLASS)
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
@SinceKotlin(version = "1.8")
public @interface FeatureList {
    String[] value();
}
