/*
 * Holds a single static method, noOp, whose body is empty.
 */
package com.github.io;

public final class NoOpHolder2 {
    public static void noOp() {
    }
}
