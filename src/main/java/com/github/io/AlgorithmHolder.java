/*
 * Wraps an algorithm description held either as an AlgorithmParams object or as an encoded
 * org.bouncycastle.asn1.m value, never both through the constructors shown. getInstance passes
 * existing holders through, wraps m values directly and sends anything else to
 * AlgorithmParams.getInstance. Each accessor checks params first and falls back to the encoded
 * value.
 */
package com.github.io;

public class AlgorithmHolder
    extends Asn1Base
    implements Marker2
{
    private AlgorithmParams params;
    private org.bouncycastle.asn1.m encodedParams;

    public AlgorithmHolder(AlgorithmParams params)
    {
        this.params = params;
    }

    public AlgorithmHolder(byte[] encodedParamsBytes)
    {
        // Raw bytes are wrapped in X, so a holder built this way has params null and answers from
        // encodedParams.
        this.encodedParams = new org.bouncycastle.asn1.X(encodedParamsBytes);
    }

    private AlgorithmHolder(org.bouncycastle.asn1.m encodedParams)
    {
        this.encodedParams = encodedParams;
    }

    public static AlgorithmHolder getInstance(Object obj)
    {
        if (obj instanceof AlgorithmHolder)
        {
            return (AlgorithmHolder)obj;
        }
        else if (obj instanceof org.bouncycastle.asn1.m)
        {
            return new AlgorithmHolder((org.bouncycastle.asn1.m)obj);
        }

        return new AlgorithmHolder(AlgorithmParams.getInstance(obj));
    }

    public AlgorithmIdentifier getAlgorithmIdentifier()
    {
        // Without params no identifier is carried, so AlgorithmOids.defaultAlgorithm is reported
        // instead.
        return params == null ? new AlgorithmIdentifier(AlgorithmOids.defaultAlgorithm) : params.getAlgorithmIdentifier();
    }

    @Override
    public org.bouncycastle.asn1.o toASN1Primitive()
    {
        return params == null ? encodedParams : params.toASN1Primitive();
    }

    public byte[] getEncoded()
    {
        return (params == null ? encodedParams : params.getEncodedParams()).A();
    }
}
