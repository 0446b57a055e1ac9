/*
 * Key-generation parameters that pass the SecureRandom and the value 256 to KeyGenParams and also
 * hold a KeyConfig.
 */
package com.github.io;

import java.security.SecureRandom;

public class KeyPairParams extends KeyGenParams {

    private KeyConfig params;

    public KeyPairParams(SecureRandom secureRandom, KeyConfig params) {
        super(secureRandom, 256);
        this.params = params;
    }

    public KeyConfig getParams() {
        return this.params;
    }
}
