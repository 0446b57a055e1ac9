package com.github.io;

/**
 * Multiplies 512-bit values, held as 8 longs, by one fixed factor using a 256-entry byte table.
 * fillBuffer must run before drainBuffer, otherwise the table is null.
 */
public class LookupTableMultiplier implements LongArrayHandler {

    private long[][] table;

    @Override
    public void fillBuffer(long[] factor) {
        // The table is allocated once. table[0] is never written, so it stays zero.
        if (table == null) {
            table = new long[256][8];
        } else {
            // The table has already been computed for this factor
            if (WideFieldMath.equal(factor, table[1])) {
                return;
            }
        }

        WideFieldMath.copy(factor, table[1]);

        // Even entries come from a shift and odd entries add the factor. For example, table[3] =
        // table[2] xor table[1] = x·f + f.
        for (int i = 2; i < 256; i += 2) {
            // table[i] = table[i>>>1] * x
            WideFieldMath.mulX(table[i >> 1], table[i]);

            // table[i+1] = table[i] + table[1]
            WideFieldMath.xor(table[i], table[1], table[i + 1]);
        }
    }

    // Multiplies z by the precomputed factor, one byte at a time from the top
    @Override
    public void drainBuffer(long[] z) {
        long[] t0 = new long[8];
        WideFieldMath.copy(table[(int) (z[7] >>> 56) & 0xFF], t0);

        // Byte 63 was taken above, and bytes 62 down to 0 follow. Byte i is at z[i>>>3] shifted by
        // (i&7)*8, so byte 62 is z[7] >>> 48.
        for (int i = 62; i >= 0; --i) {
            WideFieldMath.mulX8(t0, t0);
            WideFieldMath.xor(table[(int) (z[i >>> 3] >>> ((i & 7) << 3)) & 0xFF], t0, t0);
        }
        WideFieldMath.copy(t0, z);
    }
}
