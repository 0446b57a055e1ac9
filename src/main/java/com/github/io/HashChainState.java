/*
 * Computes a set of hash chains whose lengths are read from a digest of a key, split across
 * repeated step calls. init hashes the key and splits the digest into chunkBits-wide values. It
 * adds checksum chunks built from remainder = chunkCount·2^chunkBits − sum and sizes output to one
 * digest per chunk. Each step runs up to stepsPerCall advanceChain calls. A chain starts from
 * blockGenerator.nextBlock(seed), is hashed once per unit of its chunk value and is then stored in
 * output. exportState, getIntState and the second constructor save and resume an unfinished run,
 * and init must run before step or getBuffer.
 */
package com.github.io;

import org.bouncycastle.crypto.Digest;

public class HashChainState
{
    /* various state indicator integers */
    private int chunkIndex, hashesLeft;
    private int byteIndex;              // bytes of keyDigest consumed so far
    private int bitPos;                 // bits of keyDigest consumed so far, counted from least significant

    /* state for the step function */
    private int stepsPerCall;
    /**
     * Key-digest chunks plus checksum chunks; step reports completion when chunkIndex reaches this
     * value.
     */
    private int totalChunks;
    /**
     * Base-2 logarithm of the number of step calls the whole computation is spread over; used to
     * derive stepsPerCall in init.
     */
    private int stepBits;

    /* state required in order to initialize function with a new seed */
    private int chunkBits;
    /**
     * Checksum value; in the divisor-of-8 and wide paths advanceChain shifts it right by chunkBits
     * as each checksum chunk is taken.
     */
    private int remainder;

    private Digest2 digest;
    private DigestBlockGenerator blockGenerator;
    /**
     * In the wide path (chunkBits above 8), hashes still owed on the current chain; zero means the
     * next call starts a new chain.
     */
    private long longCounter;
    /**
     * Holds the not yet used chunk bits in the narrow non-divisor path and serves as scratch in
     * the wide path.
     */
    private long longBuffer;

    /* buffers */
    private byte[] keyDigest;
    /**
     * Input to blockGenerator.nextBlock at the start of every chain; copied from baseSeed in init.
     */
    private byte[] seed;
    /**
     * Running value of the chain being walked; it is replaced by a fresh array on every hash.
     */
    private byte[] currentBlock;
    /**
     * totalChunks consecutive slots of digestSize bytes, where slot i receives the final value of
     * chain i.
     */
    private byte[] output;

    /* internal buffers */
    private int digestSize;
    /**
     * Number of chunkBits-wide values in the digest, rounded up so that a partial final chunk
     * counts as one.
     */
    private int chunkCount;
    /**
     * Low chunkBits bits set; e.g. chunkBits 4 gives 0xF.
     */
    private int mask;

    /**
     * Fixes only the sizes; init must follow before any step. Example: a 32-byte digest with
     * chunkBits 4 gives mask 0xF and chunkCount ceil(256/4) = 64.
     */
    public HashChainState(Digest2 digest, int specifiedComponentSize, int specifiedStepSize)
    {
        this.digest = digest;
        blockGenerator = new DigestBlockGenerator(this.digest);
        digestSize = this.digest.getDigestSize();
        chunkBits = specifiedComponentSize;
        stepBits = specifiedStepSize;
        mask = (1 << specifiedComponentSize) - 1;

        chunkCount = (int)Math.ceil(digestSize * 8d / chunkBits);
    }


    /**
     * Doubles power from 2 until it reaches val, giving ceil(log2 val) for val ≥ 2 and 1 for
     * anything smaller; e.g. 1025 returns 11, because 1024 < 1025 ≤ 2048.
     */
    public int ceilLog2(int val)
    {
        int power = 2;
        int rez = 1;
        while (power < val)
        {
            power <<= 1;
            ++rez;
        }
        return rez;
    }

    /**
     * Returns the live output array; its contents are complete only once step has returned true.
     */
    public byte[] getBuffer()
    {
        return output;
    }

    /**
     * Exports the state including all buffers in one atom.
     *
     * @return Array of byte buffers. The order is
     * currentBlock
     * seed
     * keyDigest
     * output
     * long buffer.
     */
    public byte[][] exportState()
    {
        // The slots are replaced by references to the live arrays, so later steps change what was
        // exported; only slot 4 is a freshly built 16-byte array.
        byte[][] exported = new byte[5][digestSize];

        exported[0] = currentBlock;
        exported[1] = seed;
        exported[2] = keyDigest;
        exported[3] = output;
        exported[4] = getLongState();

        return exported;

    }

