package com.github.io;

/**
 * A single-method interface, so it can be supplied as a lambda.
 */
interface ResultConverter
{
    SignatureVerifier transform(EntropySource entSource);
}
