/*
 * Final class that cannot be instantiated from outside, because its only constructor is private.
 */
package com.github.io;

public final class UtilityHolder8 {
    private UtilityHolder8() {
    }
}
