/*
 * Bundles the key material for an ECMQV exchange: a static private key, an ephemeral private key
 * and an optional ephemeral public key. These are exposed through the KeyBundle getters, and the
 * algorithm name reported is ECMQV.
 */
package com.github.io;

import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.KeySpec;

public class ECMQVKeySpec implements KeySpec, KeyBundle
{
    private PrivateKey staticPrivateKey;
    private PrivateKey ephemeralPrivateKey;
    private PublicKey ephemeralPublicKey;

    /**
     * Leaves the ephemeral public key null.
     */
    public ECMQVKeySpec(PrivateKey staticPrivateKey, PrivateKey ephemeralPrivateKey)
    {
        this(staticPrivateKey, ephemeralPrivateKey, null);
    }

    public ECMQVKeySpec(PrivateKey staticPrivateKey, PrivateKey ephemeralPrivateKey, PublicKey ephemeralPublicKey)
    {
        this.staticPrivateKey = staticPrivateKey;
        this.ephemeralPrivateKey = ephemeralPrivateKey;
        this.ephemeralPublicKey = ephemeralPublicKey;
    }

    @Override
    public PrivateKey getSigningKey()
    {
        return staticPrivateKey;
    }

    /**
     * The decryption key returned is the ephemeral private key, not the static one.
     */
    @Override
    public PrivateKey getDecryptionKey()
    {
        return ephemeralPrivateKey;
    }

    @Override
    public PublicKey getPublicKey()
    {
        return ephemeralPublicKey;
    }

    @Override
    public String getAlgorithm()
    {
        return "ECMQV";
    }

    /**
     * Returns null, so no encoded form is offered; getFormat likewise returns null.
     */
    @Override
    public byte[] getEncoded()
    {
        return null;
    }

    @Override
    public String getFormat()
    {
        return null;
    }
}
