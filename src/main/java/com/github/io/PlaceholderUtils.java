/*
 * Holds one static method, doNothing, whose body is empty.
 */
package com.github.io;

public final class PlaceholderUtils {

    public static void doNothing() {}

}
