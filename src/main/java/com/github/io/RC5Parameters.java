/*
 * Holds an RC5 round count and a private copy of a key of at most 255 bytes; a null key fails on
 * key.length, and getKey returns the stored copy itself.
 */
package com.github.io;

public class RC5Parameters implements KeyPairMarker {
    private byte[] key;
    private int rounds;

    public RC5Parameters(byte[] key, int rounds) {
        if (key.length > 255) {
            throw new IllegalArgumentException("RC5 key length can be no greater than 255");
        }
        this.key = new byte[key.length];
        this.rounds = rounds;

        System.arraycopy(key, 0, this.key, 0, key.length);
    }

    public byte[] getKey() {
        return this.key;
    }

    public int getRounds() {
        return this.rounds;
    }
}
