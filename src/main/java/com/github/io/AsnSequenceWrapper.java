/*
 * Asn1Base wrapper around a single AlgorithmIdentifier delegate. The constructors and getInstance
 * build the delegate, and the getters and toPrimitive forward to it.
 */
package com.github.io;

public class AsnSequenceWrapper
    extends Asn1Base
{
    /**
     * Returns the argument unchanged when it is already a wrapper. Any other non-null object is
     * converted with p.y and wrapped in a new instance, and null yields null.
     */
    public static AsnSequenceWrapper getInstance(
        Object  obj)
    {
        if (obj instanceof AsnSequenceWrapper)
        {
            return (AsnSequenceWrapper)obj;
        }
        else if (obj != null)
        {
            return new AsnSequenceWrapper(org.bouncycastle.asn1.p.y(obj));
        }

        return null;
    }

    public org.bouncycastle.asn1.l getPrimaryObject()
    {
        return delegate.getAlgorithm();
    }

    public Asn1Encodable getParameters()
    {
        return delegate.getParameters();
    }

    /**
     * Holds all of this wrapper's state, and every accessor reads through it.
     */
    private AlgorithmIdentifier delegate;

    public AsnSequenceWrapper(org.bouncycastle.asn1.l primaryObject)
    {
        delegate = new AlgorithmIdentifier(primaryObject);
    }

    public AsnSequenceWrapper(org.bouncycastle.asn1.l primaryObject, Asn1Encodable parameters)
    {
        delegate = new AlgorithmIdentifier(primaryObject, parameters);
    }

    private AsnSequenceWrapper(org.bouncycastle.asn1.p seq)
    {
        delegate = AlgorithmIdentifier.getInstance(seq);
    }

    @Override
    public org.bouncycastle.asn1.o toPrimitive()
    {
        return delegate.toPrimitive();
    }
}
