/*
 * Builds a 256-entry table of two-long values from one input, then folds another two-long value
 * through it byte by byte. fillBuffer must run before drainBuffer, which reads the table.
 */
package com.github.io;

import java.lang.reflect.Array;

public class LongFieldElementMultiplier
    implements LongArrayHandler
{
    private long[][] precomputed;

    @Override
    public void fillBuffer(long[] buf)
    {
        // builds the 256-entry lookup table, unless it already holds this value
        if (precomputed == null)
        {
            int[] dims = new int[2];
            dims[0] = 256;
            dims[1] = 2;

            this.precomputed = (long[][])Array.newInstance(long.class, dims);
        }
        else
        {
            if (GaloisFieldOps.isEqual(buf, precomputed[1]))
            {
                return;
            }
        }

        GaloisFieldOps.copy(buf, precomputed[1]);
        // Entry i squares entry i/2, and entry i+1 multiplies that result by entry 1; for example,
        // entry 7 is entry 6 times entry 1.
        for (int i = 2; i < 256; i += 2)
        {
            GaloisFieldOps.square(precomputed[i >> 1], precomputed[i]);
            GaloisFieldOps.multiply(precomputed[i], precomputed[1], precomputed[i + 1]);
        }
    }

    @Override
    public void drainBuffer(long[] buf)
    {
        long[] tmp = new long[2];
        GaloisFieldOps.copy(precomputed[((int)(buf[1] >>> 56)) & 0xff], tmp);

        // For bytes 14 down to 0, each step shifts the accumulator one byte, then multiplies in
        // the table entry for that byte, which is taken from buf[pos/8] at bit offset (pos%8)*8.
        for (int pos = 14; pos >= 0; pos--)
        {
            GaloisFieldOps.shiftByte(tmp, tmp);
            GaloisFieldOps.multiply(precomputed[(int)(buf[pos >>> 3] >>> ((pos & 7) << 3)) & 0xff], tmp, tmp);
        }

        GaloisFieldOps.copy(tmp, buf);
    }
}
