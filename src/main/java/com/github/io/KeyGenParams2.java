package com.github.io;

import java.security.SecureRandom;

/**
 * Key generation parameters whose strength is the bit length of the group's prime.
 */
public class KeyGenParams2
        extends CipherInitParams {
    private GroupParameters params;

    public KeyGenParams2(GroupParameters params, SecureRandom random) {
        // Strength is the prime's bit length, so a 2048-bit prime gives 2048. params must not be
        // null.
        super(random, params.getPrime().bitLength());
        this.params = params;
    }

    public GroupParameters getParams() {
        return params;
    }
}
