package com.github.io;

import java.io.IOException;

/**
 * Reads encodable objects one at a time.
 */
public interface ElementReader
        extends Asn1Encodable, AsnConvertible {
    /**
     * Each call returns the next object; read failures surface as IOException.
     */
    Asn1Encodable readObject()
            throws IOException;
}
