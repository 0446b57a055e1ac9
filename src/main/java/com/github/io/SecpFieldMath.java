/*
 * Performs field arithmetic on elements held as seven words, with fourteen-word buffers holding
 * products before reduction. Wide products are folded back to seven words by reduce. The
 * seven-word operations finish with at most one correction through subtractOne or addOne, so they
 * expect inputs already below FIELD_P. Word-level carries and comparisons come from IntArrays and
 * BigIntRaw.
 */
package com.github.io;

import java.math.BigInteger;

// Arithmetic modulo the 224-bit prime FIELD_P on little-endian arrays of 32-bit words.
public class SecpFieldMath {

    private static final int NEG_ONE_A = -1;
    private static final int NEG_ONE_B = -1;
    /**
     * Masks a word to its unsigned value, so sums fit in a long and bits above 32 act as the
     * carry.
     */
    private static final long UINT_MASK = 4294967295L;
    // The prime as seven words.
    static final int[] FIELD_P = {1, 0, 0, -1, -1, -1, -1};
    // The prime squared as fourteen words.
    static final int[] FIELD_P_SQUARE_HINT = {1, 0, 0, -2, -1, -1, 0, 2, 0, 0, -2, -1, -1, -1};
    private static final int[] FIELD_Q = {-1, -1, -1, 1, 0, 0, -1, -3, -1, -1, 1};

    /**
     * Subtracts FIELD_P when the sum carried out of 224 bits or is at least FIELD_P. The z[6] ==
     * -1 test skips the full compare whenever the top word already shows the value is smaller.
     */
    public static void add(int[] x, int[] y, int[] z) {
        if (IntArrays.addWords(x, y, z) != 0 || (z[6] == -1 && IntArrays.isAtLeast(z, FIELD_P))) {
            subtractOne(z);
        }
    }

    /**
     * On a carry out of fourteen words, or a top word of all ones with a value at least
     * FIELD_P_SQUARE_HINT, FIELD_Q is added into the low eleven words and any carry is rippled up
     * from word 11.
     */
    public static void multiply(int[] xx, int[] yy, int[] zz) {
        if (BigIntRaw.multiplyWide(14, xx, yy, zz) != 0 || (zz[13] == -1 && BigIntRaw.isAtLeastWide(14, zz, FIELD_P_SQUARE_HINT))) {
            int[] correction = FIELD_Q;
            if (BigIntRaw.addInPlace(correction.length, correction, zz) != 0) {
                BigIntRaw.addCarry(14, zz, correction.length);
            }
        }
    }

    public static void square(int[] x, int[] z) {
        if (BigIntRaw.squareWide(7, x, z) != 0 || (z[6] == -1 && IntArrays.isAtLeast(z, FIELD_P))) {
            subtractOne(z);
        }
    }

    /**
     * Subtracts FIELD_P modulo 2^224 by adding 2^96 - 1. That is minus one at word 0, with a
     * borrow through words 1 and 2 only when word 0 wraps, then plus one at word 3, with any carry
     * passed on from word 4.
     */
    private static void subtractOne(int[] z) {
        long sum0 = (((long) z[0]) & UINT_MASK) + -1;
        z[0] = (int) sum0;
        long carry = sum0 >> 32;
        if (carry != 0) {
            long sum1 = carry + (((long) z[1]) & UINT_MASK);
            z[1] = (int) sum1;
            long carry1 = sum1 >> 32;
            long sum2 = carry1 + (((long) z[2]) & UINT_MASK);
            z[2] = (int) sum2;
            carry = sum2 >> 32;
        }
        long sum3 = carry + (((long) z[3]) & UINT_MASK) + 1;
        z[3] = (int) sum3;
        if (sum3 >> 32 != 0) {
            BigIntRaw.addCarry(7, z, 4);
        }
    }

    /**
     * Subtracts FIELD_P at most once, so a value comes out fully reduced only if it was below
     * twice FIELD_P.
     */
    public static int[] fromBigInteger(BigInteger bigInteger) {
        int[] words = IntArrays.toWords(bigInteger);
        if (words[6] == -1 && IntArrays.isAtLeast(words, FIELD_P)) {
            IntArrays.subtractInPlace(FIELD_P, words);
        }
        return words;
    }

