/*
 * Creates a discrete-log key pair from the parameters given to init: a private exponent x drawn as
 * a 256-bit random value, and a public value y = a^x mod p. init must run first; otherwise params
 * is null and generateKeyPair throws a NullPointerException.
 */
package com.github.io;

import java.math.BigInteger;
import java.security.SecureRandom;

public class DiscreteLogKeyPairGenerator implements KeyPairGenerator3 {
    private DiscreteLogKeyGenParams params;

    @Override
    public ItemPair generateKeyPair() {
        DiscreteLogParams parameters = this.params.getParameters();
        SecureRandom random = this.params.getRandom();
        BigInteger q = parameters.getQ();
        BigInteger p = parameters.getP();
        BigInteger a = parameters.getA();
        BigInteger x = BigIntegerUtils.createRandom(256, random);
        // Redraws until 1 <= x < q and NatConverter.getWeight(x) is at least 64.
        while (x.signum() < 1 || x.compareTo(q) >= 0 || NatConverter.getWeight(x) < 64) {
            x = BigIntegerUtils.createRandom(256, random);
        }
        BigInteger y = a.modPow(x, p);
        return new ItemPair(new DiscreteLogPublicKey(y, parameters), new DiscreteLogPrivateKey(x, parameters));
    }

    @Override
    public void init(CipherInitParams cipherInitParams) {
        // A parameter object of any other type throws ClassCastException here.
        this.params = (DiscreteLogKeyGenParams) cipherInitParams;
    }
}
