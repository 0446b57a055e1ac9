/*
 * Wraps an ASN.1 sequence whose elements are read as TypeValue entries; instances come from
 * getInstance, getInstanceTagged or the array constructor, and toASN1Primitive returns the wrapped
 * sequence itself.
 */
package com.github.io;

public class TypeSequence
    extends Asn1Base
{
    private org.bouncycastle.asn1.p sequence;

    private TypeSequence(org.bouncycastle.asn1.p seq)
    {
        sequence = seq;
    }
    
    public static TypeSequence getInstance(
        Object  obj)
    {
        // An existing TypeSequence is returned as is, null gives null, and any other object goes
        // through p.y before wrapping.
        if (obj instanceof TypeSequence)
        {
            return (TypeSequence)obj;
        }
        else if (obj != null)
        {
            return new TypeSequence(org.bouncycastle.asn1.p.y(obj));
        }

        return null;
    }
    
    public static TypeSequence getInstanceTagged(org.bouncycastle.asn1.s  obj, boolean  explicitParam)
    {
       // The tagged object is unwrapped by p.z with the explicit flag, then passed through
       // getInstance.
       return getInstance(org.bouncycastle.asn1.p.z(obj, explicitParam));
    }
    
    @Override
    public org.bouncycastle.asn1.o toASN1Primitive()
    {
        return sequence;
    }

    /**
     * Return the contents of the sequence as TypeValue objects.
     *
     * @return array of TypeValue
     */
    public TypeValue[] getEntries()
    {
        // Elements are converted on each call, so every call returns a new array; an empty
        // sequence gives an empty array.
        TypeValue[]  items = new TypeValue[sequence.size()];
        for (int  typei = 0; typei != items.length; typei++)
        {
            items[typei] = TypeValue.getInstance(sequence.A(typei));
        }

        return items;
    }

    public TypeSequence(TypeValue[] items)
    {
        sequence = new org.bouncycastle.asn1.b0(items);
    }
}
