/*
 * Contract for turning an entropy source into a SignatureVerifier.
 */
package com.github.io;

import org.bouncycastle.crypto.prng.EntropySource;

interface ResultConverter
{
    SignatureVerifier transform(EntropySource entSource);
}
