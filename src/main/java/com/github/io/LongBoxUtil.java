/*
 * Boxes a primitive long into a Long by autoboxing.
 */
package com.github.io;

public class LongBoxUtil {
    public static Long box(long value) {
        return value;
    }
}
