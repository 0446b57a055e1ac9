/*
 * Key-generation parameters holding a key size, which the constructor first passes to
 * QTeslaSecurityCategory.getPrivateKeySize, ignoring the result.
 */
package com.github.io;

import java.security.SecureRandom;

public class RandomKeySizeParameters
    extends KeyGenParams
{
    private final int keySize;

    public RandomKeySizeParameters(int keySize, SecureRandom random)
    {
        super(random, -1);
        QTeslaSecurityCategory.getPrivateKeySize(keySize);
        this.keySize = keySize;
    }

    public int getKeySize()
    {
        return keySize;
    }
}
