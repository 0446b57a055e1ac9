/*
 * Word 0 holds the lowest bits, and a reduced element uses three full words plus the low 47 bits
 * of the fourth. Addition is word-wise XOR. Multiplication and squaring first build an unreduced
 * 8-word product, through karatsubaMultiply or spreadBits. reduce then folds that product back to
 * four words modulo x^239 + x^158 + 1. The accumulate variants leave their sums unreduced so that
 * several terms can share one reduce.
 */
package com.github.io;

import java.math.BigInteger;

/**
 * Arithmetic in the binary field GF(2^239), elements held as four 64-bit words.
 */
public class Sect239Field {
   private static final long LOW_47_BITS = 140737488355327L;
   private static final long LOW_60_BITS = 1152921504606846975L;

   public static void addLimbs4(long[] x, long[] y, long[] z) {
      z[0] = x[0] ^ y[0];
      z[1] = x[1] ^ y[1];
      z[2] = x[2] ^ y[2];
      z[3] = x[3] ^ y[3];
   }

   public static void addLimbs8(long[] xx, long[] yy, long[] zz) {
      zz[0] = xx[0] ^ yy[0];
      zz[1] = xx[1] ^ yy[1];
      zz[2] = xx[2] ^ yy[2];
      zz[3] = xx[3] ^ yy[3];
      zz[4] = xx[4] ^ yy[4];
      zz[5] = xx[5] ^ yy[5];
      zz[6] = xx[6] ^ yy[6];
      zz[7] = xx[7] ^ yy[7];
   }

   public static void addOne(long[] x, long[] z) {
      z[0] = x[0] ^ 1L;
      z[1] = x[1];
      z[2] = x[2];
      z[3] = x[3];
   }

   private static void accumulateLimbs4(long[] x, long[] z) {
      z[0] ^= x[0];
      z[1] ^= x[1];
      z[2] ^= x[2];
      z[3] ^= x[3];
   }

   public static long[] fromBigInteger(BigInteger value) {
      return Nat3202.fromBigInteger(239, value);
   }

   public static void halfTrace(long[] x, long[] z) {
      long[] tt = Sect239Ops.create();
      Sect239Ops.copy(x, z);

      // i runs 1, 3, ..., 237, which is 119 passes. Each pass squares twice and adds x, so z ends
      // as x + x^4 + x^16 + ... up to x^(4^119).
      for (int i = 1; i < 239; i += 2) {
         spreadBits(z, tt);
         reduce(tt, z);
         spreadBits(z, tt);
         reduce(tt, z);
         accumulateLimbs4(x, z);
      }
   }

   protected static void shiftRightBy4(long[] zz) {
      long z0 = zz[0];
      long z1 = zz[1];
      long z2 = zz[2];
      long z3 = zz[3];
      long z4 = zz[4];
      long z5 = zz[5];
      long z6 = zz[6];
      long z7 = zz[7];
      // Each zz[i] holds a limb starting at bit 60*i. Limb 1, for example, stays in word 1 shifted
      // right by 4, and its low 4 bits land at bits 60 to 63 of word 0.
      zz[0] = z0 ^ z1 << 60;
      zz[1] = z1 >>> 4 ^ z2 << 56;
      zz[2] = z2 >>> 8 ^ z3 << 52;
      zz[3] = z3 >>> 12 ^ z4 << 48;
      zz[4] = z4 >>> 16 ^ z5 << 44;
      zz[5] = z5 >>> 20 ^ z6 << 40;
      zz[6] = z6 >>> 24 ^ z7 << 36;
      zz[7] = z7 >>> 28;
   }

   protected static void splitLimbs(long[] x, long[] z) {
      long x0 = x[0];
      long x1 = x[1];
      long x2 = x[2];
      long x3 = x[3];
      // Cuts the 239 bits into limbs of 60, 60, 60 and 59 bits at offsets 0, 60, 120 and 180. Each
      // limb product then fits in two 60-bit output slots.
      z[0] = x0 & 1152921504606846975L;
      z[1] = (x0 >>> 60 ^ x1 << 4) & 1152921504606846975L;
      z[2] = (x1 >>> 56 ^ x2 << 8) & 1152921504606846975L;
      z[3] = x2 >>> 52 ^ x3 << 12;
   }

