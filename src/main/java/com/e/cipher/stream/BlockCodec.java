package com.e.cipher.stream;

import com.e.stream.DataLengthException2;

/**
 * Runs a BlockCipher session over whole 8-byte big-endian blocks. Each call takes a fresh cipher
 * from the session, so chaining and counters start from the session's seed.
 */
final class BlockCodec {

    private BlockCodec() {
    }

    /** args = {session, data}; case (sum of the first two keys) 0 decrypts, any other encrypts. */
    static Object apply(Object[] args, int first, int second, int third) {
        BlockCipher.CipherKey session = (BlockCipher.CipherKey) args[0];
        byte[] data = (byte[]) args[1];
        if (data.length % 8 != 0) {
            throw new DataLengthException2();
        }
        boolean decrypt = first + second == 0;
        byte[] out = new byte[data.length];
        try (BlockCipher cipher = session.getCipher()) {
            for (int i = 0; i < data.length; i += 8) {
                long block = 0;
                for (int j = 0; j < 8; j++) {
                    block = block << 8 | data[i + j] & 0xff;
                }
                block = decrypt ? cipher.decryptBlock(block) : cipher.encryptBlock(block);
                for (int j = 7; j >= 0; j--, block >>>= 8) {
                    out[i + j] = (byte) block;
                }
            }
        }
        return out;
    }
}
