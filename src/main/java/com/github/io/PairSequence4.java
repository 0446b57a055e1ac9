/*
 * Pairs a TaggedSequence4 with an EncodedValue, built directly or parsed through parseInstance.
 * f() writes the two values back out in the same order.
 */
package com.github.io;

import org.bouncycastle.asn1.b0;
import org.bouncycastle.asn1.d_2;

public class PairSequence4
    extends Asn1Base
{
    private TaggedSequence4 first;
    private EncodedValue second;

    public PairSequence4(TaggedSequence4 first, EncodedValue second)
    {
        this.first = first;
        this.second = second;
    }

    private PairSequence4(org.bouncycastle.asn1.p seq)
    {
        // Entry 0 is read as first and entry 1 as second. This order must match the order f() adds
        // the fields in, or parsing f()'s output would swap them.
        this.first = TaggedSequence4.getInstance(seq.A(0));
        this.second = EncodedValue.getInstance(seq.A(1));
    }

    /**
     * Returns the same instance as is and null for null. Any other input is passed through p.y and
     * then read by position.
     */
    public static PairSequence4 parseInstance(Object o)
    {
        if (o instanceof PairSequence4)
        {
            return (PairSequence4)o;
        }
        else if (o != null)
        {
            return new PairSequence4(org.bouncycastle.asn1.p.y(o));
        }

        return null;
    }

    public EncodedValue getSecond()
    {
        return second;
    }

    public TaggedSequence4 getFirst()
    {
        return first;
    }

    @Override
    public org.bouncycastle.asn1.o f()
    {
        d_2 vector = new d_2(2);
        vector.a(first);
        vector.a(second);
        return new b0(vector);
    }
}
