/*
 * Arithmetic on GF(2^571) elements, with double-width 18-word arrays for unreduced products.
 * Addition is word-wise XOR. multiply builds a 32-entry table of multiples of y with expandTable,
 * accumulates the product byte by byte in multiplyBits and folds it back to 571 bits in reduce.
 * square and squareN pair expand with reduce, and inverse combines them with multiply in a fixed
 * exponent chain.
 */
package com.github.io;

import java.math.BigInteger;

/**
 * Arithmetic in GF(2^571), elements held as 9 little-endian 64-bit words.
 */
public class Sect571Field {
    /**
     * Keeps the low 59 bits of word 8: 8 * 64 + 59 = 571, the element width.
     */
    private static final long LOW_59_BITS = 576460752303423487L;
    private static final long SHIFT_MASK = -1190112520884487202L;
    private static final long[] CONSTANT_TABLE = {3161836309350906777L, -7642453882179322845L, -3821226941089661423L, 7312758566309945096L, -556661012383879292L, 8945041530681231562L, -4750851271514160027L, 6847946401097695794L, 541669439031730457L};

    private static void addWithOffsets(long[] x, int xOff, long[] y, int yOff, long[] z, int zOff) {
        for (int i = 0; i < 9; i++) {
            z[zOff + i] = x[xOff + i] ^ y[yOff + i];
        }
    }

    public static void add(long[] x, long[] y, long[] z) {
        for (int i = 0; i < 9; i++) {
            z[i] = x[i] ^ y[i];
        }
    }

    private static void addAssignWithOffsets(long[] x, int xOff, long[] y, int yOff, long[] z, int zOff) {
        for (int i = 0; i < 9; i++) {
            z[zOff + i] = z[zOff + i] ^ (x[xOff + i] ^ y[yOff + i]);
        }
    }

    public static void addAssign(long[] x, long[] y, long[] z) {
        for (int i = 0; i < 9; i++) {
            z[i] = z[i] ^ (x[i] ^ y[i]);
        }
    }

    public static void addDoubleWidth(long[] x, long[] y, long[] z) {
        for (int i = 0; i < 18; i++) {
            z[i] = x[i] ^ y[i];
        }
    }

    public static void increment(long[] x, long[] z) {
        z[0] = x[0] ^ 1L;
        for (int i = 1; i < 9; i++) {
            z[i] = x[i];
        }
    }

    private static void xorAssign(long[] x, long[] z) {
        for (int i = 0; i < 9; i++) {
            z[i] = z[i] ^ x[i];
        }
    }

    public static long[] fromBigInteger(BigInteger x) {
        return Nat3202.fromBigInteger64(571, x);
    }

    /**
     * Starting from z = x, each of the 285 passes (i = 1, 3, ..., 569) squares z twice and adds x,
     * so z ends as x + x^4 + x^16 + ... + x^(4^285). z must be a different array from x, because x
     * is read again after z is overwritten.
     */
    public static void sqrt(long[] x, long[] z) {
        long[] tt = Sect571FieldOps.createExt64();
        Sect571FieldOps.copy64(x, z);
        for (int i = 1; i < 571; i += 2) {
            expand(z, tt);
            reduce(tt, z);
            expand(z, tt);
            reduce(tt, z);
            xorAssign(x, z);
        }
    }

    protected static void multiplyInterleaved(long[] x, long[] y, long[] zz) {
        long[] table = expandTable(y);
        multiplyBits(x, table, zz);
    }

    /**
     * table must be the 288-word result of expandTable. For each byte of x, the low nibble u picks
     * entry u (y times a 4-bit polynomial) and the high nibble v picks entry v + 16, which is the
     * same multiple shifted up 4 bits.
     */
    protected static void multiplyBits(long[] x, long[] table, long[] zz) {
        // Odd words first, shifted up one word at the end of the pass
        for (int j = 56; j >= 0; j -= 8) {
            for (int i = 1; i < 9; i += 2) {
                int tableIndex = (int) (x[i] >>> j);
                int u = tableIndex & 15;
                int v = (tableIndex >>> 4) & 15;
                addAssignWithOffsets(table, u * 9, table, (v + 16) * 9, zz, i - 1);
            }
            // A byte at j = 56 of an odd word gets 8 shifts here and 7 in the second loop, 120
            // bits in all, which is its 56-bit place plus the one word it was added below.
            Nat3202.shiftUpBits64(16, zz, 0, 8, 0L);
        }
        for (int j2 = 56; j2 >= 0; j2 -= 8) {
            for (int i2 = 0; i2 < 9; i2 += 2) {
                int tableIndex2 = (int) (x[i2] >>> j2);
                int u2 = tableIndex2 & 15;
                int v2 = (tableIndex2 >>> 4) & 15;
                addAssignWithOffsets(table, u2 * 9, table, (v2 + 16) * 9, zz, i2);
            }
            if (j2 > 0) {
                Nat3202.shiftUpBits64(18, zz, 0, 8, 0L);
            }
        }
    }

