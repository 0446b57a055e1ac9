/*
 * Supplies a Smack Function that returns each input unchanged.
 */
package com.github.io;

import org.jivesoftware.smack.util.Function;

public final class IdentityFunctions {

    public static <T> Function<T, T> identity() {
        return e -> e;
    }
}
