/*
 * Marker annotation kept only in source, under both Java and Kotlin retention. Kotlin allows it on
 * files, while the empty Java target list allows it on no Java declaration.
 */
package com.github.io;

import kotlin.annotation.AnnotationTarget;
import kotlin.annotation.AnnotationRetention;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.FILE)
@Retention(RetentionPolicy.SOURCE)
@Target({})
public @interface SourceOnlyFileMarker {
}
