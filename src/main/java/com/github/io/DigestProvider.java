/*
 * Turns a digest algorithm number into a DigestCalculator whose output stream feeds every written
 * byte into a Digest2 from AlgorithmRegistry. The calculator, its stream and its reset method
 * share that one Digest2. As a result, reset clears whatever has been written so far, and
 * getDigest finishes the running hash.
 */
package com.github.io;

import org.bouncycastle.operator.DigestCalculator;

import java.io.IOException;
import java.io.OutputStream;

import org.bouncycastle.openpgp.PGPException;

public class DigestProvider
    implements DecryptorProvider
{
    @Override
    public DigestCalculator get(final int algorithm)
        throws PGPException
    {
        final Digest2 digest = AlgorithmRegistry.createDigest(algorithm);
        final DigestStream stream = new DigestStream(digest);

        return new DigestCalculator()
        {
            @Override
            public int getAlgorithm()
            {
                return algorithm;
            }

            @Override
            public byte[] getDigest()
            {
                // Each call runs doFinal on the shared digest into a fresh buffer of getDigestSize
                // bytes.
                return stream.computeDigest();
            }

            @Override
            public OutputStream getOutputStream()
            {
                return stream;
            }

            @Override
            public void reset()
            {
                digest.reset();
            }
        };
    }

    private class DigestStream
        extends OutputStream
    {
        private Digest2 digest;

        DigestStream(Digest2 digest)
        {
            this.digest = digest;
        }

        byte[] computeDigest()
        {
            byte[] b = new byte[digest.getDigestSize()];

            digest.doFinal(b, 0);

            return b;
        }

        @Override
        public void write(int b)
            throws IOException
        {
            // The cast keeps only the low 8 bits, so write(0x1FF) feeds 0xFF to the digest.
            digest.update((byte)b);
        }

        @Override
        public void write(byte[] bytes)
            throws IOException
        {
            // Overrides the array form directly so the whole array reaches the digest in one
            // update call.
            digest.update(bytes, 0, bytes.length);
        }

        @Override
        public void write(byte[] bytes, int off, int len)
            throws IOException
        {
            digest.update(bytes, off, len);
        }
    }
}
