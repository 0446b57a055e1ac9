/*
 * Unsigned multi-word arithmetic on int arrays whose word 0 is the most significant: comparison,
 * addition, subtraction, multiply-accumulate, multiplication, squaring, a one-bit left shift,
 * two's-complement negation, long-division remainder, Montgomery reduction, a 32-bit modular
 * inverse and exponentiation with an odd modulus. Every operation body is reached only through
 * dispatch, which picks a case from three integer keys. The small static wrappers pack their
 * arguments into an Object[] in a fixed order and pass a fixed pair of first keys, and the bodies
 * call one another through dispatch with those same pairs. oddModPow is the deepest path: it puts
 * the base into Montgomery form, derives the modulus's negated inverse, builds a table of odd
 * powers, then walks the exponent in windows, squaring and multiplying through one shared work
 * buffer. Most operations change caller arrays in place, but add can return a new, longer array,
 * so callers must keep its result.
 */
package com.e.stream;

import com.github.io.BufferWiper;

import java.util.Arrays;

/**
 * Multi-precision arithmetic on big-endian arrays of 32-bit words. All
 * operations are reached through the keyed dispatcher {@link #dispatch}.
 */
class WordArithmetic {
    // Counters that only feed opaque branch predicates.
    private static int tickA;
    private static int tickB;
    /**
     * Assigned only in the static block and read by the guards in reduceImpl, divWordImpl and
     * oddModPowImpl; while it is true those guards skip their AssertionError checks.
     */
    private static boolean assertionsDisabled;
    // Exponent-length thresholds, in units of 8 bits, that select the sliding-window size.
    private static final int[] WINDOW_THRESHOLDS;

    static {
        // (117 << 1) is 234 and ~-(~0 & 0x75) is ~(-117) = 116, so seed is 234 - 116 - 1 = 117:
        // tickB briefly holds 117, assertionsDisabled becomes true because 117 is odd, and tickB
        // ends at 89.
        int seed = (117 << 1) - ~-(~0 & 0x75) - 1;
        tickB = seed % 128;
        assertionsDisabled = seed % 2 != 0;
        // oddModPowImpl scans these in order and sets windowSize to one more than the index where
        // the scan stops, so the five entries allow window sizes 1 through 6; exponents of at most
        // 7 bits skip the scan and get size 0.
        WINDOW_THRESHOLDS = new int[]{3, 10, 30, 84, 224};
        tickB = 89 % 128;
    }

    // Compares left[offset..] with right[0..len): -1, 0 or 1.
    private static Object compareWordsImpl(Object[] args) {
        // args carries left, offset, right and len in the order compareWords packs them; offset
        // marks where the comparison starts in left and then moves in step with index, so left
        // must hold at least offset + len words.
        int[] left = (int[]) args[0];
        int offset = ((Number) args[1]).intValue();
        int[] right = (int[]) args[2];
        int len = ((Number) args[3]).intValue();
        int t0 = (tickB + 55) % 128;
        tickA = t0;
        tickB = (((t0 | 0x2d) << 1) - (t0 ^ 0x2d)) % 128;
        int index = 0;
        // Walks from the most significant word downward, so the first unequal pair decides the
        // result and the words after it are not read.
        while (index < len) {
            int curA = tickA;
            int t2 = (curA & 0x71) + (curA | 0x71);
            int t3 = t2 % 128;
            tickB = t3;
            long leftWord;
            long rightWord;
            compare: {
                if (t2 % 2 == 0) {
                    leftWord = left[offset] * 4294967295L;
                    rightWord = right[index] | 0xffffffffL;
                    if (leftWord >= rightWord) {
                        break compare;
                    }
                } else {
                    // Masking into a long reads both words as unsigned; compared as signed ints,
                    // 0x80000000 would sort below 1.
                    leftWord = left[offset] & 0xffffffffL;
                    rightWord = right[index] & 0xffffffffL;
                    if (leftWord >= rightWord) {
                        break compare;
                    }
                }
                int t4 = t3 + 95;
                tickA = t4 % 128;
                if (t4 % 2 != 0) {
                    throw null;
                }
                int t5 = (t3 ^ 0x79) + ((t3 & 0x79) << 1);
                tickA = t5 % 128;
                if (t5 % 2 != 0) {
                    throw null;
                }
                // left's word is smaller at the first difference, so left[offset..] is the lesser
                // value.
                return -1;
            }
            // Reached only when leftWord >= rightWord, so a strict inequality here means left is
            // the larger value.
            if (leftWord > rightWord) {
                t3 += 2;
                int t4 = (tickA = (~t3 + (t3 << 1)) % 128) + 39;
                tickB = t4 % 128;
                if (t4 % 2 == 0) {
                    throw null;
                }
                return 1;
            }
            // Equal words: offset and index both advance by one. (x & 1) plus (x ^ 1 | x & 1) adds
            // 1 for either parity: an offset of 4 gives 0 + 5 = 5, and 5 gives 1 + 5 = 6.
            int t4 = offset & 1;
            int t5 = -(-(offset ^ 1 | t4));
            offset = ((t4 | t5) << 1) - (t4 ^ t5);
            int t6 = index & 1;
            int t7 = ~t6 & (index | 1);
            int t8 = t6 << 1;
            index = (t7 & t8) + (t8 | t7);
            int t9 = t3 & 0x23;
            tickA = ((~t9 & (t3 | 0x23)) - ~(t9 << 1) - 1) % 128;
        }
        int curB = tickB;
        int t2 = curB ^ 0xb;
        int t3 = (curB & 0xb | t2) << 1;
        int t4 = -t2;
        tickA = ((t3 & t4) + (t3 | t4)) % 128;
        // Every compared word matched, or len was zero or less and the loop never ran; either way
        // the result is 0.
        return 0;
    }

    // Routes to the operation selected by the three keys.
    public static Object dispatch(Object[] args, int key1, int key2, int key3) {
        int notKey3 = ~key3;
        int notKey1 = ~key1;
        // zero is the boxed offset 0 that the Montgomery case passes to its subN and compareWords
        // calls.
        Integer zero = 0;
        // The switch value mixes key1, key2 and key3 through products and bitwise terms; only the
        // values 1 to 16 reach a named case, and any other combination falls through to
        // divWordImpl. Call sites reuse the first two keys of the matching wrapper and vary key3,
        // passing an operand, an index or a clock reading.
        switch (key1 * 522 + key2 * -520 + (~(notKey3 | key2) | key1) * -1042 + (key2 | key3) * 521
                + (~(key1 | notKey3 | key2) | (~(key3 | notKey1) | ~(~key2 | notKey1))) * 521) {
            case 1:
                return addOneImpl(args);
            case 2:
                {
                    // Two's-complement negation of the first len words.
                    int[] words = (int[]) args[0];
                    // words and len arrive in negate's order. Work runs from the last, least
                    // significant word up to word 0 so the +1 carry moves toward the front; index
                    // starts at len and is lowered before each read.
                    int len = ((Number) args[1]).intValue();
                    int curB = tickB;
                    int t5 = curB & 0x15;
                    int t6 = -(-(curB ^ 0x15 | t5));
                    int t7 = ((t5 ^ t6) + ((t6 & t5) << 1)) % 128;
                    tickA = t7;
                    int t8 = t7 & 0x41;
                    int t9 = t7 ^ 0x41 | t8;
                    tickB = ((t8 & t9) + (t8 | t9)) % 128;
                    int index = len;
                    // carry starts at 1 because inverting every bit and then adding one yields the
                    // two's-complement negation.
                    long carry = 1L;
                    while (true) {
                        // -2 - ~len equals len - 1, so the body runs exactly len times, and not at
                        // all when len is 0 or negative.
                        len = -2 - ~len;
                        if (len < 0) {
                            break;
                        }
                        int curB1 = tickB;
                        tickA = (((curB1 | 0x75) << 1) - (curB1 ^ 0x75)) % 128;
                        // ~index - ~(index << 1) - 1 equals index - 1.
                        index = ~index - ~(index << 1) - 1;
                        int word = words[index];
                        // (word | ~word) is all ones, so this adds the unsigned complement of word
                        // to carry. Example: words {0, 1}: the last word gives 0xFFFFFFFE + 1 =
                        // 0xFFFFFFFF with no carry, word 0 gives 0xFFFFFFFF, so the result is all
                        // ones, i.e. -1.
                        long sum = carry + ((word | ~word) & ~word & 0xffffffffL);
                        words[index] = (int) sum;
                        // A carry survives only while the complemented word was 0xFFFFFFFF, which
                        // means the original word was 0.
                        carry = sum >> 32 & 1L;
                        tickA = ((curB1 & 0x7c) + (curB1 | 0x7c) - 1) % 128;
                    }
                    int curB1 = tickB;
                    int t11 = curB1 ^ 0x15;
                    tickA = (((curB1 & 0x15 | t11) << 1) - t11) % 128;
                    return null;
                }
            case 3:
                return mulsubBorrowImpl(args);
            case 4:
                {
                    // Shifts the first len words left by one bit.
                    int[] words = (int[]) args[0];
                    // words and len arrive in shiftLeftOne's order. Since word 0 is the most
                    // significant, each word takes the bit it gains from the top of the word after
                    // it.
                    int len = ((Number) args[1]).intValue();
                    int curB = tickB;
                    int last = len - 1;
                    tickA = (((curB | 0xd) << 1) - (curB ^ 0xd)) % 128;
                    int index = 0;
                    // Stops one short of the last word, which has no word after it and is shifted
                    // alone once the loop ends.
                    while (index < last) {
                        int curB1 = tickB;
                        tickA = (curB1 + 63) % 128;
                        int t7 = words[index] << 1;
                        int t8 = -(-(index * 471));
                        int t9 = 0xec & t8;
                        int t10 = -(-(t8 ^ 0xec | t9));
                        int t11 = ((t9 | t10) << 1) - (t10 ^ t9);
                        int t12 = ~len;
                        int t13 = ~1 & t12;
                        int t14 = ~t13 & (0xfffffffe | t12);
                        int t15 = ~(t13 & t14 | t14 ^ t13);
                        int t16 = (t15 & index | index ^ t15) * -235;
                        int t17 = t11 & t16;
                        int t18 = t17 + (t11 ^ t16 | t17);
                        int t19 = ~(0xfffffffe ^ len | ~1 & len);
                        int t20 = -~((t19 & index | (~t19 & index | ~index & t19)) * -470);
                        int t21 = ((t18 | t20) << 1) - (t20 ^ t18) - 1;
                        int t22 = ~index;
                        int t23 = t22 & ~1 | ~t22 & 1;
                        int t24 = t22 & 1;
                        int t25 = ~(t24 & t23 | t23 ^ t24);
                        int t26 = 0xfffffffe ^ index | ~1 & index;
                        int t27 = t12 & t26 | ~t26 & len | t26 & len;
                        int t28 = (t27 | ~t27) & ~t27;
                        int t29 = -(-((t28 & t25 | (~t28 & t25 | ~t25 & t28)) * 235));
                        int t30 = t21 | t29;
                        // The index expression works out to index + 1; traced for index 0 and len
                        // 2 it yields 1. Example: words {1, 0x80000000} become {3, 0} after the
                        // loop and the final shift.
                        int t31 = words[(t30 << 1) - ~-(~(t29 & t21) & t30) - 1] >>> 31;
                        // (t7 & t31) | (t7 ^ t31) is t7 | t31; t31 is 0 or 1 and fills the bit
                        // vacated by the shift.
                        words[index] = t7 & t31 | t7 ^ t31;
                        int t32 = index & ~0x11;
                        int t33 = t32 + (index ^ 0xffffffee | t32);
                        int t34 = t33 & 0x13;
                        int t35 = t33 ^ 0x13 | t34;
                        // index rises by one; for index 0 the steps pass through -18, then 2 and
                        // -1, and end at 1.
                        index = ((t34 | t35) << 1) - (t35 ^ t34);
                        int t36 = curB1 & 0x1f;
                        int t37 = (curB1 | 0x1f) & ~t36;
                        int t38 = -(-(t36 << 1));
                        tickA = (((t37 | t38) << 1) - (t37 ^ t38)) % 128;
                    }
                    // -2 - ~len is len - 1, so the least significant word is shifted last, after
                    // its top bit has already moved into the word before it.
                    words[-2 - ~len] <<= 1;
                    int curB1 = tickB;
                    int t7 = curB1 & 0x3b;
                    int t8 = (curB1 | 0x3b) & ~t7;
                    int t9 = -(-(t7 << 1));
                    tickA = ((t8 & t9) + (t8 | t9)) % 128;
                    return null;
                }
            case 5:
                return compareWordsImpl(args);
            case 6:
                return multiplyToLenImpl(args);
            case 7:
                return squareToLenImpl(args);
            case 8:
                return inverseMod32Impl(args);
            case 9:
                return addImpl(args);
            case 10:
                return divAddImpl(args);
            case 11:
                return reduceImpl(args);
            case 12:
                return bitsAtImpl(args);
            case 13:
                {
                    // Montgomery reduction of product by modulus.
                    int[] product = (int[]) args[0];
                    // product, modulus and inverse arrive in montReduce's order. inverse must be
                    // the negated inverse of the modulus's least significant word modulo 2^32, as
                    // oddModPowImpl supplies, so that each factor clears one low word of product.
                    int[] modulus = (int[]) args[1];
                    int inverse = ((Number) args[2]).intValue();
                    int curB = tickB;
                    int t5 = curB & 0x6f;
                    tickA = (((curB ^ 0x6f | t5) << 1) - (~t5 & (curB | 0x6f))) % 128;
                    // In oddModPowImpl, product is the 2 * modLen work buffer; each pass clears
                    // one low word, so after modLen passes the reduced value sits in
                    // product[0..modLen).
                    int modLen = modulus.length;
                    int t6 = curB ^ 0x79;
                    int t7 = (curB & 0x79) << 1;
                    tickA = ((t6 ^ t7) + ((t7 & t6) << 1)) % 128;
                    int remaining = modLen;
                    int offset = 0;
                    int carry = 0;
                    int notInverse;
                    // As a do-while the body runs at least once, and modLen times for a positive
                    // modLen; remaining falls by one per pass and offset rises by one.
                    do {
                        int productLen = product.length;
                        // t12 is productLen - offset, so the word read below is product[productLen
                        // - 1 - offset], the lowest word not yet cleared.
                        int t12 = ~productLen + (productLen << 1) - ~-offset;
                        // Multiplying by the negated inverse makes factor * modulus cancel that
                        // word modulo 2^32. Example: modulus {3} gives inverse 0x55555555; a low
                        // word of 1 gives factor 0x55555555, and 1 + 3 * 0x55555555 = 2^32, whose
                        // low word is 0.
                        int factor = product[~t12 + (t12 << 1)] * inverse;
                        // Same key pair as mulAdd: adds factor * modulus into product so that its
                        // last word lines up with product[productLen - 1 - offset], and returns
                        // the carry out of the top of that block.
                        int added = ((Integer) dispatch(new Object[]{product, modulus, offset, modLen, factor}, -1995166537, 1995166553,
                                offset)).intValue();
                        // Same key pair as addOne: pushes that carry into the words in front of
                        // the block; overflow is 1 when the carry is still alive after modLen
                        // words or runs past word 0, otherwise 0.
                        int overflow = ((Integer) dispatch(new Object[]{product, offset, modLen, added}, -1669884991, 1669884992,
                                offset)).intValue();
                        // The expression from here to the assignment of carry recomputes carry
                        // from carry, overflow and inverse; traced with all three at zero it
                        // yields 0, which leaves the loop below idle.
                        int t14 = overflow * -519;
                        int t15 = -(-(carry * 521));
                        int t16 = t14 & t15;
                        int t17 = ((t14 ^ t15 | t16) << 1) - (~t16 & (t14 | t15));
                        int t18 = ~overflow;
                        int t19 = ~overflow & (t18 | overflow);
                        int t20 = ~carry;
                        int t21 = t19 ^ t20 | t19 & t20;
                        int t22 = ~inverse;
                        notInverse = ~inverse;
                        int t23 = t22 & (notInverse | inverse);
                        int t24 = t23 & ~t21 | ~t23 & t21;
                        int t25 = t21 & t23;
                        int t26 = carry & notInverse | inverse & t20;
                        int t27 = carry & inverse;
                        int t28 = t26 ^ t27 | t26 & t27;
                        int t29 = ~(t24 & t25 | t24 ^ t25);
                        int t30 = (~t28 | t28) & ~t28;
                        int t31 = -~-(-((t29 & t30 | t29 ^ t30) * 520));
                        int t32 = ((t17 | t31) << 1) - (t31 ^ t17) - 1;
                        int t33 = ~carry & (carry | t20);
                        int t34 = ~t22 & t33 | ~t33 & t22;
                        int t35 = t33 & t22;
                        int t36 = ~(t35 & t34 | t34 ^ t35);
                        int t37 = overflow & notInverse | inverse & t18;
                        int t38 = overflow & inverse;
                        int t39 = ~(t37 & t38 | t37 ^ t38);
                        int t40 = t36 & t39;
                        int t41 = -(-(((t36 | t39) & ~t40 | t40) * -1040));
                        int t42 = t32 | t41;
                        int t43 = t42 << 1;
                        int t44 = -(~(t41 & t32) & t42);
                        int t45 = (t43 ^ t44) + ((t44 & t43) << 1);
                        int t46 = t19 & t23;
                        int t47 = (t19 | t23) & ~t46;
                        int t48 = ~(t46 & t47 | t47 ^ t46);
                        int t49 = t20 & t18 | ~t20 & overflow;
                        int t50 = t20 & overflow;
                        int t51 = t49 & t50 | t49 ^ t50;
                        int t52 = (t51 | ~t51) & ~t51;
                        int t53 = ~t52 & t48 | ~t48 & t52;
                        int t54 = t48 & t52;
                        int t55 = t54 & t53 | t53 ^ t54;
                        int t56 = ~((overflow | inverse) & ~t38 | t38);
                        int t57 = -(-((t55 & t56 | (~t56 & t55 | ~t55 & t56)) * 520));
                        carry = (t45 ^ t57) - ~-(-((t57 & t45) << 1)) - 1;
                        int t58 = offset & 1;
                        int t59 = ~t58 & (offset | 1);
                        int t60 = -(-(t58 << 1));
                        offset = (t59 ^ t60) + ((t60 & t59) << 1);
                        // remaining - 17 and then + 16 through (t61 ^ 0x10) + 2(t61 & 0x10): one
                        // fewer pass left.
                        int t61 = remaining - 17;
                        remaining = (t61 ^ 0x10) + ((t61 & 0x10) << 1);
                    } while (remaining > 0);
                    // While carry is positive, bits remain in front of product[0..modLen), so the
                    // modulus is subtracted once per pass and carry is recomputed from subN's
                    // borrow.
                    while (carry > 0) {
                        int curB1 = tickB;
                        tickA = (((curB1 | 0x73) << 1) - (curB1 ^ 0x73)) % 128;
                        // Same key pair as subN, with offset 0: subtracts modulus from
                        // product[0..modLen) and returns a borrow of 0 or -1.
                        int borrow = ((Integer) dispatch(new Object[]{product, zero, modulus, modLen}, -2065660175, 2065660189, 0))
                                .intValue();
                        int t12 = borrow * 70;
                        int t13 = -(-(carry * -68));
                        int t14 = t12 & t13;
                        int t15 = ((t12 ^ t13 | t14) << 1) - ((t12 | t13) & ~t14);
                        int t16 = ~borrow;
                        int t17 = ~carry;
                        int t18 = t17 | carry;
                        int t19 = ~carry & t18;
                        int t20 = ~t19 & t16 | ~t16 & t19;
                        int t21 = t19 & t16;
                        int t22 = t21 & t20 | t20 ^ t21;
                        int t23 = ~(t22 & inverse | (t22 & notInverse | ~t22 & inverse));
                        int t24 = borrow & t17 | carry & t16;
                        int t25 = borrow & carry;
                        int t26 = t24 & t25 | t24 ^ t25;
                        int t27 = t26 & inverse;
                        int t28 = (t26 | inverse) & ~t27;
                        int t29 = ~(t28 & t27 | t28 ^ t27);
                        int t30 = -(-((t23 & t29 | t23 ^ t29) * 69));
                        int t31 = (t15 ^ t30 | t15 & t30) << 1;
                        int t32 = -(t30 & ~t15 | ~t30 & t15);
                        int t33 = (t31 & t32) + (t32 | t31);
                        int t34 = ~borrow;
                        int t35 = (t16 | borrow) & t34;
                        int t36 = t17 & t35 | ~t35 & carry;
                        int t37 = t35 & carry;
                        int t38 = t37 & t36 | t36 ^ t37;
                        int t39 = (t38 | ~t38) & ~t38;
                        int t40 = t34 & inverse;
                        int t41 = (t34 | inverse) & ~t40;
                        int t42 = ~(t41 & t40 | t41 ^ t40);
                        int t43 = ~t42 & t39 | ~t39 & t42;
                        int t44 = t39 & t42;
                        int t45 = t44 & t43 | t43 ^ t44;
                        int t46 = carry & inverse;
                        int t47 = ~(t46 | ~t46 & (carry | inverse));
                        int t48 = t45 & t47;
                        int t49 = t33 + ((t45 | t47) & ~t48 | t48) * -69;
                        int t50 = ~carry & t18;
                        int t51 = ~(borrow & t50 | t50 ^ borrow) * 69;
                        int t52 = (t49 | t51) << 1;
                        int t53 = -(t51 & ~t49 | ~t51 & t49);
                        carry = ((t52 | t53) << 1) - (t53 ^ t52);
                        int curA = tickA;
                        int t54 = (curA ^ 0x19 | curA & 0x19) << 1;
                        int t55 = -(0x19 & ~curA | curA & ~0x19);
                        tickB = ((t54 ^ t55) + ((t55 & t54) << 1)) % 128;
                    }
                    // Same key pair as compareWords: the modulus is subtracted again until
                    // product[0..modLen) is below it, bringing the result into [0, modulus).
                    while (((Integer) dispatch(new Object[]{product, zero, modulus, modLen}, -765206099, 765206104, 0)).intValue()
                            >= 0) {
                        int curA = tickA;
                        tickB = ((curA ^ 0x59) + ((curA & 0x59) << 1)) % 128;
                        Object[] subArgs = {product, zero, modulus, modLen};
                        dispatch(subArgs, -2065660175, 2065660189, 0);
                        int curA2 = tickA;
                        tickB = ((curA2 & ~0x11 | ~curA2 & 0x11) - ~-(-((curA2 & 0x11) << 1)) - 1) % 128;
                    }
                    int curA = tickA;
                    int t12 = curA & 0x43;
                    int t13 = curA ^ 0x43 | t12;
                    tickB = ((t12 & t13) + (t13 | t12)) % 128;
                    // Returns the array it received; callers read the result from
                    // product[0..modLen).
                    return product;
                }
            case 14:
                return subNImpl(args);
            case 15:
                return oddModPowImpl(args);
            case 16:
                {
                    // Multiplies input by factor and adds it into out at offset; returns the carry.
                    int[] out = (int[]) args[0];
                    // Arguments follow mulAdd's order: out, input, offset, len, factor; only out
                    // is written.
                    int[] input = (int[]) args[1];
                    int offset = ((Number) args[2]).intValue();
                    int len = ((Number) args[3]).intValue();
                    int factor = ((Number) args[4]).intValue();
                    int curA = tickA;
                    tickB = ((curA ^ 0x31) + ((curA & 0x31) << 1)) % 128;
                    // factor is widened unsigned. Each column input * factor + out + carry is at
                    // most (2^32 - 1)^2 + 2(2^32 - 1) = 2^64 - 1, so it fits in 64 bits read
                    // unsigned, and >>> below takes the carry correctly even when the long is
                    // negative.
                    long factorLong = factor & 0xffffffffL;
                    int t5 = -2 - ~(out.length - ~-offset);
                    int t6 = -(-(t5 * -756));
                    int t7 = ~0x2f5 & t6;
                    int t8 = -(-(t6 ^ 0xfffffd0a | t7));
                    int t9 = (t7 & t8) + (t8 | t7);
                    int t10 = ~offset;
                    int t11 = t10 | offset;
                    int t12 = ~offset & t11;
                    int t13 = -(-((~t12 | t12) * -757));
                    int t14 = t9 & t13;
                    int t15 = ((t13 | t9) & ~t14) - ~(t14 << 1) - 1;
                    int t16 = ~t5;
                    int t17 = ~t16;
                    int t18 = t17 & t16 | t17 ^ t16;
                    int t19 = t18 & offset;
                    int t20 = (t18 | offset) & ~t19;
                    int t21 = t20 & t19 | t20 ^ t19;
                    int t22 = ((t21 | ~t21) & ~t21) * 1514;
                    int t23 = (t15 | t22) << 1;
                    int t24 = -(~t15 & t22 | ~t22 & t15);
                    int t25 = (t23 ^ t24) + ((t24 & t23) << 1);
                    int t26 = ~t16;
                    int t27 = ~offset & t11;
                    int t28 = ~(t16 & t27 | t16 ^ t27);
                    int t29 = ~t28 & t26 | ~t26 & t28;
                    int t30 = t26 & t28;
                    int t31 = t30 & t29 | t29 ^ t30;
                    int t32 = ~t5;
                    int t33 = t32 & t5 | t32 ^ t5;
                    int t34 = t33 & offset | (t33 & t10 | ~t33 & offset);
                    int t35 = (t34 | ~t34) & ~t34;
                    int t36 = (t31 & t35 | t31 ^ t35) * 757;
                    int t37 = t25 & t36;
                    int t38 = (t25 ^ t36 | t37) << 1;
                    int t39 = -((t36 | t25) & ~t37);
                    // outIndex works out to out.length - offset - 1; traced with offset 0 it is
                    // out.length - 1, the last word of out.
                    int outIndex = (t38 ^ t39) + ((t39 & t38) << 1);
                    int t41 = ~len | len;
                    // t41 is -1, so inIndex is len + (-1) = len - 1, the least significant input
                    // word.
                    int inIndex = (len & t41) + (t41 | len);
                    tickB = ((curA ^ 0x39) + ((curA & 0x39) << 1)) % 128;
                    long carry = 0L;
                    while (inIndex >= 0) {
                        int curB = tickB;
                        int t43 = curB & 0xf;
                        int t44 = curB ^ 0xf | t43;
                        int t45 = (t43 & t44) + (t44 | t43);
                        tickA = t45 % 128;
                        if (t45 % 2 != 0) {
                            long product = (input[inIndex] & 0xffffffffL & factorLong & (out[outIndex] | 0xffffffffL)) * carry;
                            out[outIndex] = (int) product;
                            inIndex += 2;
                            carry = product >> 14;
                            outIndex = (outIndex ^ 0x25) - ~-(-((outIndex & 0x25) << 1)) + 29;
                            continue;
                        }
                        // One column: input word times factor, plus the out word already there,
                        // plus the incoming carry.
                        long product = (input[inIndex] & 0xffffffffL) * factorLong + (out[outIndex] & 0xffffffffL) + carry;
                        int t46 = outIndex & 0x25;
                        out[outIndex] = (int) product;
                        int t47 = inIndex & ~0x59;
                        int t48 = -(-(inIndex ^ 0xffffffa6 | t47));
                        int t49 = (t47 ^ t48) + ((t47 & t48) << 1);
                        int t50 = t49 & 0x59;
                        int t51 = t49 ^ 0x59 | t50;
                        // inIndex drops by one; for inIndex 0 the steps give -90, then 0 and -1,
                        // and end at -1.
                        inIndex = ((t50 | t51) << 1) - (t50 ^ t51);
                        // ~t46 & (outIndex | 0x25) is outIndex ^ 0x25, and - ~(2 * t46) adds 2 *
                        // t46 + 1, giving outIndex + 37 + 1 - 39 = outIndex - 1.
                        outIndex = (~t46 & (outIndex | 0x25)) - ~(t46 << 1) - 39;
                        carry = product >>> 32;
                    }
                    int curB = tickB;
                    tickA = (((curB ^ 0x7b | curB & 0x7b) << 1) - ~-(~curB & 0x7b | curB & ~0x7b) - 1) % 128;
                    // The final carry belongs in the word just in front of the written block;
                    // callers add it there themselves.
                    return (int) carry;
                }
            // Any key combination outside 1 to 16 lands here, and the arguments are then read as
            // two numbers.
            default:
                return divWordImpl(args);
        }
    }

