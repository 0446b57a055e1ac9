/*
 * Annotation carrying an expression string and its imports. Its empty target list lets it appear
 * only as a value inside other annotations.
 */
package com.github.io;

import kotlin.annotation.AnnotationRetention;
import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@KotlinDocumented
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@Retention(RetentionPolicy.CLASS)
@Target({})
@kotlin.annotation.Target(allowedTargets = {})
@Documented
public @interface ExpressionMarker {
    String[] imports();

    String expression();
}
