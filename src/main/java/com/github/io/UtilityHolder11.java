/*
 * Declares a final class that has no members and cannot be instantiated.
 */
package com.github.io;

public final class UtilityHolder11 {

    /**
     * The private constructor stops other classes from creating instances.
     */
    private UtilityHolder11() {}
}
