/*
 * Adds an int size to ByteArrayPair; the two arrays and the offset go to the parent unchanged.
 */
package com.github.io;

public class SizedCipherParameters
    extends ByteArrayPair
{
    private int size;

    public SizedCipherParameters(
        byte[] xdrKey,
        byte[] seqKey,
        int initVectorOffset,
        int size)
    {
        super(xdrKey, seqKey, initVectorOffset);
        this.size = size;
    }

    public int getSize()
    {
        return size;
    }
}