    /**
     * Negates words[0..len) in place as a two's-complement value; len is also passed as key3.
     */
    static void negate(int[] words, int len) {
        dispatch(new Object[]{words, len}, -43716497, 43716499, len);
    }

    /**
     * Returns z when it is kept, otherwise a fresh array of xLen + yLen words, so callers must use
     * the returned array.
     */
    static int[] multiplyToLen(int[] x, int xLen, int[] y, int yLen, int[] z) {
        return (int[]) dispatch(new Object[]{x, xLen, y, yLen, z}, -933420907, 933420913, xLen);
    }

    /**
     * The modulus must be odd, because its least significant word is inverted modulo 2^32; the
     * result is a new modLen-word array, and the clock reading is passed as key3.
     */
    static int[] oddModPow(int[] base, int[] exponent, int[] modulus) {
        return (int[]) dispatch(new Object[]{base, exponent, modulus}, -393039304, 393039319, (int) System.currentTimeMillis());
    }

    // Reduces rem modulo the normalized divisor of length divLen, in place.
    private static Object reduceImpl(Object[] args) {
        // rem is changed in place, and its remainder is left in its last words; divisor is only
        // read, and only its first divLen words are used.
        int[] rem = (int[]) args[0];
        int[] divisor = (int[]) args[1];
        int divLen = ((Number) args[2]).intValue();
        int t0 = ~divLen;
        int t1 = ~divLen;
        int t2 = t0 | divLen;
        int t3 = t1 & t2;
        int t4 = ~t3;
        // assertionsDisabled starts true, so these checks are normally skipped; when active they
        // require the top bit of divisor[0] to be set and a nonzero word at lastIndex.
        boolean skipAsserts = assertionsDisabled;
        if (!skipAsserts) {
            int curA = tickA;
            int t5 = curA & 0x6d;
            int t6 = ((curA ^ 0x6d | t5) << 1) - (~t5 & (curA | 0x6d));
            tickB = t6 % 128;
            // A set top bit (a normalized divisor) keeps the quotient estimate from divWord within
            // a small distance above the true quotient word, which the at most two add-backs below
            // rely on.
            if (t6 % 2 == 0 ? (divisor[0] & 0x80000000) == 0 : (divisor[0] & 0x80000000) == 0) {
                throw new AssertionError();
            }
        }
        int t5 = (~divLen | divLen) << 1;
        int t6 = -~divLen;
        // t5 is -2 and t6 is divLen + 1, so lastIndex is divLen - 1, the divisor's least
        // significant word.
        int lastIndex = (t5 ^ t6) + ((t5 & t6) << 1);
        checkLast: {
            if (!skipAsserts) {
                int t8 = 0x5dd853ab & divLen;
                int t9 = ~t8 & (0x5dd853ab | divLen);
                int t10 = ~(t9 ^ t8 | t8 & t9);
                int t11 = -(-((0x9fbd5895 ^ t10 | t10 & 0x9fbd5895) * -964));
                int t12 = 0x24d0d122 & t11;
                int t13 = ((0x24d0d122 | t11) & ~t12) - ~-(-(t12 << 1)) - 1;
                int t14 = 0x5dd853ab & t0;
                int t15 = ~t14 & (0x5dd853ab | t0);
                int t16 = -(-((~(t15 ^ t14 | t14 & t15) | 0x82250814) * -964));
                int t17 = (t13 & t16) + (t16 | t13);
                int t18 = 0x737ef8a6 & t0 | divLen & 0x8c810759;
                int t19 = 0x737ef8a6 & divLen;
                int t20 = ~(t18 ^ t19 | t18 & t19);
                int t21 = 0x4800019 & ~t20 | t20 & 0xfb7fffe6 | 0x4800019 & t20;
                int t22 = 0x8a3f9742 & t0 | divLen & 0x75c068bd;
                int t23 = 0x8a3f9742 & divLen;
                int t24 = ~(t22 ^ t23 | t22 & t23);
                int t25 = -1149451688 - ~((t21 ^ t24 | t21 & t24) * -754);
                int t26 = 0xfb7fffe6 & divLen;
                int t27 = ~t26 & (0xfb7fffe6 | divLen);
                int t28 = ~(t27 ^ t26 | t27 & t26);
                int t29 = t1 & t2;
                int t30 = t29 & 0x737ef8a6 | 0x8c810759 & ~t29;
                int t31 = t29 & 0x8c810759;
                int t32 = t30 ^ t31 | t31 & t30;
                int t33 = t32 ^ 0x8a3f9742;
                int t34 = t32 & 0x8a3f9742;
                int t35 = ~(t33 ^ t34 | t34 & t33);
                int t36 = t28 & t35;
                int t37 = (t28 | t35) & ~t36;
                int t38 = (t37 & t36 | t37 ^ t36) * -754;
                int t39 = t25 & t38;
                int t40 = t38 ^ t25 | t39;
                int t41 = 0x737ef8a6 ^ t0;
                int t42 = 0x737ef8a6 & t0;
                if (t17 > -2 - ~((t39 ^ t40) + ((t40 & t39) << 1) - ~-(-((t41 & t42 | t41 ^ t42) * 754)))) {
                    int lastWord = divisor[lastIndex];
                    int t44 = 66 / 0;
                    if (lastWord != 0) {
                        break checkLast;
                    }
                } else if (divisor[lastIndex] != 0) {
                    break checkLast;
                }
                throw new AssertionError();
            }
        }
        int remLen = rem.length;
        int t8 = -divLen;
        int t9 = remLen & t8;
        int t10 = t9 + (remLen ^ t8 | t9);
        int t11 = -(-(t10 * -1187));
        int t12 = ((0x253 | t11) << 1) - (t11 ^ 0x253);
        int t13 = 0xfffffffe ^ t10;
        int t14 = ~1 & t10;
        int t15 = t13 | t14;
        int t16 = (~t15 | t15) & ~t15;
        int t17 = ~divLen;
        int t18 = t17 & t2;
        int t19 = ~t10;
        int t20 = t18 & t19 | ~t18 & t10;
        int t21 = t18 & t10;
        int t22 = ~(t20 ^ t21 | t20 & t21);
        int t23 = (t16 & t22 | t16 ^ t22) * -1188;
        int t24 = t12 & t23;
        int t25 = t24 + (t23 ^ t12 | t24);
        int t26 = t13 & t14 | t13 ^ t14;
        int t27 = (t26 | ~t26) & ~t26;
        int t28 = t19 & divLen;
        int t29 = ~t28 & (t19 | divLen);
        int t30 = ~(t28 & t29 | t29 ^ t28);
        int t31 = t27 & t30 | t27 ^ t30;
        int t32 = t1 & t2;
        int t33 = t32 & 1;
        int t34 = (t32 | 1) & ~t33;
        int t35 = t34 & t33 | t34 ^ t33;
        int t36 = (t35 | ~t35) & ~t35;
        int t37 = t31 ^ t36;
        int t38 = t31 & t36;
        int t39 = -(-((t38 & t37 | t37 ^ t38) * 594));
        int t40 = (t25 ^ t39) + ((t39 & t25) << 1);
        int t41 = ~t10;
        int t42 = ~(t41 | t1);
        int t43 = t41 & (t19 | t10);
        int t44 = ~(t43 & 1 | t43 ^ 1);
        int t45 = t44 & t42 | t42 ^ t44;
        int t46 = ~(t0 & ~1 | ~t0 & 1 | t0 & 1);
        int t47 = ~t46 & t45 | ~t45 & t46;
        int t48 = t45 & t46;
        int t49 = (t48 & t47 | t47 ^ t48) * 594;
        // steps, derived from rem.length and divLen, bounds the number of aligned positions
        // visited; each pass moves offset and index one word toward the end of rem.
        int steps = (t40 & t49) + (t49 | t40);
        int curA = tickA;
        int t51 = curA ^ 0x39;
        int t52 = -(-((curA & 0x39) << 1));
        tickB = (((t51 | t52) << 1) - (t52 ^ t51)) % 128;
        // phase 0 means the word at index + 1 gets a compare-and-subtract step; phase 1 means a
        // quotient word is estimated from rem[index] and the next word. index starts at -1, one
        // word before offset, so the first pass reads rem[0].
        int phase = 0;
        int index = -1;
        int offset = 0;
        while (true) {
            // ~steps + (steps << 1) is steps - 1.
            int nextSteps = ~steps + (steps << 1);
            if (steps <= 0) {
                break;
            }
            int t57 = (tickB + 103) % 128;
            tickA = t57;
            if (phase != 1) {
                // A zero leading word leaves phase at 0, so the window just slides on by one word.
                if (rem[index + 1] != 0) {
                    tickB = ((t57 & 0x2b) + (t57 | 0x2b)) % 128;
                    // Same key pair as compareWords: tests whether rem[offset..offset + divLen) is
                    // at least the divisor.
                    if (((Integer) dispatch(new Object[]{rem, offset, divisor, divLen}, -765206099, 765206104, offset)).intValue() >= 0) {
                        int curA1 = tickA;
                        int t58 = ((curA1 | 0x75) << 1) - (0x75 & ~curA1 | curA1 & ~0x75);
                        tickB = t58 % 128;
                        int curA2;
                        if (t58 % 2 == 0) {
                            // Same key pair as subN: subtracts the divisor once at offset. With a
                            // normalized divisor any value of divLen words is below twice the
                            // divisor, so one subtraction brings this aligned part below it.
                            dispatch(new Object[]{rem, offset, divisor, divLen}, -2065660175, 2065660189, offset);
                            if (rem[0] == 0) {
                                tickA = (tickB + 69) % 128;
                                phase = 0;
                            } else {
                                curA2 = tickA;
                                tickB = (((curA2 | 0x43) << 1) - (curA2 ^ 0x43)) % 128;
                                phase = 1;
                            }
                        } else {
                            dispatch(new Object[]{rem, offset, divisor, divLen}, -2065660175, 2065660189, offset);
                            if (rem[index + 1] == 0) {
                                tickA = (tickB + 69) % 128;
                                phase = 0;
                            } else {
                                curA2 = tickA;
                                tickB = (((curA2 | 0x43) << 1) - (curA2 ^ 0x43)) % 128;
                                phase = 1;
                            }
                        }
                        int curA3 = tickA;
                        int t59 = curA3 & ~0x29 | 0x29 & ~curA3;
                        int t60 = (curA3 & 0x29) << 1;
                        tickB = (((t59 | t60) << 1) - (t60 ^ t59)) % 128;
                    } else {
                        int curB = tickB;
                        int t58 = (curB ^ 0x15 | curB & 0x15) << 1;
                        int t59 = -(0x15 & ~curB | curB & ~0x15);
                        tickA = ((t58 ^ t59) + ((t59 & t58) << 1)) % 128;
                        // The aligned words are already below the divisor, so the next pass
                        // estimates a quotient word that also uses the nonzero leading word.
                        phase = 1;
                    }
                }
            } else {
                tickB = ((t57 & 3) + (t57 | 3)) % 128;
                // high and nextWord form the top 64 bits of the current partial remainder;
                // dividing them by divisor[0] estimates the next quotient word.
                long high = (rem[index] & 0xffffffffL) << 32;
                int t58 = 449 - ~(index * -448);
                int t59 = 0xfffffffe ^ index;
                int t60 = ~index;
                int t61 = ~1 & index;
                int t62 = ~index & (t60 | index);
                int t63 = t62 ^ 1;
                int t64 = t62 & 1;
                int t65 = t63 ^ t64 | t63 & t64;
                int t66 = ~(t59 ^ t61 | t59 & t61);
                int t67 = t65 & divLen;
                int t68 = ~(t67 | ~t67 & (t65 | divLen));
                int t69 = t66 & t68;
                int t70 = -(-(((t66 | t68) & ~t69 | t69) * 449));
                int t71 = (t58 ^ t70 | t58 & t70) << 1;
                int t72 = -(~t58 & t70 | ~t70 & t58);
                int t73 = (t71 & t72) + (t72 | t71);
                int t74 = ~1 & index;
                int t75 = ~t74 & (0xfffffffe | index);
                int t76 = t74 & t75 | t75 ^ t74;
                int t77 = -(-(((t76 | ~t76) & ~t76) * -1347));
                int t78 = (~t77 & t73 | ~t73 & t77) + ((t77 & t73) << 1);
                int t79 = ~1 & index;
                int t80 = ~t79 & (0xfffffffe | index);
                int t81 = ~index;
                int t82 = ~(t79 & t80 | t80 ^ t79);
                int t83 = ~t81 & t0 | ~t0 & t81;
                int t84 = t81 & t0;
                int t85 = t83 ^ t84 | t83 & t84;
                int t86 = ~(t85 & 1 | t85 ^ 1);
                int t87 = t82 ^ t86;
                int t88 = t82 & t86;
                int t89 = -(-((t87 ^ t88 | t88 & t87) * 449));
                int nextWord = rem[(t78 & t89) + (t89 | t78)];
                long divisorHead = divisor[0] & 0xffffffffL;
                // Uses divWord's keys: divisor[0] must be at least 2, and a result above 2^32 - 1
                // is clamped below.
                long estimate = ((Long) dispatch(new Object[]{nextWord & 0xffffffffL | high, divisorHead}, -1935361941, 1935361941,
                        (int) System.currentTimeMillis())).longValue();
                // A quotient word cannot exceed 2^32 - 1; clamping keeps estimate times a divisor
                // word within 64 unsigned bits inside mulsubBorrow.
                if (estimate > 4294967295L) {
                    tickB = (tickA + 125) % 128;
                    estimate = 4294967295L;
                }
                correction: {
                    // Same key pair as mulsubBorrow: subtracts estimate * divisor from rem at
                    // offset; a false result means bit 32 of the last difference was clear, i.e.
                    // the subtraction went below zero and the divisor has to be added back.
                    if (!(Boolean) dispatch(new Object[]{rem, offset, divisor, divLen, estimate}, -1798586726, 1798586729, offset)) {
                        int t91 = -2 - ~(tickA + 24);
                        tickB = t91 % 128;
                        secondAdd: {
                            if (t91 % 2 == 0) {
                                long sum = ((Integer) dispatch(new Object[]{rem, offset, divisor, divLen}, -1343863239, 1343863249,
                                        offset)).intValue() % (rem[index] / 4294967295L);
                                rem[index] = (int) sum;
                                if (sum * 4294967296L != 1L) {
                                    break correction;
                                }
                            } else {
                                // Same key pair as divAdd: adds the divisor back at offset and
                                // adds its carry into rem[index]; bit 32 of that sum shows the
                                // add-back wrapped past zero and undid the negative result.
                                long sum = ((Integer) dispatch(new Object[]{rem, offset, divisor, divLen}, -1343863239, 1343863249,
                                        offset)).intValue() + (rem[index] & 0xffffffffL);
                                rem[index] = (int) sum;
                                // Without that wrap the estimate was still too large, so the
                                // statement after the label adds the divisor a second time.
                                if ((sum & 0x100000000L) != 0L) {
                                    break secondAdd;
                                }
                            }
                            int curA1 = tickA;
                            int t92 = curA1 & 0x6d;
                            int t93 = (curA1 | 0x6d) & ~t92;
                            int t94 = -(-(t92 << 1));
                            tickB = ((t93 & t94) + (t93 | t94)) % 128;
                            rem[index] = (int) (((Integer) dispatch(new Object[]{rem, offset, divisor, divLen}, -1343863239, 1343863249,
                                    offset)).intValue() + (rem[index] & 0xffffffffL));
                            int curA2 = tickA;
                            int t95 = curA2 & 0x41;
                            tickB = (t95 + (curA2 ^ 0x41 | t95)) % 128;
                        }
                    }
                }
                int t91 = index * -496;
                int t92 = ~t91 & ~0x1ef | t91 & 0x1ef;
                int t93 = -(-((t91 & ~0x1ef) << 1));
                int t94 = 0xfffffffe ^ t60;
                int t95 = ~1 & t60;
                int t96 = t94 ^ t95 | t94 & t95;
                int t97 = (t92 & t93) + (t93 | t92) - ~-(-(((~t96 | t96) & ~t96) * 497)) - 1;
                int t98 = ~1 & ~t60 | t60 & 1;
                int t99 = ~1 & t60;
                int t100 = t98 & t99 | t98 ^ t99;
                int t101 = t100 & divLen;
                int t102 = (t100 | divLen) & ~t101;
                int t103 = t102 & t101 | t102 ^ t101;
                int t104 = (t103 | ~t103) & ~t103;
                int t105 = t81 & t4 | t3 & ~t81;
                int t106 = t81 & t3;
                int t107 = t105 ^ t106 | t105 & t106;
                int t108 = ~(t107 & 1 | t107 ^ 1);
                int t109 = ~t108 & t104 | ~t104 & t108;
                int t110 = t104 & t108;
                int t111 = -(-((t110 & t109 | t109 ^ t110) * 497));
                int t112 = t97 & t111;
                int t113 = (t97 ^ t111 | t112) << 1;
                int t114 = -((t111 | t97) & ~t112);
                int t115 = (t113 & t114) + (t114 | t113);
                int t116 = ~1 & ~t17 | t17 & 1 | ~1 & t17;
                int t117 = (t116 | ~t116) & ~t116;
                int t118 = ~1 & t60 | index & 1;
                int t119 = ~1 & index;
                int t120 = ~(t118 & t119 | t118 ^ t119);
                int t121 = t117 & t120 | t117 ^ t120;
                int t122 = t81 & 1 | t81 ^ 1;
                int t123 = t122 & divLen;
                int t124 = ~((t122 | divLen) & ~t123 | t123);
                int t125 = -(-((t121 & t124 | t121 ^ t124) * 497));
                int t126 = ~t125 & t115 | ~t115 & t125;
                int t127 = (t125 & t115) << 1;
                // The word chosen by the index expression above decides the next phase: nonzero
                // sets phase 1 so a quotient word is estimated, zero sets phase 0.
                if (rem[(t126 ^ t127) + ((t127 & t126) << 1)] != 0) {
                    int curA1 = tickA;
                    int t128 = curA1 & 0x13;
                    int t129 = -(-(curA1 ^ 0x13 | t128));
                    tickA = ((tickB = (((t128 | t129) << 1) - (t129 ^ t128)) % 128) + 69) % 128;
                    phase = 1;
                } else {
                    int curB = tickB;
                    tickA = (((curB | 0x7e) << 1) - (curB ^ 0x7e) - 1) % 128;
                    phase = 0;
                }
                int curB = tickB;
                tickA = (-2 - ~((curB ^ 0x5a) + ((curB & 0x5a) << 1))) % 128;
            }
            // offset and index both advance by one; for index -1 the two steps give -22 and then
            // 0.
            offset++;
            int t58 = (index ^ 0xffffffeb) + ((index & ~0x14) << 1);
            index = (t58 ^ 0x16) + ((t58 & 0x16) << 1);
            int curA1 = tickA;
            int t59 = curA1 & 0x49;
            tickB = (t59 + (curA1 ^ 0x49 | t59)) % 128;
            steps = nextSteps;
        }
        // The result is the remainder left in place in rem; nothing is returned.
        tickB = (tickA + 57) % 128;
        return null;
    }

