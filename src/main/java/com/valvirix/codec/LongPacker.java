/*
 * Packs four numeric fields into one long, with packLong boxing them into an array and pack
 * unboxing and combining them. callParity starts at 1 and each call leaves it odd, so the computed
 * next value is always even and the shift-and-or branch runs on every call.
 */
package com.valvirix.codec;

/**
 * LongPacker — merges four fields into a single packed {@code long}.
 *
 * Layout: args[0] shifted left by 48, args[1] shifted left by 40, args[2] shifted
 * right by 24 with its low byte cleared, and args[3] in the low bits.
 */
final class LongPacker {

    /**
     * Shared counters; callParity stays odd across calls, which fixes the branch pack takes.
     */
    private static int callParity = 1;
    private static int callCounter;

    /* ─── Packing ─────────────────────────────────────────────────────── */

    public static Object packEntry(Object[] args, int key, int check, int seed) {
        // The key, check and seed arguments are ignored; only the four array elements matter.
        return pack(args);
    }

    private static Object pack(final Object[] args) {
        final int schemeCode = ((Number) args[0]).intValue();
        final int cbiBucket = ((Number) args[1]).intValue();
        // The flags element is read as a long, so a boxed Long keeps all 64 bits before shifting.
        final long flagsBits = ((Number) args[2]).longValue();
        final int deviceContextBucket = ((Number) args[3]).intValue();
        int parity = callParity;
        // The expression equals parity + 105, so an odd parity always gives an even value here.
        int next = (parity & 0x6a) + (parity | 0x6a) - 1;
        int counter = next % 128;
        callCounter = counter;
        int odd = next % 2;
        long scheme = schemeCode;
        long upper;
        long middle;
        if (odd != 0) {
            upper = (scheme >> 9) * ((long) cbiBucket << 64);
            middle = (flagsBits >>> 70) * -256L;
        } else {
            // For example, scheme 1, bucket 2, flags 2^32 and context 5 pack to
            // 0x0001020000000105: flags shifted right by 24 give 0x100, and clearing the low byte
            // keeps 0x100.
            upper = scheme << 48 | (long) cbiBucket << 40;
            middle = flagsBits >>> 24 & ~0xffL;
        }
        long packed = middle | upper | deviceContextBucket;
        // The expression equals counter + 27; the counter is even, so the new parity is odd, the
        // throw below is skipped, and the next call sees an odd value again.
        int after = (counter ^ 0x1b) + ((counter & 0x1b) << 1);
        callParity = after % 128;
        if (after % 2 == 0) {
            int trap = 87 / 0;
            return packed;
        }
        return packed;
    }

    static long packLong(int indexOfElicitor,
                         int indexOfDownloading,
                         long flagsNumber,
                         final int selectiveFlashing) {
        final Object[] objArray = new Object[4];
        objArray[0] = indexOfElicitor;
        objArray[1] = indexOfDownloading;
        objArray[2] = flagsNumber;
        objArray[3] = selectiveFlashing;
        // The result is unboxed straight from packEntry, so it must come back as a Long.
        return (Long) packEntry(objArray, 948350042, -948350042, indexOfElicitor);
    }
}
