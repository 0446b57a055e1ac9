/*
 * Runs DES on one 64-bit block at a time. The constructor expands the key once into sixteen round
 * keys, and crypt applies the initial permutation, sixteen Feistel rounds and the final
 * permutation, walking those keys forward or backward. Every bit shuffle, for the key schedule and
 * for blocks alike, goes through permute with one of the constant tables. The round keys are the
 * only field this class declares, and close overwrites them.
 */
package com.e.stream;

/**
 * Single DES (FIPS 46-3) on a 64-bit block held in a long, most significant bit first; the 16
 * round keys come from the 64-bit key in the constructor. DesContext and DesEdeBlockCipher chain
 * three of these for DES-EDE.
 */
final class SingleDesCipher extends Cipher2 {

    /**
     * IP is applied on entry to crypt and FP on exit. Like every table here, each entry is a
     * 1-based bit position counted from the top, as permute reads it.
     */
    private static final byte[] IP = {58, 50, 42, 34, 26, 18, 10, 2, 60, 52, 44, 36, 28, 20, 12, 4, 62, 54, 46, 38,
            30, 22, 14, 6, 64, 56, 48, 40, 32, 24, 16, 8, 57, 49, 41, 33, 25, 17, 9, 1, 59, 51, 43, 35, 27, 19, 11, 3,
            61, 53, 45, 37, 29, 21, 13, 5, 63, 55, 47, 39, 31, 23, 15, 7};
    private static final byte[] FP = {40, 8, 48, 16, 56, 24, 64, 32, 39, 7, 47, 15, 55, 23, 63, 31, 38, 6, 46, 14,
            54, 22, 62, 30, 37, 5, 45, 13, 53, 21, 61, 29, 36, 4, 44, 12, 52, 20, 60, 28, 35, 3, 43, 11, 51, 19, 59, 27,
            34, 2, 42, 10, 50, 18, 58, 26, 33, 1, 41, 9, 49, 17, 57, 25};
    /**
     * E has 48 entries, so permute widens the 32-bit right half to the 48 bits of a round key. P
     * has 32 entries and keeps the width.
     */
    private static final byte[] E = {32, 1, 2, 3, 4, 5, 4, 5, 6, 7, 8, 9, 8, 9, 10, 11, 12, 13, 12, 13, 14, 15, 16,
            17, 16, 17, 18, 19, 20, 21, 20, 21, 22, 23, 24, 25, 24, 25, 26, 27, 28, 29, 28, 29, 30, 31, 32, 1};
    private static final byte[] P = {16, 7, 20, 21, 29, 12, 28, 17, 1, 15, 23, 26, 5, 18, 31, 10, 2, 8, 24, 14, 32,
            27, 3, 9, 19, 13, 30, 6, 22, 11, 4, 25};
    /**
     * PC1 has 56 entries, so it turns the 64-bit key into the 56-bit value that is split into two
     * 28-bit halves. PC2 takes 48 bits of the rejoined halves as a round key.
     */
    private static final byte[] PC1 = {57, 49, 41, 33, 25, 17, 9, 1, 58, 50, 42, 34, 26, 18, 10, 2, 59, 51, 43, 35,
            27, 19, 11, 3, 60, 52, 44, 36, 63, 55, 47, 39, 31, 23, 15, 7, 62, 54, 46, 38, 30, 22, 14, 6, 61, 53, 45, 37,
            29, 21, 13, 5, 28, 20, 12, 4};
    private static final byte[] PC2 = {14, 17, 11, 24, 1, 5, 3, 28, 15, 6, 21, 10, 23, 19, 12, 4, 26, 8, 16, 7, 27,
            20, 13, 2, 41, 52, 31, 37, 47, 55, 30, 40, 51, 45, 33, 48, 44, 49, 39, 56, 34, 53, 46, 42, 50, 36, 29, 32};
    /**
     * For each round, this gives how many one-bit left rotations both key halves get. The
     * rotations build up from round to round, because c and d carry over.
     */
    private static final byte[] SHIFTS = {1, 1, 2, 2, 2, 2, 2, 2, 1, 2, 2, 2, 2, 2, 2, 1};
    /**
     * Eight boxes of 64 entries each, read in crypt as 4 rows of 16 columns in row-major order.
     */
    private static final byte[][] S = {
            {14, 4, 13, 1, 2, 15, 11, 8, 3, 10, 6, 12, 5, 9, 0, 7, 0, 15, 7, 4, 14, 2, 13, 1, 10, 6, 12, 11, 9, 5, 3, 8,
                    4, 1, 14, 8, 13, 6, 2, 11, 15, 12, 9, 7, 3, 10, 5, 0, 15, 12, 8, 2, 4, 9, 1, 7, 5, 11, 3, 14, 10, 0, 6, 13},
            {15, 1, 8, 14, 6, 11, 3, 4, 9, 7, 2, 13, 12, 0, 5, 10, 3, 13, 4, 7, 15, 2, 8, 14, 12, 0, 1, 10, 6, 9, 11, 5,
                    0, 14, 7, 11, 10, 4, 13, 1, 5, 8, 12, 6, 9, 3, 2, 15, 13, 8, 10, 1, 3, 15, 4, 2, 11, 6, 7, 12, 0, 5, 14, 9},
            {10, 0, 9, 14, 6, 3, 15, 5, 1, 13, 12, 7, 11, 4, 2, 8, 13, 7, 0, 9, 3, 4, 6, 10, 2, 8, 5, 14, 12, 11, 15, 1,
                    13, 6, 4, 9, 8, 15, 3, 0, 11, 1, 2, 12, 5, 10, 14, 7, 1, 10, 13, 0, 6, 9, 8, 7, 4, 15, 14, 3, 11, 5, 2, 12},
            {7, 13, 14, 3, 0, 6, 9, 10, 1, 2, 8, 5, 11, 12, 4, 15, 13, 8, 11, 5, 6, 15, 0, 3, 4, 7, 2, 12, 1, 10, 14, 9,
                    10, 6, 9, 0, 12, 11, 7, 13, 15, 1, 3, 14, 5, 2, 8, 4, 3, 15, 0, 6, 10, 1, 13, 8, 9, 4, 5, 11, 12, 7, 2, 14},
            {2, 12, 4, 1, 7, 10, 11, 6, 8, 5, 3, 15, 13, 0, 14, 9, 14, 11, 2, 12, 4, 7, 13, 1, 5, 0, 15, 10, 3, 9, 8, 6,
                    4, 2, 1, 11, 10, 13, 7, 8, 15, 9, 12, 5, 6, 3, 0, 14, 11, 8, 12, 7, 1, 14, 2, 13, 6, 15, 0, 9, 10, 4, 5, 3},
            {12, 1, 10, 15, 9, 2, 6, 8, 0, 13, 3, 4, 14, 7, 5, 11, 10, 15, 4, 2, 7, 12, 9, 5, 6, 1, 13, 14, 0, 11, 3, 8,
                    9, 14, 15, 5, 2, 8, 12, 3, 7, 0, 4, 10, 1, 13, 11, 6, 4, 3, 2, 12, 9, 5, 15, 10, 11, 14, 1, 7, 6, 0, 8, 13},
            {4, 11, 2, 14, 15, 0, 8, 13, 3, 12, 9, 7, 5, 10, 6, 1, 13, 0, 11, 7, 4, 9, 1, 10, 14, 3, 5, 12, 2, 15, 8, 6,
                    1, 4, 11, 13, 12, 3, 7, 14, 10, 15, 6, 8, 0, 5, 9, 2, 6, 11, 13, 8, 1, 4, 10, 7, 9, 5, 0, 15, 14, 2, 3, 12},
            {13, 2, 8, 4, 6, 15, 11, 1, 10, 9, 3, 14, 5, 0, 12, 7, 1, 15, 13, 8, 10, 3, 7, 4, 12, 5, 6, 11, 0, 14, 9, 2,
                    7, 11, 4, 1, 9, 12, 14, 2, 0, 6, 10, 13, 15, 3, 5, 8, 2, 1, 14, 7, 4, 10, 8, 13, 15, 12, 9, 0, 3, 5, 6, 11}};

