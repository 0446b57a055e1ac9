/*
 * Marker annotation with no members, recorded in class files but not visible through runtime
 * reflection.
 */
package com.github.io;

import kotlin.SinceKotlin;
import kotlin.annotation.AnnotationRetention;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@Retention(RetentionPolicy.CLASS)
@SinceKotlin(version = "1.2")
public @interface ApiMarker {
}
