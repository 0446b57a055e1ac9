/*
 * Creates key pairs for security category 5 or 6, taking the category and random source from init.
 * generateKeyPair allocates both buffers for the category and has the matching generator fill them
 * in place. It returns them as an ItemPair with the secret key first.
 */
package com.github.io;

import java.security.SecureRandom;

public final class KemKeyPairGenerator
        implements KeyPairGenerator3 {
    /**
     * Set by init from the key size; before init it is 0, which no case of the switch handles.
     */
    private int securityCategory;
    private SecureRandom random;


    private byte[] allocatePublicKeyBuffer(int category) {
        return new byte[QTeslaSecurityCategory.getPrivateKeySize(category)];
    }


    private byte[] allocateSecretKeyBuffer(int category) {
        return new byte[QTeslaSecurityCategory.getPublicKeySize(category)];
    }


    @Override
    public ItemPair generateKeyPair() {
        byte[] pk = allocatePublicKeyBuffer(securityCategory);
        byte[] sk = allocateSecretKeyBuffer(securityCategory);

        // Categories other than 5 and 6 throw IllegalArgumentException after the buffers are
        // allocated.
        switch (securityCategory) {
            case 5:
                CategoryFiveKeyGenerator.generateKeyPair(sk, pk, random);
                break;
            case 6:
                CategorySixKeyGenerator.generateKeyPair(sk, pk, random);
                break;
            default:
                throw new IllegalArgumentException("unknown security category: " + securityCategory);
        }

        return new ItemPair(
                new SecretKeyParams(securityCategory, sk),
                new PublicKeyParams(securityCategory, pk));
    }


    @Override
    public void init(CipherInitParams param) {
        // Any other parameter type fails here with ClassCastException.
        RandomKeySizeParameters rParam = (RandomKeySizeParameters) param;

        this.random = rParam.getRandom();
        this.securityCategory = rParam.getKeySize();
    }
}
