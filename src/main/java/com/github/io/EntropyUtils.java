/*
 * Fills a byte array of the requested size from an EntropySource, using a single getEntropy call
 * when the source's entropySize in bits covers the request and repeated calls otherwise.
 */
package com.github.io;

import org.bouncycastle.crypto.prng.EntropySource;

/**
 * Utilities for retrieving bytes from entropy sources.
 */
public class EntropyUtils
{
    public static byte[] entropyBytes(EntropySource entropySource, int size)
    {
        byte[] entropy = new byte[size];
        int                    pos = 0;

        // One call is enough when the requested bytes, counted in bits, fit the source's entropy
        // size; e.g. 32 bytes against 256 bits copies the first 32 bytes of one result.
        if (size * 8 <= entropySource.entropySize())
        {
            System.arraycopy(entropySource.getEntropy(), 0, entropy, 0, size);
            return entropy;
        }
        else
        {
            // Each later call moves the position on by entropySize / 8 bytes and copies at most
            // the bytes still missing; e.g. size 40 with 256 bits copies 32 bytes at 0, then 8 at
            // 32.
            int entropyRequiredCycles = (entropySource.entropySize() / 8);

            while (pos < size)
            {
                byte[] rv = entropySource.getEntropy();
                if (rv.length <= (size - pos))
                {
                    System.arraycopy(rv, 0, entropy, pos, rv.length);
                }
                else
                {
                    System.arraycopy(rv, 0, entropy, pos, (size - pos));
                }
                pos += entropyRequiredCycles;
            }
        }

        return entropy;
    }
}
