/*
 * Generates salted key pairs. init stores the settings and must run before generateKeyPair. Each
 * generateKeyPair call draws a 16-byte salt and 32 secret bytes from the configured SecureRandom
 * and derives the key data from them.
 */
package com.github.io;

import java.security.SecureRandom;

public class SaltedKeyPairGenerator
    implements KeyPairGenerator3
{
    SaltParams generatorParams;

    @Override
    public ItemPair generateKeyPair()
    {
        SecureRandom random = generatorParams.getRandom();

        byte[] salt = new byte[16];
        random.nextBytes(salt);

        byte[] secrets = new byte[32];
        random.nextBytes(secrets);

        SaltedKeyPairData params = SaltedKeyFactory.derive(generatorParams.getParams().getFirst(), generatorParams.getParams().getSecond(), 0, salt, secrets);

        return new ItemPair(params.getPublicKey(), params);
    }

    @Override
    public void init(CipherInitParams params)
    {
        // Any other parameter type fails this cast with a ClassCastException.
        this.generatorParams = (SaltParams)params;
    }
}
