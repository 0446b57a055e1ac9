/*
 * Immutable generic pair with value-based equals and hashCode, a copy method and a mask-driven
 * copy helper.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import java.io.Serializable;

public final class Pair2 <A, B> implements Serializable {

    private final A first;
    private final B second;

    public Pair2(A a, B b) {
        this.first = a;
        this.second = b;
    }

    public final A getFirst() {
        return first;
    }

    public final B getSecond() {
        return second;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof Pair2)) return false;
        Pair2 pair = (Pair2) o;
        // Both elements must match through ObjectComparison.areEqual; the type parameters play no
        // part in the check.
        if (!ObjectComparison.areEqual(first, pair.first)) return false;
        return ObjectComparison.areEqual(second, pair.second);
    }

    /**
     * Bit 1 of mask keeps the pair's first value in place of a, and bit 2 keeps its second in
     * place of b; params is unused. Example: mask 2 with a = x gives (x, pair.second).
     */
    public static Pair2 copyWithDefaults(
            Pair2 pair, Object a, Object b, int mask, Object params
    ) {
        if ((mask & 1) != 0) {
            a = pair.first;
        }
        if ((mask & 2) != 0) {
            b = pair.second;
        }
        return pair.copy(a, b);
    }

    @NotNull
    public final Pair2<A, B> copy(A a, B b) {
        return new Pair2(a, b);
    }

    public final A getFirstValue() {
        return this.first;
    }

    @Override
    public int hashCode() {
        A firstValue = this.first;
        int secondHash = 0;
        // A null element counts as 0, and the hash is first*31 + second, so element hashes 2 and 5
        // give 67.
        int firstHash = (firstValue == null ? 0 : this.first.hashCode()) * 31;
        B secondValue = this.second;
        if (secondValue != null) {
            secondHash = this.second.hashCode();
        }
        return firstHash + secondHash;
    }

    public final B getSecondValue() {
        return this.second;
    }

    @Override
    @NotNull
    public String toString() {
        return "(" + this.first + ", " + this.second + ')';
    }
}
