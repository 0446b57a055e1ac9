/*
 * Immutable-by-use holder of three BigInteger values with value-based equality. Two triples are
 * equal when all three values are equal.
 */
package com.github.io;

import java.math.BigInteger;

public class BigIntegerTriple2 {

    private  BigInteger firstValue;
    private  BigInteger secondValue;
    private  BigInteger thirdValue;

    public BigIntegerTriple2(BigInteger firstValue, BigInteger secondValue, BigInteger thirdValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    public BigInteger getFirstValue() {
        return firstValue;
    }

    public BigInteger getSecondValue() {
        return secondValue;
    }

    public BigInteger getThirdValue() {
        return thirdValue;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof BigIntegerTriple2)) {
            return false;
        }
        BigIntegerTriple2 other = (BigIntegerTriple2) obj;
        // instanceof is false for null, so equals(null) returns false.
        return this.thirdValue.equals(other.thirdValue) && this.firstValue.equals(other.firstValue) && this.secondValue.equals(other.secondValue);
    }

    @Override
    public int hashCode() {
        // XOR of the three hashes ignores order, so (1,2,3) and (2,1,3) share a hash while staying
        // unequal.
        return thirdValue.hashCode() ^ firstValue.hashCode() ^ secondValue.hashCode();
    }
}
