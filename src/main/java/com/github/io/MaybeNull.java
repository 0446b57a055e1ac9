/*
 * Defines a documented annotation that is kept at runtime. It acts as a type-qualifier nickname
 * whose qualifier has its when value set to Certainty.MAYBE.
 */
package com.github.io;

import javax.annotation.meta.TypeQualifier;
import javax.annotation.meta.TypeQualifierNickname;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@TypeQualifierNickname
@TypeQualifier(when = Certainty.MAYBE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface MaybeNull {
}