    protected static void multiplyByWord(long[] x, long y, long[] zz, int zzOff) {
        long[] table = new long[32];
        table[1] = y;
        for (int i = 2; i < 32; i += 2) {
            // Entry 2k is entry k shifted left one bit, and entry 2k + 1 adds y to it, so entry 5
            // is (y << 2) ^ y; bits shifted past bit 63 are dropped here.
            table[i + 1] = (table[i] = table[i >>> 1] << 1) ^ y;
        }
        long carry = 0L;
        for (int i = 0; i < 9; i++) {
            long aVal = x[i];
            long k0 = carry ^ table[(int) aVal & 31];
            int j = 60;
            carry = 0L;
            do {
                long k = table[((int) (aVal >>> j)) & 31];
                k0 ^= k << j;
                // Java takes a negative shift count mod 64, so for j = 60 this keeps k >>> 4, the
                // bits of k << 60 that overflow into the next word.
                carry ^= k >>> (-j);
                j -= 5;
            } while (j > 0);
            for (int k = 0; k < 4; k++) {
                aVal = (aVal & SHIFT_MASK) >>> 1;
                // (y << k) >> 63 is all ones only when bit 63 - k of y is set, so the shifted,
                // masked aVal is added only for those set top bits of y.
                carry ^= ((y << k) >> 63) & aVal;
            }
            int zi = zzOff + i;
            zz[zi] = k0 ^ zz[zi];
        }
        zz[zzOff + 9] ^= carry;
    }

    protected static void expand(long[] x, long[] z) {
        BitSpreadUtil.expand64To128(x[0], z, 0);
        BitSpreadUtil.expand64To128(x[1], z, 2);
        BitSpreadUtil.expand64To128(x[2], z, 4);
        BitSpreadUtil.expand64To128(x[3], z, 6);
        BitSpreadUtil.expand64To128(x[4], z, 8);
        BitSpreadUtil.expand64To128(x[5], z, 10);
        BitSpreadUtil.expand64To128(x[6], z, 12);
        BitSpreadUtil.expand64To128(x[7], z, 14);
        BitSpreadUtil.expand64To128(x[8], z, 16);
    }

    /**
     * Computes x^(2^571 - 2), the inverse of a non-zero x. t2 ends as x^(2(2^30 - 1)), and the
     * later squarings by 30, 60 and 180 multiply in its copies shifted by 30, 60, ..., 540 bits,
     * giving the exponent 2(2^30 - 1)(1 + 2^30 + ... + 2^540) = 2^571 - 2.
     */
    public static void inverse(long[] x, long[] z) {
        if (Sect571FieldOps.isZero64(x)) {
            throw new IllegalStateException();
        }
        long[] t0 = Sect571FieldOps.create64();
        long[] t1 = Sect571FieldOps.create64();
        long[] t2 = Sect571FieldOps.create64();
        square(x, t2);
        square(t2, t0);
        square(t0, t1);
        multiply(t0, t1, t0);
        squareN(t0, 2, t1);
        multiply(t0, t1, t0);
        multiply(t0, t2, t0);
        squareN(t0, 5, t1);
        multiply(t0, t1, t0);
        squareN(t1, 5, t1);
        multiply(t0, t1, t0);
        squareN(t0, 15, t1);
        multiply(t0, t1, t2);
        squareN(t2, 30, t0);
        squareN(t0, 30, t1);
        multiply(t0, t1, t0);
        squareN(t0, 60, t1);
        multiply(t0, t1, t0);
        squareN(t1, 60, t1);
        multiply(t0, t1, t0);
        squareN(t0, 180, t1);
        multiply(t0, t1, t0);
        squareN(t1, 180, t1);
        multiply(t0, t1, t0);
        multiply(t0, t2, z);
    }

    /**
     * z may be the same array as x or y, because the product is built in tt and z is written only
     * by reduce; inverse relies on this.
     */
    public static void multiply(long[] x, long[] y, long[] z) {
        long[] tt = Sect571FieldOps.createExt64();
        multiplyInterleaved(x, y, tt);
        reduce(tt, z);
    }

    public static void multiplyAdd(long[] x, long[] y, long[] zz) {
        long[] tt = Sect571FieldOps.createExt64();
        multiplyInterleaved(x, y, tt);
        addDoubleWidth(zz, tt, zz);
    }

    public static void multiplyAndReduce(long[] x, long[] y, long[] z) {
        long[] tt = Sect571FieldOps.createExt64();
        multiplyBits(x, y, tt);
        reduce(tt, z);
    }

    public static void multiplyAddAndReduce(long[] x, long[] y, long[] zz) {
        long[] tt = Sect571FieldOps.createExt64();
        multiplyBits(x, y, tt);
        addDoubleWidth(zz, tt, zz);
    }

