/*
 * Key-pair generator for LMS parameters. init stores the parameters and must come before
 * generateKeyPair, which derives a new key set on each call and pairs its public key with the full
 * key object.
 */
package com.github.io;

public class SessionHolder
        implements KeyPairGenerator3
{
    LmsParametersHolder parameters;

    @Override
    public ItemPair generateKeyPair()
    {

        LmsKeyParameters publicKey = LmsKeys.generateKeys(parameters);
        return new ItemPair(publicKey.getPublicKey(), publicKey);
    }

    @Override
    public void init(CipherInitParams keyGenerationParameters)
    {
        // Any other parameter type fails here with ClassCastException.
        this.parameters = (LmsParametersHolder)keyGenerationParameters;
    }
}
