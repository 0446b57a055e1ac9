/*
 * Annotation for methods and constructors that carries a contract clause, a purity flag and a
 * mutates string; CLASS retention keeps it in class files but not for runtime reflection.
 */
package com.github.io;

import org.jetbrains.annotations.NonNls;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@Retention(RetentionPolicy.CLASS)
public @interface MethodContract {
  /**
   * @return contract clause string
   */
  @NonNls
  String value() default "";
  
  /**
   * @return true for pure methods
   */
  boolean pure() default false;
  
  @NonNls
  String mutates() default "";
}
