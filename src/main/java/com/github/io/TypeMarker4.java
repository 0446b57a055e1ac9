package com.github.io;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@KotlinRetention(RetentionKind.BINARY)
@KotlinTarget(allowedTargets = {TargetKind.TYPE})
@Target({})
@Retention(RetentionPolicy.CLASS)
public @interface TypeMarker4 {
}
