/*
 * Implements ISO 10126-2 block padding: the gap is filled with random bytes and the last byte
 * records how many padding bytes there are.
 */
package com.github.io;

import java.security.SecureRandom;

import org.bouncycastle.crypto.InvalidCipherTextException;

public class Iso10126Padding
        implements BlockPadding {
    SecureRandom random;

    @Override
    public void init(SecureRandom random)
            throws IllegalArgumentException {
        if (random != null) {
            this.random = random;
        } else {
            this.random = RandomSources.getSecureRandom();
        }
    }

    @Override
    public String getPaddingName() {
        return "ISO10126-2";
    }

    @Override
    public int addPadding(byte[] in, int inOff) {
        // The pad count covers everything from inOff to the end of the block. For example, a
        // 16-byte block with inOff 10 gives code 6: bytes 10 to 14 are random and byte 15 is set
        // to 6.
        byte code = (byte) (in.length - inOff);

        while (inOff < in.length - 1) {
            in[inOff] = (byte) this.random.nextInt();
            inOff++;
        }

        in[inOff] = code;

        return code;
    }

    @Override
    public int unpad(byte[] in)
            throws InvalidCipherTextException {
        // The last byte is read unsigned, so 0xF0 counts as 240 rather than -16.
        int count = in[in.length - 1] & 0xFF;

        if (count > in.length) {
            throw new InvalidCipherTextException("pad block corrupted");
        }

        return count;
    }
}
