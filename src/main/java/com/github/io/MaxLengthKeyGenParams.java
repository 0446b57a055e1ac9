package com.github.io;

import java.security.SecureRandom;

/**
 * Key generation parameters with a fixed strength of 448 bits.
 */
public class MaxLengthKeyGenParams
        extends CipherInitParams {
    public MaxLengthKeyGenParams(SecureRandom random) {
        // Every instance has the same strength; only the random source differs.
        super(random, 448);
    }
}
