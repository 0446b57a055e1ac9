/*
 * Class annotation, available since Kotlin 1.6 and kept in class files but not at runtime, with
 * one string-array element b that defaults to empty.
 */
package com.github.io;

import kotlin.SinceKotlin;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ ElementType.TYPE })
@Retention(RetentionPolicy.CLASS)
@Ra1(L4.BINARY)
@cu1(allowedTargets = M4.CLASS)
@SinceKotlin(version = "1.6")
public @interface StringArrayAnnotation {

    @tm0(name = "b")
    String[] b() default {};
}
