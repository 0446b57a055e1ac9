/*
 * Static modular arithmetic on numbers held as int arrays with the least significant word first:
 * five 32-bit words for values modulo PRIME and ten words for values modulo ORDER. Each method
 * writes into a caller-supplied z. Most do the raw word arithmetic through Uint160 or Nat3202,
 * then apply at most one conditional correction when a carry, a borrow or a result at or above the
 * modulus shows up. Products and squares go through a scratch buffer and reduceModP.
 */
package com.github.io;

import java.math.BigInteger;

public class FieldArithmetic2 {

    private static final int NEG_ONE_LOW = -1;
    private static final int NEG_ONE_HIGH = -1;

    private static final int REDUCTION_WORD = 0x538D;

    static final int[] PRIME = {
            0xFFFFAC73, 0xFFFFFFFE, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF
    };

    static final int[] ORDER = {
            0x1B44BBA9, 0x0000A71A, 0x00000001, 0x00000000, 0x00000000,
            0xFFFF58E6, 0xFFFFFFFD, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF
    };

    private static final int[] NEG_ORDER = {
            0xE4BB4457, 0xFFFF58E5, 0xFFFFFFFE, 0xFFFFFFFF, 0xFFFFFFFF,
            0x0000A719, 0x00000002
    };

    /**
     * The z[4] == -1 test is a quick filter: PRIME's top word is all ones, so a sum can only reach
     * PRIME when z's top word is too, and the full comparison is skipped otherwise.
     */
    public static void add(int[] x, int[] y, int[] z) {
        int c = Uint160.add(x, y, z);
        if (c != 0 || (z[4] == -1 && Uint160.gte(z, PRIME))) {
            Nat3202.addWord(5, REDUCTION_WORD, z);
        }
    }

    /**
     * On a carry out of ten words, or a result of at least ORDER, NEG_ORDER is added to the low
     * seven words. A carry from that addition is then propagated from word 7 upward.
     */
    public static void addModN(int[] x, int[] y, int[] z) {
        int c = Nat3202.add(10, x, y, z);
        if (c != 0 || (z[9] == -1 && Nat3202.gte(10, z, ORDER))) {
            c = Nat3202.addTo(NEG_ORDER.length, NEG_ORDER, z);

            if (c != 0) {
                Nat3202.incrementAt(10, z, NEG_ORDER.length);
            }
        }
    }

    public static void square(int[] x, int[] z) {
        if (Nat3202.increment(5, x, z) != 0 || (z[4] == -1 && Uint160.gte(z, PRIME))) {
            Nat3202.addWord(5, REDUCTION_WORD, z);
        }
    }

    /**
     * Uses the same top-word filter, and a value at or above PRIME gets a single
     * Uint160.subInPlace with PRIME.
     */
    public static int[] fromBigInteger(BigInteger x) {
        int[] z = Uint160.fromBigInteger(x);
        if (z[4] == NEG_ONE_HIGH && Uint160.gte(z, PRIME)) {
            Uint160.subInPlace(PRIME, z);
        }
        return z;
    }

    /**
     * When x is even it is just shifted right one bit. When x is odd, PRIME (odd, with low word
     * 0xFFFFAC73) is added first so the sum is even, and that addition's carry is shifted in as
     * the new top bit.
     */
    public static void half(int[] x, int[] z) {
        if ((x[0] & 1) == 0) {
            Nat3202.shiftDown(5, x, 0, z);
        } else {
            Nat3202.shiftDownWithHigh(5, z, Uint160.add(x, PRIME, z));
        }
    }

    public static void multiplyModP(int[] x, int[] y, int[] z) {
        int[] tt = Uint160.create();
        Uint160.multiply(x, y, tt);
        reduceModP(tt, z);
    }

    public static void multiplyModN(int[] x, int[] y, int[] z) {
        int c = Uint160.multiplyAdd(x, y, z);
        if (c != 0 || (z[9] == -1 && Nat3202.gte(10, z, ORDER))) {
            c = Nat3202.addTo(NEG_ORDER.length, NEG_ORDER, z);
            if (c != 0) {
                Nat3202.incrementAt(10, z, NEG_ORDER.length);
            }
        }
    }

    public static void invert(int[] x, int[] z) {
        if (Uint160.isZero(x)) {
            Uint160.zero(z);
        } else {
            Uint160.subtract(PRIME, x, z);
        }
    }

    /**
     * Multiplies the words of xx from index 5 by REDUCTION_WORD and adds them to the words from
     * index 0 into z. The returned carry is folded back in with addCarry, followed by one final
     * conditional correction.
     */
    public static void reduceModP(int[] xx, int[] z) {
        if (Uint160.addCarry(REDUCTION_WORD, Uint160.multiplyAt(
                REDUCTION_WORD, xx, 5, xx, 0, z, 0), z, 0) != 0 || (z[4] == -1 && Uint160.gte(z, PRIME))) {
            Nat3202.addWord(5, REDUCTION_WORD, z);
        }
    }

    /**
     * When x is 0 the word addition is skipped and only the range check runs.
     */
    public static void addSmall(int x, int[] z) {
        if ((x != 0 && Uint160.addWord(REDUCTION_WORD, x, z, 0) != 0) || (z[4] == -1 && Uint160.gte(z, PRIME))) {
            Nat3202.addWord(5, REDUCTION_WORD, z);
        }
    }

    public static void squareModP(int[] x, int[] z) {
        int[] tt = Uint160.create();
        Uint160.square(x, tt);
        reduceModP(tt, z);
    }

    /**
     * Performs k squarings in total: for k = 3 it squares, reduces, squares, reduces, squares and
     * reduces, then stops when k reaches 0. For k of 1 or less it still squares once.
     */
    public static void squareRepeated(int[] x, int k, int[] z) {
        int[] tt = Uint160.create();
        Uint160.square(x, tt);
        for(;;){
            reduceModP(tt, z);
            if(--k > 0){
                Uint160.square(z, tt);
            }else {
                break;
            }
        }

    }

    public static void subtractModP(int[] x, int[] y, int[] z) {
        if (Uint160.subtract(x, y, z) != 0) {
            Nat3202.subWord(5, REDUCTION_WORD, z);
        }
    }

    /**
     * On a borrow out of ten words, NEG_ORDER is subtracted from the low seven words, and a
     * further borrow is propagated from word 7 upward.
     */
    public static void subtractModN(int[] x, int[] y, int[] z) {
        int c = Nat3202.subtract(10, x, y, z);
        if (c != 0) {
            c = Nat3202.subtractTo(NEG_ORDER.length, NEG_ORDER, z);
            if (c != 0) {
                Nat3202.decrementAt(10, z, NEG_ORDER.length);
            }
        }
    }

    public static void negate(int[] x, int[] z) {
        if (Nat3202.negate(5, x, 0, z) != 0 || (z[4] == -1 && Uint160.gte(z, PRIME))) {
            Nat3202.addWord(5, REDUCTION_WORD, z);
        }
    }
}
