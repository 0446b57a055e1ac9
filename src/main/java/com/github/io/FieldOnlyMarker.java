/*
 * Marker annotation allowed only on fields in both Kotlin and Java, kept in class files but not
 * available through reflection at runtime, and included in generated documentation.
 */
package com.github.io;

import kotlin.annotation.AnnotationTarget;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.MustBeDocumented;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@kotlin.annotation.Target(
   allowedTargets = AnnotationTarget.FIELD
)
@MustBeDocumented
@Documented
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface FieldOnlyMarker {
}
