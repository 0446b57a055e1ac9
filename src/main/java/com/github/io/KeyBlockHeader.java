/*
 * Holds an algorithm id, a creation time and an expiration read from a key block header, on top of
 * the fields kept by BaseKeyBlock. Instances come only from parse, because the constructor is
 * private.
 */
package com.github.io;

import java.io.IOException;

public class KeyBlockHeader
    extends BaseKeyBlock
{
    private final long timestamp;
    private final int algorithmId;
    private final long expiration;

    public long getTimestamp()
    {
        return timestamp;
    }

    public int getAlgorithmId()
    {
        return algorithmId;
    }

    public long getExpiration()
    {
        return expiration;
    }

    private KeyBlockHeader(int tag, long length, BlobType format, int formatVersion,int algorithmId,  long timestamp, long expiration)
    {
        super(tag, length, format, formatVersion);
        this.algorithmId = algorithmId;
        this.timestamp = timestamp;
        this.expiration = expiration;
    }

    /**
     * Reads its fields in a fixed order: an int algorithm id, then four magic bytes checked
     * against MAGIC_BYTES, then five longs. Only the second and third longs are kept. A magic
     * mismatch throws IOException before any long is read.
     */
    static KeyBlockHeader parse(int tag, long length, BlobType format, int formatVersion,
                                PacketInput in) throws IOException {
        int keyAlgorithm = in.readInt();
        byte[] keyPacketMagicHeader = in.readBytes(4);
        if (!org.bouncycastle.util.Arrays.areEqual(keyPacketMagicHeader, MAGIC_BYTES))
        {
            throw new IOException("Incorrect magic expecting " + org.bouncycastle.util.encoders.b_2.j(MAGIC_BYTES) + " but got " + org.bouncycastle.util.encoders.b_2.j(keyPacketMagicHeader));
        }
        in.readLong();
        long creationTime = in.readLong();
        long expirationTime = in.readLong();
        in.readLong();
        in.readLong();

        return new KeyBlockHeader(tag,  length, format, formatVersion, keyAlgorithm,  creationTime,expirationTime);
    }

}
