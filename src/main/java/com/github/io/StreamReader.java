/*
 * Parser over an input stream or a byte array that always passes one shared static decoder
 * factory, a PgpKeyDigestCalculator, to StreamParserBase.
 */
package com.github.io;

import java.io.IOException;
import java.io.InputStream;

public class StreamReader
    extends StreamParserBase
{
    private static DecoderFactory defaultFactory = new PgpKeyDigestCalculator();

    public StreamReader(InputStream is) throws IOException {
        super(is, defaultFactory);
    }

    public StreamReader(byte[] buffer) throws IOException {
        super(buffer, defaultFactory);
    }
}
