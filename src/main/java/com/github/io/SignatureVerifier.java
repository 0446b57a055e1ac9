/*
 * Contract for verifiers that report an algorithm id, take data through update and check
 * signatures.
 */
package com.github.io;

public interface SignatureVerifier {
    int getAlgorithmId();

    int verify(byte[] data, byte[] signature, boolean flag);

    void update(byte[] data);
}
