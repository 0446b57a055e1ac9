/*
 * Single-method contract: implementers return an o object and may throw IOException.
 */
package com.github.io;

import java.io.IOException;

public interface AsnConvertible {
    org.bouncycastle.asn1.o toAsn1Object()
        throws IOException;
}
