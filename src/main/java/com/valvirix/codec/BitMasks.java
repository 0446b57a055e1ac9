/*
 * Builds a mask with bit 23 set and the low three bits of an index placed at bits 16 to 18.
 */
package com.valvirix.codec;

public final class BitMasks {

    // Rolling counters; an odd step aborts with a NullPointerException.
    private static int primaryCounter = 1;
    private static int secondaryCounter;

    private static Object computeMask(Object[] args) {
        final int index = ((Number) args[0]).intValue();
        // Only index bits 0 to 2 survive, so index 5 gives 0x850000 and index 9 gives 0x810000.
        final int mask = 0x800000 | ((0x7 << 16) & (index << 16));
        int step = primaryCounter + 31;
        secondaryCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return mask;
    }

    static int bitMask(int i) {
        return ((Integer) dispatch(new Object[]{Integer.valueOf(i)}, -382315176, 382315176, i)).intValue();
    }

    public static Object dispatch(Object[] args, int code, int delta, int hash) {
        return computeMask(args);
    }
}