    /**
     * Each round key is a 48-bit value in the low bits. Index k belongs to round k in the forward
     * direction.
     */
    private final long[] roundKeys = new long[16];

    SingleDesCipher(long key) {
        long cd = permute(key, PC1, 64);
        // The top 28 of the 56 bits go to c and the low 28 bits go to d.
        long c = cd >>> 28;
        long d = cd & 0xfffffffL;
        for (int round = 0; round < 16; round++) {
            for (int i = 0; i < SHIFTS[round]; i++) {
                // This rotates left within 28 bits. For example, c = 0x8000000 gives 0x10000000 |
                // 1, and the mask leaves 0x0000001.
                c = (c << 1 | c >>> 27) & 0xfffffffL;
                d = (d << 1 | d >>> 27) & 0xfffffffL;
            }
            // Rejoins the halves into 56 bits so that PC2's positions count from the top of that
            // width.
            roundKeys[round] = permute(c << 28 | d, PC2, 56);
        }
    }

    /** Output bit i (from the top) is input bit table[i], counted from 1 at the top of width bits. */
    private static long permute(long input, byte[] table, int width) {
        long out = 0;
        for (byte position : table) {
            // The output gets one bit per table entry, so its width is table.length. For example,
            // with width 64 and position 58, the shift is 6. Position 64 reads the lowest bit.
            out = out << 1 | (input >>> (width - position)) & 1;
        }
        return out;
    }

