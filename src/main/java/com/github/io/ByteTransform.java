/*
 * Maps one byte array to another byte array in a single call.
 */
package com.github.io;

public interface ByteTransform {
    byte[] transform(byte[] input);
}
