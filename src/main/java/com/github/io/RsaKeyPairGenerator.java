/*
 * Produces a DhDomainParams from a freshly generated safe-prime pair: p, a generator chosen from p
 * and q, q itself and the constant two. init must run first to set the bit strength, prime
 * certainty and random source; until then they stay 0, 0 and null.
 */
package com.github.io;

import java.math.BigInteger;
import java.security.SecureRandom;

public class RsaKeyPairGenerator {
    private static final BigInteger TWO;
    private int certainty;
    private SecureRandom random;
    private int strength;

    static {
        TWO = BigInteger.valueOf(2L);
    }

    public DhDomainParams generateKeyPair() {
        BigInteger[] safePrimes = PrimeGenerator.generateSafePrimes(this.strength, this.certainty, this.random);
        BigInteger p = safePrimes[0];
        BigInteger q = safePrimes[1];
        // The generator is chosen using the same random source that produced the primes.
        return new DhDomainParams(p, PrimeGenerator.selectGenerator(p, q, this.random), q, RsaKeyPairGenerator.TWO, null);
    }

    public void init(int strength, int certainty, SecureRandom random) {
        this.strength = strength;
        this.certainty = certainty;
        this.random = random;
    }
}
