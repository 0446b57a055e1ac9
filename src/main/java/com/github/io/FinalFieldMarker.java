/*
 * Defines a field annotation that is kept at runtime and is itself tied by ModifierConstraint to
 * the FINAL modifier.
 */
package com.github.io;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
@ModifierConstraint(modifier = ModifierFlag.FINAL)
public @interface FinalFieldMarker {
}
