/*
 * Builds a key-ring collection from a stream, an existing collection or a byte array. The
 * byte-array form wraps the bytes in a stream and reuses the stream constructor, which supplies a
 * PgpKeyDigestCalculator.
 */
package com.github.io;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;

import org.bouncycastle.openpgp.PGPException;

public class PgpObjectFactory
        extends PgpKeyRingCollection {
    public PgpObjectFactory(InputStream input) throws IOException, PGPException {
        super(input, new PgpKeyDigestCalculator());
    }

    public PgpObjectFactory(Collection keyRings) throws IOException, PGPException {
        super(keyRings);
    }

    public PgpObjectFactory(byte[] encoding) throws IOException, PGPException {
        this(new ByteArrayInputStream(encoding));
    }
}
