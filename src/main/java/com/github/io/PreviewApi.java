package com.github.io;

import kotlin.SinceKotlin;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marker for types only, with source retention, so it is not present at runtime.
 */
@KotlinRetention(RetentionKind.SOURCE)
@KotlinTarget(allowedTargets = TargetKind.CLASS)
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
@SinceKotlin(version = "1.4")
public @interface PreviewApi {
}
