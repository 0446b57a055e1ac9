package com.github.io;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@KotlinRetention(RetentionKind.SOURCE)
@KotlinTarget(allowedTargets = TargetKind.FILE)
@Retention(RetentionPolicy.SOURCE)
@Target({})
public @interface SourceOnlyFileMarker {
}
