/*
 * Annotation for methods, kept in class files but not visible at run time; the Kotlin metadata
 * also lists functions and properties as targets.
 */
package com.github.io;

import kotlin.annotation.AnnotationTarget;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@RetentionInfo(RetentionLevel.BINARY)
@TargetInfo(allowedTargets = {AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY})
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface FunctionTargetAnnotation {}
