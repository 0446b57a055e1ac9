/*
 * A Key that also exposes the private and public halves of a key pair.
 */
package com.github.io;

import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;

public interface KeyPairHolder extends Key {
    PrivateKey getPrivateKey();

    PublicKey getPublicKey();
}
