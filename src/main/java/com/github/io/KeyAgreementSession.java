/*
 * Computes g^x mod N for a password, salt and identity, where x comes from SrpMath. One of the two
 * setters must run first to supply the modulus, generator and digest.
 */
package com.github.io;

import java.math.BigInteger;

public class KeyAgreementSession {
    protected BigInteger modulus;
    protected BigInteger generator;
    protected Digest2 digest;

    public BigInteger computeSecret(byte[] salt, byte[] identity, byte[] passwordBytes) {
        BigInteger x = SrpMath.calculatePrivateKey(digest, modulus, salt, identity, passwordBytes);
        // For example, generator 2, x = 3 and modulus 11 give 8.
        return generator.modPow(x, modulus);
    }

    public void initFromParams(KeyExchangeParams params, Digest2 digest) {
        modulus = params.getModulus();
        generator = params.getGenerator();
        this.digest = digest;
    }

    public void setParameters(BigInteger modulus, BigInteger generator, Digest2 digest) {
        this.modulus = modulus;
        this.generator = generator;
        this.digest = digest;
    }
}
