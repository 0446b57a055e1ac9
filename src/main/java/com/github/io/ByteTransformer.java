/*
 * Adds encrypt and decrypt over a byte range, each returning an int.
 */
package com.github.io;

public interface ByteTransformer extends TransformEngine
{
    int encrypt(byte[] in, int inOff, int len);

    int decrypt(byte[] in, int inOff, int len);
}
