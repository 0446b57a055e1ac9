package com.github.io;

/**
 * Its only method has an empty body, so calling run has no effect.
 */
public final class NoOp {
    public static void run() {}
}
