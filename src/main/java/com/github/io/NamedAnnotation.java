package com.github.io;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names a class with one string, readable through reflection at runtime.
 */
@Documented
@KotlinRetention(RetentionKind.RUNTIME)
@KotlinTarget(allowedTargets = AnnotationTarget2.CLASS)
@Target({ElementType.TYPE})
@DocumentedMarker
@Retention(RetentionPolicy.RUNTIME)
public @interface NamedAnnotation {
    String value();
}
