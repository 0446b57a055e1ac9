package com.github.io;

import kotlin.SinceKotlin;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@TargetMarker(
   allowedTargets = {TargetKind.CLASS}
)
@RetentionMarker(RetentionKind.SOURCE)
@SinceKotlin(
   version = "2.0"
)
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface VersionedMarker3 {
}
