package com.github.io;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept in class files but not readable through reflection at run time. Suppression is on unless
 * set to false.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@KotlinRetention(RetentionKind.BINARY)
@KotlinTarget(allowedTargets = {TargetKind.CLASS, TargetKind.FUNCTION, TargetKind.PROPERTY, TargetKind.TYPE})
@KotlinDocumented
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface Suppressible {
    boolean suppress() default true;
}
