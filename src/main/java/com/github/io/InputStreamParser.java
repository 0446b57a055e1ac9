/*
 * Sets up AsnStreamParser2 for signed data from a stream or a byte array, supplying a new
 * PgpKeyDigestCalculator and DefaultTagFactory each time.
 */
package com.github.io;

import java.io.IOException;
import java.io.InputStream;

public class InputStreamParser
        extends AsnStreamParser2
{
    public InputStreamParser(InputStream signedData)
            throws IOException
    {
        super(signedData, new PgpKeyDigestCalculator(), new DefaultTagFactory());
    }

    public InputStreamParser(byte[] signedData)
            throws IOException
    {
        super(signedData, new PgpKeyDigestCalculator(), new DefaultTagFactory());
    }
}
