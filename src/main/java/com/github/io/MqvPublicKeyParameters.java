/*
 * Pairs a static and an ephemeral public key and refuses to build unless both exist and report
 * equal domain parameters.
 */
package com.github.io;

/**
 * Holds a static and an ephemeral public key that share the same domain parameters.
 */
public class MqvPublicKeyParameters
    implements KeyPairMarker
{
    /**
     * Set only in the constructor and never changed afterwards.
     */
    private ECPublicKeyParams staticKey;
    private ECPublicKeyParams ephemeralKey;


    public MqvPublicKeyParameters(
        ECPublicKeyParams  staticPublicKey,
        ECPublicKeyParams  ephemeralPublicKey)
    {
        if (staticPublicKey == null)
        {
            throw new NullPointerException("staticPublicKey cannot be null");
        }
        if (ephemeralPublicKey == null)
        {
            throw new NullPointerException("ephemeralPublicKey cannot be null");
        }
        // The null checks come first, so this comparison never runs on a missing key; parameters
        // are compared with equals, not identity.
        if (!staticPublicKey.getParameters().equals(ephemeralPublicKey.getParameters()))
        {
            throw new IllegalArgumentException("Static and ephemeral public keys have different domain parameters");
        }
        this.staticKey = staticPublicKey;
        this.ephemeralKey = ephemeralPublicKey;
    }

    public ECPublicKeyParams getEphemeralKey()
    {
        return ephemeralKey;
    }

    public ECPublicKeyParams getStaticKey()
    {
        return staticKey;
    }
}
