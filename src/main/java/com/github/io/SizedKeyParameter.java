/*
 * Wraps key bytes together with a key size in bits, and infers that size from the array length
 * when none is given.
 */
package com.github.io;

public class SizedKeyParameter
    extends ByteArrayData
{
    private int keySize;

    public SizedKeyParameter(byte[] key)
    {
        // The size is length times 8, capped at 1024 above 128 bytes: a 16-byte key gives 128, a
        // 200-byte key gives 1024.
        this(key, (key.length > 128) ? 1024 : key.length * 8);
    }

    public SizedKeyParameter(byte[] key, int keySize)
    {
        super(key);

        this.keySize = keySize;
    }

    public int getKeySize()
    {
        return keySize;
    }
}
