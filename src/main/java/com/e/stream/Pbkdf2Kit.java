/*
 * dispatch only unpacks args by position and forwards them: to derive for key derivation, to
 * Cipher2.Context.process for 8-byte block work, and to CipherEngine and its KeySpec for AES
 * sessions. derive keeps one Mac keyed with the password for the whole run and relies on doFinal
 * resetting it between calls. AesEngine keeps its own copy of the key and builds a new ECB Cipher
 * for every block.
 */
package com.e.stream;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Key derivation and key sessions; dispatch selects by the sum of the first two keys:
 * 2 PBKDF2 (HMAC-SHA1, 1000 iterations) of args[0] with salt args[1] to args[2] bits;
 * 1 (flags, key) and 7 (flags, key, random) open an AES CipherSession over the key bytes
 * (ECB over whole blocks, CBC with the iv given to with);
 * 3 (context, in, inOff, len, out, outOff) encrypts and 6 (context, in, len, out) decrypts through a Cipher2.Context.
 */
public final class Pbkdf2Kit {
    private static final int ITERATIONS = 1000;

    private Pbkdf2Kit() {
    }

    public static Object dispatch(Object[] args, int first, int second, int third) {
        switch (first + second) {
            case 2:
                // Bits become bytes by integer division: 256 gives 32 bytes, 257 also gives 32,
                // and 0 gives an empty array.
                return derive((byte[]) args[0], (byte[]) args[1], ((Number) args[2]).intValue() / 8);
            case 3:
                ((Cipher2.Context) args[0]).process(true, (byte[]) args[1], ((Number) args[2]).intValue(),
                        ((Number) args[3]).intValue(), (byte[]) args[4], ((Number) args[5]).intValue());
                return null;
            case 6:
                ((Cipher2.Context) args[0]).process(false, (byte[]) args[1], 0, ((Number) args[2]).intValue(),
                        (byte[]) args[3], 0);
                return null;
            case 1:
            case 7:
                // Cases 1 and 7 read only args[1] as the key; the pairs here sum to 9, then 0,
                // which select KeySpec and then a Session. A key that is not 16, 24 or 32 bytes
                // long fails only when the first block runs, as an IllegalStateException.
                Object spec = CipherEngine.dispatch(new Object[]{new AesEngine((byte[]) args[1])}, 1331792087,
                        -1331792078, 0);
                return CipherEngine.KeySpec.dispatch(new Object[]{spec}, 1103493386, -1103493386, 0);
            default:
                throw new IllegalArgumentException("no such operation: " + (first + second));
        }
    }

    private static byte[] derive(byte[] password, byte[] salt, int length) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(password, "HmacSHA1"));
            byte[] out = new byte[length];
            // Each block adds 20 bytes, the HMAC-SHA1 output size: for length 32, block 1 fills
            // bytes 0 to 19 and block 2 fills the remaining 12.
            for (int block = 1, off = 0; off < length; block++, off += 20) {
                mac.update(salt);
                // U1 is the HMAC of the salt followed by the block index as four big-endian bytes;
                // doFinal resets the Mac, so each later doFinal(u) hashes u alone under the same
                // key.
                byte[] u = mac.doFinal(new byte[]{(byte) (block >>> 24), (byte) (block >>> 16), (byte) (block >>> 8),
                        (byte) block});
                byte[] t = u.clone();
                for (int i = 1; i < ITERATIONS; i++) {
                    u = mac.doFinal(u);
                    for (int j = 0; j < t.length; j++) {
                        t[j] ^= u[j];
                    }
                }
                System.arraycopy(t, 0, out, off, Math.min(t.length, length - off));
            }
            return out;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final class AesEngine extends CipherEngine {
        private final byte[] key;

        AesEngine(byte[] key) {
            this.key = key.clone();
        }

        @Override
        public void encryptBlock(byte[] plainBlock, byte[] cipherBlock) {
            run(Cipher.ENCRYPT_MODE, plainBlock, cipherBlock);
        }

        @Override
        public void decryptBlock(byte[] cipherBlock, byte[] plainBlock) {
            run(Cipher.DECRYPT_MODE, cipherBlock, plainBlock);
        }

        private void run(int mode, byte[] in, byte[] out) {
            try {
                Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
                cipher.init(mode, new SecretKeySpec(key, "AES"));
                cipher.doFinal(in, 0, 16, out, 0);
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public void close() {
            // Only the engine's copy is zeroed; the caller's key array is left as it was.
            Arrays.fill(key, (byte) 0);
        }
    }
}