    /**
     * Returns a array of all internal integer state variables. The order is:
     * chunkIndex,
     * hashesLeft,
     * byteIndex,
     * bitPos,
     * stepsPerCall,
     * totalChunks,
     * stepBits,
     * chunkBits,
     * remainder
     *
     * @return array of internal integer variables.
     */
    public int[] getIntState()
    {
        // The order must match the restoring constructor, which reads the values back by these
        // indexes.
        int[] intState = new int[9];

        intState[0] = chunkIndex;
        intState[1] = hashesLeft;
        intState[2] = byteIndex;
        intState[3] = bitPos;
        intState[4] = stepsPerCall;
        intState[5] = totalChunks;
        intState[6] = stepBits;
        intState[7] = chunkBits;
        intState[8] = remainder;

        return intState;
    }


    public byte[] getLongState()
    {
        // Little-endian: bytes 0–7 hold longCounter and bytes 8–15 hold longBuffer, low byte
        // first.
        byte[] crumb = new byte[16];

        crumb[0] = (byte)(longCounter & 0xff);
        crumb[1] = (byte)((longCounter >> 8) & 0xff);
        crumb[2] = (byte)((longCounter >> 16) & 0xff);
        crumb[3] = (byte)((longCounter >> 24) & 0xff);
        crumb[4] = (byte)((longCounter >> 32) & 0xff);
        crumb[5] = (byte)((longCounter >> 40) & 0xff);
        crumb[6] = (byte)((longCounter >> 48) & 0xff);
        crumb[7] = (byte)((longCounter >> 56) & 0xff);

        crumb[8] = (byte)(longBuffer & 0xff);
        crumb[9] = (byte)((longBuffer >> 8) & 0xff);
        crumb[10] = (byte)((longBuffer >> 16) & 0xff);
        crumb[11] = (byte)((longBuffer >> 24) & 0xff);
        crumb[12] = (byte)((longBuffer >> 32) & 0xff);
        crumb[13] = (byte)((longBuffer >> 40) & 0xff);
        crumb[14] = (byte)((longBuffer >> 48) & 0xff);
        crumb[15] = (byte)((longBuffer >> 56) & 0xff);

        return crumb;
    }

