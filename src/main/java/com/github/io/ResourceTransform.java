/*
 * Contract for a block transform that writes input byte ranges into an output buffer, reports its
 * block size and can be closed.
 */
package com.github.io;

public abstract interface ResourceTransform extends ClosableResource {
  abstract byte[] transformBlock(byte[] inputBuffer, int inputOffset, int inputLength,
                                 byte[] outputBuffer);

  @Override
  abstract void close();

  abstract int getBlockSize();
}
