/*
 * Documented, runtime-retained nickname annotation for a nonnull qualifier with certainty MAYBE.
 */
package com.github.io;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@NonnullQualifier(
   when = Certainty.MAYBE
)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@QualifierNickname
public @interface MaybeNullMarker {
}