    /**
     * Resets every counter and buffer, so a new computation can start with the sizes given to the
     * constructor.
     */
    public void init(byte[] baseSeed, byte[] baseKey)
    {

        // Generate key digest by hashing baseKey
        keyDigest = new byte[digestSize];
        // The hash of baseKey supplies the chunk values that set each chain's length.
        digest.update(baseKey, 0, baseKey.length);
        keyDigest = new byte[digest.getDigestSize()];
        digest.doFinal(keyDigest, 0);

        // The counting below shifts bytes in place, so it works on a copy and leaves keyDigest
        // intact for advanceChain.
        byte[] keyDigestCopy = new byte[digestSize];
        System.arraycopy(keyDigest, 0, keyDigestCopy, 0, digestSize);

        int sum = 0; // length of the remaining chains
        int dropBits;

        // Bits needed for a checksum whose maximum is chunkCount·2^chunkBits; with 64 chunks of 4
        // bits this is ceilLog2(1025) = 11.
        int remainderBits = ceilLog2((chunkCount << chunkBits) + 1);
        // Divisors of 8 (1, 2, 4, 8) take several whole chunks from each byte, low bits first. The
        // next branch handles the other widths below 8, and the last handles widths 9 to 56.
        if ((8 % chunkBits) == 0)
        {
            int chunksPerByte = (8 / chunkBits);
            for (int i = 0; i < digestSize; i++)
            {
                for (int j = 0; j < chunksPerByte; j++)
                {
                    sum += keyDigestCopy[i] & mask;
                    keyDigestCopy[i] = (byte)(keyDigestCopy[i] >>> chunkBits);
                }
            }

            // Each chunk is at most mask, so remainder is at least chunkCount; with 64 chunks of 4
            // bits it lies between 64 and 1024.
            remainder = chunkCount * ((1 << chunkBits)) - sum;
            int tmp = remainder;

            // Adds the checksum chunks' values to sum, chunkBits at a time as advanceChain later
            // consumes remainder; 11 bits at chunkBits 4 give 3 chunks.
            for (int i = 0; i < remainderBits; i += chunkBits)
            {
                sum += tmp & mask;
                tmp >>>= chunkBits;
            }

        }
        else if (chunkBits < 8)
        {
            // cursor into the key digest copy
            int seedCursor = 0;
            // Each group of chunkBits bytes is read as exactly eight chunks; with 32 bytes and
            // chunkBits 3 that is 10 groups and 80 chunks.
            for (int chunk = 0, chunksPerIteration = digestSize / chunkBits; chunk < chunksPerIteration; chunk++)
            {
                long tmp = 0L;

                // drops the digest into the long variable
                for (int j = 0; j < chunkBits; j++)
                {
                    tmp ^= (long)((keyDigestCopy[seedCursor] & 0xff) << (j << 3));
                    seedCursor++;
                }
                for (int j = 0; j < (chunkBits << 3); j += chunkBits)
                {

                    sum += (int)(tmp & mask);
                    tmp >>>= chunkBits;

                }
            }

            // The leftover bytes, 32 % 3 = 2 in that example, give 16 bits and so 6 more chunks,
            // reaching chunkCount = ceil(256/3) = 86.
            int leftoverBits = digestSize % chunkBits;
            long tmp = 0L;
            for (int j = 0, chunksPerIteration = digestSize % chunkBits; j < chunksPerIteration; j++)
            {
                tmp ^= (long)((keyDigestCopy[seedCursor] & 0xff) << (j << 3));
                seedCursor++;
            }
            for (int j = 0, chunksPerIteration = (leftoverBits << 3); j < chunksPerIteration; j += chunkBits)
            {

                sum += (int)(tmp & mask);
                tmp >>>= chunkBits;

            }

            remainder = chunkCount * ( 1 << chunkBits) - sum;


            long remB = remainder;
            for (int i = 0; i < remainderBits; i += chunkBits)
            {
                sum += (int)(remB & mask);
                remB >>>= chunkBits;
            }
        }
        else if (chunkBits < 57)
        {
            // Wider chunks are located by bit index: each one gathers the bytes spanning bitIndex
            // to bitIndex+chunkBits and drops the bitIndex % 8 low bits.
            int bitIndex = 0;
            int seedCursor;
            for (; bitIndex <= (digestSize << 3) - chunkBits; bitIndex += chunkBits)
            {
                seedCursor = bitIndex >>> 3;

                dropBits = bitIndex % 8;
                int tmpSeedCursor = 0;
                long tmp = 0L;
                for (int j = seedCursor, limit = ((bitIndex + chunkBits + 7) >>> 3); j < limit; j++)
                {
                    tmp ^= (long)((keyDigestCopy[j] & 0xff) << (tmpSeedCursor << 3));
                    tmpSeedCursor++;
                }
                sum += (int)((tmp >>> dropBits) & mask);

            }

            // padded with zeros by default
            seedCursor = bitIndex >>> 3;
            // A final partial chunk exists only when the full chunks stop short of the digest end;
            // its missing high bits count as zero.
            if (seedCursor < digestSize)
            {
                dropBits = bitIndex % 8;
                int tmpSeedCursor = 0;
                long tmp = 0L;
                for (int j = seedCursor; j < digestSize; j++)
                {
                    tmp ^= (long)((keyDigestCopy[j] & 0xff) << (tmpSeedCursor << 3));
                    tmpSeedCursor++;
                }
                sum += (int)((tmp >>> dropBits) & mask);
            }


            remainder = chunkCount * (1 << chunkBits) - sum;

            long remB = remainder;
            for (int i = 0; i < remainderBits; i += chunkBits)
            {
                sum += (int)(remB & mask);
                remB >>>= chunkBits;
            }
        }
        // Total work is one block generation per chain plus one hash per unit of sum, spread over
        // 2^stepBits calls; e.g. 67 chains and sum 500 with stepBits 4 give ceil(567/16) = 36.
        stepsPerCall = (int)Math.ceil((double)((chunkCount + (int)Math.ceil((double)remainderBits / chunkBits)) + sum) / (1 << stepBits));
        // Example: 64 digest chunks plus ceil(11/4) = 3 checksum chunks give 67.
        totalChunks = chunkCount + (int)Math.ceil((double)remainderBits / chunkBits);

        output = new byte[digestSize * totalChunks ];
        chunkIndex = 0;
        hashesLeft = 0;

        byteIndex = 0;
        longCounter = 0L; // zeroed to indicate that the digest has to be generated for the first time
        bitPos = 0;

        currentBlock = new byte[digestSize];
        seed = new byte[digestSize];

        // baseSeed must hold at least digestSize bytes; any extra bytes are ignored.
        System.arraycopy(baseSeed, 0, seed, 0, seed.length);

    }

