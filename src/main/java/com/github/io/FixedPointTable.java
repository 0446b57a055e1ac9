/*
 * Raises a field element, received as bytes through onBytes, to scalar powers in onEntry by
 * square-and-multiply. Successive squarings are cached and kept while the same element keeps
 * arriving.
 */
package com.github.io;

import java.util.Vector;

public class FixedPointTable implements DataCallback
{
    // Entry i holds the initial value squared i times
    private Vector<long[]> table;

    /**
     * Requires at least one entry, so onBytes must run first. It appends squared clones of the
     * last entry until index i exists.
     */
    private void ensureTable(int i)
    {
        int count = table.size();
        if (count <= i)
        {
            long[] tmp = table.elementAt(count - 1);
            do
            {
                tmp = org.bouncycastle.util.Arrays.clone(tmp);
                FieldMath.square(tmp, tmp);
                table.addElement(tmp);
            }
            while (++count <= i);
        }
    }

    @Override
    public void onBytes(byte[] pointBytes)
    {
        long[] p = FieldMath.toLongs(pointBytes);

        if (table != null)
        {
            if (org.bouncycastle.util.Arrays.areEqual(p, table.elementAt(0)))
            {
                return;
            }
        }

        table = new Vector<>(8);
        table.addElement(p);
    }

    @Override
    public void onEntry(long scalar, byte[] pointBytes)
    {
        long[] p = FieldMath.one();

        int i = 0;
        // Scalar 5 (binary 101) multiplies entries 0 and 2, the element and its fourth power,
        // giving the fifth power. A zero or negative scalar skips the loop and leaves p as
        // FieldMath.one().
        while (scalar > 0L)
        {
            if ((scalar & 1L) != 0L)
            {
                ensureTable(i);
                FieldMath.multiply(p, table.elementAt(i));
            }
            ++i;
            scalar >>>= 1;
        }

        FieldMath.toBytes(p, pointBytes);
    }
}
