/*
 * Builds key pairs by letting a helper fill a fixed-size byte array and short array from the
 * SecureRandom stored by init, so init must run before newKeyPair.
 */
package com.github.io;

import java.security.SecureRandom;

public class KeyPairFactory implements KeyPairGenerator3
{
    private SecureRandom random;

    @Override
    public ItemPair newKeyPair()
    {
        byte[] privData = new byte[1824];
        short[] pubData = new short[1024];
        NewHopeKemHelper.generateKeyPair(random, privData, pubData);
        return new ItemPair(new ByteArrayHolder(privData), new ShortArrayHolder(pubData));
    }

    @Override
    public void init(CipherInitParams cipherInitParams)
    {
        this.random = cipherInitParams.getRandom();
    }
}
