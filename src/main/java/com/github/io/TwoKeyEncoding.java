/*
 * Pairs two AlgorithmParams with a key byte array and converts them to and from a three-part
 * encoded form. getInstance returns an existing instance unchanged, parses any other non-null
 * object, and returns null for null. The public constructor and the getter clone the key bytes, so
 * callers never hold the stored array.
 */
package com.github.io;

public class TwoKeyEncoding
        extends Asn1Base
{
    private final AlgorithmParams firstKey;
    private final AlgorithmParams secondKey;
    private final byte[] keyBytes;

    public static TwoKeyEncoding getInstance(Object obj)
    {
        if (obj instanceof TwoKeyEncoding)
        {
            return (TwoKeyEncoding)obj;
        }

        if (obj != null)
        {
            return new TwoKeyEncoding(org.bouncycastle.asn1.p.y(obj));
        }

        return null;
    }

    public TwoKeyEncoding(AlgorithmParams oid1, AlgorithmParams oid2, byte[] keyBytes)
    {
        this.firstKey = oid1;
        this.secondKey = oid2;
        this.keyBytes = org.bouncycastle.util.Arrays.clone(keyBytes);
    }

    private TwoKeyEncoding(org.bouncycastle.asn1.p seq)
    {
        // Anything other than exactly three elements is rejected, so a two-element input throws
        // IllegalArgumentException.
        if (seq.size() != 3)
        {
            throw new IllegalArgumentException("incorrect sequence size");
        }

        this.firstKey = AlgorithmParams.getInstance(seq.A(0));
        this.secondKey = AlgorithmParams.getInstance(seq.A(1));
        this.keyBytes = ByteUtils2.clone(org.bouncycastle.asn1.m.y(seq.A(2)).A());
    }

    public AlgorithmParams getFirstKey()
    {
        return firstKey;
    }

    public AlgorithmParams getSecondKey()
    {
        return secondKey;
    }

    public byte[] getKeyBytes()
    {
        return org.bouncycastle.util.Arrays.clone(keyBytes);
    }

    /**
     * Encodes the two elements and the key bytes as a three-element sequence.
     */
    @Override
    public org.bouncycastle.asn1.o toASN1Primitive()
    {
        org.bouncycastle.asn1.d_2 v = new org.bouncycastle.asn1.d_2(3);

        // Elements go in the order the private constructor reads them, first key, second key, then
        // key bytes, so parsing the output gives the same fields back.
        v.a(firstKey);
        v.a(secondKey);
        v.a(new org.bouncycastle.asn1.X(this.getKeyBytes()));

        return new org.bouncycastle.asn1.b0(v);
    }
}
