/*
 * Marker annotation with no members, kept for runtime reflection and included in generated
 * documentation.
 */
package com.github.io;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@MetaAnnotation
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeDocumented {
}
