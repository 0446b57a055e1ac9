/*
 * String-valued marker for fields and methods, kept in class files but not visible to runtime
 * reflection.
 */
package com.github.io;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface LookupName {
    String value();
}
