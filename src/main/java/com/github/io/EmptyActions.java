/*
 * Provides a static method that does nothing.
 */
package com.github.io;

public final class EmptyActions {
    public static void noOp() {
    }
}
