/*
 * Declares a meta-annotation, kept at runtime, that can be placed only on other annotation types.
 */
package com.github.io;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE})
@kotlin.annotation.Target(allowedTargets = AnnotationTarget2.ANNOTATION_CLASS)
public @interface AnnotationMarker {
}
