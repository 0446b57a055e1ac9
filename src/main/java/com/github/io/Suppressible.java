/*
 * Marker annotation for types and methods, also declared for the matching Kotlin targets. It is
 * kept in class files but is not readable through reflection at runtime.
 */
package com.github.io;

import kotlin.annotation.AnnotationTarget;
import kotlin.annotation.AnnotationRetention;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.CLASS)
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY, AnnotationTarget.TYPE})
@KotlinDocumented
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface Suppressible {
    // Applying the annotation without arguments means true.
    boolean suppress() default true;
}
