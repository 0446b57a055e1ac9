/*
 * Declares a type-use annotation with two long bounds, from and to. It is recorded in class files
 * but not kept at runtime.
 */
package com.github.io;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE_USE})
@Retention(RetentionPolicy.CLASS)
@Documented
public @interface TimeRange {
    long from();

    long to();
}
