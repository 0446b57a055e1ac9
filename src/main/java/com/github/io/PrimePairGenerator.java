/*
 * Produces two primes as a BigIntegerPair2, using settings stored by init.
 */
package com.github.io;

import java.math.BigInteger;
import java.security.SecureRandom;

public class PrimePairGenerator {

    private int primeBits;
    private int certainty;
    private SecureRandom random;

    /**
     * Must run before generate, which reads these fields.
     */
    public void init(int primeBits, int certainty, SecureRandom rand) {
        this.primeBits = primeBits;
        this.certainty = certainty;
        this.random = rand;
    }

    public BigIntegerPair2 generate() {
        BigInteger[] primes = PrimeGenerator.generatePrimes(primeBits, certainty, random);
        BigInteger p = primes[0];
        // p is the first generated prime; q comes from nextPrime, seeded with p and the second
        // generated value.
        BigInteger q = PrimeGenerator.nextPrime(p, primes[1], random);

        return new BigIntegerPair2(p, q);
    }
}
