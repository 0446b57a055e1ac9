/*
 * Describes an encodable, countable source whose segments open by index, optionally for
 * modification.
 */
package com.github.io;

import java.io.IOException;

public interface IndexedSource
        extends Asn1Encodable, AsnConvertible {
    public Asn1Encodable openSegment(int segmentIndex, boolean forModification) throws IOException;
    
    public int getCount();
}
