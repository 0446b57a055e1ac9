/*
 * A class that can't be instantiated and has no members besides its private constructor.
 */
package com.github.io;

public final class UtilityHolder9 {
    private UtilityHolder9() {
    }
}
