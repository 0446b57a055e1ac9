/*
 * Picks one of three handlers from the key, check and seed arguments, all of which pull a byte out
 * of the int in args[0]. extractByte does the actual shift and mask, and decodeFirst and
 * decodeSecond call back into dispatch with byte index 1 or 3 and keep its low six bits. The
 * counter fields shared by every handler are set up in the static initializer and rewritten on
 * each call.
 */
package com.valvirix.codec;

/** Byte extraction from ints, reached through a selector computed from the call's keys. */
public class Dispatcher {

    /**
     * The static initializer sets this to true because 14 is even, so the range check in
     * extractByte is skipped.
     */
    private static boolean assertionsDisabled;

    public static Object dispatch(final Object[] args, final int key, int check, int seed) {
        int notCheck = ~check;
        int mask = ~(check | (~seed | key));
        // The selector is a mix of arithmetic and bitwise terms over the three inputs; any value
        // other than 1 or 2 falls through to extractByte.
        int selector = key * 471 + check * 471 + (key | check) * -470
                + (~(~key | notCheck) | ~(notCheck | seed) | mask) * -470
                + (~(key | notCheck | seed) | mask) * 470;
        if (selector == 1) {
            return decodeFirst(args);
        } else if (selector == 2) {
            return decodeSecond(args);
        }
        return extractByte(args);
    }

    // Byte 1 (most significant) of args[0], masked to six bits.
    private static Object decodeFirst(final Object[] args) {
        int value = ((Number) args[0]).intValue();
        int counter = callCounter;
        int common = counter & 0x27;
        int doubled = (counter ^ 0x27 | common) << 1;
        int negated = -((counter | 0x27) & ~common);
        callParity = ((doubled & negated) + (negated | doubled)) % 128;
        // The nested call passes the same value with index 1, and the low six bits of the returned
        // byte are kept, so 0xFF becomes 0x3F.
        int resultInt = ((Integer) dispatch(new Object[]{Integer.valueOf(value), Integer.valueOf(1)}, -2141348920,
                2141348920, value)).intValue() & 0x3f;
        int current = callCounter;
        int next = -2 - ~(((current | 0x76) << 1) - (current ^ 0x76));
        callParity = next % 128;
        if (next % 2 == 0) {
            int trap = 94 / 0;
            return resultInt;
        }
        return resultInt;
    }

    // Byte 3 of args[0], masked to six bits.
    private static Object decodeSecond(final Object[] args) {
        int value = ((Number) args[0]).intValue();
        int parity = callParity;
        callCounter = ((parity ^ 0x24) + ((parity & 0x24) << 1) - 1) % 128;
        // Same as decodeFirst but with index 3, so for 0x12345678 the byte 0x56 is taken and
        // masked to 0x16.
        int resultInt = ((Integer) dispatch(new Object[]{Integer.valueOf(value), Integer.valueOf(3)}, -2141348920,
                2141348920, value)).intValue() & 0x3f;
        int next = callCounter + 113;
        callParity = next % 128;
        if (next % 2 == 0) {
            int trap = 18 / 0;
            return resultInt;
        }
        return resultInt;
    }

    // Byte args[1] of args[0], counted from the most significant byte starting at 1.
    private static Object extractByte(final Object[] args) {
        int inputA = ((Number) args[0]).intValue();
        int inputB = ((Number) args[1]).intValue();
        int next = callCounter + 126;
        int parity = (~next + (next << 1)) % 128;
        callParity = parity;
        check: {
            if (!assertionsDisabled) {
                callCounter = ((parity & 0x30) + (parity | 0x30) - 1) % 128;
                // When the check runs, the index must be at least 1 and at most 5 or 4, depending
                // on the parity just computed.
                if (inputB > 0) {
                    int step = -2 - ~(((parity | 0x56) << 1) - (parity ^ 0x56));
                    callCounter = step % 128;
                    if (step % 2 != 0 ? inputB <= 5 : inputB <= 4) {
                        break check;
                    }
                }
                throw new AssertionError();
            }
        }
        int negated = -inputB;
        // The shift works out to (4 - inputB) * 8, so an index of 1 shifts by 24 and takes the top
        // byte, while 4 shifts by 0; with 0x12345678 and index 1 the result is 0x12.
        int resultInt = inputA >> (((negated | 4) << 1) - (negated ^ 4) << 3) & 0xff;
        int current = callCounter;
        int common = current & 0x2d;
        int after = common - ~(current ^ 0x2d | common) - 1;
        callParity = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return resultInt;
    }

    /**
     * Only args[0] is supplied, so this relies on the selector choosing a handler that reads just
     * that element.
     */
    static int decodeValue(int packedKey) {
        return ((Integer) dispatch(new Object[]{Integer.valueOf(packedKey)}, -1401760534, 1401760535, packedKey))
                .intValue();
    }

    private static int dispatchPair(int indexOfPackedTimeStamp, int index) {
        return ((Integer) dispatch(new Object[]{Integer.valueOf(indexOfPackedTimeStamp), Integer.valueOf(index)},
                -2141348920, 2141348920, indexOfPackedTimeStamp)).intValue();
    }

    /**
     * Like decodeValue, supplies a single argument and a different key pair, so it relies on a
     * one-argument handler being chosen.
     */
    static int decodeIndex(int indexOfVector) {
        return ((Integer) dispatch(new Object[]{Integer.valueOf(indexOfVector)}, -1462759986, 1462759988,
                indexOfVector)).intValue();
    }

    private static int callCounter;
    private static int callParity;

    static {
        callParity = 1;
        // The counter starts at 14 and, after the steps below, callParity is 9 and callCounter is
        // 90; 90 is even, so the throw is not reached.
        int seed = 1 + 13;
        int counter = seed % 128;
        callCounter = counter;
        boolean even = seed % 2 == 0;
        counter += 123;
        int parity = counter % 128;
        callParity = parity;
        assertionsDisabled = even;
        int doubled = (parity | 0x51) << 1;
        int negated = -(~parity & 0x51 | parity & ~0x51);
        int sum = ((doubled | negated) << 1) - (doubled ^ negated);
        callCounter = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
    }
}
