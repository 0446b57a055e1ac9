/*
 * Builds a 28-byte envelope and later turns it back into a 16-byte key that depends on which time
 * period the call falls in. buildEnvelope fills 16 bytes from the given stream and stores a period
 * length and a time offset after them. decrypt reads those two values back and appends the current
 * period index to the 16 bytes. It then runs the 24-byte key through BlockCipher.dispatch and
 * derives the result from that output. Only decrypt does work: encrypt and with throw, and close
 * holds nothing.
 */
package com.valvirix.cbps.impl;

import com.github.io.BufferWiper;
import com.github.io.BlockCipher;
import com.github.io.PackedBytes;
import com.e.stream.CipherSession;
import com.e.stream.DecryptingStream;

import java.util.Arrays;

class InitialKekCipher implements CipherSession
{
  static byte[] createEnvelope(DecryptingStream rng)
  {
    return (byte[]) InitialKekCipher.buildEnvelope(new Object[]{rng}, -2065775394, 2065775394, (int) System.currentTimeMillis());
  }

  public static Object buildEnvelope(Object[] outerArgs, int p2, int expectedArgLength, int currentArgLength) {
    DecryptingStream rng = (DecryptingStream) outerArgs[0];
    // 16 bytes from the stream, period length in seconds at 16, time offset at 20
    byte[] envelope = new byte[28];
    rng.read(envelope, 0, 16);

    PackedBytes.dispatch(new Object[]{envelope, 16, 60}, 1231025819, -1231025790, 16);
    long currentTime = System.nanoTime();
    // The offset is the current nanoTime taken modulo 60 seconds, so it lies in [0, 60e9) ns; for
    // example, a nanoTime of 125e9 stores an offset of 5e9.
    long rangeTime = currentTime % 60000000000L;
    PackedBytes.dispatch(new Object[]{envelope, 20, rangeTime}, 840860619, -840860611, 20);

    return envelope;
  }

  @Override
  public byte[] encrypt(byte[] plain)
  {
    throw new UnsupportedOperationException();
  }

  @Override
  public byte[] decrypt(byte[] envelope)
  {
    // 28 bytes are the 16 key bytes, the int period length at 16 and the long offset at 20; any
    // other length is rejected before reading.
    if (envelope.length != 28)
      throw new IllegalArgumentException();

    int timeRange = (int) PackedBytes.dispatch(new Object[]{envelope, 16}, -1734886235, 1734886260, 16);
    long offset = (long) PackedBytes.dispatch(new Object[]{envelope, 20}, -1247666019, 1247666025, 20);

    // key = the 16 envelope bytes followed by the index of the current period
    byte[] key = new byte[24];
    System.arraycopy(envelope, 0, key, 0, 16);

    long currentTime = System.nanoTime();
    // With a period of 60 and an offset of 5e9, a nanoTime of 185e9 gives (180e9) / 60e9 = 3, so
    // calls return the same key only while this index stays the same; the 1000000000L literal
    // keeps the multiplication in long.
    PackedBytes.dispatch(new Object[]{key, 16, ((currentTime - offset) / (timeRange * 1000000000L))}, 840860619, -840860611, 16);

    byte[] digestBytes = (byte[]) BlockCipher.dispatch(new Object[]{key}, 2021128687, -2021128685, (int) System.currentTimeMillis());
    byte[] result = Arrays.copyOf(digestBytes, 16);
    // The result starts as the first 16 output bytes, and the output from offset 16 on is then
    // combined into it, so digestBytes must hold at least 32 bytes.
    PackedBytes.dispatch(new Object[]{result, 0, 16, digestBytes, 16}, 2106023647, -2106023611, 0);

    BufferWiper.dispatch(new Object[]{key}, -1821864722, 1821864723, (int) System.currentTimeMillis());
    BufferWiper.dispatch(new Object[]{digestBytes}, -1821864722, 1821864723, (int) System.currentTimeMillis());
    return result;
  }

  @Override
  public CipherSession with(byte[] key)
  {
    throw new UnsupportedOperationException();
  }

  @Override
  public void close()
  {
  }
}
