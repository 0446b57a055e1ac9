/*
 * Reads values out of a byte array while tracking a position. readAt takes a fixed width, while
 * readVariableLength first reads single units to learn the width. Every read passes through the
 * static dispatch method, whose key arithmetic chooses the path. The static fields lastStateA and
 * lastStateB are rewritten on each call, pick between branches, and are shared by every instance;
 * the extraction itself is done by BitUtils.invoke.
 */
package com.github.io;

public class ByteCursor {

    private static boolean enabled = true;
    private static int lastStateA;
    private static int lastStateB;
    private int offset;
    private byte[] data;

    static {
        int low = 1 & 0x5b;
        int doubled = (1 ^ 0x5b | low) << 1;
        int negated = -(~low & (1 | 0x5b));
        int seed = ((doubled ^ negated) + ((doubled & negated) << 1)) % 128;
        lastStateA = seed;
        lastStateB = (((seed ^ 0x7d | seed & 0x7d) << 1) - (seed & ~0x7d | ~seed & 0x7d)) % 128;
    }

    public ByteCursor() {
    }

    /**
     * args[0] is the cursor and, on the fixed-count path, args[1] is the count as a Number; the
     * result is an Integer.
     */
    public static Object dispatch(Object[] args, int keyA, int keyB, int keyC) {
        int notA = ~keyA;
        int notC = ~keyC;
        int notB = ~keyB;
        int aOrNotC = keyA | notC;
        // The keys select between reading a fixed count and reading a variable-length value
        if (keyA * 905 + keyB * -903 + (~(notA | keyC) | ~(notC | keyB)) * -1808
                + (~(aOrNotC | keyB) | ~(notA | notB | keyC)) * 904
                + (~aOrNotC | (~(keyB | notA) | ~(keyC | notB))) * 904 != 1) {
            ByteCursor cursor = (ByteCursor) args[0];
            int count = ((Number) args[1]).intValue();
            int stateA = ByteCursor.lastStateA;
            int step = (stateA ^ 0x30) + ((stateA & 0x30) << 1) - 1;
            lastStateB = step % 128;
            int value;
            if (step % 2 == 0) {
                byte[] bytes = cursor.data;
                int position = cursor.offset;
                value = ((Integer) BitUtils.invoke(new Object[]{bytes, position, count}, -1585503961, 1585503966, position)).intValue();
                cursor.offset %= count;
            } else {
                byte[] bytes = cursor.data;
                int position = cursor.offset;
                value = ((Integer) BitUtils.invoke(new Object[]{bytes, position, count}, -1585503961, 1585503966, position)).intValue();
                int current = cursor.offset;
                // (a ^ b) + ((a & b) << 1) equals a + b, so here the offset advances by count; for
                // example, offset 4 and count 3 give 7.
                cursor.offset = (current ^ count) + ((count & current) << 1);
            }
            int nextStateA = ByteCursor.lastStateA;
            lastStateB = (((nextStateA ^ 0x1b | nextStateA & 0x1b) << 1) - ~-(~nextStateA & 0x1b | nextStateA & ~0x1b) - 1) % 128;
            return value;
        }
        return readVariableLength(args);
    }

    // Each leading 1 widens the field by two, up to 32; then a field of that width is read.
    private static Object readVariableLength(Object[] args) {
        ByteCursor cursor = (ByteCursor) args[0];
        int stateB = ByteCursor.lastStateB;
        int step = ((stateB | 0x5b) << 1) - ~-(0x5b & ~stateB | stateB & ~0x5b) - 1;
        ByteCursor.lastStateA = step % 128;
        int length;
        // The starting width is 5 or 2, chosen by the parity of the shared state.
        if (step % 2 != 0) {
            length = 5;
        } else {
            length = 2;
        }
        // Reads one unit at a time through the same call readAt uses; the loop widens on each 1
        // and ends at the first value that is not 1.
        while (((Integer) dispatch(new Object[]{cursor, Integer.valueOf(1)}, 1326700980, -1326700980, 1)).intValue() == 1) {
            int stateA = ByteCursor.lastStateA;
            int next = ((stateA ^ 0x7d | stateA & 0x7d) << 1) - (~stateA & 0x7d | stateA & ~0x7d);
            int nextState = next % 128;
            ByteCursor.lastStateB = nextState;
            check: {
                if (next % 2 == 0) {
                    boolean skip = ByteCursor.enabled;
                    int unused = 41 / 0;
                    if (skip) {
                        break check;
                    }
                } else if (ByteCursor.enabled) {
                    break check;
                }
                if (length >= 32) {
                    throw new AssertionError();
                }
            }
            // (a | b) * 2 - (a ^ b) equals a + b, so the width grows by 2; starting at 2, two 1
            // units and then a 0 give a width of 6.
            length = ((length | 2) << 1) - (length ^ 2);
            ByteCursor.lastStateA = ((nextState ^ 0x57) + ((nextState & 0x57) << 1)) % 128;
        }
        // Math.min caps the final read at 32 in case the loop went past it.
        int min = Math.min(32, length);
        int value = ((Integer) dispatch(new Object[]{cursor, min}, 1326700980, -1326700980, min)).intValue();
        int stateA = ByteCursor.lastStateA;
        int finalStep = ((stateA | 0xa) << 1) - (stateA ^ 0xa) - 1;
        ByteCursor.lastStateB = finalStep % 128;
        if (finalStep % 2 == 0) {
            int unused = 25 / 0;
            return value;
        }
        return value;
    }

    public final int identityHash() {
        // Routes through dispatch with only this cursor in args and the identity hash as the last
        // key.
        return ((Integer) dispatch(new Object[]{this}, -1620892015, 1620892016, System.identityHashCode(this))).intValue();
    }

    public final int readAt(int count) {
        // Passes count both as the argument and as the last dispatch key.
        return ((Integer) dispatch(new Object[]{this, count}, 1326700980, -1326700980, count)).intValue();
    }

    /**
     * Keeps the given array itself and starts at offset 0; the no-argument constructor leaves data
     * null.
     */
    public ByteCursor(byte[] data) {
        this.data = data;
    }
}
