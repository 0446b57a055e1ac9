/*
 * Annotation for classes, kept at runtime so its values can be read by reflection from the
 * annotated class. Its members hold int arrays, string arrays and strings; all default to empty
 * except v, which defaults to 2.
 */
package com.github.io;

import kotlin.annotation.AnnotationTarget;
import kotlin.SinceKotlin;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@AllowedTargets(allowedTargets = AnnotationTarget.CLASS)
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@ExperimentalUnsignedTypes
@SinceKotlin(version = "1.3")
public @interface ReflectionHint {

    final class Helper {
        @SinceKotlin(version = "2.2")
        public static void init() {
        }
    }

    @MemberName(name = "nl")
    int[] nl() default {};

    @MemberName(name = "s")
    String[] s() default {};

    @MemberName(name = "m")
    String m() default "";

    @MemberName(name = "c")
    String c() default "";

    @MemberName(name = "n")
    String[] n() default {};

    @MemberName(name = "i")
    int[] i() default {};

    @MemberName(name = "l")
    int[] l() default {};

    /**
     * This is the only member with a non-empty default, so an annotation that omits it still
     * reports 2.
     */
    @MemberName(name = "v")
    int v() default 2;

    @MemberName(name = "f")
    String f() default "";
}
