/*
 * Carries a key parameter set and passes its modulus bit length, together with the random source,
 * to CipherInitParams.
 */
package com.github.io;

import java.security.SecureRandom;

public class RsaKeyGenerator
        extends CipherInitParams {
    private KeyParameterSet keyParams;

    public RsaKeyGenerator(SecureRandom border, KeyParameterSet keyParams) {
        super(border, modulusBits(keyParams));

        this.keyParams = keyParams;
    }

    /**
     * Static so it can run inside the super call, before keyParams is assigned.
     */
    static int modulusBits(KeyParameterSet keyParams) {
        return keyParams.getModulus().bitLength();
    }

    public KeyParameterSet getKeyParams() {
        return keyParams;
    }
}
