/*
 * Holds a raw key byte array alongside domain parameters, passing false and the parameters to the
 * base class.
 */
package com.github.io;

public class KeyParams
    extends BaseKeyParams
{
    private byte[] keyBytes;

    public KeyParams(
        byte[] keyBytes,
        DomainParams params)
    {
        super(false, params);

        this.keyBytes = keyBytes;
    }

    public byte[] getKeyBytes()
    {
        return keyBytes;
    }
}
