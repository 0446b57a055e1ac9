/*
 * Holds three BigInteger values plus an optional ValidationParameters object, with getters but no
 * setters; equality and hashing use only the three numbers.
 */
package com.github.io;

import java.math.BigInteger;

public class BigIntegerTriple implements KeyPairMarker {
    /**
     * Null when the three-argument constructor is used; equals and hashCode ignore it.
     */
    private ValidationParameters extra;
    private BigInteger thirdValue;
    private BigInteger firstValue;
    private BigInteger secondValue;

    public BigIntegerTriple(BigInteger bigInteger, BigInteger bigInteger2, BigInteger bigInteger3) {
        this.thirdValue = bigInteger3;
        this.firstValue = bigInteger;
        this.secondValue = bigInteger2;
    }

    public BigIntegerTriple(BigInteger bigInteger, BigInteger bigInteger2, BigInteger bigInteger3, ValidationParameters validationParameters) {
        this.thirdValue = bigInteger3;
        this.firstValue = bigInteger;
        this.secondValue = bigInteger2;
        this.extra = validationParameters;
    }

    public BigInteger getThirdValue() {
        return this.thirdValue;
    }

    public BigInteger getFirstValue() {
        return this.firstValue;
    }

    public BigInteger getSecondValue() {
        return this.secondValue;
    }

    public ValidationParameters getExtra() {
        return this.extra;
    }

    /**
     * Returns false for null or any other type; the other object's values call equals on this
     * one's, so all three values of the argument must be non-null.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof BigIntegerTriple)) {
            return false;
        }
        BigIntegerTriple bigIntegerTriple = (BigIntegerTriple) obj;
        return bigIntegerTriple.getFirstValue().equals(this.firstValue) && bigIntegerTriple.getSecondValue().equals(this.secondValue) && bigIntegerTriple.getThirdValue().equals(this.thirdValue);
    }

    /**
     * XOR of the three hashes ignores order, so a triple with its values permuted hashes the same,
     * though equals still tells them apart. All three values must be non-null.
     */
    @Override
    public int hashCode() {
        return getFirstValue().hashCode() ^ getSecondValue().hashCode() ^ getThirdValue().hashCode();
    }
}
