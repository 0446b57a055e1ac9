/*
 * Contract for deriving an ECPoint2 from a DerivationInput, after init is given a KeyPairMarker.
 */
package com.github.io;

public interface KeyDerivation {
    void init(KeyPairMarker param);

    ECPoint2 derive(DerivationInput k);
}
