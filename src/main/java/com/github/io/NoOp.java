package com.github.io;

/**
 * Final, so it cannot be subclassed. doNothing is static and needs no instance.
 */
public final class NoOp
{
    /**
     * Function that does nothing.
     */
    public static void doNothing()
    {
        // NO OP
    }

    public static void run() {}
}
