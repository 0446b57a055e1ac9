/*
 * Contract for an init step plus encoding a byte range between two offsets, either whole or by a
 * given block size.
 */
package com.github.io;

public interface ByteCodec3 {

    void init(KeyPairMarker parametersObject);

    KeyPairMarker encode(byte[] data, int startOffset, int stopOffset);

    KeyPairMarker encodeBlock(byte[] data, int startOffset, int stopOffset, int blockSize);
}
