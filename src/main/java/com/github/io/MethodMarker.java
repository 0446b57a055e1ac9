/*
 * Marker annotation allowed only on methods, with source-only retention, so it is not visible to
 * reflection at runtime.
 */
package com.github.io;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.SOURCE)
public @interface MethodMarker {
}
