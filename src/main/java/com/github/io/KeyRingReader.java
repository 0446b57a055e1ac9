/*
 * Reads an OpenPGP key ring from a stream or a byte array through PgpKeyRingReaderBase, with one
 * shared DefaultFingerprintCalculator for every instance. Both constructors pass on IOException
 * and PGPException from the base.
 */
package com.github.io;

import java.io.IOException;
import java.io.InputStream;

import org.bouncycastle.openpgp.PGPException;

public class KeyRingReader
    extends PgpKeyRingReaderBase
{
    private static FingerprintCalculator calculator = new DefaultFingerprintCalculator();

    public KeyRingReader(InputStream inputStream) throws IOException, PGPException {
        super(inputStream, calculator);
    }

    public KeyRingReader(byte[] data) throws IOException, PGPException {
        super(data, calculator);
    }
}
