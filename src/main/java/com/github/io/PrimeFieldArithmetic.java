/*
 * Modular arithmetic on 160-bit numbers stored as five 32-bit words, lowest word first, with
 * ten-word arrays for double-width values. Products and squares are formed at full width, then
 * folded by reduce, which passes its leftover carry to reduceCarry. Five-word results are
 * corrected by adding CARRY_CONSTANT, and ten-word results by adding or subtracting
 * ORDER_COMPLEMENT. Each method writes into the caller's output array.
 */
package com.github.io;

import java.math.BigInteger;

public class PrimeFieldArithmetic {

    private static final long WORD_MASK = 0xFFFFFFFFL;

    private static final int TOP_LIMB_MAX = 0xFFFFFFFF;
    private static final int SECOND_LIMB_MAX = 0xFFFFFFFF;

    private static final int CARRY_CONSTANT = 0x80000001;

    /**
     * MODULUS plus CARRY_CONSTANT is exactly 2^160: 0x7FFFFFFF + 0x80000001 carries through the
     * four all-ones words and out. So dropping a 2^160 carry and adding CARRY_CONSTANT subtracts
     * MODULUS once.
     */
    static final int[] MODULUS = {0x7FFFFFFF, 0xFFFFFFFF, SECOND_LIMB_MAX, SECOND_LIMB_MAX, TOP_LIMB_MAX};
    static final int[] HALF_MODULUS = {0x00000001, 0x40000001, 0x00000000, 0x00000000, 0x00000000, 0xFFFFFFFE, 0xFFFFFFFE, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF};
    private static final int[] ORDER_COMPLEMENT = {0xFFFFFFFF, 0xBFFFFFFE, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0x00000001, 0x00000001};

    public static void add(int[] x, int[] y, int[] z) {
        int carry = Nat.add(x, y, z);
        // The top word of MODULUS is all ones, so z can reach MODULUS only when z[4] is all ones;
        // that cheap test skips the full comparison otherwise.
        if (carry != 0 || (z[4] == TOP_LIMB_MAX && Nat.gte(z, MODULUS))) {
            Nat3202.addWordTo(5, CARRY_CONSTANT, z);
        }
    }

    public static void reduceDouble(int[] x, int[] y, int[] z) {
        int carry = Nat3202.add(10, x, y, z);
        // The same screening applies to ten words: HALF_MODULUS ends in an all-ones word, so z[9]
        // must be all ones before z can reach it.
        if (carry != 0 || z[9] == SECOND_LIMB_MAX && Nat3202.gte(10, z, HALF_MODULUS)) {
            int[] k = ORDER_COMPLEMENT;
            if (Nat3202.addTo(k.length, k, z) != 0) {
                Nat3202.incAt(10, z, k.length);
            }
        }
    }

    public static void negate(int[] x, int[] z) {
        // Adds one to x, then corrects if the increment carried out of five words or reached
        // MODULUS.
        if (Nat3202.inc(5, x, z) != 0 || (z[4] == TOP_LIMB_MAX && Nat.gte(z, MODULUS))) {
            Nat3202.addWordTo(5, CARRY_CONSTANT, z);
        }
    }

    public static int[] fromBigInteger(BigInteger x) {
        int[] z = Nat.fromBigInteger(x);
        // Only one subtraction is made, so the result is below MODULUS only when x is below twice
        // MODULUS.
        if (z[4] == TOP_LIMB_MAX && Nat.gte(z, MODULUS)) {
            Nat.subFrom(MODULUS, z);
        }
        return z;
    }

    public static void halve(int[] x, int[] z) {
        // Even x halves by a plain shift. Odd x first gets MODULUS added, which is odd since its
        // low word is 0x7FFFFFFF, so the sum is even; the carry c becomes the top bit after the
        // shift.
        if ((x[0] & 1) == 0) {
            Nat3202.shiftDownBit(5, x, 0, z);
        } else {
            int c = Nat.add(x, MODULUS, z);
            Nat3202.shiftDownBitWithCarry(5, z, c);
        }
    }

    public static void multiply(int[] x, int[] y, int[] z) {
        int[] tt = Nat.createExt();
        Nat.mul(x, y, tt);
        reduce(tt, z);
    }

