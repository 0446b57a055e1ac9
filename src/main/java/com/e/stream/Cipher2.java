package com.e.stream;

import com.github.io.ClosableResource;

/**
 * A 64-bit block cipher working on whole blocks held in a long; close drops the key schedule.
 */
public abstract class Cipher2 implements ClosableResource {

    public abstract long encryptBlock(long block);

    public abstract long decryptBlock(long block);

    @Override
    public abstract void close();

    /** Keyed entry (case = sum of the first two keys): 2 gives a Context over the cipher args[0]. */
    public static Object dispatch(Object[] args, int first, int second, int third) {
        if (first + second != 2) {
            throw new IllegalArgumentException("no such operation: " + (first + second));
        }
        return new Context((Cipher2) args[0]);
    }

    /** Runs a cipher over whole 8-byte big-endian blocks of a range, each block on its own. */
    public static final class Context {
        private final Cipher2 cipher;

        Context(Cipher2 cipher) {
            this.cipher = cipher;
        }

        /** len must be a multiple of 8; in and out may be the same array. */
        public void process(boolean encrypt, byte[] in, int inOff, int len, byte[] out, int outOff) {
            for (int i = 0; i < len; i += 8) {
                long block = 0;
                for (int j = 0; j < 8; j++) {
                    block = block << 8 | in[inOff + i + j] & 0xff;
                }
                block = encrypt ? cipher.encryptBlock(block) : cipher.decryptBlock(block);
                for (int j = 7; j >= 0; j--, block >>>= 8) {
                    out[outOff + i + j] = (byte) block;
                }
            }
        }
    }
}