    private long crypt(long block, boolean decrypt) {
        long lr = permute(block, IP, 64);
        long left = lr >>> 32;
        long right = lr & 0xffffffffL;
        for (int round = 0; round < 16; round++) {
            // Decryption uses the same rounds with the keys in reverse order, so round 0 takes key
            // 15.
            long key = roundKeys[decrypt ? 15 - round : round];
            long mixed = permute(right, E, 32) ^ key;
            long substituted = 0;
            for (int box = 0; box < 8; box++) {
                // Box 0 reads bits 47..42 of the 48-bit value and box 7 reads bits 5..0.
                int six = (int) (mixed >>> (42 - 6 * box)) & 0x3f;
                // The outer two bits pick the row and the middle four pick the column. For
                // example, six = 37 (100101) gives row 3 and column 2, which is index 50.
                int row = (six & 0x20) >>> 4 | six & 1;
                substituted = substituted << 4 | S[box][row * 16 + (six >>> 1 & 0xf)];
            }
            long next = left ^ permute(substituted, P, 32);
            left = right;
            right = next;
        }
        // The halves go in as right then left, which undoes the swap done in the last round before
        // FP.
        return permute(right << 32 | left, FP, 64);
    }

    // As in the SDK's own DES (CipherStream: encryptBlock runs the round keys in reverse),
    // encryptBlock is the DES inverse and decryptBlock the DES forward direction; DesContext's MAC
    // (chain with decryptBlock, then encryptBlock, decryptBlock) is then the ISO 9797-1 retail MAC.
    @Override
    public long encryptBlock(long block) {
        return crypt(block, true);
    }

    @Override
    public long decryptBlock(long block) {
        return crypt(block, false);
    }

    @Override
    public void close() {
        java.util.Arrays.fill(roundKeys, 0L);
    }

    /** Sum 6 closes the cipher given as args[0]. */
    public static Object dispatch(Object[] args, int key, int salt, int hash) {
        // Any other sum fails. args[0] must be a SingleDesCipher, otherwise the cast throws
        // ClassCastException.
        if (key + salt != 6) {
            throw new IllegalArgumentException();
        }
        ((SingleDesCipher) args[0]).close();
        return null;
    }
}
