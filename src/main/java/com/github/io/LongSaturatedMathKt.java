/*
 * Does saturating addition and subtraction on long values, with Long.MAX_VALUE and Long.MIN_VALUE
 * acting as infinities. The public methods test each operand with the check (x - 1 | 1) ==
 * Long.MAX_VALUE. Infinite operands go to infiniteOf or addSaturatedChecked. Finite operands go to
 * plain arithmetic with overflow detection.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

@SourceDebugExtension("SMAP\nlongSaturatedMath.kt\nKotlin\n*S Kotlin\n*F\n+ 1 longSaturatedMath.kt\nkotlin/time/LongSaturatedMathKt\n*L\n1#1,81:1\n80#1:82\n80#1:83\n80#1:84\n80#1:85\n80#1:86\n80#1:87\n*S KotlinDebug\n*F\n+ 1 longSaturatedMath.kt\nkotlin/time/LongSaturatedMathKt\n*L\n14#1:82\n17#1:83\n36#1:84\n46#1:85\n53#1:86\n57#1:87\n*E\n")
public final class LongSaturatedMathKt {
    /**
     * Called when a is infinite. It returns a unless b is infinite and coerced has the other sign,
     * in which case it throws.
     */
    private static final long addSaturatedChecked(long a, long b, long coerced) {
        if (Durations.isInfinite(b)) {
            if (((a ^ coerced) < 0)) {
                // Different-signed infinities
                throw new IllegalArgumentException("Summing infinities of different signs");
            }
            // Same-signed infinities, return first
            return a;
        }
        return a;
    }

    /**
     * Zero counts as non-negative and maps to positive infinity.
     */
    private static final long infiniteOf(long timeMillis) {
        Durations.Companion companion = Durations.COMPANION;
        return timeMillis < 0 ? companion.getNegInfinite() : companion.getInfinite();
    }

    public static final boolean isInfinite(long a) {
        // True only for Long.MAX_VALUE and Long.MIN_VALUE: MIN_VALUE - 1 wraps to MAX_VALUE, and
        // MAX_VALUE - 1 | 1 gives MAX_VALUE again.
        return (a - 1 | 1) == Long.MAX_VALUE;
    }

    public static final long saturatingAdd(long a, @NotNull DurationUnit unit, long b) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        long converted = Durations.toLong(b, unit);
        if (((a - 1 | 1) == Long.MAX_VALUE)) return LongSaturatedMathKt.addSaturatedChecked(a, b, converted);
        if (((converted - 1 | 1) == Long.MAX_VALUE)) return LongSaturatedMathKt.saturatingAddHalved(a, unit, b);
        long result = a + converted;

        // If the signs of both operands differ from the sign of the result,
        // the result has overflowed.
        if (((a ^ result) & (converted ^ result)) < 0) {
            // Overflow clamps toward the sign of a, which lands on an infinity. For example, a =
            // Long.MAX_VALUE - 5 plus 10 wraps negative, so Long.MAX_VALUE is returned.
            return a < 0 ? Long.MIN_VALUE : Long.MAX_VALUE;
        }
        return result;
    }

    private static final long saturatingAddHalved(long a, DurationUnit unit, long b) {
        // Halve b so we can add it without overflow
        long halfAdd = Durations.div(b, 2);
        long halfBig = Durations.toLong(halfAdd, unit);
        // An infinite half is returned as it is. Otherwise two saturating adds apply the half
        // first, then b minus the half.
        if (((1 | halfBig - 1) == Long.MAX_VALUE)) {
            return halfBig;
        }

        return LongSaturatedMathKt.saturatingAdd(LongSaturatedMathKt.saturatingAdd(a, unit, halfAdd), unit, Durations.minus(b, halfAdd));
    }

    public static final long saturatingMinusSwapped(long q, long a, @NotNull DurationUnit unit) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        // q is not tested here; an infinite a yields the infinity opposite to the sign of a.
        if (((1 | a - 1) == Long.MAX_VALUE)) return Durations.unaryMinus(infiniteOf(a));
        return LongSaturatedMathKt.saturatingDiffFinite(q, a, unit);
    }

    private static final long saturatingDiffFinite(long q, long a, DurationUnit unit) {
        long diff = q - a;
        // Check whether the subtraction has overflowed
        if (((diff ^ q) & ~(diff ^ a)) < 0) {
            // Split into whole milliseconds and remainder so the difference still fits
            if (unit.compareTo(DurationUnit.MILLISECONDS) < 0) {
                // qMs is the value convertDurationUnit gives for one millisecond in unit. q and a
                // are each split by it into whole and remainder parts, and the two differences are
                // turned into durations and added.
                long qMs = DurationUnitConversions.convertDurationUnit(1L, DurationUnit.MILLISECONDS, unit);
                long qMsDiv = q / qMs - a / qMs;
                long aMsMod = q % qMs - a % qMs;
                return Durations.plus(DurationConversions.toDuration(qMsDiv, DurationUnit.MILLISECONDS), DurationConversions.toDuration(aMsMod, unit));
            }
            // The wrapped diff has the opposite sign of the true difference, so the infinity of
            // its sign is negated. For example, q = Long.MAX_VALUE - 10 and a = -20 give a
            // negative diff, which yields the negation of the negative infinity.
            return Durations.unaryMinus(infiniteOf(diff));
        }
        return DurationConversions.toDuration(diff, unit);
    }

    public static final long saturatingMinus(long a, long b, @NotNull DurationUnit unit) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        if (((b - 1 | 1) == Long.MAX_VALUE)) {
            if (a == b) {
                // both are the same infinite value, the result is zero
                return Durations.COMPANION.getZero();
            }
            // the result is the infinity of the opposite sign of b
            return Durations.unaryMinus(infiniteOf(b));
        }
        if (((a - 1 | 1) == Long.MAX_VALUE)) {
            // returns SAME infinity
            return infiniteOf(a);
        }
        return LongSaturatedMathKt.saturatingDiffFinite(a, b, unit);
    }
}
