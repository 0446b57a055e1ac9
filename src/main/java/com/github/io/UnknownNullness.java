package com.github.io;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks an element whose nullness is unknown.
 */
@NonnullQualifier(when = NullnessWhen.UNKNOWN)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@QualifierNickname
public @interface UnknownNullness {
}
