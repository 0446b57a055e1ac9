/*
 * Wraps a value held in the field sequence and exposes its entries as NamedValue objects.
 * Instances come from NamedValue inputs or from parseInstance, and f() returns the stored value
 * unchanged.
 */
package com.github.io;

import org.bouncycastle.asn1.b0;

public class ItemSequence2
    extends Asn1Base
{
    private org.bouncycastle.asn1.p sequence;

    /**
     * Returns an existing ItemSequence2 as is, wraps the result of p.y for any other non-null
     * input, and returns null for null.
     */
    public static ItemSequence2 parseInstance(Object o)
    {
        if (o instanceof ItemSequence2)
        {
            return (ItemSequence2)o;
        }
        else if (o != null)
        {
            return new ItemSequence2(org.bouncycastle.asn1.p.y(o));
        }

        return null;
    }



    public ItemSequence2(NamedValue param)
    {
        this.sequence = new b0(param);
    }

    public ItemSequence2(NamedValue[] params)
    {
        this.sequence = new b0(params);
    }

    private ItemSequence2(org.bouncycastle.asn1.p seq)
    {
        this.sequence = seq;
    }

    @Override
    public org.bouncycastle.asn1.o f()
    {
        return sequence;
    }

    /**
     * Builds one NamedValue per index from 0 to size() - 1 by passing each A(i) entry through
     * NamedValue.getInstance. An empty sequence gives an empty array.
     */
    public NamedValue[] items()
    {
        NamedValue[] array = new NamedValue[sequence.size()];
        for (int i = 0; i != array.length; i++)
        {
            array[i] = NamedValue.getInstance(sequence.A(i));
        }

        return array;
    }

}
