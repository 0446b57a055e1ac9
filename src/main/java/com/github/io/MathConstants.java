/*
 * Holds pi and e as double constants, and its private constructor blocks instantiation.
 */
package com.github.io;

public final class MathConstants extends MathBase {
    public static final double PI = 3.141592653589793d;

    public static final double E = 2.718281828459045d;

    private MathConstants() {
    }
}
