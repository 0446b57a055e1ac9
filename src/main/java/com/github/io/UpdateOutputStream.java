/*
 * Wraps a Bouncy Castle Digest as an OutputStream so writers can feed it. Nothing is buffered, and
 * the inherited flush and close add nothing.
 */
package com.github.io;

import org.bouncycastle.crypto.Digest;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Update the given digest using the bytes passed to the stream.
 */
class UpdateOutputStream
    extends OutputStream
{
    private Digest digest;

    UpdateOutputStream(Digest digest)
    {
        this.digest = digest;
    }

    public void write(
        byte[] bytes, int off, int len)
        throws IOException
    {
        digest.update(bytes, off, len);
    }

    public void write(
        byte[] bytes)
        throws IOException
    {
        // The whole array is forwarded as one range.
        digest.update(bytes, 0, bytes.length);
    }

    public void write(
        int b)
        throws IOException
    {
        // The cast keeps only the low 8 bits of b, as OutputStream's contract expects.
        digest.update((byte)b);
    }
}