    /**
     * An odd x has the odd FIELD_P added first so the sum is even, and the carry from that
     * addition returns as the top bit of the right shift. For example, x = 1 gives (1 + FIELD_P) /
     * 2.
     */
    public static void halve(int[] x, int[] z) {
        if ((x[0] & 1) == 0) {
            BigIntRaw.shiftRight(7, x, 0, z);
        } else {
            BigIntRaw.shiftRightCarry(7, z, IntArrays.addWords(x, FIELD_P, z));
        }
    }

    public static void multiplyAddReduce(int[] x, int[] y, int[] z) {
        int[] product = IntArrays.newWords();
        IntArrays.multiplyWide(x, y, product);
        reduce(product, z);
    }

    public static void multiplyAddAssign(int[] x, int[] y, int[] zz) {
        if (IntArrays.addWide(x, y, zz) != 0 || (zz[13] == -1 && BigIntRaw.isAtLeastWide(14, zz, FIELD_P_SQUARE_HINT))) {
            int[] correction = FIELD_Q;
            if (BigIntRaw.addInPlace(correction.length, correction, zz) != 0) {
                BigIntRaw.addCarry(14, zz, correction.length);
            }
        }
    }

    /**
     * Writes FIELD_P minus x, mapping zero to zero so the result stays below FIELD_P.
     */
    public static void invert(int[] x, int[] z) {
        if (IntArrays.isZero(x)) {
            IntArrays.setZero(z);
            return;
        }
        IntArrays.subtractWords(FIELD_P, x, z);
    }

    // Reduces a fourteen-word value modulo FIELD_P into seven words.
    public static void reduce(int[] xx, int[] z) {
        long x10 = ((long) xx[10]) & UINT_MASK;
        long x11 = ((long) xx[11]) & UINT_MASK;
        long x12 = ((long) xx[12]) & UINT_MASK;
        long x13 = ((long) xx[13]) & UINT_MASK;
        // The -1 here adds one at word 0 through c0 and takes one from word 3 through c3. The +1
        // in overflow later cancels both, so the net value is unchanged.
        long t0 = (((long) xx[7]) & UINT_MASK) + x11 - 1;
        long t1 = (((long) xx[8]) & UINT_MASK) + x12;
        long t2 = (((long) xx[9]) & UINT_MASK) + x13;
        long c0 = (((long) xx[0]) & UINT_MASK) - t0;
        long low0 = c0 & UINT_MASK;
        long c1 = (c0 >> 32) + ((((long) xx[1]) & UINT_MASK) - t1);
        int z1 = z[1] = (int) c1;
        long c2 = (c1 >> 32) + ((((long) xx[2]) & UINT_MASK) - t2);
        int z2 = z[2] = (int) c2;
        long c3 = (c2 >> 32) + ((((long) xx[3]) & UINT_MASK) + t0 - x10);
        long c4 = (c3 >> 32) + ((((long) xx[4]) & UINT_MASK) + t1 - x11);
        z[4] = (int) c4;
        long c5 = (c4 >> 32) + ((((long) xx[5]) & UINT_MASK) + t2 - x12);
        z[5] = (int) c5;
        long c6 = (c5 >> 32) + ((((long) xx[6]) & UINT_MASK) + x10 - x13);
        z[6] = (int) c6;
        // Whatever carried out of word 6 is folded back as overflow times (2^96 - 1): subtracted
        // at word 0 and added at word 3.
        long overflow = (c6 >> 32) + 1;
        long word3 = (c3 & UINT_MASK) + overflow;
        long word0 = low0 - overflow;
        z[0] = (int) word0;
        long borrow = word0 >> 32;
        if (borrow != 0) {
            long word1 = borrow + (((long) z1) & UINT_MASK);
            z[1] = (int) word1;
            long word2 = (word1 >> 32) + (((long) z2) & UINT_MASK);
            z[2] = (int) word2;
            word3 += word2 >> 32;
        }
        z[3] = (int) word3;
        if (word3 >> 32 != 0 && BigIntRaw.addCarry(7, z, 4) != 0 || z[6] == -1 && IntArrays.isAtLeast(z, FIELD_P)) {
            subtractOne(z);
        }
    }

