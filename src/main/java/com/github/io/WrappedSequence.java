/*
 * Wraps an AlgorithmIdentifier that pairs an object identifier with an encodable value, which this
 * class calls the public key. It can be built from those two parts or parsed through getInstance.
 * getInstance returns an existing instance as is, null for null, and otherwise reads any object
 * ASN1Sequence.getInstance accepts. Encoding and both getters delegate to the wrapped identifier.
 */
package com.github.io;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;

public class WrappedSequence
    extends Asn1Base
{
    private AlgorithmIdentifier sequence;

    public WrappedSequence(ASN1ObjectIdentifier algorithm, Asn1Encodable publicKey) {
        this.sequence = new AlgorithmIdentifier(algorithm, publicKey);
    }

    private WrappedSequence(ASN1Sequence seq)
    {
        this.sequence = AlgorithmIdentifier.getInstance(seq);
    }

    public static WrappedSequence getInstance(
            Object  obj)
    {
        if (obj instanceof WrappedSequence)
        {
            return (WrappedSequence)obj;
        }
        else if (obj != null)
        {
            return new WrappedSequence(ASN1Sequence.getInstance(obj));
        }

        return null;
    }

    /**
     * Produce an object suitable for an ASN1OutputStream.
     */
    @Override
    public ASN1Primitive toASN1Primitive()
    {
        return sequence.toASN1Primitive();
    }

    public ASN1ObjectIdentifier getIdentifier()
    {
        return sequence.getAlgorithm();
    }

    public Asn1Encodable getPublicKey()
    {
        return sequence.getParameters();
    }

}