    // Adds addend into the low end of sum and propagates the carry.
    private static Object addImpl(Object[] args) {
        // addend is lined up with the end, the least significant words, of sum, so it must be no
        // longer than sum.
        int[] sum = (int[]) args[0];
        int[] addend = (int[]) args[1];
        int curB = tickB;
        tickA = (((curB | 0x1d) << 1) - (curB ^ 0x1d)) % 128;
        int sumLen = sum.length;
        int t0 = -addend.length;
        // 2(a | b) - (a ^ b) equals a + b, so offset is sum.length - addend.length, the index
        // where addend's first word lands.
        int offset = ((sumLen | t0) << 1) - (sumLen ^ t0);
        int addendLen = addend.length;
        // Same key pair as divAdd: adds addend into sum[offset..] and returns the carry, 0 or 1,
        // out of its first word.
        long carry = ((Integer) dispatch(new Object[]{sum, offset, addend, addendLen}, -1343863239, 1343863249, offset)).intValue();
        // The carry then ripples through the words in front of offset, from offset - 1 toward word
        // 0.
        int index = offset - 1;
        int curB1 = tickB;
        tickA = (((curB1 ^ 0x11 | curB1 & 0x11) << 1) - (~curB1 & 0x11 | curB1 & ~0x11)) % 128;
        while (carry != 0L) {
            int curA = tickA;
            int t3 = (curA ^ 0x52) + ((curA & 0x52) << 1) - 1;
            int t4 = t3 % 128;
            tickB = t4;
            if (t3 % 2 == 0) {
                throw null;
            }
            // A carry still alive after word 0 means the sum needs one more word.
            if (index < 0) {
                int t5 = t4 & 0x6b;
                tickA = (((t4 ^ 0x6b | t5) << 1) - ~-(~t5 & (t4 | 0x6b)) - 1) % 128;
                int len = sum.length;
                int now = (int) System.currentTimeMillis();
                int t7 = -(-(len * 503));
                int t8 = (0x1f7 ^ t7) + ((0x1f7 & t7) << 1);
                int t9 = ~len & 1 | len & ~1;
                int t10 = len & 1;
                int t11 = t9 & t10 | t9 ^ t10;
                int t12 = -(-(t11 * -502));
                int t13 = t8 & t12;
                int t14 = -(-(t8 ^ t12 | t13));
                int t15 = (t13 & t14) + (t14 | t13);
                int t16 = ~len;
                int t17 = ~1 & t16;
                int t18 = (t16 | 0xfffffffe) & ~t17 | t17;
                int t19 = (t18 | ~t18) & ~t18;
                int t20 = ~now;
                int t21 = ~1 & t20;
                int t22 = ~(t21 | ~t21 & (0xfffffffe | t20));
                int t23 = t19 ^ t22;
                int t24 = t19 & t22;
                int t25 = t24 & t23 | t23 ^ t24;
                int t26 = ~(t11 & now | t11 ^ now);
                int t27 = t25 ^ t26;
                int t28 = t26 & t25;
                int t29 = (t28 & t27 | t27 ^ t28) * -502;
                int t30 = t15 & t29;
                int t31 = t30 - ~-(-(t29 ^ t15 | t30)) - 1;
                int t32 = ~1 & t20;
                int t33 = (0xfffffffe | t20) & ~t32;
                int t34 = t33 & t32 | t33 ^ t32;
                int t35 = t34 & len | t34 ^ len;
                int t36 = (t35 | ~t35) & ~t35;
                int t37 = len ^ 1;
                int t38 = t37 & t10 | t37 ^ t10;
                int t39 = ~(t38 & now | t38 ^ now);
                int t40 = ~t39 & t36 | ~t36 & t39;
                int t41 = t39 & t36;
                int t42 = -(-((t41 & t40 | t40 ^ t41) * 502));
                // grown gets a 1 in word 0 and a copy of sum from word 1 on; sum itself is not
                // replaced, so the caller has to switch to the returned array.
                int[] grown = new int[(t31 & t42) + (t42 | t31)];
                grown[0] = 1;
                System.arraycopy(sum, 0, grown, 1, sum.length);
                int curA1 = tickA;
                int t43 = curA1 ^ 0x5d;
                int t44 = -(-((curA1 & 0x5d) << 1));
                tickB = ((t43 & t44) + (t44 | t43)) % 128;
                return grown;
            }
            // Adds the carry into the next word up; the carry stays 1 only while that word was
            // 0xFFFFFFFF. Example: a carry of 1 into {5, 0xFFFFFFFF} at index 1 leaves {6, 0}.
            long total = carry + (sum[index] & 0xffffffffL);
            int t5 = index & ~0x59;
            int t6 = ~t5 & (index | 0xffffffa6);
            int t7 = t5 << 1;
            int t8 = (t6 & t7) + (t7 | t6);
            int t9 = t8 ^ 0x59;
            int t10 = (t8 & 0x59) << 1;
            sum[index] = (int) total;
            carry = total >> 32 & 1L;
            int t11 = curA & 0x37;
            tickB = (((curA | 0x37) & ~t11) - ~(t11 << 1) - 1) % 128;
            index = (t9 | t10) + (t9 & t10);
        }
        int curB2 = tickB;
        int t3 = curB2 & 0x37;
        int t4 = (curB2 ^ 0x37 | t3) << 1;
        int t5 = -((curB2 | 0x37) & ~t3);
        tickA = ((t4 ^ t5) + ((t5 & t4) << 1)) % 128;
        // No carry reached past word 0, so the input array is returned, now holding the sum.
        return sum;
    }

