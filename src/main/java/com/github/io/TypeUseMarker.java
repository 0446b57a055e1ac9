/*
 * A marker annotation for type uses that is kept in class files but not visible through
 * reflection, and that appears in generated docs.
 */
package com.github.io;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(value = RetentionPolicy.CLASS)
@Target(value = ElementType.TYPE_USE)
public @interface TypeUseMarker {
}
