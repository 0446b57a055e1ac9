/*
 * Holds a helper that gives an object's hashCode, or 0 when the object is null.
 */
package com.github.io;

import kotlin.SinceKotlin;

import kotlin.internal.InlineOnly;

public final class ObjectHashUtil {
    @SinceKotlin(version = "1.3")
    @InlineOnly
    private static final int hashOrZero(Object obj) {
        return obj != null ? obj.hashCode() : 0;
    }
}
