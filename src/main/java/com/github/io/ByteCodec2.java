package com.github.io;

/**
 * A byte-to-byte codec working in units: getInputUnit bytes of decoded data stand for
 * getOutputUnit bytes of encoded data. encode and decode return the number of bytes written.
 */
public interface ByteCodec2 {

    int getInputUnit();

    int getOutputUnit();

    int decode(byte[] input, int inputOffset, int max, byte[] output, int outputOffset);

    int encode(byte[] input, int inputOffset, int max, byte[] output, int outputOffset);
}