    /**
     * Subtracts x at word 0 and adds it at word 3, a net addition of x times (2^96 - 1). Modulo
     * FIELD_P that equals x times 2^224, so a word carried above word 6 is folded back. x of zero
     * leaves z subject only to the final check.
     */
    public static void subtractWord(int x, int[] z) {
        long carry = 0;
        if (x != 0) {
            long value = ((long) x) & UINT_MASK;
            long sum0 = (((long) z[0]) & UINT_MASK) - value;
            z[0] = (int) sum0;
            long next = sum0 >> 32;
            if (next != 0) {
                long sum1 = next + (((long) z[1]) & UINT_MASK);
                z[1] = (int) sum1;
                long carry1 = sum1 >> 32;
                long sum2 = carry1 + (((long) z[2]) & UINT_MASK);
                z[2] = (int) sum2;
                next = sum2 >> 32;
            }
            long sum3 = next + value + (((long) z[3]) & UINT_MASK);
            z[3] = (int) sum3;
            carry = sum3 >> 32;
        }
        if (carry != 0 && BigIntRaw.addCarry(7, z, 4) != 0 || z[6] == -1 && IntArrays.isAtLeast(z, FIELD_P)) {
            subtractOne(z);
        }
    }

    public static void squareReduce(int[] x, int[] z) {
        int[] product = IntArrays.newWords();
        IntArrays.squareWide(x, product);
        reduce(product, z);
    }

    /**
     * Squares n times in total; for example, n = 3 gives x^8. Because the first square happens
     * before n is tested, n of 0 or less still squares once.
     */
    public static void squareRepeated(int[] x, int n, int[] z) {
        int[] product = IntArrays.newWords();
        IntArrays.squareWide(x, product);
        do {
            reduce(product, z);
            n--;
            if (n <= 0) {
                return;
            }
            IntArrays.squareWide(z, product);
        } while (true);
    }

    /**
     * Adds FIELD_P modulo 2^224, mirroring subtractOne: plus one at word 0 and minus one at word
     * 3, with a borrow passed on from word 4.
     */
    private static void addOne(int[] z) {
        long sum0 = (((long) z[0]) & UINT_MASK) + 1;
        z[0] = (int) sum0;
        long carry = sum0 >> 32;
        if (carry != 0) {
            long sum1 = carry + (((long) z[1]) & UINT_MASK);
            z[1] = (int) sum1;
            long carry1 = sum1 >> 32;
            long sum2 = carry1 + (((long) z[2]) & UINT_MASK);
            z[2] = (int) sum2;
            carry = sum2 >> 32;
        }
        long sum3 = carry + (((long) z[3]) & UINT_MASK) + -1;
        z[3] = (int) sum3;
        if (sum3 >> 32 != 0) {
            BigIntRaw.subtractCarry(7, z, 4);
        }
    }

    /**
     * A borrow means x was below y, so adding FIELD_P back brings the difference into range.
     */
    public static void subtract(int[] x, int[] y, int[] z) {
        if (IntArrays.subtractWords(x, y, z) != 0) {
            addOne(z);
        }
    }

    public static void multiplyMod(int[] xx, int[] yy, int[] zz) {
        if (BigIntRaw.multiplyWideCarry(14, xx, yy, zz) != 0) {
            int[] correction = FIELD_Q;
            if (BigIntRaw.addInPlaceWide(correction.length, correction, zz) != 0) {
                BigIntRaw.subtractCarry(14, zz, correction.length);
            }
        }
    }

    public static void twice(int[] x, int[] z) {
        if (BigIntRaw.shiftLeft(7, x, 0, z) != 0 || (z[6] == -1 && IntArrays.isAtLeast(z, FIELD_P))) {
            subtractOne(z);
        }
    }
}
