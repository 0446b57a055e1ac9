/*
 * Holds an iteration count, a salt length, a key length, a version number and a SecureRandom, all
 * fixed in the constructor and returned unchanged by getters.
 */
package com.github.io;

import java.security.SecureRandom;

public class SecureRandomConfig {

    private final int iterations;
    private final int saltLength;
    private final int keyLength;
    private final int version;

    private final SecureRandom random;

    public final static int MODE_ONE = 1;
    public final static int MODE_TWO = 2;

    public SecureRandomConfig(int iterations, int saltLength, int keyLength, SecureRandom random) {
        // The four-argument form passes version -1, so getVersion returns -1 when no version was
        // supplied.
        this(iterations, saltLength, keyLength, random, -1);
    }

    public SecureRandomConfig(int iterations, int saltLength, int keyLength, SecureRandom random, int version) {
        this.iterations = iterations;
        this.saltLength = saltLength;
        this.keyLength = keyLength;
        this.version = version;

        // The reference is kept as given and getRandom returns that same instance, so every caller
        // shares its state.
        this.random = random;
    }

    public int getKeyLength() {
        return keyLength;
    }

    public int getIterations() {
        return iterations;
    }

    public int getSaltLength() {
        return saltLength;
    }

    public SecureRandom getRandom() {
        return random;
    }

    public int getVersion() {
        return version;
    }
}
