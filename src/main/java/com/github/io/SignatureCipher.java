/*
 * Declares initialisation with a direction flag and a key, byte processing, and checking a
 * signature against a value.
 */
package com.github.io;

public interface SignatureCipher {
    void init(boolean encrypt, KeyPairMarker key);

    byte[] process(byte[] value);

    boolean verify(byte[] value, byte[] signature);
}