   protected static void karatsubaMultiply(long[] x, long[] y, long[] zz) {
      long[] xParts = new long[4];
      long[] yParts = new long[4];
      splitLimbs(x, xParts);
      splitLimbs(y, yParts);
      multiplyWordCarryless(xParts[0], yParts[0], zz, 0);
      multiplyWordCarryless(xParts[1], yParts[1], zz, 1);
      multiplyWordCarryless(xParts[2], yParts[2], zz, 2);
      multiplyWordCarryless(xParts[3], yParts[3], zz, 3);

      for (int i = 5; i > 0; --i) {
         zz[i] ^= zz[i - 1];
      }

      multiplyWordCarryless(xParts[0] ^ xParts[1], yParts[0] ^ yParts[1], zz, 1);
      multiplyWordCarryless(xParts[2] ^ xParts[3], yParts[2] ^ yParts[3], zz, 3);

      for (int i = 7; i > 1; --i) {
         zz[i] ^= zz[i - 2];
      }

      multiplyWordCarryless(xParts[0] ^ xParts[2] ^ (xParts[1] ^ xParts[3]), yParts[0] ^ yParts[2] ^ (yParts[1] ^ yParts[3]), zz, 3);
      // middle collects the products of the half-sums (limbs 0^2 and 1^3) across three 60-bit
      // slots. The XORs below add it at slot offsets 2 and 3 together.
      long[] middle = new long[3];
      multiplyWordCarryless(xParts[0] ^ xParts[2], yParts[0] ^ yParts[2], middle, 0);
      multiplyWordCarryless(xParts[1] ^ xParts[3], yParts[1] ^ yParts[3], middle, 1);
      long m0 = middle[0];
      long m1 = middle[1];
      long m2 = middle[2];
      zz[2] ^= m0;
      zz[3] ^= m0;
      zz[3] ^= m1;
      zz[4] ^= m1;
      zz[4] ^= m2;
      zz[5] ^= m2;
      // The product so far is in 60-bit radix; this converts it to 64-bit words for reduce.
      shiftRightBy4(zz);
   }

   // Carry-less multiplication of two 60-bit words using a 3-bit lookup table.
   protected static void multiplyWordCarryless(long x, long y, long[] z, int offset) {
      long[] table = new long[8];
      table[1] = y;
      table[2] = y << 1;
      table[3] = table[2] ^ y;
      table[4] = y << 2;
      table[5] = table[4] ^ y;
      table[6] = table[3] << 1;
      table[7] = table[6] ^ y;
      int bits = (int) x;
      // The lowest 6 bits of x are looked up first as two 3-bit digits. The loop then takes 6 bits
      // at a time at shifts 54, 48, ..., 6, splitting each partial product into low and high
      // words.
      long low = table[bits & 7] ^ table[bits >>> 3 & 7] << 3;
      long high = 0L;
      int shift = 54;

      while (true) {
         int chunk = (int) (x >>> shift);
         long product = table[chunk & 7] ^ table[chunk >>> 3 & 7] << 3;
         low ^= product << shift;
         // As a shift count, -shift acts as 64 - shift, so this keeps the product bits pushed past
         // bit 63.
         high ^= product >>> -shift;
         if ((shift -= 6) <= 0) {
            z[offset] ^= 1152921504606846975L & low;
            int next = offset + 1;
            // The low 60 bits go to z[offset], and the rest of the result goes to z[offset+1]. The
            // extra mask term takes effect only when bit 59 of y is set, because y << 4 >> 63 is
            // then all ones.
            z[next] = z[next] ^ (((x & 0x820820820820820L & y << 4 >> 63) >>> 5 ^ high) << 4 ^ low >>> 60);
            return;
         }
      }
   }

   protected static void spreadBits(long[] x, long[] zz) {
      Nat.spread(x[0], zz, 0);
      Nat.spread(x[1], zz, 2);
      Nat.spread(x[2], zz, 4);
      Nat.spread(x[3], zz, 6);
   }

   public static void invert(long[] x, long[] z) {
      // Zero has no inverse, so it is rejected.
      if (Sect239Ops.isZero(x)) {
         throw new IllegalStateException();
      } else {
         long[] t0 = Sect239Ops.createTemp();
         long[] t1 = Sect239Ops.createTemp();
         // Computes x^(2^239 - 2), which is 1/x because the nonzero elements form a group of order
         // 2^239 - 1. The run of ones in the exponent grows 2, 3, 6, 7, 14, 28, 29, 58, 59, 118,
         // 119, 238, and the last square appends the trailing zero.
         square(x, t0);
         multiply(t0, x, t0);
         square(t0, t0);
         multiply(t0, x, t0);
         squareRepeated(t0, 3, t1);
         multiply(t1, t0, t1);
         square(t1, t1);
         multiply(t1, x, t1);
         squareRepeated(t1, 7, t0);
         multiply(t0, t1, t0);
         squareRepeated(t0, 14, t1);
         multiply(t1, t0, t1);
         square(t1, t1);
         multiply(t1, x, t1);
         squareRepeated(t1, 29, t0);
         multiply(t0, t1, t0);
         square(t0, t0);
         multiply(t0, x, t0);
         squareRepeated(t0, 59, t1);
         multiply(t1, t0, t1);
         square(t1, t1);
         multiply(t1, x, t1);
         squareRepeated(t1, 119, t0);
         multiply(t0, t1, t0);
         square(t0, z);
      }
   }

