/*
 * Keeps its own copy of a byte array, cloning it both when stored and when read.
 */
package com.github.io;

public class ByteArrayHolder extends FlagParameters {
  final byte[] data;

  public ByteArrayHolder(byte[] data) {
    super(false);
    this.data = org.bouncycastle.util.Arrays.clone(data);
  }

  public byte[] copyBytes() {
    return org.bouncycastle.util.Arrays.clone(data);
  }
}
