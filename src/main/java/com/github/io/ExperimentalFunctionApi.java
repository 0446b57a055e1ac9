/*
 * Annotation for methods and constructors with CLASS retention, so it stays in class files but
 * reflection cannot read it at runtime; its Kotlin-facing targets also list properties.
 */
package com.github.io;

import kotlin.annotation.AnnotationTarget;
import kotlin.annotation.AnnotationRetention;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@RetainedIn(AnnotationRetention.BINARY)
@AppliesTo(allowedTargets = {
    AnnotationTarget.CONSTRUCTOR,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY
})
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@AvailableSince(version = "1.7")
public @interface ExperimentalFunctionApi {}
