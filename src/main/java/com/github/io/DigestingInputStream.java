package com.github.io;

import org.bouncycastle.crypto.Digest;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A pass-through stream that updates this Digest on every byte read.
 */
public class DigestingInputStream
        extends FilterInputStream
{
    protected Digest digest;

    /**
     * Creates an input stream using the specified Digest.
     *
     * @param input  input stream.
     * @param digest Digest to use.
     */
    public DigestingInputStream(InputStream input, Digest digest)
    {
        super(input);

        this.digest = digest;
    }

    /**
     * Returns the updated Digest.
     *
     * @return the Digest used with this stream.
     */
    public Digest getDigest()
    {
        return digest;
    }

    @Override
    public int read()
            throws IOException
    {
        int b = in.read();
        // -1 marks end of stream and is not fed to the digest.
        if (b >= 0)
        {
            digest.update((byte)b);
        }
        return b;
    }

    @Override
    public int read(byte[] b, int off, int len)
            throws IOException
    {
        // Only bytes actually read are digested. End of stream (-1) or 0 leaves the digest
        // unchanged. skip() is inherited, so skipped bytes bypass the digest.
        len = in.read(b, off, len);

        if (len > 0)
        {
            digest.update(b, off, len);
        }
        return len;
    }
}
