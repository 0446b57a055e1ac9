/*
 * Pairs key parameters with a BigInteger value exposed through getters, and the constructor
 * refuses ExtendedKeyParameters.
 */
package com.github.io;

import java.math.BigInteger;

public class RsaPublicKeyWrapper
        implements KeyPairMarker {
    private BigInteger value;
    private BaseKeyParameters keyParams;

    public RsaPublicKeyWrapper(BaseKeyParameters keyParams, BigInteger value) {
        // A null keyParams passes this check, because instanceof is false for null.
        if (keyParams instanceof ExtendedKeyParameters) {
            throw new IllegalArgumentException("RSA parameters should be for a public key");
        }

        this.keyParams = keyParams;
        this.value = value;
    }

    public BigInteger getValue() {
        return this.value;
    }

    public BaseKeyParameters getKeyParams() {
        return this.keyParams;
    }
}
