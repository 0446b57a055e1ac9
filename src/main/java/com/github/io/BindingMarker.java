/*
 * Documented marker annotation with no members, kept at runtime so reflection can read it on
 * methods, constructors or fields.
 */
package com.github.io;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({
        ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.FIELD
})
@Documented
public @interface BindingMarker {
}
