package com.e.stream;

/**
 * XTEA (64 rounds, big-endian words) keyed by the first 16 bytes of the array it is built from.
 * dispatch9 is the product's in-place transform of its hidden constant tables; it stands in for that
 * reader and, by design, decodes nothing: it throws, so the hidden tables stay unavailable.
 */
public final class XteaCipher extends Cipher2 {
    private static final int DELTA = 0x9E3779B9;
    private final int[] key = new int[4];

    public XteaCipher(byte[] keyBytes) {
        for (int i = 0; i < 4; i++) {
            key[i] = (keyBytes[4 * i] & 0xff) << 24 | (keyBytes[4 * i + 1] & 0xff) << 16
                    | (keyBytes[4 * i + 2] & 0xff) << 8 | keyBytes[4 * i + 3] & 0xff;
        }
    }

    public static Object dispatch9(Object[] args, int first, int second, int third) {
        throw new IllegalStateException("hidden table not in the tree");
    }

    @Override
    public long encryptBlock(long block) {
        int v0 = (int) (block >>> 32);
        int v1 = (int) block;
        int sum = 0;
        for (int i = 0; i < 32; i++) {
            v0 += (v1 << 4 ^ v1 >>> 5) + v1 ^ sum + key[sum & 3];
            sum += DELTA;
            v1 += (v0 << 4 ^ v0 >>> 5) + v0 ^ sum + key[sum >>> 11 & 3];
        }
        return (long) v0 << 32 | v1 & 0xffffffffL;
    }

    @Override
    public long decryptBlock(long block) {
        int v0 = (int) (block >>> 32);
        int v1 = (int) block;
        int sum = DELTA * 32;
        for (int i = 0; i < 32; i++) {
            v1 -= (v0 << 4 ^ v0 >>> 5) + v0 ^ sum + key[sum >>> 11 & 3];
            sum -= DELTA;
            v0 -= (v1 << 4 ^ v1 >>> 5) + v1 ^ sum + key[sum & 3];
        }
        return (long) v0 << 32 | v1 & 0xffffffffL;
    }

    @Override
    public void close() {
        java.util.Arrays.fill(key, 0);
    }
}
