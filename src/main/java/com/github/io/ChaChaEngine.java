/*
 * Runs the ChaCha permutation over a 16-word int state. permute copies the words into locals,
 * applies a column round then a diagonal round on each pass until the round count is used up, and
 * writes the words back. transformBlock reads 64 bytes into 16 words, permutes them with 12 rounds
 * and writes the 16 words back out as bytes. Nothing is kept between calls, and both methods work
 * only on the arrays they are given.
 */
package com.github.io;

class ChaChaEngine {
    private static final int defaultRounds = 12;

    // Applies the given (even) number of ChaCha rounds to the 16-word state in place.
    public static void permute(int rounds, int[] x) {
        // The state must hold exactly 16 words, because the locals below read indices 0 to 15 and
        // write them back.
        if (x.length != 16) {
            throw new IllegalArgumentException();
        } else if (rounds % 2 != 0) {
            throw new IllegalArgumentException("Number of rounds must be even");
        } else {
            // The array is written only after all rounds are done, at the end of this branch.
            int x00 = x[0];
            int x01 = x[1];
            int x02 = x[2];
            int x03 = x[3];
            int x04 = x[4];
            int x05 = x[5];
            int x06 = x[6];
            int x07 = x[7];
            int x08 = x[8];
            int x09 = x[9];
            int x10 = x[10];
            int x11 = x[11];
            int x12 = x[12];
            int x13 = x[13];
            int x14 = x[14];
            int x15 = x[15];

            while (rounds > 0) {
                // Column quarter-rounds on words (0,4,8,12), (1,5,9,13), (2,6,10,14) and
                // (3,7,11,15): add, xor, then rotate by 16, 12, 8 and 7. Java int addition wraps
                // modulo 2^32.
                x00 += x04;
                x12 = rotateLeft(x12 ^ x00, 16);
                x08 += x12;
                x04 = rotateLeft(x04 ^ x08, 12);
                x00 += x04;
                x12 = rotateLeft(x12 ^ x00, 8);
                x08 += x12;
                x04 = rotateLeft(x04 ^ x08, 7);
                x01 += x05;
                x13 = rotateLeft(x13 ^ x01, 16);
                x09 += x13;
                x05 = rotateLeft(x05 ^ x09, 12);
                x01 += x05;
                x13 = rotateLeft(x13 ^ x01, 8);
                x09 += x13;
                x05 = rotateLeft(x05 ^ x09, 7);
                x02 += x06;
                x14 = rotateLeft(x14 ^ x02, 16);
                x10 += x14;
                x06 = rotateLeft(x06 ^ x10, 12);
                x02 += x06;
                x14 = rotateLeft(x14 ^ x02, 8);
                x10 += x14;
                x06 = rotateLeft(x06 ^ x10, 7);
                x03 += x07;
                x15 = rotateLeft(x15 ^ x03, 16);
                x11 += x15;
                x07 = rotateLeft(x07 ^ x11, 12);
                x03 += x07;
                x15 = rotateLeft(x15 ^ x03, 8);
                x11 += x15;
                x07 = rotateLeft(x07 ^ x11, 7);
                // Diagonal quarter-rounds on words (0,5,10,15), (1,6,11,12), (2,7,8,13) and
                // (3,4,9,14), using the same add, xor and rotate steps.
                x00 += x05;
                x15 = rotateLeft(x15 ^ x00, 16);
                x10 += x15;
                x05 = rotateLeft(x05 ^ x10, 12);
                x00 += x05;
                x15 = rotateLeft(x15 ^ x00, 8);
                x10 += x15;
                x05 = rotateLeft(x05 ^ x10, 7);
                x01 += x06;
                x12 = rotateLeft(x12 ^ x01, 16);
                x11 += x12;
                x06 = rotateLeft(x06 ^ x11, 12);
                x01 += x06;
                x12 = rotateLeft(x12 ^ x01, 8);
                x11 += x12;
                x06 = rotateLeft(x06 ^ x11, 7);
                x02 += x07;
                x13 = rotateLeft(x13 ^ x02, 16);
                x08 += x13;
                x07 = rotateLeft(x07 ^ x08, 12);
                x02 += x07;
                x13 = rotateLeft(x13 ^ x02, 8);
                x08 += x13;
                x07 = rotateLeft(x07 ^ x08, 7);
                x03 += x04;
                x14 = rotateLeft(x14 ^ x03, 16);
                x09 += x14;
                x04 = rotateLeft(x04 ^ x09, 12);
                x03 += x04;
                x14 = rotateLeft(x14 ^ x03, 8);
                x09 += x14;
                x04 = rotateLeft(x04 ^ x09, 7);
                // One pass covers a column round and a diagonal round, so 12 rounds take six
                // passes.
                rounds -= 2;
            }

            x[0] = x00;
            x[1] = x01;
            x[2] = x02;
            x[3] = x03;
            x[4] = x04;
            x[5] = x05;
            x[6] = x06;
            x[7] = x07;
            x[8] = x08;
            x[9] = x09;
            x[10] = x10;
            x[11] = x11;
            x[12] = x12;
            x[13] = x13;
            x[14] = x14;
            x[15] = x15;
        }
    }

    protected static int rotateLeft(int x, int y) {
        // Java shifts use only the low five bits of the count, so x >>> -y shifts by 32 - y; for y
        // = 7 this gives x << 7 | x >>> 25, and y = 0 returns x unchanged.
        return x << y | x >>> -y;
    }

    // Permutes the 64-byte input with 12 rounds and writes the raw state, without feed-forward.
    void transformBlock(byte[] buf, byte[] keyStream) {
        // A fresh state array on each call, so calls share no working state.
        int[] block = new int[16];

        int index;
        for (index = 0; index < 16; ++index) {
            // Word i comes from the four bytes starting at offset 4 * i, so keyStream needs at
            // least 64 bytes from offset 0.
            block[index] = BytePacker.littleEndianToInt(keyStream, index * 4);
        }

        // The round count is fixed at 12 here, six passes of the loop in permute.
        permute(12, block);

        for (index = 0; index < 16; ++index) {
            // All 16 words are read before any byte is written, so buf may be the same array as
            // keyStream; bytes go to offsets 0 to 63.
            BytePacker.intToLittleEndian(block[index], buf, index * 4);
        }
    }
}
