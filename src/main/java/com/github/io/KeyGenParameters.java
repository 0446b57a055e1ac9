/*
 * Pairs key domain parameters with a SecureRandom for key generation, passing -1 as
 * CipherInitParams' second value.
 */
package com.github.io;

import java.security.SecureRandom;

public final class KeyGenParameters
    extends CipherInitParams
{
    private final KeyDomainParameters parameters;

    public KeyGenParameters(
        KeyDomainParameters parameters,
        final SecureRandom         random)
    {
        super(random, -1);

        this.parameters = parameters;
    }

    public KeyDomainParameters getParameters()
    {
        return parameters;
    }
}
