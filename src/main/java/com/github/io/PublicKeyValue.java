/*
 * KeyValueBase subclass that adds no behaviour of its own. Its constructors forward either a
 * reader or a curveOid paired with an ECPoint2 or BigInteger value.
 */
package com.github.io;

import java.io.IOException;
import java.math.BigInteger;

public class PublicKeyValue
    extends KeyValueBase
{
    protected PublicKeyValue(Asn1Reader seq)
        throws IOException
    {
        super(seq);
    }

    public PublicKeyValue(org.bouncycastle.asn1.l curveOid, ECPoint2 value)
    {
        super(curveOid, value);
    }

    public PublicKeyValue(org.bouncycastle.asn1.l curveOid, BigInteger value)
    {
        super(curveOid, value);
    }
}
