/*
 * Pairs a key marker with a byte array and is itself a KeyPairMarker, so instances can be nested.
 */
package com.github.io;

public class EncodedKeyData implements KeyPairMarker {

    private KeyPairMarker keys;
    private byte[] data;

    public EncodedKeyData(KeyPairMarker keys, byte[] data) {
        this.keys = keys;
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }

    public KeyPairMarker getKey() {
        return keys;
    }

}
