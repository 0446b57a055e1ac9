package com.github.io;

import org.jetbrains.annotations.NotNull;
import kotlin.SinceKotlin;
import kotlin.jvm.internal.Intrinsics;

/**
 * A closed range of values of a type [T] that is [Comparable].
 */
@SinceKotlin(version = "1.1")
public interface ClosedRange<T extends Comparable<? super T>> extends ComparableRange<T> {
    /**
     * This is the ordering that contains2 and isEmpty2 use, with both bounds inclusive.
     */
    boolean lessThanOrEqual(@NotNull T a, @NotNull T b);

    /**
     * Checks whether the specified [value] belongs to the range.
     */
    @Override
    boolean contains(@NotNull T value);

    /**
     * Checks whether the range is empty.
     *
     * The range is empty if its start value is greater than the end value.
     */
    @Override
    boolean isEmpty();


    final class ClosedRangeKt {

        /**
         * Checks whether the specified [value] belongs to the range.
         */
        public static <T extends Comparable<? super T>> boolean contains2(@NotNull ClosedRange<T> range, @NotNull T value) {
            // Checks value with Intrinsics2.p before any comparison.
            Intrinsics.checkNotNullParameter(value, "value");
            // True only when start <= value <= end, so both ends count as members.
            return range.lessThanOrEqual(range.getStart(), value) && range.lessThanOrEqual(value, range.getEndInclusive());
        }

        /**
         * Checks whether the range is empty.
         *
         * The range is empty if its start value is greater than the end value.
         */
        public static <T extends Comparable<? super T>> boolean isEmpty2(@NotNull ClosedRange<T> range) {
            // Start 5 and end 3 gives an empty range; start equal to end holds one value.
            return !range.lessThanOrEqual(range.getStart(), range.getEndInclusive());
        }
    }
}
