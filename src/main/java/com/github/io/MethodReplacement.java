/*
 * Annotation for methods and constructors naming replacement code, with optional imports and
 * static imports, both empty by default.
 */
package com.github.io;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface MethodReplacement {
  String replacement();

  String[] imports() default {};

  String[] staticImports() default {};
}