    // Builds the 32-entry table of multiples of y used by multiplyBits
    public static long[] expandTable(long[] y) {
        // Entry k sits at offset 9k, and entry 1 is y. Each loop pass makes entry 2k as entry k
        // times x, reduced, and entry 2k + 1 as that plus y. The last step writes entries 16 to 31
        // as entries 0 to 15 shifted up 4 bits.
        long[] table = new long[288];
        System.arraycopy(y, 0, table, 9, 9);
        int u = 7;
        int i = 0;
        while (true) {
            i += 18;
            int j = i;
            if (u > 0) {
                Nat3202.shiftUpBit64(9, table, j >>> 1, 0L, table, j);
                reduceWord(table, j);
                addWithOffsets(table, 9, table, j, table, j + 9);
                u--;
            } else {
                Nat3202.shiftUpBits64To(144, table, 0, 4, 0L, table, 144);
                return table;
            }
        }
    }

    // Reduces an 18-word product modulo x^571 + x^10 + x^5 + x^2 + 1
    public static void reduce(long[] xx, long[] z) {
        long xx09 = xx[9];
        long xx17 = xx[17];
        // Word 9 starts at bit 576 = 571 + 5, so a bit at 64i + b folds to 64(i - 9) + b plus 5,
        // 7, 10 and 15. That gives the left shifts into word i - 9 and the right shifts 59, 57, 54
        // and 49 into word i - 8; xx[17] feeds word 9, which is folded again below.
        long x09 = xx09 ^ (xx17 >>> 59) ^ (xx17 >>> 57) ^ (xx17 >>> 54) ^ (xx17 >>> 49);
        long carry = (xx17 << 15) ^ (xx[8] ^ (xx17 << 5) ^ (xx17 << 7) ^ (xx17 << 10));
        for (int i = 16; i >= 10; i--) {
            long xxi = xx[i];
            z[i - 8] = carry ^ (xxi >>> 59) ^ (xxi >>> 57) ^ (xxi >>> 54) ^ (xxi >>> 49);
            carry = xx[i - 9] ^ (xxi << 5) ^ (xxi << 7) ^ (xxi << 10) ^ (xxi << 15);
        }
        z[1] = carry ^ (x09 >>> 59) ^ (x09 >>> 57) ^ (x09 >>> 54) ^ (x09 >>> 49);
        long x00 = (x09 << 15) ^ (xx[0] ^ (x09 << 5) ^ (x09 << 7) ^ (x09 << 10));
        long z8 = z[8];
        long t = z8 >>> 59;
        // Bits 571 to 575 left in z[8] fold to bits t, t + 2, t + 5 and t + 10 of word 0.
        z[0] = x00 ^ t ^ (t << 2) ^ (t << 5) ^ (t << 10);
        z[8] = LOW_59_BITS & z8;
    }

    // Folds the bits above 571 of the 9-word value at zOff back into its low word
    public static void reduceWord(long[] z, int zOff) {
        int zi8 = zOff + 8;
        long t1 = z[zi8];
        long x00 = t1 >>> 59;
        z[zOff] = (x00 << 10) ^ ((x00 << 2) ^ x00 ^ (x00 << 5)) ^ z[zOff];
        z[zi8] = t1 & LOW_59_BITS;
    }

    public static void solve(long[] a, long[] z) {
        long[] ai = Sect571FieldOps.create64();
        long[] at = Sect571FieldOps.create64();
        int i = 0;
        for (int j = 0; j < 4; j++) {
            long u0 = BitSpreadUtil.unshuffle(a[i]);
            long u1 = BitSpreadUtil.unshuffle(a[i + 1]);
            i += 2;
            // The low halves of each unshuffled pair go to ai and the high halves to at, 32 bits
            // of each per word.
            ai[j] = (4294967295L & u0) | (u1 << 32);
            at[j] = ((-4294967296L) & u1) | (u0 >>> 32);
        }
        long u02 = BitSpreadUtil.unshuffle(a[i]);
        ai[4] = 4294967295L & u02;
        at[4] = u02 >>> 32;
        multiply(at, CONSTANT_TABLE, z);
        add(z, ai, z);
    }

    public static void square(long[] x, long[] z) {
        long[] tt = Sect571FieldOps.createExt64();
        expand(x, tt);
        reduce(tt, z);
    }

    public static void squareAdd(long[] x, long[] zz) {
        long[] tt = Sect571FieldOps.createExt64();
        expand(x, tt);
        addDoubleWidth(zz, tt, zz);
    }

    public static void squareN(long[] x, int n, long[] z) {
        long[] tt = Sect571FieldOps.createExt64();
        expand(x, tt);
        while (true) {
            reduce(tt, z);
            if (--n <= 0) {
                return;
            }
            expand(z, tt);
        }
    }

    public static int trace(long[] x) {
        // Returns bit 0 of word 0 XOR bits 49 and 57 of word 8, that is, bits 0, 561 and 569 of
        // the element.
        return (int) ((x[0] ^ (x[8] >>> 49)) ^ (x[8] >>> 57)) & 1;
    }
}
