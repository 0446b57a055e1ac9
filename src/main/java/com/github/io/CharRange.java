package com.github.io;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class CharRange extends CharProgression implements ComparableRange, EndExclusiveRange {
    @NotNull
    public static final CharRange.Companion companion;
    @NotNull
    private static final CharRange EMPTY;

    public CharRange(char start, char endInclusive) {
        super(start, endInclusive, 1);
    }

    @DeprecatedApi(
        message = "Can throw an exception when it's impossible to represent the value with Char type, for example, when the range includes MAX_VALUE. It's recommended to use 'endInclusive' property that doesn't throw."
    )
    @OptInUsage(
        markerClass = {ExperimentalMarker.class}
    )
    @DeprecatedSinceVersion(
        version = "1.9"
    )
    public static void preload() {
    }

    @Override
    public boolean contains(Comparable comparable) {
        return this.containsChar((Character)comparable);
    }

    @Override
    @NotNull
    public Character getEndExclusive() {
        if (this.getLast() == '\uffff') {
            throw new IllegalStateException("Cannot return the exclusive upper bound of a range that includes MAX_VALUE.");
        } else {
            return (char)(this.getLast() + 1);
        }
    }

    @Override
    @NotNull
    public Character getEndInclusive() {
        return this.getLast();
    }

    @Override
    @NotNull
    public Character getStart() {
        return this.getFirst();
    }

    @NotNull
    public static final CharRange getEmpty() {
        return EMPTY;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (other instanceof CharRange) {
            if (this.isEmpty() && ((CharRange)other).isEmpty()) {
                return true;
            } else if (this.getFirst() == ((CharRange)other).getFirst() && this.getLast() == ((CharRange)other).getLast()) {
                return true;
            }

            return false;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.isEmpty() ? -1 : this.getFirst() * 31 + this.getLast();
    }

    @Override
    public boolean isEmpty() {
        return Intrinsics.compare(this.getFirst(), this.getLast()) > 0;
    }

    public boolean containsChar(char item) {
        return Intrinsics.compare(this.getFirst(), item) <= 0 && Intrinsics.compare(item, this.getLast()) <= 0;
    }

    @Override
    @NotNull
    public String toString() {
        return "" + this.getFirst() + ".." + this.getLast();
    }

    static {
        companion = new CharRange.Companion((UtilityHolder11)null);
        // start lies above end, so this range holds no characters
        EMPTY = new CharRange('\u0001', '\0');
    }

    public static final class Companion {
        @NotNull
        public final CharRange getEmptyRange() {
            return CharRange.getEmpty();
        }
        private Companion() {
        }
        public Companion(UtilityHolder11 marker) {
            this();
        }
    }
}
