/*
 * Builds a byte array in memory from big-endian ints, byte arrays with a 4-byte length prefix,
 * strings and BigIntegers, and can pad the result to a block multiple.
 */
package com.github.io;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;

class ByteEncoder2 {

  private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

  public byte[] toByteArray() {
    return buffer.toByteArray();
  }

  public byte[] padToEightBytes() {
    return padToMultiple(8);
  }

  public byte[] padToMultiple(int multiple) {

    int currentSize = buffer.size();
    int overflow = currentSize % multiple;
    if (overflow != 0) {
      // Pads with bytes 1, 2, 3 and so on. With 13 bytes and a multiple of 8 the overflow is 5, so
      // 1, 2, 3 are appended to reach 16, and the padding stays in the buffer.
      int padBytes = multiple - overflow;
      for (int i = 1; i <= padBytes; i++) {
        buffer.write(i);
      }
    }

    return buffer.toByteArray();
  }

  public void writeInt(final int value) {
    // The high byte goes first, so 258 is written as 00 00 01 02.
    buffer.write(0xFF & (value >>> 24));
    buffer.write(0xFF & (value >>> 16));
    buffer.write(0xFF & (value >>> 8));
    buffer.write(0xFF & value);
  }

  public void writeBigInteger(final BigInteger bi) {
    // The two's-complement bytes of the value follow their length.
    writeLengthPrefixed(bi.toByteArray());
  }

  public void writeLengthPrefixed(final byte[] bytes) {
    writeInt(bytes.length);
    try {
      buffer.write(bytes);
    } catch (IOException e) {
      // won't happen
      throw new IllegalStateException(e.getMessage(), e);
    }
  }

  public void writeRaw(final byte[] bytes) {
    try {
      buffer.write(bytes);
    } catch (IOException e) {
      // won't happen
      throw new IllegalStateException(e.getMessage(), e);
    }
  }

  public void writeString(final String value) {
    writeLengthPrefixed(LineSeparatorProvider.toBytes(value));
  }
}
