/*
 * Wraps a fixed-size array of PgpSignature objects and exposes indexed access, a size check and an
 * iterator over it.
 */
package com.github.io;

import java.util.Iterator;

public class ItemList
    implements TypedIterable<PgpSignature>
{
    PgpSignature[] items;

    public ItemList(PgpSignature sig)
    {
        items = new PgpSignature[1];

        items[0] = sig;
    }

    public PgpSignature get(int index)
    {
        return items[index];
    }

    public boolean isEmpty()
    {
        return items.length == 0;
    }

    @Override
    public Iterator<PgpSignature> iterator()
    {
        return new ArrayHashes.ArrayIterator<>(items);
    }

    public int size()
    {
        return items.length;
    }

    public ItemList(PgpSignature[] sigs)
    {
        items = new PgpSignature[sigs.length];

        // The array is copied, so later changes to the caller's array do not affect this list; the
        // PgpSignature objects themselves are shared.
        System.arraycopy(sigs, 0, items, 0, sigs.length);
    }
}
