/*
 * Documented annotation, retained at runtime, that carries @DefaultQualifier for parameters
 * together with @UnknownNullness and declares no elements.
 */
package com.github.io;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@DefaultQualifier({ElementType.PARAMETER})
@UnknownNullness
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ParameterMarker2 {
}