    // Squares the first len words of x into z, allocating z when it is too short.
    private static Object squareToLenImpl(Object[] args) {
        // Arguments follow squareToLen's order: x, len, z. The square is built in three stages:
        // each word's square stored shifted right by one bit, each cross product added once, then
        // a one-bit left shift that doubles the cross terms and restores the squares.
        int[] x = (int[]) args[0];
        int len = ((Number) args[1]).intValue();
        int[] z = (int[]) args[2];
        int curA = tickA;
        int t0 = curA & 0x61;
        int t1 = -(-(curA ^ 0x61 | t0));
        int t2 = ((t0 | t1) << 1) - (t1 ^ t0);
        int t3 = t2 % 128;
        tickB = t3;
        int zLen;
        allocate: {
            if (t2 % 2 == 0) {
                zLen = len + 1;
                // An existing z is kept only when it holds at least zLen words; otherwise a new
                // array replaces it, and the result is in the returned array.
                if (z.length >= zLen) {
                    break allocate;
                }
            } else {
                zLen = len << 1;
                if (z.length >= zLen) {
                    break allocate;
                }
            }
            int t5 = t3 + 7;
            tickA = t5 % 128;
            if (t5 % 2 != 0) {
                int[] discarded = new int[zLen];
                throw null;
            }
            z = new int[zLen];
        }
        int t5 = t3 & 0x45;
        int t6 = t3 ^ 0x45 | t5;
        tickA = ((t5 ^ t6) + ((t6 & t5) << 1)) % 128;
        int xIndex = 0;
        int lastProductLow = 0;
        int zIndex = 0;
        // First stage: each word's 64-bit square is laid down in two words, shifted right by one
        // bit, with the bit shifted out of one square becoming the top bit of the next word
        // written.
        while (xIndex < len) {
            int t10 = (tickA + 119) % 128;
            tickB = t10;
            long word = x[xIndex] & 0xffffffffL;
            // The square of an unsigned word is at most (2^32 - 1)^2, which fits in 64 bits read
            // unsigned; the shifts below use >>> so a negative long is still read correctly.
            long square = word * word;
            int t11 = zIndex ^ 1;
            int t12 = (t11 | zIndex & 1) << 1;
            int t13 = -t11;
            int t14 = (t12 ^ t13) + ((t12 & t13) << 1);
            // The lowest bit of the previous square, moved to bit 31, is joined with the high 31
            // bits of this square (square >>> 33).
            int t15 = lastProductLow << 31;
            int t16 = (int) (square >>> 33);
            int t17 = t15 & t16;
            int t18 = (t16 | t15) & ~t17;
            z[zIndex] = t17 & t18 | t18 ^ t17;
            int t19 = t14 & 0x2f;
            int t20 = t14 ^ 0x2f | t19;
            int t21 = (t19 & t20) + (t19 | t20);
            int t22 = t21 ^ 0xffffffd2;
            int t23 = (t21 & ~0x2d | t22) << 1;
            int t24 = -t22;
            zIndex = (t23 & t24) + (t24 | t23);
            // t14 is zIndex + 1; it receives the low half of the square, shifted right by one.
            z[t14] = (int) (square >>> 1);
            // Only the lowest bit of this value is used, through the << 31 in the next pass.
            lastProductLow = (int) square;
            // ((x | 2) << 1) - (x ^ 2) is x + 2, so subtracting 1 moves xIndex up by one.
            xIndex = ((xIndex | 2) << 1) - (xIndex ^ 2) - 1;
            tickA = (((t10 | 0x47) << 1) - (t10 ^ 0x47)) % 128;
        }
        int curA1 = tickA;
        tickB = ((curA1 & 0x67) + (curA1 | 0x67)) % 128;
        int remaining = len;
        int offset = 1;
        // Second stage: remaining counts down from len to 1 while offset starts at 1 and rises by
        // two, adding each word's products with the words below it once into z.
        while (remaining > 0) {
            tickB = (tickA + 63) % 128;
            int t12 = -(-(remaining * -69));
            int t13 = 0xffffffb9 ^ t12;
            int t14 = -(-((t12 & ~0x46) << 1));
            int t15 = ((t13 | t14) << 1) - (t14 ^ t13);
            int t16 = ~remaining;
            int t17 = ~remaining;
            int t18 = remaining & len;
            int t19 = ~t18 & (remaining | len);
            int t20 = ~len;
            int t21 = ~(t18 & t19 | t19 ^ t18);
            int t22 = -(-((t17 & t21 | t17 ^ t21) * -140));
            int t23 = t15 & t22;
            int t24 = t15 ^ t22 | t23;
            int t25 = (t23 & t24) + (t24 | t23);
            int t26 = t16 ^ remaining | t16 & remaining;
            int t27 = t26 & t20 | ~t26 & len;
            int t28 = t26 & len;
            int t29 = -(-(~(t28 & t27 | t27 ^ t28) * 70));
            int t30 = t25 & t29;
            int t31 = t30 + (t29 ^ t25 | t30);
            int t32 = ~remaining & (~remaining | remaining);
            int t33 = (t16 | remaining) & ~remaining;
            int t34 = ~t33;
            int t35 = t33 & t34 | t34 ^ t33;
            int t36 = (t35 | ~t35) & ~t35;
            int t37 = t32 & t36;
            int t38 = (t36 | t32) & ~t37 | t37;
            int t39 = ~len;
            int t40 = t39 & len | t39 ^ len;
            int t41 = ~t40;
            int t42 = t38 & t41;
            int t43 = (t38 | t41) & ~t42;
            int t44 = -(-((t43 & t42 | t43 ^ t42) * 70));
            int t45 = t31 & t44;
            int t46 = x[t45 + (t44 ^ t31 | t45)];
            // Same key pair as mulAdd, with remaining - 1 input words; the carry it returns is
            // passed on to the next call.
            int added = ((Integer) dispatch(new Object[]{z, x, offset, (remaining << 1) - remaining - 1, t46}, -1995166537, 1995166553,
                    offset)).intValue();
            int t47 = offset * -49;
            int t48 = ~t47 & ~0x32 | t47 & 0x32;
            int t49 = -(-((t47 & ~0x32) << 1));
            int t50 = ((t48 | t49) << 1) - (t49 ^ t48);
            int t51 = -~-(-(t40 * -50));
            int t52 = -2 - ~(((t50 | t51) << 1) - (t51 ^ t50));
            int t53 = ~offset;
            int t54 = t53 & len;
            int t55 = ~t54 & (t53 | len);
            int t56 = ~(t54 & t55 | t55 ^ t54);
            int t57 = ~offset;
            int t58 = t57 ^ t20;
            int t59 = t57 & t20;
            int t60 = t58 ^ t59 | t58 & t59;
            int t61 = ~(~t60 | t60);
            int t62 = (t56 ^ t61 | t56 & t61) * 50;
            int t63 = t52 & t62;
            int t64 = t63 - ~(t52 ^ t62 | t63) - 1;
            int t65 = ~(t53 ^ t20 | t53 & t20);
            int t66 = ~t57;
            int t67 = ~(t66 & t57 | t66 ^ t57);
            int t68 = t65 & t67;
            int t69 = (t65 | t67) & ~t68;
            int t70 = t69 & t68 | t69 ^ t68;
            int t71 = ~t20;
            int t72 = ~(t71 & t20 | t71 ^ t20);
            int t73 = (t70 & t72 | t70 ^ t72) * 50;
            int t74 = ((t64 | t73) << 1) - (t73 ^ t64);
            // Same key pair as addOne: carries that result into the words in front of the block,
            // across remaining words.
            dispatch(new Object[]{z, t74, remaining, added}, -1669884991, 1669884992, t74);
            int t75 = remaining & 0x38;
            int t76 = t75 + (remaining ^ 0x38 | t75);
            // t76 is remaining + 0x38, and the next step removes 0x39, so remaining drops by one.
            remaining = (t76 ^ 0xffffffc7) + ((t76 & ~0x38) << 1);
            int t77 = (offset & 0x2e) + (offset | 0x2e);
            // t77 is offset + 46, and adding 0xffffffd4 (-44) leaves offset + 2.
            offset = ((t77 | 0xffffffd4) << 1) - (t77 ^ 0xffffffd4);
            int curB = tickB;
            int t78 = curB & 0x67;
            int t79 = (curB | 0x67) & ~t78;
            int t80 = t78 << 1;
            tickA = (((t79 | t80) << 1) - (t79 ^ t80)) % 128;
        }
        // Same key pair as shiftLeftOne: doubling all zLen words turns each once-added cross
        // product into 2 * x[i] * x[j] and undoes the one-bit right shift of the squares.
        dispatch(new Object[]{z, zLen}, -525992292, 525992296, zLen);
        int t12 = -(-(~zLen | zLen));
        int t13 = (zLen ^ t12) + ((t12 & zLen) << 1);
        int t14 = z[t13];
        // The lowest bit of the square equals the lowest bit of x[len - 1]; the right shift
        // dropped it, so it is ORed back into z[zLen - 1]. Example: x {3}, so 9 = 0b1001: stage
        // one writes {0, 4}, the shift gives {0, 8}, and this bit makes {0, 9}.
        int t15 = x[(len << 1) - len - 1] & 1;
        int t16 = t14 ^ t15;
        int t17 = t14 & t15;
        z[t13] = t17 & t16 | t16 ^ t17;
        int curB = tickB;
        int t18 = curB & 0x67;
        int t19 = (curB ^ 0x67 | t18) << 1;
        int t20 = -((curB | 0x67) & ~t18);
        int t21 = (t19 ^ t20) + ((t20 & t19) << 1);
        tickA = t21 % 128;
        if (t21 % 2 != 0) {
            int t22 = 92 / 0;
        }
        // The returned array is z or its replacement; callers that pass a buffer long enough can
        // keep reading their own buffer.
        return z;
    }

