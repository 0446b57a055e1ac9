/*
 * RSA key spec provider that passes the key size to its parent and reports the RSA_ENCRYPT
 * algorithm type.
 */
package com.github.io;

public class RsaEncryptAlgorithm extends RsaKeyGenSpecProvider {

    RsaEncryptAlgorithm(@NullSafeWhen RsaKeySize rsaKeySize) {
        super(rsaKeySize);
    }

    @Override
    public AlgorithmType getAlgorithm() {
        return AlgorithmType.RSA_ENCRYPT;
    }
}
