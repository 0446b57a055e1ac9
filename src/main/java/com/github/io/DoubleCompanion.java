/*
 * Singleton holding the double constants and the byte and bit sizes; its getters return the
 * matching java.lang.Double constants, and the marker methods have empty bodies.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;

import kotlin.SinceKotlin;

public final class DoubleCompanion {
    /**
     * The smallest positive double, a subnormal, not the most negative value.
     */
    public static final double MIN_VALUE = 4.9E-324D;
    public static final double MAX_VALUE = 1.7976931348623157E308D;
    /**
     * Floating-point division by zero yields the infinities, and 0.0 / 0.0 yields NaN, rather than
     * throwing.
     */
    public static final double POSITIVE_INFINITY = 1.0D / 0.0;
    public static final double NEGATIVE_INFINITY = -1.0D / 0.0;
    public static final double NaN = 0.0D / 0.0;
    public static final int SIZE_BYTES = 8;
    public static final int SIZE_BITS = 64;
    /**
     * INSTANCE is the only instance, since the constructor is private.
     */
    @NotNull
    public static final DoubleCompanion INSTANCE = new DoubleCompanion();

    private DoubleCompanion() {
    }

    @SinceKotlin(
            version = "1.4"
    )
    public static void maxValueMarker() {
    }

    @SinceKotlin(
            version = "1.4"
    )
    public static void minValueMarker() {
    }

    @SinceKotlin(
            version = "1.4"
    )
    public static void negativeInfinityMarker() {
    }

    @SinceKotlin(
            version = "1.4"
    )
    public static void nanMarker() {
    }

    @SinceKotlin(
            version = "1.4"
    )
    public static void positiveInfinityMarker() {
    }

    @SinceKotlin(
            version = "1.4"
    )
    public static void sizeBitsMarker() {
    }

    @SinceKotlin(
            version = "1.4"
    )
    public static void sizeBytesMarker() {
    }

    public final double getMaxValue() {
        return Double.MAX_VALUE;
    }

    public final double getMinValue() {
        return Double.MIN_VALUE;
    }

    public final double getNegativeInfinity() {
        return Double.NEGATIVE_INFINITY;
    }

    /**
     * NaN never compares equal to itself, so test the result with Double.isNaN.
     */
    public final double getNaN() {
        return Double.NaN;
    }

    public final double getPositiveInfinity() {
        return Double.POSITIVE_INFINITY;
    }
}
