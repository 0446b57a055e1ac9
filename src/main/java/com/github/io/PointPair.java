/*
 * Pairs two ECPoint2 values, with equality defined pointwise through isEqualTo.
 */
package com.github.io;

public class PointPair {
    private final ECPoint2 first;
    private final ECPoint2 second;

    public PointPair(ECPoint2 first, ECPoint2 second) {
        this.first = first;
        this.second = second;
    }

    public boolean sameAs(PointPair other) {
        return other.getFirst().isEqualTo(this.getFirst()) && other.getSecond().isEqualTo(this.getSecond());
    }

    public ECPoint2 getFirst() {
        return first;
    }

    public ECPoint2 getSecond() {
        return second;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof PointPair) {
            return this.sameAs((PointPair)obj);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the two point hashes as first + 37 * second, so swapped points usually hash
        // differently; equal pairs need ECPoint2 hashes that agree with isEqualTo.
        return first.hashCode() + second.hashCode() * 37;
    }
}
