/*
 * Holds the inputs for a Bouncy Castle key derivation function: a required seed, an optional label
 * and fixed info, and an optional counter length. Callers build it through createWithCounter or
 * createWithoutCounter, and both go to the private constructor. That constructor rejects a null
 * seed, stores copies of the arrays and replaces a null label or fixed info with an empty array.
 */
package com.github.io;

import org.bouncycastle.crypto.DerivationParameters;

public final class KdfParameters implements DerivationParameters
{

    private final byte[] seed;

    private final byte[] fixedInfo;

    private final byte[] label;

    /**
     * Either 8, 16, 24 or 32 from createWithCounter, or NO_COUNTER_LENGTH (-1) from
     * createWithoutCounter, where useCounter is false.
     */
    private final int counterLength;

    private final static int NO_COUNTER_LENGTH = -1;

    private final boolean useCounter;

    private KdfParameters(final byte[] seed, final byte[] label, final byte[] fixedInfo, final int counterLength,
                         final boolean useCounter)
    {
        if (seed == null)
        {
            throw new IllegalArgumentException("A KDF requires Ki (a seed) as input");
        }
        this.seed = org.bouncycastle.util.Arrays.clone(seed);
        if (fixedInfo == null)
        {
            this.fixedInfo = new byte[0];
        }
        else
        {
            this.fixedInfo = org.bouncycastle.util.Arrays.clone(fixedInfo);
        }
        this.counterLength = counterLength;
        if (label == null)
        {
            this.label = new byte[0];
        }
        else
        {
            this.label = org.bouncycastle.util.Arrays.clone(label);
        }
        this.useCounter = useCounter;

    }

    public static KdfParameters createWithCounter(byte[] seed, byte[] label, byte[] fixedInfo, int counterLength)
    {
        // Any other value, such as 12 or 0, throws IllegalArgumentException before an object is
        // built.
        if (counterLength == 8 || counterLength == 16 || counterLength == 24 || counterLength == 32)
        {
            return new KdfParameters(seed, label, fixedInfo, counterLength, true);
        }
        throw new IllegalArgumentException("Length of counter should be 8, 16, 24 or 32");
    }

    public static KdfParameters createWithoutCounter(byte[] seed, byte[] label,
                                                     byte[] fixedInfo)
    {

        return new KdfParameters(seed, label, fixedInfo, NO_COUNTER_LENGTH, false);
    }

    public byte[] getFixedInfo()
    {
        // Returns a fresh copy on each call, so changing the result leaves the stored fixed info
        // as it is.
        return org.bouncycastle.util.Arrays.clone(fixedInfo);
    }

    public byte[] getLabel()
    {
        return label;
    }

    public byte[] getSeed()
    {
        return seed;
    }

    public int getCounterLength()
    {
        return counterLength;
    }

    public boolean isUseCounter()
    {
        return useCounter;
    }
}
