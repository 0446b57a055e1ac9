/*
 * Pairs a PgpPublicKey with a PgpSecretKey; the protected no-arg constructor leaves both null for
 * subclasses to fill.
 */
package com.github.io;

public class KeyHolder
{
    protected PgpPublicKey       key;
    protected PgpSecretKey params;

    protected KeyHolder()
    {
    }

    public long getKeyLength()
    {
        // Delegates to the public key, so key must be set before this is called.
        return key.getBitLength();
    }

    public PgpSecretKey getParams()
    {
        return params;
    }

    public PgpPublicKey getKey()
    {
        return key;
    }

    public KeyHolder(PgpPublicKey key, PgpSecretKey params)
    {
        this.key = key;
        this.params = params;
    }
}
