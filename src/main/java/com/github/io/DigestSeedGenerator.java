/*
 * Produces digest output from a fixed seed, a personalization array and two counters held in the
 * object, feeding them to the Digest2 in a set order. generate and generateWithCounter both go
 * through digestOutput and bump the reseed counter when prediction resistance is requested. The
 * counter field changes only through setCounter.
 */
package com.github.io;

class DigestSeedGenerator
{
    private final Digest2 digest;
    private int counter;
    private int reseedCounter;
    private final byte[] seed;
    private final byte[] personalization;

    public DigestSeedGenerator(byte[] seed, byte[] personalization, Digest2 digest)
    {
        this.seed = seed;
        this.personalization = personalization;
        this.digest = digest;
    }

    public void generate(byte[] output, boolean predictionResistant)
    {
        // Writes the digest at offset 0 of output.
        this.generateWithCounter(output, predictionResistant,0);
    }

    public void generateWithCounter(byte[] output, boolean predictionResistant, int counter)
    {
        this.digestOutput(output, counter);

        // Bumping the reseed counter after the output changes the bytes hashed on the next call.
        if (predictionResistant)
        {
            reseedCounter++;
        }
    }

    // Hashes seed, both counters and personalization into output at the given offset.
    public byte[] digestOutput(byte[] output, int counter) {
        if (output.length < digest.getDigestSize()) {
            throw new IllegalArgumentException("target length is less than digest size.");
        }

        digest.update(seed, 0, seed.length);

        // The counter field is fed big-endian in four bytes, so 0x01020304 goes in as 01, 02, 03,
        // 04.
        this.digest.update((byte)(this.counter >>> 24));
        this.digest.update((byte)(this.counter >>> 16));
        this.digest.update((byte)(this.counter >>> 8));
        this.digest.update((byte)(this.counter));

        // Only the low 16 bits of reseedCounter are hashed, so 65536 feeds the same two bytes as
        // 0; a fixed 0xFF byte follows them.
        this.digest.update((byte)(this.reseedCounter >>> 8));
        this.digest.update((byte)(this.reseedCounter));
        this.digest.update((byte)-1);

        digest.update(personalization, 0, personalization.length);
        
		// Here the counter parameter is the write offset into output, not the counter field hashed
		// above.
		digest.doFinal(output, counter);

		return output;
    }

    public byte[] getSeed()
    {
        return seed;
    }

    public int getReseedCounter()
    {
        return reseedCounter;
    }

    public byte[] getPersonalization()
    {
        return personalization;
    }

    public int getCounter() {
        return counter;
    }

    public void setReseedCounter(int reseedCounter) {
        this.reseedCounter = reseedCounter;
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }
}
