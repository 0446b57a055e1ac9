/*
 * Extends a sponge digest so that, when a secret or key is given, the state is first primed with a
 * block-aligned encoding of the rate, the secret and the key. The constructor and reset both run
 * this priming, so a reset instance starts from the same state as a fresh one. When both inputs
 * are null or empty, no priming happens and output is left to the parent class.
 */
package com.github.io;

import org.bouncycastle.crypto.Digest;

public class EncodedMac extends SpongeDigest {
    /**
     * Zero bytes used as padding; they are only read, so every instance shares one buffer.
     */
    private static final byte[] padBuffer = new byte[100];

    private final byte[] encodedParams;

    public EncodedMac(int digestSize, byte[] secret, byte[] key) {
        super(digestSize);
        // Priming is skipped only when both secret and key are empty; either one alone is enough
        // to build the encoded parameters.
        if (secret == null || secret.length == 0) {
            if (key == null || key.length == 0) {
                encodedParams = null;
                return;
            }
        }

        encodedParams = ByteArrays.concatenate(
                encodeLength(rate / 8),
                encodeWithLength(secret),
                encodeWithLength(key)
        );

        finishPadding();
    }

    // Absorbs the encoded parameters and zero-pads them up to a full block.
    private void finishPadding() {
        int blockSize = rate / 8;
        absorb(encodedParams, 0, encodedParams.length);

        // The zero padding fills up to the next block boundary, for example 40 encoded bytes with
        // a 136-byte block take 96 zero bytes.
        int remainder = encodedParams.length % blockSize;

        int i = blockSize - remainder;

        // Padding longer than the buffer is absorbed 100 bytes at a time, with the rest in the
        // final call.
        while (i > padBuffer.length) {
            absorb(padBuffer, 0, padBuffer.length);
            i -= padBuffer.length;
        }

        absorb(padBuffer, 0, i);
    }

    private byte[] encodeWithLength(byte[] param) {
        if (param == null || param.length == 0) {
            return encodeLength(0L);
        }
        // The length prefix counts bits, not bytes, so a 3-byte key is prefixed with [1, 24].
        byte[] lenEncoded = encodeLength(param.length * 8L);
        return ByteArrays.concatenate(lenEncoded, param);
    }

    // Encodes a value as its byte count followed by its big-endian bytes.
    private static byte[] encodeLength(long length) {
        // The loop counts how many bytes the value needs, for example 300 gives size 2 and the
        // result [2, 0x01, 0x2C], while 0 gives [1, 0].
        int size = 1;
        for (long x = length >> 8; x != 0; x >>= 8, size++) {
        }

        byte[] lenEncoding = new byte[size + 1];
        lenEncoding[0] = (byte) size;

        for (int i = 1; i <= size; i++) {
            lenEncoding[i] = (byte) (length >> (((size - i) * 8)));
        }
        return lenEncoding;
    }

    @Override
    public int doOutput(byte[] out, int offset, int outLength) {
        if (encodedParams != null) {
            // Two zero bits are appended only before squeezing begins, so repeated output calls
            // don't add them again.
            if (!squeezing) {
                absorbBits(0, 2);
            }

            // squeeze takes a bit count, hence the byte length times eight.
            squeeze(out, offset, outLength * 8L);
            return outLength;
        } else {
            return super.doOutput(out, offset, outLength);
        }
    }

    @Override
    public void reset() {
        super.reset();
        // Re-priming after the parent's reset restores the encoded parameters that the reset
        // cleared from the state.
        if (encodedParams != null) {
            finishPadding();
        }
    }

}
