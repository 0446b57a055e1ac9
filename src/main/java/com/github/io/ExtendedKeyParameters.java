/*
 * Holds a key's numbers: the modulus and private value go to BaseKeyParameters with a true flag,
 * while the public value, two primes, their exponents and the CRT coefficient are stored here. The
 * class only stores and returns them, with no checks on their values or on how they relate to each
 * other.
 */
package com.github.io;

import java.math.BigInteger;

public class ExtendedKeyParameters extends BaseKeyParameters {

    private BigInteger value;
    private BigInteger primeP;
    private BigInteger primeQ;
    private BigInteger primeExponentP;
    private BigInteger primeExponentQ;
    private BigInteger crtCoefficient;

    public ExtendedKeyParameters(BigInteger modulus, BigInteger publicValue,
                                 BigInteger privateValue, BigInteger primeP,
                                 BigInteger primeQ, BigInteger primeExponentP,
                                 BigInteger primeExponentQ, BigInteger crtCoefficient) {
        // Only modulus and privateValue reach the base class. publicValue is kept here as value
        // and read back through getValue.
        super(true, modulus, privateValue);
        this.value = publicValue;
        this.primeP = primeP;
        this.primeQ = primeQ;
        this.primeExponentP = primeExponentP;
        this.primeExponentQ = primeExponentQ;
        this.crtCoefficient = crtCoefficient;
    }

    public BigInteger getPrimeExponentP() {
        return primeExponentP;
    }

    public BigInteger getPrimeExponentQ() {
        return primeExponentQ;
    }

    public BigInteger getPrimeP() {
        return primeP;
    }

    public BigInteger getValue() {
        return value;
    }

    public BigInteger getPrimeQ() {
        return primeQ;
    }

    public BigInteger getCrtCoefficient() {
        return crtCoefficient;
    }
}
