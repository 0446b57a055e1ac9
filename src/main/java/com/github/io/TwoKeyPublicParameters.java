/*
 * Pairs a static and an ephemeral EC public key, rejecting nulls and keys whose domain parameters
 * differ, and exposes both keys through getters.
 */
package com.github.io;

public class TwoKeyPublicParameters implements KeyPairMarker {

    private final ECPublicKeyParams staticPublicKey;
    private final ECPublicKeyParams ephemeralPublicKey;

    public TwoKeyPublicParameters(ECPublicKeyParams staticPublicKey, ECPublicKeyParams ephemeralPublicKey) {
        if (staticPublicKey == null) {
            throw new NullPointerException("staticPublicKey cannot be null");
        }
        if (ephemeralPublicKey == null) {
            throw new NullPointerException("ephemeralPublicKey cannot be null");
        }
        // Keys are accepted when their domain parameters are equal by equals, which does not
        // require them to be the same object.
        if (!staticPublicKey.getDomainParameters().equals(ephemeralPublicKey.getDomainParameters())) {
            throw new IllegalArgumentException("Static and ephemeral public keys have different domain parameters");
        }

        this.staticPublicKey = staticPublicKey;
        this.ephemeralPublicKey = ephemeralPublicKey;
    }

    public ECPublicKeyParams getEphemeralPublicKey()    {
        return ephemeralPublicKey;
    }

    public ECPublicKeyParams getStaticPublicKey() {
        return staticPublicKey;
    }
}
