/*
 * Holds an ASN.1 SEQUENCE of Attribute values. It is built as a DER sequence from one attribute or
 * an array, or taken from any input ASN1Sequence.getInstance accepts. Encoding returns the stored
 * sequence as is, and getAttributes turns each element back into an Attribute.
 */
package com.github.io;

public class AttributeSequence3
    extends Asn1Base
{
    private org.bouncycastle.asn1.ASN1Sequence  sequence;

    /**
     * Existing instances come back unchanged and null gives null; anything else must parse as a
     * sequence.
     */
    public static AttributeSequence3 getInstance(Object o)
    {
        if (o instanceof AttributeSequence3)
        {
            return (AttributeSequence3)o;
        }
        else if (o != null)
        {
            return new AttributeSequence3(org.bouncycastle.asn1.ASN1Sequence.getInstance(o));
        }

        return null;
    }

    public AttributeSequence3(Attribute attr)
    {
        this.sequence = new org.bouncycastle.asn1.DERSequence(attr);
    }

    public AttributeSequence3(Attribute[] attrs)
    {
        this.sequence = new org.bouncycastle.asn1.DERSequence(attrs);
    }

    private AttributeSequence3(org.bouncycastle.asn1.ASN1Sequence seq)
    {
        this.sequence = seq;
    }

    @Override
    public org.bouncycastle.asn1.ASN1Primitive toAsn1Object2()
    {
        return sequence;
    }

    public Attribute[] getAttributes()
    {
        Attribute[] attrs = new Attribute[sequence.size()];

        for (int i = 0; i != attrs.length; i++)
        {
            attrs[i] = Attribute.getInstance(sequence.getObjectAt(i));
        }

        return attrs;
    }
}
