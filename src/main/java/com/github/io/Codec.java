/*
 * Declares three stream operations, each returning an int: encode a byte range to a stream, encode
 * it in chunks, and decode a string into a stream.
 */
package com.github.io;

import java.io.IOException;
import java.io.OutputStream;

public interface Codec
{
    public abstract int encode(byte[] data, int off, int length, OutputStream out)
        throws IOException;

    public abstract int encodeChunked(byte[] data, int off, int length, OutputStream out)
        throws IOException;

    public abstract int decodeString(String data, OutputStream out)
        throws IOException;
}
