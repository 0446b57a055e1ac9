/*
 * Produces a key pair in two steps. init stores the parameters, then generateKeyPair draws a
 * random private value d and derives the public value Q from it, with both keys sharing the same
 * domain parameters.
 */
package com.github.io;

import java.math.BigInteger;

public class ECKeyPairGenerator implements KeyPairGenerator3
{
    private KeyGenParameters2 params;

    public ECKeyPairGenerator()
    {
    }

    @Override
    public void init(CipherInitParams param)
    {
        // Throws if param is not a KeyGenParameters2. init must run first, or generateKeyPair
        // dereferences a null params.
        params = (KeyGenParameters2)param;
    }

    @Override
    public ItemPair generateKeyPair()
    {
        FieldElementSampler k = FieldElementSampler.INSTANCE;
        DhDomainParams ecP = params.getParameters();

        BigInteger d = k.generateRandomElement(ecP, params.getRandom());

        // The public part is derived from d through the sampler's powMod over ecP.
        BigInteger Q = k.powMod(ecP, d);

        return new ItemPair(
                new DhPublicKeyParams(Q, ecP),
                new DhPrivateKeyParams(d, ecP));
    }
}
