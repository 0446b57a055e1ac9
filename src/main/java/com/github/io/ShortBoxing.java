/*
 * Returns a short as a boxed Short through Java's autoboxing conversion.
 */
package com.github.io;

public class ShortBoxing {
    public static Short boxShort(short i) {
        return i;
    }
}