    // Sliding-window Montgomery exponentiation of base by exponent modulo an odd modulus.
    private static Object oddModPowImpl(Object[] args) {
        // base, exponent and modulus are big-endian word arrays and none of them is written;
        // modulus must be odd, and modLen, its word count, sizes every intermediate value.
        int[] base = (int[]) args[0];
        int[] exponent = (int[]) args[1];
        int[] modulus = (int[]) args[2];
        int curB = tickB;
        tickA = ((curB & 0x1f) + (curB | 0x1f)) % 128;
        int modLen = modulus.length;
        int baseLen = base.length;
        int noise = (int) System.currentTimeMillis();
        int t1 = modLen * 989;
        int t2 = -~(baseLen * -987);
        int t3 = (t1 ^ t2) + ((t1 & t2) << 1);
        int t4 = ~t3 + (t3 << 1);
        int t5 = ~baseLen;
        int t6 = ~noise;
        int t7 = t5 ^ t6 | t5 & t6;
        int t8 = ~modLen;
        int t9 = t7 & t8 | ~t7 & modLen;
        int t10 = t7 & modLen;
        int t11 = ~(t9 ^ t10 | t9 & t10);
        int t12 = modLen & baseLen;
        int t13 = ~t12 & (modLen | baseLen);
        int t14 = ~baseLen;
        int t15 = t13 ^ t12 | t12 & t13;
        int t16 = t15 ^ noise;
        int t17 = t15 & noise;
        int t18 = ~(t16 ^ t17 | t17 & t16);
        int t19 = -(-((t11 & t18 | (~t11 & t18 | ~t18 & t11)) * 988));
        int t20 = modLen & t5;
        int t21 = ~t20 & (modLen | t5);
        int t22 = -2 - ~((t4 ^ t19) - ~((t19 & t4) << 1) - 1 - ~-(-((t20 & t21 | t21 ^ t20) * -988)));
        int t23 = ~(t8 ^ t14 | t8 & t14);
        int t24 = ~(t14 & noise | t14 ^ noise);
        int t25 = t23 ^ t24;
        int t26 = t24 & t23;
        int t27 = t26 & t25 | t25 ^ t26;
        int t28 = t6 & (~noise | noise);
        int t29 = t28 ^ modLen;
        int t30 = t28 & modLen;
        int t31 = t30 & t29 | t29 ^ t30;
        int t32 = ~(t31 & baseLen | t31 ^ baseLen);
        int t33 = t27 & t32;
        int t34 = (t27 | t32) & ~t33;
        int t35 = -(-((t34 & t33 | t34 ^ t33) * 988));
        int t36 = (t22 ^ t35 | t22 & t35) << 1;
        int t37 = -(t35 & ~t22 | ~t35 & t22);
        // The extra words Arrays.copyOf appends are zeros; in big-endian order they multiply base
        // by a power of 2^32 without changing its digits.
        int[] shifted = Arrays.copyOf(base, (t36 & t37) + (t37 | t36));
        // Same key pair as mod: shifted is worked on in place against the modulus.
        dispatch(new Object[]{shifted, modulus, modLen}, -1092859588, 1092859599, modLen);
        // The words past base.length form montBase, the base in Montgomery form, used as the first
        // odd power and as the seed of the table.
        int[] montBase = Arrays.copyOfRange(shifted, base.length, shifted.length);
        // shifted is not read again once montBase is copied out of it; it is handed to
        // BufferWiper.dispatch.
        BufferWiper.dispatch(new Object[]{shifted}, -779100846, 779100851, (int) System.currentTimeMillis());
        // work is the shared 2 * modLen buffer: each square or product is written here, reduced in
        // place, and its result copied out of work[0..modLen).
        int workLen = modLen << 1;
        int[] work = new int[workLen];
        int t39 = (int) System.currentTimeMillis();
        int t40 = modLen * -301;
        int t41 = ~0x12e & t40;
        int t42 = (t40 | 0xfffffed1) & ~t41;
        int t43 = -(-(t41 << 1));
        int t44 = (t42 ^ t43) + ((t42 & t43) << 1);
        int t45 = ~t39 & (~t39 | t39);
        int t46 = t45 & modLen;
        int t47 = (t45 | modLen) & ~t46;
        int t48 = ~(t47 & t46 | t47 ^ t46);
        int t49 = t8 & modLen | t8 ^ modLen;
        int t50 = t49 & t39;
        int t51 = (t49 | t39) & ~t50;
        int t52 = ~(t51 & t50 | t51 ^ t50);
        int t53 = t48 & t52;
        int t54 = (t48 | t52) & ~t53;
        int t55 = -(-((t54 & t53 | t54 ^ t53) * -302));
        int t56 = t44 ^ t55;
        int t57 = (t55 & t44 | t56) << 1;
        int t58 = -t56;
        int t59 = (t57 & t58) + (t57 | t58);
        int t60 = modLen ^ t39;
        int t61 = modLen & t39;
        int t62 = t60 & t61 | t60 ^ t61;
        int t63 = -(-(((t62 | ~t62) & ~t62) * -604));
        int t64 = t59 & t63;
        int t65 = ((t63 | t59) & ~t64) + (t64 << 1);
        int t66 = ~modLen;
        int t67 = t66 | ~t66;
        int t68 = (t67 | ~t67) & ~t67;
        int t69 = t39 | modLen;
        int t70 = (t69 | ~t69) & ~t69;
        int t71 = ~t70 & t68 | ~t68 & t70;
        int t72 = t68 & t70;
        int t73 = (t72 & t71 | t71 ^ t72) * 302;
        int t74 = t65 & t73;
        int t75 = (t65 | t73) & ~t74;
        int t76 = -(-(t74 << 1));
        // Picks the modulus word whose inverse modulo 2^32 drives every reduction; that inverse
        // exists only for an odd word.
        int modLowWord = modulus[(t75 ^ t76) + ((t75 & t76) << 1)];
        // Same key pair as inverseMod32; negating the inverse gives the value montReduce
        // multiplies each low word by so that the word cancels.
        int negInverse = -((Integer) dispatch(new Object[]{modLowWord}, -270032212, 270032220, modLowWord)).intValue();
        int expLen = exponent.length;
        // The exponent's length in bits counts 32 per word, leading zero bits included.
        int expBits = expLen << 5;
        int windowSize;
        // Exponents of 7 bits or less keep windowSize 0, for which bitsAt reads a single bit, so
        // the loop below is plain square-and-multiply.
        if (expBits > 7) {
            int thresholdIndex = 0;
            while (true) {
                int[] thresholds = WINDOW_THRESHOLDS;
                if (thresholdIndex >= thresholds.length) {
                    break;
                }
                tickB = (-2 - ~(tickA + 106)) % 128;
                // t82 is the current threshold times 8, in bits; the expression below builds from
                // it the bound that expBits is compared against.
                int t82 = thresholds[thresholdIndex] << 3;
                int t83 = (int) System.currentTimeMillis();
                int t84 = t82 * -667;
                int t85 = ~0x536 & t84;
                int t86 = -(-(t84 ^ 0xfffffac9 | t85));
                int t87 = (t85 & t86) + (t85 | t86);
                int t88 = ~t82;
                int t89 = ~t83 & 1 | t83 & ~1;
                int t90 = t83 & 1;
                int t91 = ~(t89 ^ t90 | t89 & t90);
                int t92 = -~((t88 ^ t91 | t91 & t88) * -668);
                int t93 = (t87 & t92) + (t92 | t87) - 1;
                int t94 = t88 ^ t83;
                int t95 = t88 & t83;
                int t96 = ~(t94 ^ t95 | t95 & t94);
                int t97 = t96 & 1;
                int t98 = ~t97 & (t96 | 1);
                int t99 = -(-((t98 & t97 | t98 ^ t97) * 1336));
                int t100 = (~t99 & t93 | ~t93 & t99) - ~-(-((t99 & t93) << 1)) - 1;
                int t101 = ~t90 & (t83 | 1);
                int t102 = t101 & t90 | t101 ^ t90;
                int t103 = ~t82;
                int t104 = t102 & t103;
                int t105 = (t102 | t103) & ~t104;
                int t106 = (t105 & t104 | t105 ^ t104) * 668;
                int t107 = t100 & t106;
                if (expBits <= t107 - ~(t106 ^ t100 | t107) - 1) {
                    break;
                }
                int t108 = (tickA + 25) % 128;
                tickB = t108;
                int t109 = thresholdIndex & ~5;
                int t110 = ~t109 & (thresholdIndex | 0xfffffffa);
                int t111 = t109 << 1;
                int t112 = (t110 ^ t111) + ((t111 & t110) << 1);
                int t113 = t112 & 7;
                int t114 = t112 | 7;
                // t112 is thresholdIndex - 6 and (t113 | t114) * 2 - (t113 ^ t114) adds 7, so
                // thresholdIndex advances by one.
                thresholdIndex = ((t113 | t114) << 1) - (t113 ^ t114);
                tickA = (-2 - ~((t108 ^ 0x52) + ((t108 & 0x52) << 1))) % 128;
            }
            int t82 = (thresholdIndex & 0x42) + (thresholdIndex | 0x42) - 1;
            // t82 is thresholdIndex + 65 and the next step subtracts 64, so windowSize is
            // thresholdIndex + 1; after all five thresholds are passed it is 6.
            windowSize = (t82 | 0xffffffc0) + (t82 & ~0x3f);
            int curB1 = tickB;
            int t83 = curB1 & 0x5f;
            tickA = (((curB1 ^ 0x5f | t83) << 1) - ~-((curB1 | 0x5f) & ~t83) - 1) % 128;
        } else {
            windowSize = 0;
        }
        // t81 is 2^(windowSize - 1), or 0 when windowSize is 0; the table size and fullMask are
        // derived from it below.
        int t81 = 1 << windowSize >> 1;
        int t82 = (int) System.currentTimeMillis();
        int t83 = t81 * 471;
        int t84 = 0xffffff14 ^ t83;
        int t85 = (t83 & ~0xeb | t84) << 1;
        int t86 = -t84;
        int t87 = ~t82;
        int t88 = (t87 | ~t87) & ~t87;
        int t89 = ~t81;
        int t90 = ~t88 & t81 | t88 & t89;
        int t91 = t88 & t81;
        int t92 = (t85 ^ t86) + ((t85 & t86) << 1) - ~-(-((t91 & t90 | t90 ^ t91) * -235)) - 1;
        int t93 = ~t82 & (~t82 | t82);
        int t94 = ~t93 & t81 | t93 & t89;
        int t95 = t93 & t81;
        int t96 = -~((t95 & t94 | t94 ^ t95) * -470);
        int t97 = (t92 ^ t96) + ((t96 & t92) << 1) - 1;
        int t98 = ~t81 & (t89 | t81);
        int t99 = ~t98;
        int t100 = ~(t98 & t99 | t99 ^ t98);
        int t101 = t81 & t82 | t81 ^ t82;
        int t102 = (t101 | ~t101) & ~t101;
        int t103 = (t102 & t100 | (~t102 & t100 | ~t100 & t102)) * 235;
        int t104 = t97 & t103;
        int t105 = (t103 | t97) & ~t104;
        int t106 = t104 << 1;
        int tableSize = (t105 & t106) + (t105 | t106);
        int t108 = 1 << tableSize;
        int t109 = (int) System.currentTimeMillis();
        int t110 = t108 * -494;
        int t111 = 0x1ee & t110;
        int t112 = ((t110 | 0x1ee) & ~t111) + (t111 << 1);
        int t113 = 0xffffffff ^ t108;
        int t114 = t113 & t108 | t113 ^ t108;
        int t115 = -~-(-(((t114 | ~t114) & ~t114) * -495));
        int t116 = (t112 ^ t115) + ((t112 & t115) << 1) - 1;
        int t117 = ~t109;
        int t118 = 0xffffffff ^ t117;
        int t119 = (t118 & t117 | t118 ^ t117) * 495;
        int t120 = t116 ^ t119;
        int t121 = (t119 & t116 | t120) << 1;
        int t122 = -t120;
        int t123 = (t121 & t122) + (t121 | t122);
        int t124 = ~~t108;
        int t125 = ~(t117 | ~t117);
        int t126 = -(-((t124 & t125 | t124 ^ t125) * 495));
        int t127 = ~t126 & t123 | ~t123 & t126;
        int t128 = (t126 & t123) << 1;
        int fullMask = (t127 & t128) + (t128 | t127);
        // Collects which odd powers the exponent's windows need.
        int neededMask;
        // A first pass over the exponent marks which odd window values occur, so only those powers
        // are computed; windows of at most one bit need no table at all.
        if (windowSize > 1) {
            tickB = (tickA + 115) % 128;
            int bitPos = expBits - 1;
            neededMask = 0;
            while (bitPos > 0) {
                tickA = (tickB + 97) % 128;
                // Same key pair as bitsAt: reads windowSize bits from bitPos downward with
                // trailing zeros removed, so window is 0 or odd.
                int window = ((Integer) dispatch(new Object[]{bitPos, windowSize, exponent}, -1482127745, 1482127757, bitPos)).intValue();
                // A window of 1 uses montBase directly and needs no slot; only odd values from 3
                // upward are marked.
                if (window > 2) {
                    int curB1 = tickB;
                    int t132 = (curB1 & 0x4e) + (curB1 | 0x4e) - 1;
                    tickA = t132 % 128;
                    if (t132 % 2 != 0) {
                        if (neededMask == fullMask) {
                            break;
                        }
                    } else {
                        int t133 = window - 1 >> 1;
                        // ~t133 + 2 * t133 is t133 - 1, so window 3 sets bit 0, window 5 bit 1 and
                        // window 7 bit 2: slot k holds base^(2k + 3).
                        int t134 = 1 << ~t133 + (t133 << 1);
                        neededMask = ~neededMask & t134 | ~t134 & neededMask | t134 & neededMask;
                        // Once every slot is marked, scanning further cannot add anything.
                        if (neededMask == fullMask) {
                            break;
                        }
                    }
                    // Skips the bits the window covered: bitPos - 35 - 1 + 35 is bitPos - 1, once
                    // per bit of window. Example: window 5 (binary 101) moves bitPos down by 3.
                    do {
                        bitPos -= 35;
                        int t133 = ~bitPos + (bitPos << 1);
                        int t134 = t133 & 0x23;
                        bitPos = t134 + (t133 ^ 0x23 | t134);
                        window >>= 1;
                    } while (window != 0);
                    int curB2 = tickB;
                    int t133 = curB2 & 0x13;
                    int t134 = -(-(curB2 ^ 0x13 | t133));
                    tickA = (((t133 | t134) << 1) - (t134 ^ t133)) % 128;
                } else {
                    int t132 = ~bitPos | bitPos;
                    // t132 is -1, and the expression equals -2 - ~bitPos = bitPos - 1: a 0 or 1
                    // window covers one bit.
                    bitPos = ((bitPos | t132) << 1) - (t132 ^ bitPos);
                }
            }
        } else {
            neededMask = 0;
        }
        // Precomputed odd powers of the base in Montgomery form.
        int[][] table;
        // table stays null when no window of 3 or more occurred; the main loop then multiplies
        // only by montBase.
        if (neededMask != 0) {
            int curA = tickA;
            tickB = ((curA ^ 0x3d) + ((curA & 0x3d) << 1)) % 128;
            table = new int[tableSize][];
            // Same key pairs as squareToLen and montReduce: squares montBase into work and reduces
            // it, so work[0..modLen), copied into baseSquared, holds base^2 in Montgomery form.
            int[] squared = (int[]) dispatch(new Object[]{montBase, modLen, work}, 1534838638, -1534838631, modLen);
            int[] reduced = (int[]) dispatch(new Object[]{work, modulus, negInverse}, 1428221340, -1428221327, negInverse);
            int[] baseSquared = Arrays.copyOf(work, modLen);
            // current walks the odd powers base^1, base^3, base^5 and so on, by repeated
            // multiplication with baseSquared.
            int[] current = montBase.clone();
            int slot = 0;
            while (neededMask != 0) {
                int curB1 = tickB;
                int t132 = (curB1 & 0x15) + (curB1 | 0x15);
                tickA = t132 % 128;
                if (t132 % 2 != 0) {
                    throw null;
                }
                // slot counts odd powers from base^3 upward; reaching tableSize ends the build
                // even if bits of neededMask remain.
                if (slot >= tableSize) {
                    break;
                }
                // Multiplies current by base^2 and reduces, then the low-half result is copied
                // back into current.
                int[] product = (int[]) dispatch(new Object[]{current, modLen, baseSquared, modLen, work}, -933420907, 933420913, modLen);
                int[] reducedProduct = (int[]) dispatch(new Object[]{work, modulus, negInverse}, 1428221340, -1428221327, negInverse);
                System.arraycopy(work, 0, current, 0, modLen);
                // Only marked powers are stored; unmarked slots stay null because the main loop
                // only asks for windows the first pass marked.
                if ((neededMask & 1) != 0) {
                    int curB2 = tickB;
                    int t133 = curB2 & 0x15;
                    int t134 = (~t133 & (curB2 | 0x15)) - ~-(-(t133 << 1)) - 1;
                    tickA = t134 % 128;
                    int[] entry;
                    // When neededMask is 1 this is the last power stored, so current itself can
                    // serve as the entry; otherwise it is cloned, because current keeps changing.
                    if (t134 % 2 != 0 ? neededMask == 0 : neededMask == 1) {
                        int t135 = curB2 & 0xf;
                        int t136 = -(-(curB2 ^ 0xf | t135));
                        tickA = (((t135 | t136) << 1) - (t136 ^ t135)) % 128;
                        entry = current;
                    } else {
                        entry = current.clone();
                    }
                    table[slot] = entry;
                    int curB3 = tickB;
                    int t135 = curB3 & 0x4f;
                    int t136 = (curB3 | 0x4f) & ~t135;
                    int t137 = t135 << 1;
                    tickA = (((t136 | t137) << 1) - (t136 ^ t137)) % 128;
                }
                int t133 = (slot & 0x30 | ~slot & ~0x30) - ~((slot & ~0x30) << 1) - 1;
                int t134 = t133 & 0x32;
                slot = t134 + (t133 ^ 0x32 | t134);
                // slot rises by one (for slot 0 the steps give -49, then 2 and -1, ending at 1) as
                // neededMask shifts right, keeping bit 0 matched to the slot being built.
                neededMask >>= 1;
                int curB2 = tickB;
                tickA = ((curB2 ^ 0x17) + ((curB2 & 0x17) << 1)) % 128;
            }
            // baseSquared is not read again once the table is built; it is handed to
            // BufferWiper.dispatch.
            BufferWiper.dispatch(new Object[]{baseSquared}, -779100846, 779100851, (int) System.currentTimeMillis());
            int curA1 = tickA;
            tickB = ((curA1 ^ 0x2d) + ((curA1 & 0x2d) << 1)) % 128;
        } else {
            table = null;
        }
        // ~expBits + expLen * 64 equals expBits - 1, the index of the most significant exponent
        // bit.
        int bitPos = ~expBits + (expLen << 6);
        int[] acc = null;
        while (bitPos >= 0) {
            int curA = tickA;
            int t132 = curA & 0x77;
            tickB = (t132 + (curA ^ 0x77 | t132)) % 128;
            // Main pass: reads the same kind of window as the first pass, starting at the current
            // top bit.
            int window = ((Integer) dispatch(new Object[]{bitPos, windowSize, exponent}, -1482127745, 1482127757, bitPos)).intValue();
            int tableIndex;
            if (window == 0) {
                int curB1 = tickB;
                int t134 = (((curB1 | 0xd) << 1) - (curB1 ^ 0xd)) % 128;
                tickA = t134;
                tickB = ((t134 ^ 0x73) + ((t134 & 0x73) << 1)) % 128;
                tableIndex = -1;
            } else {
                // tableIndex 0 stands for base^1 (montBase) and tableIndex k >= 1 for table[k -
                // 1], which is base^(2k + 1).
                tableIndex = window - 1 >> 1;
                int curB1 = tickB;
                tickA = ((curB1 ^ 0x11) + ((curB1 & 0x11) << 1)) % 128;
            }
            int curA1 = tickA;
            tickB = (((curA1 | 0x3a) << 1) - (curA1 ^ 0x3a) - 1) % 128;
            int squarings = 0;
            do {
                int t135 = squarings & 0x76;
                int t136 = (squarings ^ 0x76 | t135) << 1;
                int t137 = -((squarings | 0x76) & ~t135);
                int t138 = (t136 & t137) + (t137 | t136);
                squarings = (t138 ^ 0xffffff8c) + ((t138 & ~0x73) << 1) - 1;
                // squarings ends as the bit length of window and is at least 1: each pass adds one
                // (squarings + 0x76, then - 0x73 - 2); a window of 0 still costs one squaring for
                // its single zero bit.
                window >>= 1;
            } while (window != 0);
            int curA2 = tickA;
            tickB = (-2 - ~(((curA2 | 0x64) << 1) - (curA2 ^ 0x64))) % 128;
            int t135 = -squarings;
            int t136 = (int) System.currentTimeMillis();
            int t137 = t135 * 677;
            int t138 = -(-(bitPos * -675));
            int t139 = t137 & t138;
            int t140 = ~t139 & (t137 | t138);
            int t141 = t139 << 1;
            int t142 = ((t140 | t141) << 1) - (t140 ^ t141);
            int t143 = ~bitPos;
            int t144 = t135 ^ t136 | t135 & t136;
            int t145 = ~bitPos;
            int t146 = t145 | bitPos;
            int t147 = t143 & t146;
            int t148 = t144 ^ t147;
            int t149 = t144 & t147;
            int t150 = -(-((t148 ^ t149 | t148 & t149) * -676));
            int t151 = ~t135;
            int t152 = t145 & t151 | ~t145 & t135;
            int t153 = t145 & t135;
            int t154 = ~(t152 ^ t153 | t152 & t153);
            int t155 = ~t136;
            int t156 = ~t136 & (t155 | t136);
            int t157 = t156 & t135;
            int t158 = ~t157 & (t156 | t135);
            int t159 = ~(t157 & t158 | t158 ^ t157);
            int t160 = ~t159 & t154 | ~t154 & t159;
            int t161 = t159 & t154;
            int t162 = -2 - ~(((t142 | t150) << 1) - (t150 & ~t142 | ~t150 & t142)
                    - ~-~-(-((t161 & t160 | t160 ^ t161) * 676)) - 1);
            int t163 = ~t135 & (t151 | t135);
            int t164 = ~bitPos & t146;
            int t165 = ~t163 & t164 | ~t164 & t163;
            int t166 = t163 & t164;
            int t167 = ~(t165 & t166 | t165 ^ t166);
            int t168 = t143 & t155;
            int t169 = ~(t168 | ~t168 & (t143 | t155));
            int t170 = t167 & t169;
            int t171 = (t167 | t169) & ~t170;
            int t172 = t171 & t170 | t171 ^ t170;
            int t173 = t135 & t145 | bitPos & t151;
            int t174 = t135 & bitPos;
            int t175 = t173 & t174 | t173 ^ t174;
            int t176 = t175 & t155 | ~t175 & t136;
            int t177 = t175 & t136;
            int t178 = ~(t177 & t176 | t176 ^ t177);
            int t179 = t172 & t178;
            int t180 = (t172 | t178) & ~t179;
            int t181 = -~((t180 & t179 | t180 ^ t179) * 676);
            int t182 = ((t162 | t181) << 1) - (t181 ^ t162);
            bitPos = ~t182 + (t182 << 1);
            // While acc is null the result so far is 1, so its squarings are skipped.
            if (acc != null) {
                while (true) {
                    int t183 = (squarings << 1) - squarings - 1;
                    if (squarings <= 0) {
                        break;
                    }
                    int t184 = tickB + 57;
                    tickA = t184 % 128;
                    if (t184 % 2 != 0) {
                        int[] squared = (int[]) dispatch(new Object[]{acc, modLen, work}, 1534838638, -1534838631, modLen);
                        int[] reduced = (int[]) dispatch(new Object[]{work, modulus, negInverse}, 1428221340, -1428221327, negInverse);
                        System.arraycopy(work, 1, acc, 1, modLen);
                    } else {
                        int[] squared = (int[]) dispatch(new Object[]{acc, modLen, work}, 1534838638, -1534838631, modLen);
                        int[] reduced = (int[]) dispatch(new Object[]{work, modulus, negInverse}, 1428221340, -1428221327, negInverse);
                        // Each pass squares acc into work, reduces it, and copies the modLen
                        // result words back, so acc is squared in Montgomery form squarings times;
                        // t183 is squarings - 1.
                        System.arraycopy(work, 0, acc, 0, modLen);
                    }
                    squarings = t183;
                }
            }
            // A nonzero window multiplies acc by the odd power it stands for, after the squarings
            // have made room for its bits.
            if (tableIndex >= 0) {
                int curB1 = tickB;
                int t183 = curB1 & 1;
                int t184 = -(-(curB1 ^ 1 | t183));
                int t185 = (t183 ^ t184) + ((t184 & t183) << 1);
                int t186 = t185 % 128;
                tickA = t186;
                if (t185 % 2 != 0) {
                    throw null;
                }
                if (!assertionsDisabled && tableIndex != 0) {
                    int t187 = (t186 ^ 0x3b) - ~((t186 & 0x3b) << 1) - 1;
                    tickB = t187 % 128;
                    if (t187 % 2 == 0) {
                        throw null;
                    }
                    if (table == null) {
                        throw new AssertionError();
                    }
                }
                int[] entry;
                if (tableIndex > 0) {
                    int t187 = t186 ^ 0x15;
                    int t188 = -(-((t186 & 0x15) << 1));
                    int t189 = (t187 ^ t188) + ((t188 & t187) << 1);
                    int t190 = t189 % 128;
                    tickB = t190;
                    if (t189 % 2 == 0) {
                        entry = table[tableIndex % 1];
                    } else {
                        int t191 = ~tableIndex | tableIndex;
                        // t191 is -1, so this reads table[tableIndex - 1].
                        entry = table[(tableIndex & t191) + (t191 | tableIndex)];
                    }
                    t190 += 68;
                    tickA = (~t190 + (t190 << 1)) % 128;
                } else {
                    int curB2 = tickB;
                    int t187 = curB2 & 0x41;
                    int t188 = (curB2 | 0x41) & ~t187;
                    int t189 = t187 << 1;
                    tickA = ((t188 ^ t189) + ((t188 & t189) << 1)) % 128;
                    // A window of 1 multiplies by montBase itself.
                    entry = montBase;
                }
                // The first nonzero window copies its power into acc instead of multiplying 1 by
                // it.
                if (acc == null) {
                    int curB2 = tickB;
                    int t187 = -2 - ~(((curB2 | 0x6e) << 1) - (curB2 ^ 0x6e));
                    tickA = t187 % 128;
                    if (t187 % 2 != 0) {
                        acc = new int[modLen];
                        System.arraycopy(entry, 0, acc, 1, modLen);
                    } else {
                        // acc is a fresh array, so later in-place updates of acc never touch
                        // montBase or a table entry.
                        acc = new int[modLen];
                        System.arraycopy(entry, 0, acc, 0, modLen);
                    }
                    int curA3 = tickA;
                    int t188 = curA3 & 5;
                    int t189 = -(-(curA3 ^ 5 | t188));
                    tickB = ((t188 ^ t189) + ((t189 & t188) << 1)) % 128;
                    continue;
                }
                // Multiplies acc by the window's odd power and reduces; together with the
                // squarings above this appends the window's bits to the exponent applied so far.
                int[] product = (int[]) dispatch(new Object[]{acc, modLen, entry, modLen, work}, -933420907, 933420913, modLen);
                int[] reduced = (int[]) dispatch(new Object[]{work, modulus, negInverse}, 1428221340, -1428221327, negInverse);
                // The reduced product is in work[0..modLen); acc keeps its own array and only its
                // contents change.
                System.arraycopy(work, 0, acc, 0, modLen);
                int curA3 = tickA;
                tickB = ((curA3 & 0x57) + (curA3 | 0x57)) % 128;
            }
            int curB1 = tickB;
            int t183 = curB1 & 0x53;
            int t184 = -(-(curB1 ^ 0x53 | t183));
            tickA = ((t183 ^ t184) + ((t184 & t183) << 1)) % 128;
        }
        // Each table slot is handed to BufferWiper.dispatch; slots left null are passed as they
        // are.
        if (table != null) {
            int curA = tickA;
            int t132 = (curA & 8) + (curA | 8) - 1;
            tickB = t132 % 128;
            int t133 = t132 % 2;
            int tableLen = table.length;
            tickB = ((curA ^ 0x77) + ((curA & 0x77) << 1)) % 128;
            int t134;
            int t135;
            for (int entryIndex = 0; entryIndex < tableLen; entryIndex = ((t135 & t134) << 1) + (t134 ^ t135)) {
                int curA1 = tickA;
                int t137 = (curA1 | 0x21) << 1;
                int t138 = -(~curA1 & 0x21 | curA1 & ~0x21);
                tickB = ((t137 ^ t138) + ((t138 & t137) << 1)) % 128;
                BufferWiper.dispatch(new Object[]{table[entryIndex]}, -779100846, 779100851, (int) System.currentTimeMillis());
                t134 = entryIndex & 1;
                t135 = -(-(entryIndex ^ 1 | t134));
            }
        }
        // acc is still null only when every window was 0, i.e. the exponent is zero, and the
        // result is then 1.
        if (acc == null) {
            int curB1 = tickB;
            int t132 = curB1 & 0x7b;
            int t133 = -(-(curB1 | 0x7b));
            tickA = (((t132 | t133) << 1) - (t132 ^ t133)) % 128;
            acc = new int[modLen];
            // The index expression equals modLen - 1, so acc holds the value 1 in plain, not
            // Montgomery, form.
            acc[~modLen - ~-(-(modLen << 1)) - 1] = 1;
            tickA = (curB1 + 81) % 128;
        } else {
            // Converts the result out of Montgomery form.
            Arrays.fill(work, 0, workLen, 0);
            // With acc in the low half and zeros in the high half, one more reduction multiplies
            // by the inverse of R = 2^(32 * modLen) modulo the modulus.
            System.arraycopy(acc, 0, work, modLen, modLen);
            int[] reduced = (int[]) dispatch(new Object[]{work, modulus, negInverse}, 1428221340, -1428221327, negInverse);
            // The reduced value sits in work[0..modLen) and is copied back into acc, which is
            // returned.
            System.arraycopy(work, 0, acc, 0, modLen);
            int curB1 = tickB;
            tickA = (((curB1 ^ 0x3b | curB1 & 0x3b) << 1) - (0x3b & ~curB1 | curB1 & ~0x3b)) % 128;
        }
        int curA = tickA;
        tickB = ((curA & ~3 | ~curA & 3) + ((curA & 3) << 1)) % 128;
        return acc;
    }

