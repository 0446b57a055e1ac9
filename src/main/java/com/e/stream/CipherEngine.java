/*
 * Only the two single-block primitives and close live here; Session.run drives them over a whole
 * message 16 bytes at a time, reusing one pair of block buffers. Chaining uses a copy of the iv
 * made for each call, so a Session can be used again and every call starts from the same iv.
 * Closing a Session closes the engine it shares with every Session made from it through with.
 */
package com.e.stream;

import com.github.io.ClosableResource;

/**
 * A 16-byte block cipher. dispatch (case = sum of the first two keys) 9 gives the KeySpec of the
 * engine in args[0]; KeySpec.dispatch 0 opens a CipherSession over the engine: ECB over whole blocks,
 * or CBC with the iv given to with.
 */
public abstract class CipherEngine implements ClosableResource {

    public abstract void encryptBlock(byte[] plainBlock, byte[] cipherBlock);

    public abstract void decryptBlock(byte[] cipherBlock, byte[] plainBlock);

    @Override
    public abstract void close();

    /**
     * Only the sum of first and second counts, and third is never read: Pbkdf2Kit passes
     * 1331792087 and -1331792078, which sum to 9.
     */
    public static Object dispatch(Object[] args, int first, int second, int third) {
        if (first + second == 9) {
            return new KeySpec((CipherEngine) args[0]);
        }
        throw new IllegalArgumentException("no such operation: " + (first + second));
    }

    public static final class KeySpec {
        private final CipherEngine engine;

        KeySpec(CipherEngine engine) {
            this.engine = engine;
        }

        /**
         * A sum of 0 opens a Session with a null iv, so it runs ECB until with supplies an iv.
         */
        public static Object dispatch(Object[] args, int first, int second, int third) {
            if (first + second == 0) {
                return new Session(((KeySpec) args[0]).engine, null);
            }
            throw new IllegalArgumentException("no such operation: " + (first + second));
        }
    }

    private static final class Session implements CipherSession {
        private final CipherEngine engine;
        private final byte[] iv;

        Session(CipherEngine engine, byte[] iv) {
            this.engine = engine;
            this.iv = iv;
        }

        @Override
        public byte[] encrypt(byte[] plain) {
            return run(plain, true);
        }

        @Override
        public byte[] decrypt(byte[] cipher) {
            return run(cipher, false);
        }

        private byte[] run(byte[] in, boolean encrypt) {
            // There is no padding: a length that is not a multiple of 16 throws, while an empty
            // array passes and gives an empty result.
            if (in.length % 16 != 0) {
                throw new DataLengthException2();
            }
            byte[] out = new byte[in.length];
            byte[] chain = iv == null ? null : iv.clone();
            byte[] block = new byte[16];
            byte[] result = new byte[16];
            for (int off = 0; off < in.length; off += 16) {
                System.arraycopy(in, off, block, 0, 16);
                if (encrypt) {
                    for (int i = 0; chain != null && i < 16; i++) {
                        block[i] ^= chain[i];
                    }
                    engine.encryptBlock(block, result);
                    if (chain != null) {
                        System.arraycopy(result, 0, chain, 0, 16);
                    }
                } else {
                    engine.decryptBlock(block, result);
                    // CBC decryption XORs with the previous ciphertext block, so chain takes the
                    // input block only after the XOR; taking it earlier would XOR each block with
                    // its own ciphertext.
                    for (int i = 0; chain != null && i < 16; i++) {
                        result[i] ^= chain[i];
                    }
                    if (chain != null) {
                        System.arraycopy(in, off, chain, 0, 16);
                    }
                }
                System.arraycopy(result, 0, out, off, 16);
            }
            return out;
        }

        @Override
        public CipherSession with(byte[] authTag) {
            // authTag becomes the CBC iv, and run indexes 16 bytes of it: a shorter array throws
            // ArrayIndexOutOfBoundsException on the first block, and bytes past 16 are ignored.
            return new Session(engine, authTag);
        }

        @Override
        public void close() {
            engine.close();
        }
    }
}