    /**
     * Rebuilds a run from the output of exportState and getIntState and uses those arrays
     * directly. digest must have the original size, because digestSize, mask and chunkCount are
     * recomputed from it and from chunkBits.
     */
    public HashChainState(Digest2 digest, byte[][] exportedState, int[] intState)
    {
        this.digest = digest;
        blockGenerator = new DigestBlockGenerator(this.digest);

        chunkIndex = intState[0];
        hashesLeft = intState[1];
        byteIndex = intState[2];
        bitPos = intState[3];
        stepsPerCall = intState[4];
        totalChunks = intState[5];
        stepBits = intState[6];
        chunkBits = intState[7];
        remainder = intState[8];

        digestSize = this.digest.getDigestSize();
        mask = (1 << chunkBits) - 1;
        chunkCount = (int)Math.ceil(digestSize * 8d / chunkBits);
        currentBlock = exportedState[0];
        seed = exportedState[1];
        keyDigest = exportedState[2];
        output = exportedState[3];
        byte[] tmpSeed = exportedState[4];

        // Reverses getLongState: bytes 0–7 give longCounter and bytes 8–15 give longBuffer, each
        // little-endian.
        longCounter = ((tmpSeed[0] & 0xffL)) | ((tmpSeed[1] & 0xffL) << 8) | ((tmpSeed[2] & 0xffL) << 16) | ((tmpSeed[3] & 0xffL) << 24) | ((tmpSeed[4] & 0xffL) << 32) | ((tmpSeed[5] & 0xffL) << 40) | ((tmpSeed[6] & 0xffL) << 48) | ((tmpSeed[7] & 0xffL) << 56);
        longBuffer = ((tmpSeed[8] & 0xffL)) | ((tmpSeed[9] & 0xffL) << 8) | ((tmpSeed[10] & 0xffL) << 16) | ((tmpSeed[11] & 0xffL) << 24) | ((tmpSeed[12] & 0xffL) << 32) | ((tmpSeed[13] & 0xffL) << 40) | ((tmpSeed[14] & 0xffL) << 48) | ((tmpSeed[15] & 0xffL) << 56);

    }


