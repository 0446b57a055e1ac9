/*
 * A documented annotation, visible at runtime, that acts as the default qualifier for method
 * parameters.
 */
package com.github.io;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@NullSafeWhen
@DefaultQualifierTarget(ElementType.PARAMETER)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ParameterQualifier {
}