   public static void multiply(long[] x, long[] y, long[] z) {
      long[] tt = Sect239Ops.create();
      karatsubaMultiply(x, y, tt);
      reduce(tt, z);
   }

   public static void multiplyAccumulate(long[] x, long[] y, long[] zz) {
      long[] tt = Sect239Ops.create();
      karatsubaMultiply(x, y, tt);
      addLimbs8(zz, tt, zz);
   }

   public static void reduce(long[] xx, long[] z) {
      long x0 = xx[0];
      long x1 = xx[1];
      long x2 = xx[2];
      long x3 = xx[3];
      long x4 = xx[4];
      long x5 = xx[5];
      long x6 = xx[6];
      long x7 = xx[7];
      // Uses x^239 = x^158 + 1 from the top word down. A bit of word 7 moves down 239 bits (to
      // word 3, shifted by 17 or 47) and down 81 bits (to word 5 and word 6).
      long t6 = x6 ^ x7 >>> 17;
      long t5 = x5 ^ x7 << 47 ^ t6 >>> 17;
      long t4 = x4 ^ x7 >>> 47 ^ t6 << 47 ^ t5 >>> 17;
      long t3 = x3 ^ x7 << 17 ^ t6 >>> 47 ^ t5 << 47 ^ t4 >>> 17;
      // Bits at and above 47 in t3 are bit 239 and up; they return at bit 0 and at bit 158, which
      // is word 2, bit 30.
      long carry = t3 >>> 47;
      z[0] = x0 ^ t4 << 17 ^ carry;
      z[1] = x1 ^ t5 << 17 ^ t4 >>> 47;
      z[2] = x2 ^ t6 << 17 ^ t5 >>> 47 ^ t4 << 47 ^ carry << 30;
      z[3] = 140737488355327L & t3;
   }

   public static void reduceTopWord(long[] zz, int offset) {
      long z3 = zz[offset + 3];
      long carry = z3 >>> 47;
      zz[offset] = zz[offset] ^ carry;
      zz[offset + 2] = zz[offset + 2] ^ carry << 30;
      zz[offset + 3] = z3 & 140737488355327L;
   }

   public static void expandReduce(long[] x, long[] z) {
      long u0 = Nat.unspread(x[0]);
      long u1 = Nat.unspread(x[1]);
      // Each unspread result is split at bit 32: the low halves are packed into even0 and even1,
      // and the high halves into odd0 and odd1.
      long even0 = u0 & 4294967295L | u1 << 32;
      long odd0 = u0 >>> 32 | u1 & -4294967296L;
      long u2 = Nat.unspread(x[2]);
      long u3 = Nat.unspread(x[3]);
      long even1 = 4294967295L & u2 | u3 << 32;
      long odd1 = u3 & -4294967296L | u2 >>> 32;
      long shifted2 = odd1 >>> 49;
      long shifted1 = odd0 >>> 49 | odd1 << 15;
      long shifted0 = odd1 ^ odd0 << 15;
      long[] tt = Sect239Ops.create();
      int[] positions = new int[]{39, 120};

      // The odd part, in the shifted form built above, is XORed into tt at bit offsets 39 and 120
      // before reducing. The even part is then added to the low two words.
      for (int i = 0; i < 2; ++i) {
         int position = positions[i];
         int word = position >>> 6;
         int bit = position & 63;
         tt[word] ^= odd0 << bit;
         tt[word + 1] ^= shifted0 << bit | odd0 >>> -bit;
         tt[word + 2] ^= shifted1 << bit | shifted0 >>> -bit;
         tt[word + 3] ^= shifted2 << bit | shifted1 >>> -bit;
         tt[word + 4] ^= shifted2 >>> -bit;
      }

      reduce(tt, z);
      z[0] = z[0] ^ even0;
      z[1] = z[1] ^ even1;
   }

   public static void square(long[] x, long[] z) {
      long[] tt = Sect239Ops.create();
      // Squaring a GF(2) polynomial only moves bit i to bit 2i, so spreading the bits replaces a
      // multiply before reduce.
      spreadBits(x, tt);
      reduce(tt, z);
   }

   public static void squareAccumulate(long[] x, long[] zz) {
      long[] tt = Sect239Ops.create();
      spreadBits(x, tt);
      addLimbs8(zz, tt, zz);
   }

   public static void squareRepeated(long[] x, int n, long[] z) {
      long[] tt = Sect239Ops.create();
      spreadBits(x, tt);

      // The first spread happens before the loop, so n squarings use n reductions; an n of zero or
      // less still squares once.
      while (true) {
         reduce(tt, z);
         if (--n <= 0) {
            return;
         }
         spreadBits(z, tt);
      }
   }

   public static int trace(long[] x) {
      // The trace here depends only on bits 0, 81 and 162, reached by shifting word 1 by 17 and
      // word 2 by 34.
      return (int) (x[0] ^ x[1] >>> 17 ^ x[2] >>> 34) & 1;
   }
}
