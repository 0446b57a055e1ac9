/*
 * Declares a source-retained annotation with no members. The empty Java @Target lets it mark no
 * Java declaration, while TargetSpec lists only AnnotationTarget.FILE.
 */
package com.github.io;

import kotlin.annotation.AnnotationTarget;
import kotlin.annotation.AnnotationRetention;
import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@TargetSpec(
	allowedTargets = {AnnotationTarget.FILE}
)
@Target({})
@RetentionSpec(AnnotationRetention.SOURCE)
@DocumentedSpec
@Documented
@Retention(RetentionPolicy.SOURCE)
public @interface MarkerAnnotation {
}
