/*
 * Produces encapsulation results with NewHopeKemHelper using the given SecureRandom; the primary
 * and secondary builders do the same work.
 */
package com.github.io;

import java.security.SecureRandom;

public class SecureRandomKeyGenerator implements PrimaryOrSecondaryFactory{

    private final SecureRandom random;

    public SecureRandomKeyGenerator(SecureRandom random)
    {
        this.random = random;
    }

    @Override
    public EncapsulationResult buildPrimary(FlagParameters parameters) {
        // The parameters must be a ByteArrayHolder with the public key. Buffers are 32 bytes for
        // the key and 2048 for the encapsulation, which is returned in a ByteArrayHolder.
        ByteArrayHolder pk = (ByteArrayHolder) parameters;
        byte[] keyData = new byte[32];
        byte[] zs = new byte[2048];

        NewHopeKemHelper.encapsulate(random, keyData, zs, pk.data);
        return new EncapsulationResult(new ByteArrayHolder(zs), keyData);
    }

    @Override
    public EncapsulationResult buildSecondary(FlagParameters parameters) {
        return buildPrimary(parameters);
    }

}
