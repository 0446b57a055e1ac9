package com.github.io;

/**
 * base interface for general purpose byte derivation functions.
 */
public interface DigestDerivationFunction
        extends ByteDerivation {
    /**
     * Returns a MessageAuthCode, where Kdf2Generator returns a Digest2.
     */
    MessageAuthCode getDigest();
}
