/*
 * Wraps a value that is either a j built from type 0 or 1, or an l sequence; getInstance converts
 * inputs, and the accessors read back whichever form is held.
 */
package com.github.io;

public class PredefinedBiometricType
    extends Asn1Base
    implements Marker2
{
    public static final int TYPE_0 = 0;
    public static final int TYPE_1 = 1;

    Asn1Encodable value;

    /**
     * Null and existing instances are returned unchanged; a j is reread through F and checked by
     * the int constructor; anything else throws IllegalArgumentException.
     */
    public static PredefinedBiometricType getInstance(Object obj)
    {
        if (obj == null || obj instanceof PredefinedBiometricType)
        {
            return (PredefinedBiometricType)obj;
        }
        else if (obj instanceof org.bouncycastle.asn1.j)
        {
            int type = org.bouncycastle.asn1.j.y(obj).F();

            return new PredefinedBiometricType(type);
        }
        else if (obj instanceof org.bouncycastle.asn1.l)
        {
            org.bouncycastle.asn1.l seq = org.bouncycastle.asn1.l.D(obj);

            return new PredefinedBiometricType(seq);
        }
        else
        {
            throw new IllegalArgumentException("unknown object in getInstance");
        }
    }

    public PredefinedBiometricType(int type)
    {
        // Only TYPE_0 and TYPE_1 are accepted; for example 2 throws.
        if (type == TYPE_0 || type == TYPE_1)
        {
            this.value = new org.bouncycastle.asn1.j(type);
        }
        else
        {
            throw new IllegalArgumentException("unknow PredefinedBiometricType : " + type);
        }
    }

    public PredefinedBiometricType(org.bouncycastle.asn1.l seq)
    {
        value = seq;
    }

    @Override
    public org.bouncycastle.asn1.o toPrimitive()
    {
        return value.toAsn1Object();
    }

    /**
     * Casts without checking, so check isPredefined first; calling this or getPredefinedType on
     * the other form throws ClassCastException.
     */
    public org.bouncycastle.asn1.l getSequence()
    {
        return (org.bouncycastle.asn1.l)value;
    }

    public int getPredefinedType()
    {
        return ((org.bouncycastle.asn1.j)value).F();
    }

    public boolean isPredefined()
    {
        return value instanceof org.bouncycastle.asn1.j;
    }
}
