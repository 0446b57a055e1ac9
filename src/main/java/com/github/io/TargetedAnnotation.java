package com.github.io;

import kotlin.annotation.AnnotationTarget;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Lists the kinds of elements an annotation class may be applied to.
 */

@TargetedAnnotation(allowedTargets = AnnotationTarget.ANNOTATION_CLASS)
@RequiresDocumentation
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface TargetedAnnotation {
    AnnotationTarget[] allowedTargets();
}
