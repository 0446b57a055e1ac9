/*
 * Range over Comparable values with inclusive bounds, plus static helpers that give the standard
 * results for emptiness and membership.
 */
package com.github.io;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public interface ComparableRange<T extends Comparable<? super T>> {
    @NotNull
    T getStart();

    boolean isEmpty();

    @NotNull
    T getEndInclusive();

    boolean contains(@NotNull T value);

    public static final class ComparableRangeUtil {
        /**
         * A range is empty only when start compares greater than end. For example, 5..3 is empty,
         * while 3..3 holds exactly one value.
         */
        public static <T extends Comparable<? super T>> boolean isRangeEmpty(@NotNull ComparableRange<T> range) {
            return range.getStart().compareTo(range.getEndInclusive()) > 0;
        }

        /**
         * Both bounds are inclusive, so 1..3 contains 1 and 3 but not 4. A null value throws
         * before any comparison is made.
         */
        public static <T extends Comparable<? super T>> boolean containsValue(@NotNull ComparableRange<T> range, @NotNull T value) {
            Intrinsics.checkNotNullParameter(value, "value");
            return value.compareTo(range.getStart()) >= 0 && value.compareTo(range.getEndInclusive()) <= 0;
        }
    }
}
