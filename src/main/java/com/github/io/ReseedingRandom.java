/*
 * A SecureRandom whose output bytes and seeds come from an EntropySource, with a separate
 * SecureRandom that receives only seeding calls. nextBytes and both setSeed overloads lock on this
 * instance, so concurrent callers are handled one at a time. A failed fill triggers one reseed and
 * retry.
 */
package com.github.io;

import org.bouncycastle.crypto.prng.EntropySource;

import java.security.SecureRandom;

public class ReseedingRandom
    extends SecureRandom
{
    private final SecureRandom          seedRandom;
    private final EntropySource         entropySource;
    private final boolean               predictionResistant;

    ReseedingRandom(SecureRandom seedRandom, EntropySource entropySource, boolean predictionResistant)
    {
        this.seedRandom = seedRandom;
        this.entropySource = entropySource;
        this.predictionResistant = predictionResistant;
    }

    @Override
    public byte[] generateSeed(int numBytes)
    {
        // Seed material is taken from the entropy source and shaped to numBytes by EntropyUtils,
        // without touching seedRandom.
        return EntropyUtils.entropyBytes(entropySource.getEntropy(), numBytes);
    }

    @Override
    public void nextBytes(byte[] bytes)
    {
        synchronized (this)
        {
            // A negative result marks a failed fill; after reseed the second attempt's result is
            // not checked.
            if (entropySource.tryNextBytes(bytes, predictionResistant) < 0)
            {
                entropySource.reseed();
                entropySource.tryNextBytes(bytes, predictionResistant);
            }
        }
    }

    @Override
    public void setSeed(long seed)
    {
        synchronized (this)
        {
            // Seeds go only to seedRandom and never to the entropy source. The null check matters
            // because the superclass constructor may call setSeed before this field is assigned.
            if (seedRandom != null)
            {
                seedRandom.setSeed(seed);
            }
        }
    }

    @Override
    public void setSeed(byte[] seed)
    {
        synchronized (this)
        {
            if (seedRandom != null)
            {
                seedRandom.setSeed(seed);
            }
        }
    }
}
