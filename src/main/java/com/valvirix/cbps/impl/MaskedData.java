/*
 * Wraps a byte array so that a 16-byte digest comes first and the padded data after it is
 * processed by an XteaCipher, and reverses this with an integrity check. mask and unmask both go
 * through dispatch, which routes to maskPayload or unmaskPayload. maskPayload copies the input
 * after 16 bytes and pads it to a multiple of 8. It writes a 128-bit digest of that payload into
 * the first 16 bytes and then processes the payload in place. unmaskPayload processes the bytes
 * after 16 and throws StringDecryptionError if the leading bytes do not match a fresh digest. A
 * null input gives null.
 */
package com.valvirix.cbps.impl;

import com.github.io.DigestEngine2;
import com.e.stream.Cipher2;
import com.e.stream.DataLengthException2;
import com.e.stream.Pbkdf2Kit;
import com.e.stream.StringDecryptionError;
import com.e.stream.XteaCipher;

class MaskedData
{
  static byte[] mask(byte[] input)
  {
    return (byte[]) dispatch(new Object[]{input}, 529291659, -529291658, (int) System.currentTimeMillis());
  }

  static byte[] unmask(byte[] input)
  {
    return (byte[]) dispatch(new Object[]{input}, 284625097, -284625097, (int) System.currentTimeMillis());
  }

  private static Object unmaskPayload(Object[] outerArgs) {
    byte[] input = (byte[]) outerArgs[0];
    if (input == null) return null;
    int length = input.length - 16;
    // Inputs shorter than 16 bytes are rejected; exactly 16 bytes yields an empty body.
    if (length < 0) throw new DataLengthException2();
    byte[] body = new byte[length];
    System.arraycopy(input, 16, body, 0, length);
    // The cipher is built from the whole input, whose first 16 bytes are the stored digest,
    // matching how maskPayload builds its cipher.
    XteaCipher cipher = new XteaCipher(input);
    Pbkdf2Kit.dispatch(new Object[]{(Cipher2.Context) Cipher2.dispatch(new Object[]{cipher}, 938771847, -938771845, System.identityHashCode(cipher)), body, length, body}, -1918832015, 1918832021, length);
    // the first 16 input bytes must match the digest of the decrypted body
    byte[] digest = (byte[]) DigestEngine2.dispatch(new Object[]{new DigestEngine2(128), body, 0, length, null}, -1437182111, 1437182113, 0);
    // Only the first 16 digest bytes are compared; the padding zeros added by maskPayload stay in
    // the returned body, so a 5-byte input comes back as 8 bytes.
    for (int i = 0; i < 16; i++) if (digest[i] != input[i]) throw new StringDecryptionError(0);
    return body;
  }

  private static Object maskPayload(Object[] outerArgs) {
    byte[] input = (byte[]) outerArgs[0];
    if (input == null) return null;
    // 16-byte digest followed by the input, padded to a multiple of 8
    int outputLength = (input.length + 16 + 7) & ~7;
    byte[] body = new byte[outputLength];
    System.arraycopy(input, 0, body, 16, input.length);
    int payloadLength = outputLength - 16;
    DigestEngine2.dispatch(new Object[]{new DigestEngine2(128), body, 16, payloadLength, body}, -1437182111, 1437182113, 16);
    // This must follow the digest step, so the cipher is built from a buffer whose leading 16
    // bytes already hold the digest that unmaskPayload will see.
    XteaCipher cipher = new XteaCipher(body);
    Pbkdf2Kit.dispatch(new Object[]{(Cipher2.Context) Cipher2.dispatch(new Object[]{cipher}, 938771847, -938771845, System.identityHashCode(cipher)), body, 16, payloadLength, body, 16}, 454184625, -454184622, 16);
    return body;
  }

  // selects maskPayload for the mask keys, unmaskPayload otherwise
  public static Object dispatch(Object[] args, int key, int keyComplement, int seed) {
    int notSeed = ~seed;
    int notComplement = ~keyComplement;
    if (key * 758 + keyComplement * -756 + (key | notSeed) * -757 + ~(notComplement | key | seed) * 1514
        + (~(key | keyComplement | seed) | (~(notSeed | notComplement) | ~(~key | notComplement))) * 757 != 1) {
      return unmaskPayload(args);
    }
    return maskPayload(args);
  }
}