    /**
     * One unit of work: either starts a chain from the seed and reads its length, or hashes the
     * current block once. When the count reaches zero the block is stored in output and chunkIndex
     * advances. A chain of value v takes 1 + v calls, and a value of 0 stores the fresh block at
     * once.
     */
    private void advanceChain()
    {
        // The three paths mirror those in init and must take chunks in the same order, or the
        // hashes performed would not add up to the counted sum.
        if ((8 % chunkBits) == 0)
        {

            if (hashesLeft == 0)
            {
                currentBlock = blockGenerator.nextBlock(seed);
                if (byteIndex < digestSize)
                {
                    // The value comes from the low bits of the byte, which is then shifted to
                    // bring the next chunk into place; keyDigest itself is consumed, which is why
                    // it is exported.
                    hashesLeft = (keyDigest[byteIndex] & mask);
                    keyDigest[byteIndex] = (byte)(keyDigest[byteIndex] >>> chunkBits);
                }
                else
                {
                    // Once the digest bytes are used up, chunks come from the checksum, low bits
                    // first.
                    hashesLeft = (remainder & mask);
                    remainder = remainder >>> chunkBits;
                }

            }
            else if (hashesLeft > 0)
            {
                digest.update(currentBlock, 0, currentBlock.length);
                currentBlock = new byte[digest.getDigestSize()];
                digest.doFinal(currentBlock, 0);
                --hashesLeft;
            }
            if (hashesLeft == 0)
            {
                // finished traversing this chain
                System.arraycopy(currentBlock, 0, output, chunkIndex * digestSize, digestSize);
                ++chunkIndex;
                // Moves to the next byte after 8/chunkBits chains, e.g. after every 2 chains at
                // chunkBits 4.
                if ((chunkIndex % (8 / chunkBits)) == 0)
                {
                    ++byteIndex;
                }
            }
        }
        else if (chunkBits < 8)
        {
            if (hashesLeft == 0)
            {
                // Every eighth chain reloads longBuffer with the next chunkBits bytes (eight
                // chunks), or with the leftover bytes once (digestSize/chunkBits)·8 chunks have
                // been used.
                if (chunkIndex % 8 == 0)
                {
                    if (byteIndex < digestSize)
                    {
                        longBuffer = 0L;

                        int j;
                        if (chunkIndex < ((digestSize / chunkBits) << 3))
                        {
                            for (j = 0; j < chunkBits; j++)
                            {
                                longBuffer ^= (long)((keyDigest[byteIndex] & 0xff) << (j << 3));
                                byteIndex++;
                            }

                        }
                        else
                        {
                            for (j = 0; j < (digestSize % chunkBits); j++)
                            {
                                longBuffer ^= (long)((keyDigest[byteIndex] & 0xff) << (j << 3));
                                byteIndex++;
                            }

                        }
                    }
                }
                // At the first checksum chain, longBuffer is replaced by remainder, whose chunks
                // are then shifted out in the same way.
                if (chunkIndex == chunkCount)
                {
                    longBuffer = remainder;
                }

                hashesLeft = (int)(longBuffer & mask);

                currentBlock = blockGenerator.nextBlock(seed);
            }
            else if (hashesLeft > 0)
            {
                digest.update(currentBlock, 0, currentBlock.length);
                currentBlock = new byte[digest.getDigestSize()];
                digest.doFinal(currentBlock, 0);
                --hashesLeft;
            }
            if (hashesLeft == 0)
            {
                // finished traversing this chain
                System.arraycopy(currentBlock, 0, output, chunkIndex * digestSize, digestSize);
                // Brings the next chain's value into the low bits.
                longBuffer = longBuffer >>> chunkBits;

                chunkIndex++;
            }
        }
        else if (chunkBits < 57)
        {
            // Here longCounter, not hashesLeft, counts the remaining hashes, and byteIndex is
            // reset and used only as a shift counter while bytes are gathered.
            if (longCounter == 0L)
            {
                longBuffer = 0L;
                byteIndex = 0;
                int dropBits = bitPos % 8;
                int seedCursor = bitPos >>> 3;

                if (seedCursor < digestSize)
                {

                    int limit;
                    // A chunk that runs past the digest end reads only up to digestSize, so its
                    // top bits are zero, matching init.
                    if (bitPos <= (digestSize << 3) - chunkBits)
                    {
                        bitPos += chunkBits;
                        limit = ((bitPos + 7) >>> 3);
                    }
                    else
                    {
                        bitPos += chunkBits;
                        limit = (digestSize);
                    }

                    for (int j = seedCursor; j < limit; j++)
                    {

                        longBuffer ^= (long)((keyDigest[j] & 0xff) << (byteIndex << 3));

                        byteIndex++;
                    }
                    longBuffer = longBuffer >>> (dropBits);
                    longCounter = longBuffer & mask;
                }
                else
                {
                    // Once bitPos has passed the digest, checksum chunks come from remainder.
                    longCounter = (remainder & mask);
                    remainder = remainder >>> chunkBits;
                }

                currentBlock = blockGenerator.nextBlock(seed);
            }
            else if (longCounter > 0)
            {
                digest.update(currentBlock, 0, currentBlock.length);
                currentBlock = new byte[digest.getDigestSize()];
                digest.doFinal(currentBlock, 0);
                --longCounter;
            }
            if (longCounter == 0L)
            {
                // finished traversing this chain
                System.arraycopy(currentBlock, 0, output, chunkIndex * digestSize, digestSize);
                chunkIndex++;
            }
        }
    }

    /**
     * Runs at most stepsPerCall units of work and returns true as soon as every chain is stored;
     * later calls return true on their first iteration without more work.
     */
    public boolean step()
    {

        for (int i = 0; i < stepsPerCall; i++)
        {
            // This guard keeps advanceChain from writing past the last output slot when a call
            // begins with the run already finished.
            if (chunkIndex < totalChunks)
            {
                advanceChain();
            }
            if (chunkIndex == totalChunks)
            {
                return true;
            }
        }
        return false;
    }


    @Override
    public String toString()
    {
        // Debug dump: longBuffer, then the nine integer state values, then the five exported
        // buffers, each passed through b_2.h.
        String res = longBuffer + "  ";

        int[] lcl = getIntState();
        byte[][] lcl2 = new byte[5][digestSize];

        lcl2 = exportState();

        for (int i = 0; i < 9; i++)
        {
            res += lcl[i] + " ";
        }
        for (int i = 0; i < 5; i++)
        {
            res += new String(org.bouncycastle.util.encoders.b_2.h(lcl2[i])) + " ";
        }
        return res;
    }

}