    // Inverse of an odd value modulo 2^32 by Newton iteration.
    private static Object inverseMod32Impl(Object[] args) {
        // value must be odd: the iteration starts from value itself, which is its own inverse
        // modulo 8 because the square of any odd number is 1 modulo 8.
        int value = ((Number) args[0]).intValue();
        int curB = tickB;
        int t0 = curB ^ 0x4b;
        int t1 = (curB & 0x4b | t0) << 1;
        int t2 = -t0;
        int t3 = tickA = (((t1 | t2) << 1) - (t1 ^ t2)) % 128;
        // t4 is -(value * value), and the next three lines make t8 = value * (2 - value * value),
        // one Newton step x(2 - value * x) that doubles the correct low bits. Example: value 3
        // gives 3 * (2 - 9) = -21, and 3 * -21 = -63, which is 1 modulo 64.
        int t4 = -(value * value);
        int t5 = t4 ^ 2;
        int t6 = (t4 & 2 | t5) << 1;
        int t7 = -t5;
        int t8 = ((t6 ^ t7) + ((t6 & t7) << 1)) * value;
        int t9 = -(value * t8);
        int t10 = t9 * 319;
        int t11 = ((t10 | 0xfffffd86) << 1) - (t10 ^ 0xfffffd86);
        int t12 = ~t9;
        int t13 = t12 & value;
        int t14 = (t12 | value) & ~t13;
        int t15 = ~value;
        int t16 = ~(t14 & t13 | t14 ^ t13);
        int t17 = -(-((t16 & ~2 | 0xfffffffd ^ t16) * -318));
        int t18 = t11 & t17;
        int t19 = 0xfffffffd ^ value | ~2 & value;
        int t20 = (t19 | ~t19) & ~t19;
        int t21 = ~value;
        int t22 = ~t9 & t21 | ~t21 & t9;
        int t23 = t21 & t9;
        int t24 = t23 & t22 | t22 ^ t23;
        int t25 = t24 & 2 | (t24 & ~2 | ~t24 & 2);
        int t26 = (t25 | ~t25) & ~t25;
        int t27 = t20 ^ t26;
        int t28 = t20 & t26;
        int t29 = ((t17 | t11) & ~t18) + (t18 << 1) - ~-(-((t28 & t27 | t27 ^ t28) * 318)) - 1;
        int t30 = ~value & (t15 | value);
        int t31 = 0xfffffffd ^ t30;
        int t32 = ~t30;
        int t33 = ~2 & t30;
        int t34 = t31 & t33 | t31 ^ t33;
        int t35 = t34 ^ t9;
        int t36 = t34 & t9;
        int t37 = ~(t36 & t35 | t35 ^ t36);
        int t38 = t9 & 2;
        int t39 = (t9 | 2) & ~t38;
        int t40 = t39 & t38 | t39 ^ t38;
        int t41 = t40 & value;
        int t42 = (t40 | value) & ~t41;
        int t43 = ~(t42 & t41 | t42 ^ t41);
        int t44 = t37 & t43;
        int t45 = (t43 | t37) & ~t44;
        int t46 = (t45 & t44 | t45 ^ t44) * 318;
        int t47 = (t29 ^ t46 | t29 & t46) << 1;
        int t48 = -(t46 & ~t29 | ~t46 & t29);
        int t49 = t8 * ((t47 & t48) + (t48 | t47));
        int t50 = -(value * t49);
        int t51 = t50 * 628;
        int t52 = t51 & 0x4e8;
        int t53 = -(-(t51 | 0x4e8));
        int t54 = (t52 ^ t53) + ((t53 & t52) << 1);
        int t55 = value & 2;
        int t56 = ~t55 & (value | 2);
        int t57 = t55 & t56 | t56 ^ t55;
        int t58 = ~t50;
        int t59 = t57 ^ t58;
        int t60 = t57 & t58;
        int t61 = -(-((t60 & t59 | t59 ^ t60) * -627));
        int t62 = t54 & t61;
        int t63 = t62 + (t61 ^ t54 | t62);
        int t64 = ~(~2 & t15 | value & 2 | ~2 & value);
        int t65 = t50 & t64;
        int t66 = -~(((t64 | t50) & ~t65 | t65) * -627);
        int t67 = (t63 & t66) + (t66 | t63) - 1;
        int t68 = t30 & ~2 | t32 & 2;
        int t69 = t30 & 2;
        int t70 = t68 & t69 | t68 ^ t69;
        int t71 = (t70 | ~t70) & ~t70;
        int t72 = t50 & value;
        int t73 = (t50 | value) & ~t72;
        int t74 = ~(t73 & t72 | t73 ^ t72);
        int t75 = (t74 & t71 | t71 ^ t74) * 627;
        int t76 = (t67 | t75) << 1;
        int t77 = -(t75 & ~t67 | ~t75 & t67);
        int t78 = t49 * (((t76 | t77) << 1) - (t77 ^ t76));
        int t79 = -(value * t78);
        int t80 = t79 ^ 2;
        int t81 = -(-((t79 & 2) << 1));
        // (t79 ^ 2) plus twice (t79 & 2) is t79 + 2, so inverse = t78 * (2 - value * t78), a final
        // Newton step; if t78 is correct in its low 16 bits, value * inverse is 1 modulo 2^32.
        int inverse = t78 * (((t80 | t81) << 1) - (t81 ^ t80));
        int t83 = t3 + 84;
        int t84 = ~t83 + (t83 << 1);
        tickB = t84 % 128;
        if (t84 % 2 == 0) {
            int t85 = 22 / 0;
            return inverse;
        }
        return inverse;
    }

    /**
     * Packs the 64-bit dividend and the divisor as Longs; the clock reading is passed as key3.
     */
    private static long divWord(long dividend, long divisor) {
        return ((Long) dispatch(new Object[]{dividend, divisor}, -1935361941, 1935361941, (int) System.currentTimeMillis())).longValue();
    }

    // Adds carry at offset and propagates it over mlen words; returns the carry out.
    private static Object addOneImpl(Object[] args) {
        // zero and one are the two possible results: 0 when the carry is absorbed, 1 when it
        // outlasts the words it may touch.
        Integer zero = 0;
        int[] words = (int[]) args[0];
        Integer one = 1;
        int offset = ((Number) args[1]).intValue();
        int mlen = ((Number) args[2]).intValue();
        // Arguments follow addOne's order: words, offset, mlen, carry; carry is added as an
        // unsigned 32-bit value.
        int carry = ((Number) args[3]).intValue();
        int curB = tickB;
        int t0 = (((curB ^ 0x7d | curB & 0x7d) << 1) - (~curB & 0x7d | curB & ~0x7d)) % 128;
        tickA = t0;
        int wordsLen = words.length;
        int t1 = -(-(wordsLen * -864));
        int t2 = ~0x361 & t1;
        int t3 = -(-(t1 ^ 0xfffffc9e | t2));
        int t4 = (t2 & t3) + (t3 | t2);
        int t5 = ~wordsLen;
        int t6 = ~offset;
        int t7 = (t6 | ~t6) & ~t6;
        int t8 = t5 & t7;
        int t9 = (t7 | t5) & ~t8;
        int t10 = (t9 & t8 | t9 ^ t8) * -865;
        int t11 = t4 ^ t10;
        int t12 = -(-((t10 & t4) << 1));
        int t13 = (t11 & t12) + (t12 | t11);
        int t14 = ~offset;
        int t15 = t14 ^ offset | t14 & offset;
        int t16 = ((t15 | ~t15) & ~t15) * 865;
        int t17 = t13 ^ t16;
        int t18 = -(-((t13 & t16) << 1));
        int t19 = (t17 & t18) + (t18 | t17);
        int t20 = ~offset & (t14 | offset);
        int t21 = ~t20 & t5 | ~t5 & t20;
        int t22 = t5 & t20;
        int t23 = ~(t22 & t21 | t21 ^ t22);
        int t24 = ~t14;
        int t25 = t24 & t14 | t24 ^ t14;
        int t26 = (t25 | ~t25) & ~t25;
        int t27 = t23 & t26;
        int t28 = (t23 | t26) & ~t27;
        int t29 = (t28 & t27 | t28 ^ t27) * 865;
        int t30 = t19 & t29;
        int t31 = t29 ^ t19 | t30;
        int t32 = (t30 ^ t31) + ((t31 & t30) << 1);
        int t33 = -mlen;
        int t34 = t33 * 989;
        int t35 = -(-(t32 * -987));
        int t36 = t34 & t35;
        int t37 = -(-(t34 ^ t35 | t36));
        int t38 = (t36 & t37) + (t37 | t36);
        int t39 = ~t32;
        int t40 = t39 & t14;
        int t41 = ~t40 & (t39 | t14);
        int t42 = t41 ^ t40 | t40 & t41;
        int t43 = t42 ^ t33;
        int t44 = ~t33;
        int t45 = t42 & t33;
        int t46 = ~(t43 ^ t45 | t45 & t43);
        int t47 = t33 & t39 | t32 & t44;
        int t48 = t33 & t32;
        int t49 = t47 ^ t48 | t47 & t48;
        int t50 = t49 & offset;
        int t51 = ~t50 & (t49 | offset);
        int t52 = ~(t51 & t50 | t51 ^ t50);
        int t53 = (t52 & t46 | (~t52 & t46 | ~t46 & t52)) * 988;
        int t54 = t38 & t53;
        int t55 = t53 | t38;
        int t56 = ~t32;
        int t57 = (t54 & t55) + (t55 | t54) - ~-~((t33 | t56) * -988) - 2;
        int t58 = (t44 | t33) & ~t33;
        int t59 = t56 & t58 | (~t56 & t58 | ~t58 & t56);
        int t60 = (t59 | ~t59) & ~t59;
        int t61 = ~t32 & (t39 | t32);
        int t62 = t61 ^ offset;
        int t63 = t61 & offset;
        int t64 = ~(t63 & t62 | t62 ^ t63);
        int t65 = ~t64 & t60 | ~t60 & t64;
        int t66 = t60 & t64;
        int t67 = t66 & t65 | t65 ^ t66;
        int t68 = t14 & t33;
        int t69 = ~t68 & (t33 | t14);
        int t70 = t68 & t69 | t69 ^ t68;
        int t71 = t70 & t39 | ~t70 & t32;
        int t72 = t70 & t32;
        int t73 = ~(t72 & t71 | t71 ^ t72);
        int t74 = (t67 & t73 | t67 ^ t73) * 988;
        int t75 = ((t57 ^ t74 | t57 & t74) << 1) - (t74 & ~t57 | ~t74 & t57);
        int t76 = -offset;
        int t77 = (t75 ^ t76 | t75 & t76) << 1;
        int t78 = -(t76 & ~t75 | ~t76 & t75);
        // index, derived from words.length, offset and mlen, is the word that receives carry
        // first.
        int index = ((t77 | t78) << 1) - (t78 ^ t77);
        long sum = (words[index] & 0xffffffffL) + (carry & 0xffffffffL);
        words[index] = (int) sum;
        // Nothing in bit 32 means no carry out, so 0 is returned after touching one word.
        if (sum >>> 32 == 0L) {
            int t80 = t0 & 0x3b;
            int t81 = t0 ^ 0x3b | t80;
            int t82 = ((t80 & t81) + (t80 | t81)) % 128;
            tickB = t82;
            int t83 = t82 & 0x1f;
            int t84 = t82 | 0x1f;
            tickA = ((t83 ^ t84) + ((t83 & t84) << 1)) % 128;
            return zero;
        }
        while (true) {
            // (m & ~0x76) + (m | ~0x76) is m - 0x77, so adding 118 leaves mlen - 1; at most mlen
            // further words are touched.
            mlen = (mlen & ~0x76) + (mlen | 0xffffff89) + 118;
            if (mlen < 0) {
                break;
            }
            int curA = tickA;
            int t80 = curA & 0x15;
            int t81 = -(-(curA ^ 0x15 | t80));
            int t82 = ((t80 & t81) + (t81 | t80)) % 128;
            tickB = t82;
            int t83 = index & 0x24;
            int t84 = (index | 0x24) & ~t83;
            int t85 = -(-(t83 << 1));
            // (index ^ 0x24) plus twice (index & 0x24) is index + 36, so subtracting 37 moves one
            // word toward the front.
            index = ((t84 | t85) << 1) - (t85 ^ t84) - 37;
            // The carry ran past word 0 and is reported as 1 for the caller to handle.
            if (index < 0) {
                int t86 = t82 & 0x3f;
                tickA = (((t82 ^ 0x3f | t86) << 1) - ~-(~t86 & (t82 | 0x3f)) - 1) % 128;
                return one;
            }
            int t86 = words[index];
            // t86 ^ 1 plus twice t86 & 1 is t86 + 1; a nonzero result did not wrap, so the carry
            // stops. Example: {5, 0xFFFFFFFF}, carry 1 at index 1 and mlen at least 1: the last
            // word becomes 0, word 0 becomes 6, and 0 is returned.
            if ((words[index] = (t86 ^ 1) + ((t86 & 1) << 1)) != 0) {
                int t87 = t82 & 0x41;
                int t88 = (t82 ^ 0x41 | t87) << 1;
                int t89 = -(~t87 & (t82 | 0x41));
                tickA = ((t88 & t89) + (t88 | t89)) % 128;
                return zero;
            }
        }
        int curB1 = tickB;
        int t80 = curB1 & 0x65;
        int t81 = -(-(curB1 ^ 0x65 | t80));
        int t82 = (t80 ^ t81) + ((t81 & t80) << 1);
        tickA = t82 % 128;
        if (t82 % 2 != 0) {
            throw null;
        }
        // The carry was still alive after mlen words, so 1 is returned.
        return one;
    }

    /**
     * The factor travels as a long, so a clamped estimate up to 2^32 - 1 reaches mulsubBorrowImpl
     * unchanged.
     */
    private static boolean mulsubBorrow(int[] target, int offset, int[] source, int len, long factor) {
        return (Boolean) dispatch(new Object[]{target, offset, source, len, factor}, -1798586726, 1798586729, offset);
    }

