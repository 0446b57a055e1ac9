/*
 * Annotation with no members. It is recorded in class files but not kept at runtime, and it
 * appears in the Javadoc of the elements it marks.
 */
package com.github.io;

import kotlin.SinceKotlin;
import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Ra1(L4.BINARY)
@iG0
@Documented
@Retention(RetentionPolicy.CLASS)
@fa1
@SinceKotlin(version = "2.2")
public @interface MetadataVersion {
}
