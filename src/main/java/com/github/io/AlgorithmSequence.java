/*
 * Wraps a two-member ASN.1 sequence that pairs an algorithm Entry with a nested sequence of
 * parameters. getInstance parses from any object ASN1Sequence.getInstance accepts, and
 * toAsn1Primitive rebuilds the pair in the same order. getElements turns each nested parameter
 * into an Entry on demand.
 */
package com.github.io;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;

public class AlgorithmSequence
    extends Asn1Base
{
    private final Entry algorithm;
    private final ASN1Sequence parameters;

    /**
     * Returns the argument itself when it is already an AlgorithmSequence, returns null for null
     * input, and otherwise parses it. Input that is not a sequence fails inside
     * ASN1Sequence.getInstance.
     */
    public static AlgorithmSequence getInstance(Object o)
    {
        if (o instanceof AlgorithmSequence)
        {
            return (AlgorithmSequence)o;
        }
        else if (o != null)
        {
            return new AlgorithmSequence(ASN1Sequence.getInstance(o));
        }

        return null;
    }

    private AlgorithmSequence(ASN1Sequence seq)
    {
        // Exactly two members are required: index 0 is the algorithm and index 1 the parameter
        // sequence. Any other size is rejected before either member is read.
        if (seq.size() != 2)
        {
            throw new IllegalArgumentException("incorrect sequence size");
        }
        this.algorithm = Entry.getInstance(seq.getObjectAt(0));
        this.parameters = ASN1Sequence.getInstance(seq.getObjectAt(1));
    }

    public AlgorithmSequence(Entry algorithm, ASN1Sequence parameters)
    {
        this.algorithm = algorithm;
        this.parameters = parameters;
    }

    @Override
    public ASN1Primitive toAsn1Primitive()
    {
        // The order, algorithm then parameters, mirrors the parsing constructor, so an
        // encode-then-parse round trip reads back the same fields.
        ASN1EncodableVector v = new ASN1EncodableVector(2);
        v.add(algorithm);
        v.add(parameters);

        return new org.bouncycastle.asn1.b0(v);
    }

    public Entry[] getElements()
    {
        // Builds a new array sized to the parameter sequence on each call, so an empty parameter
        // sequence yields an empty array. A member that Entry.getInstance cannot convert fails
        // here rather than at parse time.
        Entry[] results = new Entry[parameters.size()];
        for (int i = 0; i != parameters.size(); i++)
        {
            results[i] = Entry.getInstance(parameters.getObjectAt(i));
        }
        return results;
    }

    public Entry getAlgorithm()
    {
        return algorithm;
    }
}
