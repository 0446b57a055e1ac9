/*
 * Pairs a key marker with its own copy of a slice of bytes. getData hands back the stored array
 * itself, not a further copy.
 */
package com.github.io;

public class KeyedBytes
    implements KeyPairMarker
{
    private KeyPairMarker key;
    private byte[]      data;

    public KeyedBytes(
        KeyPairMarker   key,
        byte[]          data)
    {
        this(key, data, 0, data.length);
    }

    /**
     * Copies length bytes starting at inOff into a new array; the range must fit inside in.
     */
    public KeyedBytes(
        KeyPairMarker   key,
        byte[]          in,
        int             inOff,
        int             length)
    {
        this.data = new byte[length];
        System.arraycopy(in, inOff, data, 0, length);
        this.key = key;
    }

    public KeyPairMarker getKey()
    {
        return key;
    }

    public byte[] getData()
    {
        return data;
    }
}
