/*
 * Wraps a byte array. The array passes through ByteArrayUtil.cloneBytes both when it is stored and
 * when it is returned, and the superclass receives true and an optional algorithm name.
 */
package com.github.io;

public class OctetValue extends DigestAlgorithmSpec {
  private final byte[] data;

  public OctetValue(byte[] data) {
    super(true, null);
    this.data = ByteArrayUtil.cloneBytes(data);
  }

  public byte[] getData() {
    return ByteArrayUtil.cloneBytes(this.data);
  }

  public OctetValue(byte[] data, String algorithmName) {
    super(true, algorithmName);
    this.data = ByteArrayUtil.cloneBytes(data);
  }
}
