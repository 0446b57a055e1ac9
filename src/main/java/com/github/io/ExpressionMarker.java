package com.github.io;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Binary retention and an empty target list. Both imports and expression must be supplied.
 */
@KotlinDocumented
@KotlinRetention(RetentionKind.BINARY)
@Retention(RetentionPolicy.CLASS)
@Target({})
@KotlinTarget(allowedTargets = {})
@Documented
public @interface ExpressionMarker {
    String[] imports();

    String expression();
}
