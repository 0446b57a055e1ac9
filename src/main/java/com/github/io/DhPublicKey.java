/*
 * Wraps a single public value y in a j object, built either from a BigInteger or from an existing
 * j, and both constructors reject null. getInstance and getTagged convert incoming objects into
 * this type, and toAsn1Primitive returns the stored j unchanged.
 */
package com.github.io;

import java.math.BigInteger;

/**
 * DHPublicKey ::= INTEGER
 */
public class DhPublicKey
    extends Asn1Base
{
  private org.bouncycastle.asn1.j publicKey;

    public static DhPublicKey getInstance(Object obj)
    {
        // Null passes through as null, and an existing instance is returned as is rather than
        // rewrapped.
        if (obj == null || obj instanceof DhPublicKey)
        {
            return (DhPublicKey)obj;
        }

        // A j object is wrapped directly; any other type throws IllegalArgumentException naming
        // its class.
        if (obj instanceof org.bouncycastle.asn1.j)
        {
            return new DhPublicKey((org.bouncycastle.asn1.j)obj);
        }

        throw new IllegalArgumentException("Invalid DHPublicKey: " + obj.getClass().getName());
    }

    public static DhPublicKey getTagged(
        org.bouncycastle.asn1.s obj,
        boolean isExplicit)
    {
        // Passes the tagged object and isExplicit to j.z and sends its result through
        // getInstance's type checks.
        return getInstance(org.bouncycastle.asn1.j.z(obj, isExplicit));
    }

    private DhPublicKey(org.bouncycastle.asn1.j publicKey)
    {
        if(publicKey == null)
        {
            throw new IllegalArgumentException("'y' cannot be null");
        }

        this.publicKey = publicKey;
    }

    public DhPublicKey(BigInteger y)
    {
        if(null == y)
        {
            throw new IllegalArgumentException("'y' cannot be null");
        }

        this.publicKey = new org.bouncycastle.asn1.j(y);
    }

    @Override
    public org.bouncycastle.asn1.o toAsn1Primitive()
    {
        return publicKey;
    }
    
    public BigInteger getY()
    {
        return publicKey.A();
    }
}
