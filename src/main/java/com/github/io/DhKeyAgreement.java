/*
 * Computes a Diffie-Hellman value that combines a static private key with a per-session key. init
 * must run first to store the private key, its domain parameters and a random source.
 * generatePublicKey must run next: it creates a fresh pair, keeps the private part and returns the
 * public part. calculateAgreement then uses that kept value and the static key together, modulo p.
 */
package com.github.io;

import java.math.BigInteger;
import java.security.SecureRandom;

public class DhKeyAgreement
{

    private static final BigInteger ONE = BigInteger.valueOf(1L);
    private DhPrivateKeyParams privateKeyParams;
    private DhDomainParams domainParams;
    private BigInteger privateValue;
    private SecureRandom random;

    public BigInteger calculateAgreement(DhPublicKeyParams keyPair, BigInteger publicKey)
    {
        // Only the first argument's parameters are compared, by equals, against the private key's
        // domain.
        if (!keyPair.getParameters().equals(this.domainParams))
        {
            throw new IllegalArgumentException("Diffie-Hellman public key has wrong parameters.");
        }
        else
        {
            BigInteger p = this.domainParams.getP();
            BigInteger peerY = keyPair.getY();
            // Accepts only 1 < Y < p - 1, which rejects null, 0, 1 and p - 1. For example, with p
            // = 23, Y must lie in 2..21.
            if (peerY != null && peerY.compareTo(ONE) > 0 && peerY.compareTo(p.subtract(ONE)) < 0)
            {
                BigInteger agreement = peerY.modPow(privateValue, p);
                // A first factor of 1 is refused before it is combined with the second key.
                if (agreement.equals(ONE))
                {
                    throw new IllegalStateException("Shared key can't be 1");
                }
                else
                {
                    // The result is publicKey^x · Y^privateValue mod p, where x is the static
                    // private key stored by init.
                    return publicKey.modPow(this.privateKeyParams.getX(), p).multiply(agreement).mod(p);
                }
            }
            else
            {
                throw new IllegalArgumentException("Diffie-Hellman public key is weak");
            }
        }
    }

    public BigInteger generatePublicKey()
    {
        uC dhKeyGen = new uC();
        ECKeyGenParams dhKGParams = new ECKeyGenParams(this.random, this.domainParams);
        dhKeyGen.b(dhKGParams);
        ItemPair dhPair = dhKeyGen.a();
        // Overwrites any earlier session value, so each agreement uses the pair from the latest
        // call.
        privateValue = ((DhPrivateKeyParams)dhPair.getSecond()).getX();
        return ((DhPublicKeyParams)dhPair.getFirst()).getY();
    }

    public void init(KeyPairMarker CipherParams)
    {
        // If the argument is an fR0, random comes from its b() and the parameters are replaced by
        // its a(); otherwise RandomSources supplies the random source.
        if (CipherParams instanceof fR0)
        {
            fR0 rParam = (fR0)CipherParams;
            this.random = rParam.b();
            CipherParams = rParam.a();
        }
        else
        {
            this.random = RandomSources.getSecureRandom();
        }

        // The cast runs before the type check, so an argument that isn't a FlagParameters throws
        // ClassCastException instead of the message below.
        FlagParameters param = (FlagParameters)CipherParams;
        if (!(param instanceof DhPrivateKeyParams))
        {
            throw new IllegalArgumentException("DHEngine expects DHPrivateKeyParameters");
        }
        else
        {
            this.privateKeyParams = (DhPrivateKeyParams)param;
            this.domainParams = this.privateKeyParams.getParameters();
        }
    }
}
