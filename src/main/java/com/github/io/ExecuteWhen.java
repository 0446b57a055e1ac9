/*
 * Documented annotation kept at runtime, with a single element, when, that defaults to
 * Certainty.ALWAYS.
 */
package com.github.io;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@TypeQualifierMarker
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ExecuteWhen {
    Certainty when() default Certainty.ALWAYS;
}
