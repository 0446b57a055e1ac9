package com.github.io;

import org.bouncycastle.asn1.o;

/**
 * Implemented by types that can produce their ASN.1 primitive, such as PolicyEntry.
 */
public interface Asn1Encodable
{
    /**
     * Return the ASN.1 primitive form of this object.
     */
    o toAsn1Object();
}