    public static void subtract(int[] x, int[] y, int[] z) {
        int carry = Nat.mulAddTo(x, y, z);
        if (carry != 0 || (z[9] == SECOND_LIMB_MAX && Nat3202.gte(10, z, HALF_MODULUS))) {
            int[] k = ORDER_COMPLEMENT;
            if (Nat3202.addTo(k.length, k, z) != 0) {
                Nat3202.incAt(10, z, k.length);
            }
        }

    }

    public static void invert(int[] x, int[] z) {
        if (Nat.isZero(x)) {
            Nat.zero(z);
        } else {
            // Zero maps to zero so the result stays below MODULUS; any other x gives MODULUS minus
            // x.
            Nat.sub(MODULUS, x, z);
        }
    }

    // Folds the upper five words into the lower five: each high word w adds w + (w << 31).
    public static void reduce(int[] xx, int[] z) {
        long xx05 = xx[5] & WORD_MASK;
        long xx06 = xx[6] & WORD_MASK;
        long xx07 = xx[7] & WORD_MASK;
        long xx08 = xx[8] & WORD_MASK;
        long xx09 = xx[9] & WORD_MASK;

        // Example: xx[5] = 1 and xx[0] = 0 give t0 = 1 + 2^31 = 0x80000001, so z[0] gets
        // CARRY_CONSTANT and nothing carries.
        long t0 = (xx[0] & WORD_MASK) + xx05 + (xx05 << 31);
        z[0] = (int)t0;
        // The unsigned shift passes the carry on correctly even when the sum exceeds 2^63, which
        // the 63-bit term xx05 << 31 allows.
        t0 >>>= 32;
        t0 += (xx[1] & WORD_MASK) + xx06 + (xx06 << 31);
        z[1] = (int)t0;
        t0 >>>= 32;
        t0 += (xx[2] & WORD_MASK) + xx07 + (xx07 << 31);
        z[2] = (int)t0;
        t0 >>>= 32;
        t0 += (xx[3] & WORD_MASK) + xx08 + (xx08 << 31);
        z[3] = (int)t0;
        t0 >>>= 32;
        t0 += (xx[4] & WORD_MASK) + xx09 + (xx09 << 31);
        z[4] = (int)t0;
        t0 >>>= 32;
        reduceCarry((int)t0, z);
    }

    public static void reduceCarry(int c, int[] z) {
        // The leftover carry c stands for c times 2^160, folded back as c times CARRY_CONSTANT at
        // word 0; a further carry, or a result at or above MODULUS, takes one more correction.
        if ((c != 0 && Nat.mulWordAdd(CARRY_CONSTANT, c, z, 0) != 0) || (z[4] == TOP_LIMB_MAX && Nat.gte(z, MODULUS))) {
            Nat3202.addWordTo(5, CARRY_CONSTANT, z);
        }
    }

    public static void square(int[] x, int[] z) {
        int[] tt = Nat.createExt();
        Nat.square(x, tt);
        reduce(tt, z);
    }

    public static void squareTimes(int[] x, int count, int[] z) {
        int[] tt = Nat.createExt();
        Nat.square(x, tt);
        do {
            reduce(tt, z);
            // count is decremented after each reduce, so a count of 3 gives three squarings (x to
            // the eighth power), and a count of 0 or less still squares once.
            if (--count <= 0) {
                break;
            }
            Nat.square(z, tt);
        }
        while (true);
    }

    public static void multiplyChecked(int[] x, int[] y, int[] z) {
        int c = Nat.sub(x, y, z);
        if (c != 0) {
            // After a borrow z holds x - y + 2^160, and subtracting CARRY_CONSTANT turns that into
            // x - y + MODULUS.
            Nat3202.subWordFrom(5, CARRY_CONSTANT, z);
        }
    }

    public static void subtractWide(int[] xx, int[] yy, int[] zz) {
        int c = Nat3202.sub(10, xx, yy, zz);
        if (c != 0) {
            int[] k = ORDER_COMPLEMENT;
            if (Nat3202.subFrom(k.length, k, zz) != 0) {
                Nat3202.decAt(10, zz, k.length);
            }
        }
    }

    public static void normalize(int[] x, int[] z) {
        // Shifting up one bit doubles x; a bit shifted out, or a result at or above MODULUS, is
        // corrected as in add.
        if (Nat3202.shiftUpBit(5, x, 0, z) != 0 || (z[4] == TOP_LIMB_MAX && Nat.gte(z, MODULUS))) {
            Nat3202.addWordTo(5, CARRY_CONSTANT, z);
        }
    }

}
