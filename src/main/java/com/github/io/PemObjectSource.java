/*
 * Source of a SignedPayload whose generate call may fail with PemGenerationException.
 */
package com.github.io;

import org.bouncycastle.util.io.pem.PemGenerationException;

public interface PemObjectSource {
    SignedPayload generate() throws PemGenerationException;
}
