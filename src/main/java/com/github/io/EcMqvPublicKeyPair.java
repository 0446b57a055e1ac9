/*
 * Holds a static and an ephemeral DhPublicKeyParams as one pair, exposed only through getters, and
 * checked at construction so that both are non-null and have equal domain parameters.
 */
package com.github.io;

public class EcMqvPublicKeyPair
    implements KeyPairMarker
{
    private DhPublicKeyParams staticPublicKey;
    private DhPublicKeyParams ephemeralPublicKey;

    public EcMqvPublicKeyPair(DhPublicKeyParams staticPublicKey, DhPublicKeyParams ephemeralPublicKey)
    {
        if (staticPublicKey == null)
        {
            throw new NullPointerException("staticPublicKey cannot be null");
        }
        if (ephemeralPublicKey == null)
        {
            throw new NullPointerException("ephemeralPublicKey cannot be null");
        }
        // Runs after the null tests, so getParameters is never called on null; a mismatch throws
        // before any field is assigned.
        if (!staticPublicKey.getParameters().equals(ephemeralPublicKey.getParameters()))
        {
            throw new IllegalArgumentException("Static and ephemeral public keys have different domain parameters");
        }

        this.ephemeralPublicKey = ephemeralPublicKey;
        this.staticPublicKey = staticPublicKey;
    }

    public DhPublicKeyParams getEphemeralPublicKey() {
        return ephemeralPublicKey;
    }

    public DhPublicKeyParams getStaticPublicKey() {
        return staticPublicKey;
    }
}
