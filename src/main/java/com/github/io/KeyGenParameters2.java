/*
 * Carries DhDomainParams plus a SecureRandom, deriving the strength handed to CipherInitParams
 * from those domain parameters.
 */
package com.github.io;

import java.security.SecureRandom;

public class KeyGenParameters2 extends CipherInitParams
{
    private DhDomainParams parameters;

    public KeyGenParameters2(
            SecureRandom  random,
            DhDomainParams dhParams)
    {
        super(random, strengthOf(dhParams));

        this.parameters = dhParams;
    }

    /**
     * A non-zero key length wins; otherwise the modulus bit length is used, e.g. length 0 with a
     * 2048-bit modulus gives 2048.
     */
    static int strengthOf(DhDomainParams dhParams)
    {
        if (dhParams.getKeyLength() != 0)
        {
            return dhParams.getKeyLength();
        }

        return dhParams.getModulus().bitLength();
    }

    public DhDomainParams getParameters()
    {
        return parameters;
    }
}
