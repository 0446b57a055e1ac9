/*
 * Member-less marker annotation kept at runtime so reflection can detect it, and recorded in
 * Javadoc.
 */
package com.github.io;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface RetainedMarker {
}
