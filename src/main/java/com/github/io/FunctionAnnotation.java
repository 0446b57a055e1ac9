/*
 * Annotation with no members, allowed on methods and constructors. It is kept in class files but
 * not visible at run time. The Java and Kotlin-style annotations on it state the same targets,
 * retention and documented flag.
 */
package com.github.io;

import kotlin.annotation.AnnotationTarget;
import kotlin.annotation.AnnotationRetention;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@RetentionSpec(AnnotationRetention.BINARY)
@TargetSpec(allowedTargets = {AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR})
@DocumentedSpec
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface FunctionAnnotation {
}
