/*
 * A private key type that also exposes separate signing and decryption private keys and a matching
 * public key.
 */
package com.github.io;

import java.security.PrivateKey;
import java.security.PublicKey;

public interface KeyBundle extends PrivateKey {

    PrivateKey getSigningKey();

    PrivateKey getDecryptionKey();

    PublicKey getPublicKey();
}
