package com.github.io;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the enum class tied to the annotated type.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface EnumTarget {
    /**
     * CLASS retention keeps this out of runtime reflection.
     */
    Class<? extends Enum<?>> value();


}
