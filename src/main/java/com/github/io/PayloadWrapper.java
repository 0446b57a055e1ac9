/*
 * Pairs a KeyPairMarker with a byte array and is itself a KeyPairMarker. The getters return the
 * held references as they are.
 */
package com.github.io;

public class PayloadWrapper implements KeyPairMarker {

    private KeyPairMarker inner;
    private byte[] payload;

    public PayloadWrapper(KeyPairMarker inner, byte[] payload) {
        this.inner = inner;
        this.payload = payload;
    }

    public KeyPairMarker getInner() {
        return inner;
    }

    public byte[] getPayload() {
        return payload;
    }
}
