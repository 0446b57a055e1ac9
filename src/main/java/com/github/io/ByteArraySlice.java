/*
 * Holds its own copy of a range of a byte array together with the KeyPairMarker it came from; the
 * two-argument constructor copies the whole array.
 */
package com.github.io;

public class ByteArraySlice implements KeyPairMarker {
    private byte[] bytes;
    private KeyPairMarker source;

    public ByteArraySlice(KeyPairMarker keyPair, byte[] byteArray){
        this(keyPair, byteArray, 0, byteArray.length);
    }

    public byte[] getBytes() {
        return bytes;
    }

    public KeyPairMarker getSource() {
        return source;
    }

    public ByteArraySlice(KeyPairMarker keyPair, byte[] byteArray, int startingIndex, int length){
        this.bytes = new byte[length];
        this.source = keyPair;
        // arraycopy throws if the range leaves byteArray; later writes to byteArray do not reach
        // bytes.
        System.arraycopy(byteArray, startingIndex, bytes, 0, length); //get the ByteArray slice
    }
}
