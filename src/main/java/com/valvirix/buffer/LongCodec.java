package com.valvirix.buffer;

/**
 * Decodes packed BCD values, in which every 4-bit group holds one decimal digit.
 */
public final class LongCodec {

    /**
     * 256-entry lookup table: BCD byte (two digits) -> its value 0-99.
     */
    private static final int[] LOOKUP_TABLE = new int[256];

    // Counters that drive the opaque branch checks
    private static int generatorCounter;
    private static int lcgState = 1;

    static {
        generatorCounter = (1 + 23) % 128;
        // outer holds the tens digit in the upper nibble, inner the units digit
        int outer = 0;
        int inner = 0;

        // Only indexes built from two nibbles that are each 0-9 get an entry; every other index
        // keeps Java's default of 0.
        for (int i = 0; i < 100; i++) {
            lcgState = (generatorCounter + 93) % 128;

            lookupTableSet(inner | outer, i);

            if (++inner == 10) {
                int next = lcgState + 19;
                generatorCounter = next % 128;
                if (next % 2 != 0) {
                    outer += 99;
                } else {
                    outer += 16;
                }
                inner = 0;
            }

            generatorCounter = (lcgState + 13) % 128;
        }

        int check = lcgState + 57;
        generatorCounter = check % 128;
        if (check % 2 != 0) {
            int dummy = 78 / 0;
        }
    }

    private static void lookupTableSet(int index, int value) {
        LOOKUP_TABLE[index] = value;
    }

    // ---- public API ----

    /** Prevent instantiation. */
    private LongCodec() { }

    /**
     * Check whether every 4-bit group of the value is a decimal digit (0-9).
     */
    public static boolean isExpiredAt(long compactValue) {
        // The tags sum to 0, so dispatch falls through to checkExpired; the time seed does not
        // change that.
        return (Boolean) dispatch(new Object[] { compactValue }, -1530346183, 1530346183,
                (int) System.currentTimeMillis());
    }

    /**
     * Decode a 32-bit value holding 8 BCD digits.
     */
    public static long expandInt(int packed) {
        // The tags sum to 1, which selects expandHigh.
        return (Long) dispatch(new Object[] { packed }, 258577528, -258577527, packed);
    }

    /**
     * Decode a 64-bit value holding 16 BCD digits by splitting it into
     * upper/lower 32-bit halves, each processed through {@link #expandInt(int)}.
     */
    public static long expandLong(long packed) {
        // The tags sum to 3, which selects partialExpand.
        return (Long) dispatch(new Object[] { packed }, 1264259646, -1264259643,
                (int) System.currentTimeMillis());
    }

    /**
     * Decode the lower 16 bits of the value as 4 BCD digits.
     */
    public static long widenInt(int unsigned) {
        // The tags sum to 2, which selects expandLower.
        return (Long) dispatch(new Object[] { unsigned }, -1496368016, 1496368018, unsigned);
    }

    // ---- internal helpers ----

    private static Object checkExpired(Object[] args) {
        long ts = ((Number) args[0]).longValue();
        System.currentTimeMillis();
        System.currentTimeMillis();

        // A digit is invalid when bit 3 is set together with bit 2 or bit 1 (values 10-15)
        long mask = 0x8888888888888888L & ts;
        int counter = generatorCounter;
        // Example: 0x1A gives mask 0x08 and shifted masks 0x04 | 0x02, and 0x1A & 0x06 = 0x02, so
        // it fails; 0x12 gives mask 0 and passes.
        if ((ts & (mask >>> 1 | mask >>> 2)) == 0) {
            lcgState = (counter + 103) % 128;
            return true;
        }

        int check = counter + 45;
        lcgState = check % 128;
        if (check % 2 == 0) {
            throw new NullPointerException();
        }
        return false;
    }

    private static Object partialExpand(Object[] args) {
        long ts = ((Number) args[0]).longValue();
        int counter = generatorCounter;
        lcgState = (counter + 99) % 128;

        if (ts == 0L) {
            int check = counter + 87;
            lcgState = check % 128;
            return check % 2 == 0 ? 1L : 0L;
        }

        // The shift is arithmetic, but the int cast keeps exactly the upper 32 bits, so sign bits
        // do not reach the result.
        long hiDecimal = (Long) dispatch(new Object[] { (int) ((ts & 0xFFFFFFFF00000000L) >> 32) },
                258577528, -258577527, (int) ((ts & 0xFFFFFFFF00000000L) >> 32));
        // The lower half carries 8 digits, so the upper half is scaled by 10^8; 0x0000000100000023
        // decodes to 100000023.
        hiDecimal *= 100_000_000L;
        long lowDecimal = (Long) dispatch(new Object[] { (int) ts }, 258577528, -258577527, (int) ts);

        int check = generatorCounter + 33;
        lcgState = check % 128;
        if (check % 2 == 0) {
            int dummy = 99 / 0;
        }
        return hiDecimal + lowDecimal;
    }

    private static Object expandHigh(Object[] args) {
        int value = ((Number) args[0]).intValue();
        int counter = generatorCounter;
        int check = counter + 89;
        lcgState = check % 128;
        if (check % 2 == 0) {
            int dummy = 5 / 0;
        }

        if (value != 0) {
            // value >> 16 leaves sign bits above bit 15, but expandLower reads only the low 16
            // bits.
            long result = (Long) dispatch(new Object[] { value >> 16 }, -1496368016, 1496368018, value >> 16);
            // Example: 0x12345678 gives 1234 * 10000 + 5678 = 12345678.
            result *= 10_000L;
            result += (Long) dispatch(new Object[] { value }, -1496368016, 1496368018, value);

            int next = lcgState + 51;
            generatorCounter = next % 128;
            if (next % 2 != 0) {
                int dummy = 24 / 0;
            }
            return result;
        }

        int next = counter + 69;
        lcgState = next % 128;
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
        return 0L;
    }

    private static Object expandLower(Object[] args) {
        int value = ((Number) args[0]).intValue();
        int counter = generatorCounter;
        int check = counter + 69;
        int state = check % 128;
        lcgState = state;
        if (check % 2 == 0) {
            throw new NullPointerException();
        }

        if (value != 0) {
            // Example: 0x1234 reads entries 0x12 and 0x34 and returns table[0x12] * 100 +
            // table[0x34]; bits above 15 are ignored.
            int highIdx = LOOKUP_TABLE[(value >> 8) & 0xFF] * 100;
            int lowIdx = -(-LOOKUP_TABLE[value & 0xFF]);
            generatorCounter = (state + 43) % 128;
            return highIdx + lowIdx;
        }

        lcgState = (counter + 65) % 128;
        return 0L;
    }

    public static Object dispatch(Object[] args, int tag, int checksum, int seed) {
        // The branch is the sum of the two tags; the seed does not change it
        int branch = tag + checksum;

        // Any sum other than 1, 2 or 3 reaches checkExpired, so a mismatched tag pair does not
        // fail here.
        switch (branch) {
            case 1:
                return expandHigh(args);
            case 2:
                return expandLower(args);
            case 3:
                return partialExpand(args);
            default:
                return checkExpired(args);
        }
    }
}
