/*
 * Declares a documented annotation for classes and other types that carries one string value. Its
 * Java and Kotlin declarations agree on runtime retention and type targets.
 */
package com.github.io;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.MustBeDocumented;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
@kotlin.annotation.Target(allowedTargets = AnnotationTarget2.CLASS)
@Target({ElementType.TYPE})
@MustBeDocumented
@Retention(RetentionPolicy.RUNTIME)
public @interface NamedAnnotation {
    String value();
}
