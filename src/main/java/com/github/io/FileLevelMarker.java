package com.github.io;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Source-only annotation that applies to files.
 */
@RetainedIn(RetentionKind.SOURCE)
@AppliesTo(allowedTargets = TargetKind.FILE)
@Retention(RetentionPolicy.SOURCE)
@Target({})
public @interface FileLevelMarker {}
