/*
 * warmUp is a static method with an empty body, so calling it has no effect.
 */
package com.github.io;

public final class Preloader {
    public static void warmUp() {}
}
