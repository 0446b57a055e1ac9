/*
 * Tags methods and constructors with a string, and default retention hides it from reflection.
 */
package com.github.io;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface MethodDescriptor {

    String value();
}
