/*
 * Defines an annotation that may be placed only on packages and that is kept in class files but
 * not at runtime.
 */
package com.github.io;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.PACKAGE)
public @interface PackageMarker {
}