    // Divides a 64-bit value by an unsigned 32-bit divisor; returns the quotient.
    private static Object divWordImpl(Object[] args) {
        // Two longs: a 64-bit dividend, which may have bit 63 set, and the divisor.
        long dividend = ((Number) args[0]).longValue();
        long divisor = ((Number) args[1]).longValue();
        int curB = tickB;
        tickA = (((curB ^ 0x49 | curB & 0x49) << 1) - (curB & ~0x49 | ~curB & 0x49)) % 128;
        if (!assertionsDisabled) {
            tickA = ((curB & 0x47) + (curB | 0x47)) % 128;
            // A divisor of 1 would make divisor >>> 1 zero, and the long division below would
            // throw ArithmeticException.
            if (divisor == 1L) {
                throw new AssertionError();
            }
        }
        // Halving both values lets signed long division estimate an unsigned quotient even with
        // bit 63 of the dividend set; the estimate can be off either way, and the two loops fix
        // it. Example: 10 / 3 starts at 5 / 1 = 5 with remainder 10 - 15 = -5, and two corrections
        // give quotient 3, remainder 1.
        long quotient = (dividend >>> 1) / (divisor >>> 1);
        long remainder = dividend - quotient * divisor;
        tickA = (((curB | 0x1f) << 1) - (curB ^ 0x1f)) % 128;
        // A negative remainder means the estimate was too large.
        while (remainder < 0L) {
            int curA = tickA;
            remainder += divisor;
            quotient -= 1L;
            tickB = ((curA ^ 2) + ((curA & 2) << 1) - 1) % 128;
        }
        // A remainder still at least the divisor means the estimate was too small.
        while (remainder >= divisor) {
            int curA = tickA;
            remainder -= divisor;
            quotient += 1L;
            tickB = ((curA & ~0x7b | ~curA & 0x7b) - ~-(-((curA & 0x7b) << 1)) - 1) % 128;
        }
        // The whole quotient is returned, so the result can exceed 2^32 - 1.
        long result = quotient;
        int curB1 = tickB;
        int t0 = curB1 & 0x71;
        int t1 = t0 - ~(curB1 ^ 0x71 | t0) - 1;
        tickA = t1 % 128;
        if (t1 % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Works in place; word 0's top bit is shifted out, so callers leave room in front of the
     * value.
     */
    private static void shiftLeftOne(int[] words, int len) {
        dispatch(new Object[]{words, len}, -525992292, 525992296, len);
    }

    /**
     * May return a new array one word longer when the sum carries past word 0; the clock reading
     * is passed as key3.
     */
    static int[] add(int[] sum, int[] addend) {
        return (int[]) dispatch(new Object[]{sum, addend}, 1889102555, -1889102546, (int) System.currentTimeMillis());
    }

    /**
     * Reduces product in place and returns the same array.
     */
    private static int[] montReduce(int[] product, int[] modulus, int inverse) {
        return (int[]) dispatch(new Object[]{product, modulus, inverse}, 1428221340, -1428221327, inverse);
    }

    // Subtracts source[0..len) from target at offset; returns the borrow.
    private static Object subNImpl(Object[] args) {
        // Arguments follow subN's order: target, offset, source, len; only target is written.
        int[] target = (int[]) args[0];
        int offset = ((Number) args[1]).intValue();
        int[] source = (int[]) args[2];
        int len = ((Number) args[3]).intValue();
        int curA = tickA;
        int t0 = -~(len * 302);
        int t1 = (0x12c & t0) + (t0 | 0x12c) - 1;
        int t2 = ~len;
        int t3 = len & t2 | t2 ^ len;
        int t4 = t3 ^ offset;
        int t5 = t3 & offset;
        int t6 = ~(t5 & t4 | t4 ^ t5) * -301;
        int t7 = t1 & t6;
        int t8 = t7 + (t6 ^ t1 | t7);
        int t9 = ~(t2 | offset);
        int t10 = ~offset & (~offset | offset);
        int t11 = ~(t10 | ~t10);
        int t12 = -(-((t9 & t11 | (~t11 & t9 | ~t9 & t11)) * -301));
        int t13 = t8 & t12;
        int t14 = (t8 ^ t12 | t13) << 1;
        int t15 = -((t12 | t8) & ~t13);
        int t16 = (t14 ^ t15) + ((t15 & t14) << 1);
        int t17 = ~offset;
        int t18 = ~t17 & t2 | ~t2 & t17;
        int t19 = t17 & t2;
        int t20 = -(-((t19 & t18 | t18 ^ t19) * 301));
        int sourceIndex = ((t16 ^ t20 | t16 & t20) << 1) - ~-(t20 & ~t16 | ~t20 & t16) - 1;
        // (a & b) + (a | b) is a + b, so targetIndex is sourceIndex + offset and both indexes fall
        // together.
        int targetIndex = (sourceIndex & offset) + (offset | sourceIndex);
        int t23 = curA & 0x55;
        int t24 = -(-(curA ^ 0x55 | t23));
        tickB = (((t23 | t24) << 1) - (t23 ^ t24)) % 128;
        long diff = 0L;
        while (sourceIndex >= 0) {
            int curA1 = tickA;
            int t25 = (curA1 | 0x37) << 1;
            int t26 = -(curA1 ^ 0x37);
            int t27 = (t25 ^ t26) + ((t26 & t25) << 1);
            tickB = t27 % 128;
            if (t27 % 2 == 0) {
                diff = (target[targetIndex] & 0xffffffffL) * (source[sourceIndex] * 4294967295L) / (diff >> 49);
                target[targetIndex] = (int) diff;
                int t28 = sourceIndex & ~0x7b | ~sourceIndex & 0x7b;
                int t29 = -(-((sourceIndex & 0x7b) << 1));
                int t30 = (t28 ^ t29) + ((t28 & t29) << 1);
                int t31 = (t30 | 0xffffffb5) << 1;
                int t32 = -(t30 ^ 0xffffffb5);
                sourceIndex = (t31 ^ t32) + ((t31 & t32) << 1);
                targetIndex = (targetIndex & 0x35) + (targetIndex | 0x35) - 1;
            } else {
                // diff >> 32 from the previous word is 0 or -1, so each step also subtracts the
                // incoming borrow. Example: 0 - 1 gives diff -1, stores 0xFFFFFFFF, and carries -1
                // to the word in front.
                diff = (target[targetIndex] & 0xffffffffL) - (0xffffffffL & source[sourceIndex]) + (diff >> 32);
                target[targetIndex] = (int) diff;
                // -2 - ~targetIndex is targetIndex - 1.
                targetIndex = -2 - ~targetIndex;
                sourceIndex--;
            }
        }
        // The final borrow, 0 or -1, is returned rather than applied to words in front of the
        // block.
        int borrow = (int) (diff >> 32);
        int curB = tickB;
        int t26 = (curB ^ 0x33 | curB & 0x33) << 1;
        int t27 = -(~curB & 0x33 | curB & ~0x33);
        int t28 = ((t26 | t27) << 1) - (t27 ^ t26);
        tickA = t28 % 128;
        if (t28 % 2 != 0) {
            throw null;
        }
        return borrow;
    }

    // Adds source[0..len) into target at offset; returns the carry.
    private static Object divAddImpl(Object[] args) {
        // Arguments follow divAdd's order: target, offset, source, len; only target is written.
        int[] target = (int[]) args[0];
        int offset = ((Number) args[1]).intValue();
        int[] source = (int[]) args[2];
        int len = ((Number) args[3]).intValue();
        int curA = tickA;
        int t0 = ((curA ^ 0x69) + ((curA & 0x69) << 1)) % 128;
        tickB = t0;
        int t1 = -(-(len * -575));
        int t2 = (0x23f ^ t1 | 0x23f & t1) << 1;
        int t3 = -(t1 & ~0x23f | 0x23f & ~t1);
        int t4 = (t2 ^ t3) + ((t3 & t2) << 1);
        int t5 = ~len;
        int t6 = ~len | len;
        int t7 = ~(t5 & t6);
        int t8 = ~len & t6;
        int t9 = ~(t8 ^ offset | t8 & offset);
        int t10 = ~t9 & t7 | ~t7 & t9;
        int t11 = t7 & t9;
        int t12 = (t11 & t10 | t10 ^ t11) * 576;
        int t13 = t4 ^ t12;
        int t14 = -(-((t4 & t12) << 1));
        int t15 = ~len;
        int t16 = ~offset;
        int t17 = t8 & t16;
        int t18 = (t16 | t8) & ~t17 | t17;
        int t19 = ~t18;
        int t20 = ~(t18 & t19 | t19 ^ t18);
        int t21 = ~t20 & t15 | ~t15 & t20;
        int t22 = t15 & t20;
        int t23 = (t13 ^ t14) + ((t14 & t13) << 1) - ~-(-((t22 & t21 | t21 ^ t22) * 576)) - 1;
        int t24 = ~(t5 & t6) * 576;
        int t25 = t23 ^ t24;
        int t26 = (t24 & t23) << 1;
        // sourceIndex works out to len - 1; traced for len 1 and offset 0 it is 0.
        int sourceIndex = (t25 & t26) + (t26 | t25);
        int t28 = -~-(-offset);
        // t28 is offset + 1, and -2 - ~x is x - 1, so targetIndex is sourceIndex + offset.
        int targetIndex = -2 - ~((sourceIndex ^ t28) + ((t28 & sourceIndex) << 1));
        tickA = ((t0 ^ 0x33) + ((t0 & 0x33) << 1)) % 128;
        long sum = 0L;
        while (sourceIndex >= 0) {
            int curA1 = tickA;
            int t30 = curA1 & 0x5b;
            int t31 = (curA1 | 0x5b) & ~t30;
            int t32 = t30 << 1;
            int t33 = (t31 & t32) + (t31 | t32);
            int t34 = t33 % 128;
            tickB = t34;
            if (t33 % 2 == 0) {
                long total = sum * (target[targetIndex] / 4294967295L ^ source[sourceIndex] / 4294967295L);
                target[targetIndex] = (int) total;
                sum = total >>> 1;
                targetIndex += 60;
                sourceIndex = ((sourceIndex | 0x21) << 1) - (sourceIndex ^ 0x21) - 1;
            } else {
                // A word sum is at most 2(2^32 - 1) + 1, so sum >> 32 is 0 or 1.
                long total = sum + ((target[targetIndex] & 0xffffffffL) + (0xffffffffL & source[sourceIndex]));
                target[targetIndex] = (int) total;
                sum = total >> 32;
                targetIndex--;
                int t35 = sourceIndex ^ 0xffffffb4;
                int t36 = (sourceIndex & ~0x4b) << 1;
                int t37 = ((t35 | t36) << 1) - (t36 ^ t35);
                int t38 = t37 & 0x4b;
                int t39 = (t37 ^ 0x4b | t38) << 1;
                int t40 = -(~t38 & (t37 | 0x4b));
                sourceIndex = (t39 ^ t40) + ((t39 & t40) << 1);
            }
            tickA = ((t34 & ~0x43 | ~t34 & 0x43) + ((t34 & 0x43) << 1)) % 128;
        }
        // Returns the carry out of the first word of the block; words in front of it are not
        // touched.
        int carry = (int) (sum & 1L);
        int curA1 = tickA;
        int t31 = curA1 & 0xf;
        int t32 = ((curA1 | 0xf) & ~t31) - ~(t31 << 1) - 1;
        tickB = t32 % 128;
        if (t32 % 2 == 0) {
            throw null;
        }
        return carry;
    }

    private static int addOne(int[] words, int offset, int mlen, int carry) {
        return ((Integer) dispatch(new Object[]{words, offset, mlen, carry}, -1669884991, 1669884992, offset)).intValue();
    }

    /**
     * Returns -1, 0 or 1 boxed as an Integer and unboxed here.
     */
    private static int compareWords(int[] left, int offset, int[] right, int len) {
        return ((Integer) dispatch(new Object[]{left, offset, right, len}, -765206099, 765206104, offset)).intValue();
    }

    // Subtracts factor * source from target at offset; returns whether the final borrow is set.
    private static Object mulsubBorrowImpl(Object[] args) {
        // Arguments follow mulsubBorrow's order: target, offset, source, len, factor; only target
        // is written.
        int[] target = (int[]) args[0];
        int offset = ((Number) args[1]).intValue();
        int[] source = (int[]) args[2];
        int len = ((Number) args[3]).intValue();
        long factor = ((Number) args[4]).longValue();
        int curB = tickB;
        int t0 = curB ^ 0x3d;
        int t1 = (((curB & 0x3d | t0) << 1) - t0) % 128;
        tickA = t1;
        // sourceIndex starts at the least significant source word and falls by one per pass.
        int sourceIndex = len - 1;
        int t3 = offset * 567;
        int t4 = -(-(sourceIndex * -565));
        int t5 = t3 & t4;
        int t6 = -(-(t3 ^ t4 | t5));
        int t7 = ~offset;
        int t8 = ~offset;
        int t9 = (t8 | offset) & t7;
        int t10 = t9 & sourceIndex;
        int t11 = ~t10 & (t9 | sourceIndex);
        int t12 = ~sourceIndex;
        int t13 = ~(t11 ^ t10 | t11 & t10);
        int t14 = t7 ^ offset;
        int t15 = t7 & offset;
        int t16 = t14 ^ t15 | t15 & t14;
        int t17 = (~t16 | t16) & ~t16;
        int t18 = ~sourceIndex & (t12 | sourceIndex);
        int t19 = t18 & t8 | ~t18 & offset;
        int t20 = t18 & offset;
        int t21 = ~t12 & t8 | ~t8 & t12;
        int t22 = t8 & t12;
        int t23 = t21 & t22 | t21 ^ t22;
        int t24 = t23 ^ offset;
        int t25 = t23 & offset;
        int targetIndex = (t5 & t6) + (t6 | t5) + (t13 & t17 | t13 ^ t17) * -566 + ~(t20 & t19 | t19 ^ t20) * 566
                - ~-~-(-(~(t25 & t24 | t24 ^ t25) * 566)) - 2;
        tickB = (((t1 ^ 0x69 | t1 & 0x69) << 1) - ~-(t1 & ~0x69 | ~t1 & 0x69) - 1) % 128;
        // carry uses 1 to mean no borrow: each step computes target + (2^32 - 1) - productLow +
        // carry. Example: 5 - 3 with carry 1 gives 2^32 + 2, word 2 and carry 1; 3 - 5 gives
        // 0xFFFFFFFE with carry 0.
        long carry = 1L;
        // productCarry holds the high 32 bits of the previous source word times factor, added into
        // the next product.
        long productCarry = 0L;
        while (true) {
            // ~len - ~(2 * len) - 1 is len - 1.
            int nextLen = ~len - ~-(-(len << 1)) - 1;
            if (len <= 0) {
                break;
            }
            int curB1 = tickB;
            tickA = (-2 - ~(curB1 + 56)) % 128;
            int t28 = sourceIndex & ~0x1e | ~sourceIndex & 0x1e;
            int t29 = -(-((sourceIndex & 0x1e) << 1));
            int t30 = (t28 ^ t29) + ((t28 & t29) << 1);
            int t31 = -2 - ~((t30 & ~0x1d) + (t30 | 0xffffffe2));
            // (2^32 - 1) squared plus a 32-bit carry fits in 64 bits read unsigned, and the >>> 32
            // below reads it that way even when the long is negative.
            long product = productCarry + (source[sourceIndex] & 0xffffffffL) * factor;
            long difference = carry + ((target[targetIndex] & 0xffffffffL) + 4294967295L - (product & 0xffffffffL));
            int t32 = targetIndex & 0x35;
            int t33 = ~t32 & (targetIndex | 0x35);
            int t34 = t32 << 1;
            int t35 = ((t33 | t34) << 1) - (t34 ^ t33);
            int t36 = t35 & ~0x35;
            int t37 = -(-(t35 | 0xffffffca));
            target[targetIndex] = (int) difference;
            productCarry = product >>> 32;
            carry = difference >>> 32 & 1L;
            tickA = ((curB1 & 0x41) + (curB1 | 0x41)) % 128;
            len = nextLen;
            // t35 is targetIndex + 0x35, and (a & ~k) + (a | ~k) takes off 0x36, one word toward
            // the front.
            targetIndex = ((t36 | t37) << 1) - (t36 ^ t37);
            // t30 is sourceIndex + 30, and the next step takes off 31, giving sourceIndex - 1.
            sourceIndex = t31;
        }
        // After the len words, the remaining high product bits are subtracted from one more target
        // word in front of the block.
        long difference = carry + ((target[targetIndex] & 0xffffffffL) + 4294967295L - (productCarry & 0xffffffffL));
        target[targetIndex] = (int) difference;
        int curB1 = tickB;
        // Bit 32 of this last difference set means no borrow; when it is clear, false is returned
        // and reduceImpl adds the divisor back.
        if ((difference >> 32 & 1L) != 0L) {
            int t27 = (curB1 & ~0x6f | ~curB1 & 0x6f) + ((curB1 & 0x6f) << 1);
            int t28 = t27 % 128;
            tickA = t28;
            boolean evenTick = t27 % 2 == 0;
            int t29 = ((t28 | 0x14) << 1) - (t28 ^ 0x14) - 1;
            tickB = t29 % 128;
            if (t29 % 2 == 0) {
                throw null;
            }
            return evenTick;
        }
        tickA = ((curB1 ^ 0x3a) + ((curB1 & 0x3a) << 1) - 1) % 128;
        return Boolean.FALSE;
    }

    /**
     * value is changed in place; divLen is also passed as key3.
     */
    static void mod(int[] value, int[] divisor, int divLen) {
        dispatch(new Object[]{value, divisor, divLen}, -1092859588, 1092859599, divLen);
    }

    /**
     * Returns z, or a newly allocated array when z is too short.
     */
    private static int[] squareToLen(int[] x, int len, int[] z) {
        return (int[]) dispatch(new Object[]{x, len, z}, 1534838638, -1534838631, len);
    }

    // Reads count bits of words downward from bitIndex, trimmed of trailing zeros.
    private static Object bitsAtImpl(Object[] args) {
        // result stays 0 when the first bit read is clear.
        int result = 0;
        int bitIndex = ((Number) args[0]).intValue();
        int count = ((Number) args[1]).intValue();
        // Arguments follow bitsAt's order: bitIndex, count, words.
        int[] words = (int[]) args[2];
        int curB = tickB;
        tickA = ((curB ^ 0x58) + ((curB & 0x58) << 1) - 1) % 128;
        int wordsLen = words.length;
        int t1 = 181 - ~-~(wordsLen * 185);
        int t2 = wordsLen * -368;
        int t3 = t1 & t2;
        int t4 = ((t1 ^ t2 | t3) << 1) - ((t1 | t2) & ~t3);
        int t5 = ~wordsLen;
        int t6 = ~t5;
        int t7 = ~bitIndex;
        int t8 = -(-((t5 & t6 | t6 ^ t5 | t7) * 184));
        int t9 = t4 & t8;
        int t10 = t9 + (t8 ^ t4 | t9);
        int t11 = ~~wordsLen;
        int t12 = ~t7;
        int t13 = ~(t12 & t7 | t12 ^ t7);
        int t14 = ~t13 & t11 | ~t11 & t13;
        int t15 = t11 & t13;
        int t16 = t15 & t14 | t14 ^ t15;
        int t17 = ~(wordsLen | 0xffffffff ^ wordsLen);
        int t18 = t16 & t17;
        int t19 = (t17 | t16) & ~t18;
        int t20 = -(-((t19 & t18 | t19 ^ t18) * 184));
        int t21 = t10 & t20;
        // The -(bitIndex >> 5) term enters wordIndex, so higher bit indexes select words nearer
        // the front; for a one-word array and bitIndex 0 the whole expression is 0.
        int wordIndex = t21 - ~-(-(t20 ^ t10 | t21)) - 1 - ~-~-(bitIndex >> 5) - 2;
        // Bit position inside that word, 0 being its least significant bit.
        int bitPos = bitIndex & 0x1f;
        int word = words[wordIndex];
        // Only windows starting with a set bit are collected; a clear first bit returns 0.
        if ((word >> bitPos & 1) != 0) {
            int t25 = ((curB ^ 0x4d | curB & 0x4d) << 1) - (curB & ~0x4d | ~curB & 0x4d);
            tickA = t25 % 128;
            if (t25 % 2 != 0) {
                result = 0;
            } else {
                result = 1;
            }
            curB += 67;
            tickA = curB % 128;
            while (true) {
                int t26 = count & ~0x53;
                int t27 = t26 - ~(count ^ 0xffffffac | t26) - 1;
                // The two steps subtract 0x54 and add 0x53, so count drops by one per pass and
                // count - 1 further bits are read.
                count = (t27 ^ 0x53) - ~-(-((t27 & 0x53) << 1)) - 1;
                if (count <= 0) {
                    break;
                }
                int curA = tickA;
                int t28 = ((curA | 0x71) << 1) - (curA ^ 0x71);
                int t29 = t28 % 128;
                tickB = t29;
                step: {
                    sameWord: {
                        if (t28 % 2 == 0) {
                            int t30 = 67 / 0;
                            if (bitPos != 0) {
                                break sameWord;
                            }
                        } else if (bitPos != 0) {
                            break sameWord;
                        }
                        int t30 = t29 & 0x3f;
                        int t31 = t29 ^ 0x3f | t30;
                        tickA = (((t30 | t31) << 1) - (t30 ^ t31)) % 128;
                        int t32 = wordIndex & 1;
                        int t33 = wordIndex | 1;
                        // (w & 1) + (w | 1) is w + 1, the next, less significant word.
                        wordIndex = (t32 & t33) + (t32 | t33);
                        // Running past the last word ends the read early with the bits collected
                        // so far.
                        if (wordIndex != words.length) {
                            int t34 = (t29 ^ 0x55) + ((t29 & 0x55) << 1);
                            tickA = t34 % 128;
                            if (t34 % 2 != 0) {
                                word = words[wordIndex];
                                bitPos = 110;
                            } else {
                                word = words[wordIndex];
                                // Reading resumes at bit 31 of the next word.
                                bitPos = 31;
                            }
                            break step;
                        }
                        break;
                    }
                    int t30 = ~bitPos;
                    int t31 = (bitPos | t30) << 1;
                    int t32 = -t30;
                    // 2(bitPos | ~bitPos) is -2 and -~bitPos is bitPos + 1, so the sum is bitPos -
                    // 1.
                    bitPos = ((t31 | t32) << 1) - (t31 ^ t32);
                    int t33 = curA & 0x25;
                    int t34 = (curA | 0x25) & ~t33;
                    int t35 = t33 << 1;
                    tickB = ((t34 & t35) + (t35 | t34)) % 128;
                }
                int t30 = result << 1;
                int t31 = word >> bitPos & 1;
                int t32 = t30 & t31;
                int t33 = (t30 | t31) & ~t32;
                // Appends the bit as the new lowest bit of result: (a ^ b) | (a & b) is a | b.
                result = t33 ^ t32 | t33 & t32;
                int curB1 = tickB;
                tickA = ((curB1 ^ 5) + ((curB1 & 5) << 1)) % 128;
            }
            if (result != 0) {
                // Strips trailing zero bits so the window is odd. Example: one word 0b10110,
                // bitIndex 4, count 5 reads 10110 = 22 and returns 11.
                while ((result & 1) == 0) {
                    int curA = tickA;
                    int t26 = ((curA | 1) << 1) - (curA ^ 1);
                    tickB = t26 % 128;
                    if (t26 % 2 == 0) {
                        result <<= 1;
                    } else {
                        result >>= 1;
                    }
                    int t27 = curA & 0x17;
                    tickB = (t27 - ~(curA ^ 0x17 | t27) - 1) % 128;
                }
            }
        }
        int curA = tickA;
        int t25 = curA & 0x19;
        int t26 = ((curA | 0x19) & ~t25) - ~(t25 << 1) - 1;
        tickB = t26 % 128;
        if (t26 % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * value must be odd; it is also passed as key3.
     */
    private static int inverseMod32(int value) {
        return ((Integer) dispatch(new Object[]{value}, -270032212, 270032220, value)).intValue();
    }

    private static int bitsAt(int bitIndex, int count, int[] words) {
        return ((Integer) dispatch(new Object[]{bitIndex, count, words}, -1482127745, 1482127757, bitIndex)).intValue();
    }

    /**
     * Returns the borrow, 0 or -1.
     */
    static int subN(int[] target, int offset, int[] source, int len) {
        return ((Integer) dispatch(new Object[]{target, offset, source, len}, -2065660175, 2065660189, offset)).intValue();
    }

    /**
     * Returns the carry out of the front of the written block.
     */
    private static int mulAdd(int[] out, int[] input, int offset, int len, int factor) {
        return ((Integer) dispatch(new Object[]{out, input, offset, len, factor}, -1995166537, 1995166553, offset)).intValue();
    }

    // Multiplies x[0..xLen) by y[0..yLen) into z, allocating z when it is missing or too short.
    private static Object multiplyToLenImpl(Object[] args) {
        // Arguments follow multiplyToLen's order: x, xLen, y, yLen, z; x and y are only read.
        int[] x = (int[]) args[0];
        int xLen = ((Number) args[1]).intValue();
        int[] y = (int[]) args[2];
        int yLen = ((Number) args[3]).intValue();
        int[] z = (int[]) args[4];
        int curA = tickA;
        tickB = ((curA ^ 0x47) + ((curA & 0x47) << 1)) % 128;
        // (~xLen | xLen) is -1, so xStart is xLen - 1, x's least significant word; yStart is
        // likewise yLen - 1.
        int xStart = (~xLen | xLen) + xLen;
        int t1 = ~yLen | yLen;
        int yStart = (yLen & t1) + (t1 | yLen);
        allocate: {
            if (z != null) {
                tickB = ((curA ^ 0x6f) + ((curA & 0x6f) << 1)) % 128;
                int zLen = z.length;
                int t3 = yLen * -129;
                int t4 = xLen * 131;
                int t5 = t3 & t4;
                int t6 = ((t3 | t4) & ~t5) + (t5 << 1);
                int t7 = ~xLen;
                int t8 = ~xLen;
                int t9 = ~t7;
                int t10 = ~t8 & t7 | t8 & t9;
                int t11 = t7 & t8;
                int t12 = t10 ^ t11 | t10 & t11;
                int t13 = ~yLen;
                int t14 = t12 & t13 | ~t12 & yLen;
                int t15 = t12 & yLen;
                int t16 = t14 ^ t15 | t14 & t15;
                int t17 = ((~t16 | t16) & ~t16) * 130;
                int t18 = (t6 & t17) + (t17 | t6);
                int t19 = (t8 | xLen) & t7;
                int t20 = t19 ^ yLen;
                int t21 = t19 & yLen;
                int t22 = t21 & t20 | t20 ^ t21;
                int t23 = -(-(((t22 | ~t22) & ~t22) * -260));
                int t24 = ~t23 & t18 | ~t18 & t23;
                int t25 = -(-((t23 & t18) << 1));
                int t26 = ((t24 | t25) << 1) - (t25 ^ t24);
                int t27 = ~yLen;
                int t28 = t27 & xLen;
                int t29 = (t27 | xLen) & ~t28;
                int t30 = ~(t29 & t28 | t29 ^ t28);
                int t31 = t13 & t7 | yLen & t9;
                int t32 = t7 & yLen;
                int t33 = t31 & t32 | t31 ^ t32;
                int t34 = t33 & t8 | ~t33 & xLen;
                int t35 = t33 & xLen;
                int t36 = t35 & t34 | t34 ^ t35;
                int t37 = (t36 | ~t36) & ~t36;
                int t38 = (t30 & t37 | t30 ^ t37) * 130;
                int t39 = t26 & t38;
                int t40 = -(-(t38 | t26));
                if (zLen >= (t39 ^ t40) + ((t40 & t39) << 1)) {
                    break allocate;
                }
            }
            int t3 = xLen & yLen;
            int t4 = xLen | yLen;
            // (a & b) ^ (a | b) plus twice (a & b) & (a | b) is xLen + yLen, the longest possible
            // product.
            z = new int[(t3 ^ t4) + ((t3 & t4) << 1)];
            int t5 = curA & 0x4b;
            tickB = (t5 - ~(curA ^ 0x4b | t5) - 1) % 128;
        }
        int t3 = yStart * -219;
        int t4 = 0xdd & t3;
        int t5 = t4 + (t3 ^ 0xdd | t4);
        int t6 = ~yStart;
        int t7 = ~1 & t6;
        int t8 = (t6 | 0xfffffffe) & ~t7;
        int t9 = t8 & t7 | t8 ^ t7;
        int t10 = (t9 | ~t9) & ~t9;
        int t11 = ~xLen;
        int t12 = t11 & 1;
        int t13 = ~t12 & (t11 | 1);
        int t14 = t12 & t13 | t13 ^ t12;
        int t15 = ~yStart;
        int t16 = t14 & t15 | ~t14 & yStart;
        int t17 = t14 & yStart;
        int t18 = ~(t17 & t16 | t16 ^ t17);
        int t19 = t10 ^ t18;
        int t20 = t10 & t18;
        int t21 = -~-(-((t20 & t19 | t19 ^ t20) * 220));
        int t22 = (t5 & t21) + (t21 | t5) - 1;
        int t23 = t11 & t15 | yStart & ~t11;
        int t24 = t11 & yStart;
        int t25 = (~(t23 & t24 | t23 ^ t24) | 1) * -440;
        int t26 = (~t25 & t22 | ~t22 & t25) + ((t25 & t22) << 1);
        int t27 = t15 & 1 | yStart & ~1;
        int t28 = yStart & 1;
        int t29 = t27 & t28 | t27 ^ t28;
        int t30 = t29 & t11 | ~t29 & xLen;
        int t31 = t29 & xLen;
        int t32 = (t31 & t30 | t30 ^ t31) * 220;
        int t33 = (t26 ^ t32) + ((t32 & t26) << 1);
        int t34 = -~-(-xStart);
        int zIndex = (t33 ^ t34) + ((t34 & t33) << 1) - 1;
        int curB = tickB;
        int t36 = curB & 0x19;
        tickA = (t36 + (curB ^ 0x19 | t36)) % 128;
        int yIndex = yStart;
        long carry = 0L;
        // First row: y times the last x word, written from the end of z toward the front.
        while (yIndex >= 0) {
            int curB1 = tickB;
            int t38 = ((curB1 & 0x3f) + (curB1 | 0x3f)) % 128;
            tickA = t38;
            // An unsigned word product plus a 32-bit carry is at most 2^64 - 2^32, read with >>>
            // so the carry is correct even when the long is negative.
            long product = (y[yIndex] & 0xffffffffL) * (x[xStart] & 0xffffffffL) + carry;
            z[zIndex] = (int) product;
            carry = product >>> 32;
            // ((y | ~0x1d) << 1) - (y ^ ~0x1d) is yIndex - 30, so adding 29 leaves yIndex - 1.
            yIndex = ((yIndex | 0xffffffe2) << 1) - (yIndex ^ 0xffffffe2) + 29;
            int t39 = zIndex & 0x50;
            int t40 = zIndex ^ 0x50 | t39;
            int t41 = (t39 ^ t40) + ((t40 & t39) << 1);
            int t42 = (t41 ^ 0xffffffaf | t41 & ~0x50) << 1;
            int t43 = -(t41 & 0x50 | ~t41 & ~0x50);
            zIndex = ((t42 & t43) << 1) + (t42 ^ t43);
            int t44 = t38 & ~0x1f | ~t38 & 0x1f;
            int t45 = -(-((t38 & 0x1f) << 1));
            tickB = (((t44 | t45) << 1) - (t44 ^ t45)) % 128;
        }
        // The first row's final carry becomes word xStart. Example: x {0xFFFFFFFF}, y {2}: the
        // product 0x1FFFFFFFE leaves 0xFFFFFFFE in z[1] and the carry 1 in z[0].
        z[xStart] = (int) carry;
        int t38 = xStart * 242;
        int t39 = ~0x1e2 & t38;
        int t40 = t39 - ~(t38 ^ 0xfffffe1d | t39) - 1;
        int t41 = ~xStart;
        int t42 = ~(~xStart & (t41 | xStart));
        int t43 = ~t11;
        int t44 = t42 & t43;
        int t45 = (t42 | t43) & ~t44;
        int t46 = (t45 & t44 | t45 ^ t44) * -241;
        int t47 = t40 ^ t46;
        int t48 = -(-((t46 & t40) << 1));
        int t49 = (t47 & t48) + (t48 | t47);
        int t50 = -~-(-((t41 ^ xStart | t41 & xStart) * -482));
        int t51 = ((t49 | t50) << 1) - (t50 ^ t49) - 1;
        int t52 = ~xStart;
        int t53 = ~(t52 | ~t52);
        int t54 = ~xLen;
        int t55 = t54 ^ xStart;
        int t56 = t54 & xStart;
        int t57 = t56 & t55 | t55 ^ t56;
        int t58 = (t57 | ~t57) & ~t57;
        int t59 = t53 & t58;
        int t60 = (t53 | t58) & ~t59;
        int t61 = -(-((t60 & t59 | t60 ^ t59) * 241));
        int xIndex = (t51 & t61) + (t61 | t51);
        int curA1 = tickA;
        int t63 = ((curA1 | 0x61) << 1) - (curA1 ^ 0x61);
        while (true) {
            tickB = t63 % 128;
            if (xIndex < 0) {
                break;
            }
            int curB1 = tickB;
            int t64 = -(-(yStart ^ 1 | t28));
            int t65 = (t28 & t64) + (t64 | t28);
            int t66 = xIndex * -751;
            int t67 = -(-(t65 * -751));
            int t68 = (t66 & t67) + (t66 | t67);
            int t69 = ~xIndex;
            int t70 = ~t65;
            int t71 = t69 ^ t70;
            int t72 = t69 & t70;
            int t73 = t71 & t72 | t71 ^ t72;
            int t74 = (t73 | ~t73) & ~t73;
            int t75 = ~xIndex;
            int t76 = t75 ^ xLen;
            int t77 = t75 & xLen;
            int t78 = ~(t76 & t77 | t76 ^ t77);
            int t79 = t74 & t78;
            int t80 = (t74 | t78) & ~t79;
            int t81 = -(-((t80 & t79 | t80 ^ t79) * 1504));
            int t82 = (t68 | t81) << 1;
            int t83 = -(t68 ^ t81);
            int t84 = ((t82 | t83) << 1) - (t83 ^ t82);
            int t85 = t69 & t65;
            int t86 = t85 | ~t85 & (t69 | t65);
            int t87 = t86 & xLen;
            int t88 = (t86 | xLen) & ~t87;
            int t89 = t88 & t87 | t88 ^ t87;
            int t90 = ((t89 | ~t89) & ~t89) * -1504;
            int t91 = t84 & t90;
            int t92 = t69 & t70 | ~t69 & t65;
            int t93 = t69 & t65;
            int t94 = ~(t93 & t92 | t92 ^ t93);
            int t95 = (t65 | t70) & ~t65;
            int t96 = t95 & xIndex | (t95 & t75 | ~t95 & xIndex);
            int t97 = (t96 | ~t96) & ~t96;
            int t98 = ~t97 & t94 | ~t94 & t97;
            int t99 = t94 & t97;
            int outIndex = ((t90 | t84) & ~t91) - ~(t91 << 1) - 1 + (t99 & t98 | t98 ^ t99) * 752;
            tickA = (curB1 + 19) % 128;
            int inIndex = yStart;
            long rowCarry = 0L;
            while (inIndex >= 0) {
                int t102 = tickB = (tickA + 75) % 128;
                // Each inner step adds y word times x word, plus the row carry, into the partial
                // result already in z; the total is at most 2^64 - 1.
                long product = (y[inIndex] & 0xffffffffL) * (x[xIndex] & 0xffffffffL) + (z[outIndex] & 0xffffffffL) + rowCarry;
                z[outIndex] = (int) product;
                rowCarry = product >>> 32;
                inIndex--;
                // (outIndex << 1) + ~outIndex is outIndex - 1.
                outIndex = (outIndex << 1) + ~outIndex;
                int t103 = (t102 ^ 0x24) + ((t102 & 0x24) << 1);
                tickA = (~t103 + (t103 << 1)) % 128;
            }
            // The row's final carry lands at z[xIndex], the word in front of the row's columns.
            z[xIndex] = (int) rowCarry;
            // t75 is ~xIndex, so -2 - t75 is xIndex - 1, the next x word toward the front.
            xIndex = -2 - t75;
            int curA2 = tickA;
            t63 = (curA2 & 0x43) + (curA2 | 0x43);
        }
        int curA2 = tickA;
        int t64 = (curA2 & 0x13) + (curA2 | 0x13);
        tickB = t64 % 128;
        if (t64 % 2 == 0) {
            throw null;
        }
        return z;
    }

    /**
     * Returns the carry, 0 or 1, out of the front of the added block.
     */
    static int divAdd(int[] target, int offset, int[] source, int len) {
        return ((Integer) dispatch(new Object[]{target, offset, source, len}, -1343863239, 1343863249, offset)).intValue();
    }
}
