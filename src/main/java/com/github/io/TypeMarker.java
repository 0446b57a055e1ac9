/*
 * Marks annotation types only. It is recorded in class files but not kept at runtime, and it
 * appears in generated docs. The Kotlin meta-annotations state the same binary retention and
 * annotation-class target.
 */
package com.github.io;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@kotlin.annotation.Retention(KotlinRetentionKind.BINARY)
@kotlin.annotation.Target(allowedTargets = KotlinTargetKind.ANNOTATION_CLASS)
@iG0
@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.ANNOTATION_TYPE)
@fa1
@SinceKotlinVersion(version = "1.8")
public @interface TypeMarker {
}
