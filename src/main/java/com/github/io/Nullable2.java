/*
 * An annotation kept at runtime and documented, itself marked NonNullWhen with Certainty.MAYBE and
 * QualifierNickname.
 */
package com.github.io;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@NonNullWhen(when = Certainty.MAYBE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@QualifierNickname
public @interface Nullable2 {}
