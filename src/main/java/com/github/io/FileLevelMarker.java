package com.github.io;

import kotlin.annotation.AnnotationTarget;
import kotlin.annotation.AnnotationRetention;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Source-only annotation that applies to files.
 */
@RetainedIn(AnnotationRetention.SOURCE)
@AppliesTo(allowedTargets = AnnotationTarget.FILE)
@Retention(RetentionPolicy.SOURCE)
@Target({})
public @interface FileLevelMarker {}
