/*
 * Builds a key pair by drawing five private values at random and deriving three public values from
 * them with modular exponentiation over the parameter set's modulus. init must supply the
 * generator parameters before generateKeyPair is called, since keyParams is read there.
 */
package com.github.io;

import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * Generates a key pair from five random private values in the range [1, modulus - 1].
 */
public class KeyPairGenerator2
    implements KeyPairGenerator3
{
    private static final BigInteger ONE = BigInteger.valueOf(1);

    private RsaKeyGenerator keyParams;

    private ValidationParams createPublicValues(
            KeyParameterSet       p,
            ValidationKeyParams   privateValues)
    {
        BigInteger g = p.getExponent();
        BigInteger q = p.getOrder();
        BigInteger p_ = p.getModulus();
        BigInteger b, j, seed;

        // b and j each multiply a power of the exponent value by a power of the order value, each
        // power taken modulo p_, using private values one to four; seed uses only the fifth.
        b = g.modPow(privateValues.getPrime(), p_).multiply(q.modPow(privateValues.getSubgroupOrder(), p_));
        j = g.modPow(privateValues.getGenerator(), p_).multiply(q.modPow(privateValues.getPublicValue(), p_));
        seed = g.modPow(privateValues.getCofactor(), p_);

        return new ValidationParams(p, b, j, seed);
    }

    private ValidationKeyParams generatePrivateValues(
            SecureRandom  random,
            KeyParameterSet       p)
    {
        BigInteger max = p.getModulus();

        return new ValidationKeyParams(
            p, randomBelow(max, random), randomBelow(max, random), randomBelow(max, random), randomBelow(max, random), randomBelow(max, random));
    }

    private BigInteger randomBelow(BigInteger max, SecureRandom random)
    {
        return BigIntegers.randomInRange(ONE, max.subtract(ONE), random);
    }


    @Override
    public ItemPair generateKeyPair()
    {
        KeyParameterSet p = keyParams.getKeyParams();
        ValidationKeyParams privateValues = generatePrivateValues(keyParams.getRandom(), p);
        ValidationParams publicValues = createPublicValues(p, privateValues);

        // The private values keep a reference to the public values derived from them before both
        // are returned as a pair.
        privateValues.setValidationParameters(publicValues);

        return new ItemPair(publicValues, privateValues);
    }


    @Override
    public void init(CipherInitParams cipherInitParams)
    {
        // The cast throws ClassCastException for any other CipherInitParams type.
        this.keyParams = (RsaKeyGenerator)cipherInitParams;
    }
}
