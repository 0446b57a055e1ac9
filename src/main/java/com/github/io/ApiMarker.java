package com.github.io;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Kept in class files but not visible through reflection at runtime.
 */
@KotlinRetention(AnnotationRetention.BINARY)
@Retention(RetentionPolicy.CLASS)
@SinceKotlin(version = "1.2")
public @interface ApiMarker {
}
