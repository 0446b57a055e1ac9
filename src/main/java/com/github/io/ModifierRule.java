/*
 * Marker annotation with no elements, for methods only. CLASS retention keeps it in the class file
 * but not for runtime reflection, and ModifierConstraint lists four modifier flags for it.
 */
package com.github.io;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
@ModifierConstraint(modifier = { ModifierFlag.PUBLIC, ModifierFlag.PRIVATE, ModifierFlag.STATIC, ModifierFlag.FINAL })
public @interface ModifierRule {

}
