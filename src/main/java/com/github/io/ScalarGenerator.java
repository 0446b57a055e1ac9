/*
 * Produces random blinding values for a key's modulus. init stores the key parameters and a random
 * source, and each generateValue call draws a fresh value that is invertible modulo that modulus,
 * so init must be called first.
 */
package com.github.io;

import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * Produces blinding values based on a key's modulus.
 */
public class ScalarGenerator
{
    private static BigInteger ZERO = BigInteger.valueOf(0);
    private static BigInteger ONE = BigInteger.valueOf(1);

    private BaseKeyParameters params;
    private SecureRandom random;

    /**
     * Generate a new blinding value.
     * @return the blinding value.
     */
    public BigInteger generateValue()
    {
        if (params == null)
        {
            throw new IllegalStateException("generator not initialised");
        }

        BigInteger n = params.getModulus();
        // One bit shorter than the modulus, so every candidate is below it; e.g. the 12-bit
        // modulus 3233 gives candidates from 0 to 2047.
        int blindingFactorSize = n.bitLength() - 1;
        BigInteger blindingFactor;
        do
        {
            blindingFactor = BigIntegers.randomBits(blindingFactorSize, random);
        }
        while(blindingFactor.equals(ZERO) || blindingFactor.equals(ONE) || !blindingFactor.gcd(n).equals(ONE));

        return blindingFactor;
    }

    /**
     * Initialise the blinding value generator.
     *
     * @param param the key parameters to base generation on.
     */
    public void init(
        KeyPairMarker param)
    {
        // A ParametersWithRandom supplies its own random source, while bare parameters fall back
        // to the default source.
        if (param instanceof ParametersWithRandom)
        {
            ParametersWithRandom p = (ParametersWithRandom)param;

            this.params = (BaseKeyParameters)p.getParameters();
            this.random = p.getRandom();
        }
        else
        {
            this.params = (BaseKeyParameters)param;
            this.random = RandomSources.getDefaultRandom();
        }

        if (params instanceof ExtendedKeyParameters)
        {
            // ExtendedKeyParameters are refused with IllegalArgumentException.
            throw new IllegalArgumentException("generator requires RSA public key");
        }
    }
}
