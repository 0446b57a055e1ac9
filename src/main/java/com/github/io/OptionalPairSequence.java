/*
 * Wraps an ASN.1 sequence holding one required element and an optional second one. getInstance
 * returns an existing instance as is, null for null, and otherwise parses whatever
 * ASN1Sequence.getInstance accepts. toASN1Primitive writes the pair back as a DER sequence, adding
 * the second element only when it is set.
 */
package com.github.io;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;

public class OptionalPairSequence
    extends Asn1Base
{
    private final mK1 algorithm;
    private final N8 parameters;

    private OptionalPairSequence(ASN1Sequence seq)
    {
        this.algorithm = mK1.r(seq.getObjectAt(0));
        // Only a sequence of exactly two elements fills parameters; any other size leaves it null.
        this.parameters = (seq.size() == 2) ? N8.r(seq.getObjectAt(1)) : null;
    }

    public static OptionalPairSequence getInstance(
            Object  obj)
    {
        if (obj instanceof OptionalPairSequence)
        {
            return (OptionalPairSequence)obj;
        }
        else if (obj != null)
        {
            return new OptionalPairSequence(ASN1Sequence.getInstance(obj));
        }

        return null;
    }

    /**
     * Produce an object suitable for an ASN1OutputStream.
     */
    @Override
    public ASN1Primitive toASN1Primitive()
    {
        ASN1EncodableVector  v = new ASN1EncodableVector(2);

        v.add(algorithm);

        if (parameters != null)
        {
            v.add(parameters);
        }

        return new DERSequence(v);
    }

    public mK1 getAlgorithm()
    {
        return algorithm;
    }

    public N8 getParameters() {
        return parameters;
    }
}
