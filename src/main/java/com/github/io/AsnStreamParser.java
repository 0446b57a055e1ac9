/*
 * Adds readObject to Asn1Encodable and AsnConvertible; each call returns one Asn1Encodable or
 * throws IOException.
 */
package com.github.io;

import java.io.IOException;

public interface AsnStreamParser
        extends Asn1Encodable, AsnConvertible
{
    Asn1Encodable readObject()
            throws IOException;
}
