/*
 * Marker annotation with source retention, so it is dropped at compile time and is never visible
 * by reflection. Java allows it on fields and methods, while the Kotlin meta-annotations list
 * file, function, getter, setter and field targets.
 */
package com.github.io;

import kotlin.annotation.AnnotationTarget;
import kotlin.annotation.AnnotationRetention;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@RetentionInfo(AnnotationRetention.SOURCE)
@TargetInfo(
    allowedTargets = {
        AnnotationTarget.FILE, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER, AnnotationTarget.FIELD})
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface UnstableApi {

}
