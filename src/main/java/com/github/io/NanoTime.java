/*
 * Returns System.nanoTime through a static method, as monotonic nanoseconds.
 */
package com.github.io;

@SuppressWarnings("unused")
public final class NanoTime {

    public static long nanoTime() {
        return (System.nanoTime());
    }
}
