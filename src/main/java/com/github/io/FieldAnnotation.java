/*
 * Marks fields only. Its Java and Kotlin meta-annotations both give it source retention, so the
 * compiler drops it and reflection cannot see it at runtime.
 */
package com.github.io;

import kotlin.annotation.AnnotationTarget;
import kotlin.annotation.AnnotationRetention;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@RetentionSpec(AnnotationRetention.SOURCE)
@TargetSpec(allowedTargets = AnnotationTarget.FIELD)
@DocumentedSpec
@Documented
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.FIELD)
public @interface FieldAnnotation{}
