package com.github.io;

import java.io.InputStream;

/**
 * Extends both encodable interfaces with openStream, which returns an InputStream.
 */
public interface StreamSource extends Asn1Encodable, AsnConvertible
{
    InputStream openStream();
    
}
