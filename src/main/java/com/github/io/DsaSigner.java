/*
 * Signs and verifies digests with discrete-logarithm parameters p, q and a. init chooses the mode:
 * signing takes private key parameters plus a caller-supplied or default SecureRandom, and
 * verifying takes public ones. Each operation casts keyParams to the matching type, so init must
 * be called in that mode first. Both operations read the digest bytes in reverse order as an
 * unsigned integer m.
 */
package com.github.io;

import java.math.BigInteger;
import java.security.SecureRandom;

public class DsaSigner implements SignatureScheme {

    GostKeyParameters keyParams;
    SecureRandom random;

    @Override
    public BigInteger[] generateSignature(byte[] bytes) {
        BigInteger m;
        bytes = org.bouncycastle.util.Arrays.reverse(bytes);

        m = new BigInteger(1, bytes);
        BigInteger k = null;
        BigInteger r = null;
        BigInteger s = null;
        BigInteger[] res = new BigInteger[2];

        GostParameters key = this.keyParams.getParameters();

        BigInteger qMinusOne = key.getQ();
        do {
            // Draws k with q's bit length and draws again until k < q.
            k = RandomBigIntegers.createRandom(qMinusOne.bitLength(), random);
        } while (k.compareTo(qMinusOne) >= 0);

        BigInteger g = key.getA();
        BigInteger p = key.getP();
        BigInteger q = key.getQ();
        // r = (a^k mod p) mod q, then s = (k·m + x·r) mod q, where x is the private value.
        r = g.modPow(k, p);
        r = r.mod(q);

        BigInteger xr = ((GostPrivateKeyParameters) keyParams).getX().multiply(r);
        BigInteger concat = k.multiply(m).add(xr);

        s = concat.mod(q);

        res[0] = r;
        res[1] = s;

        return res;

    }

    @Override
    public boolean verifySignature(byte[] bytes, BigInteger r, BigInteger s) {
        bytes = org.bouncycastle.util.Arrays.reverse(bytes);

        BigInteger m = new BigInteger(1, bytes);

        GostParameters key = this.keyParams.getParameters();

        BigInteger k1;

        k1 = BigInteger.valueOf(0);

        // Rejects any r or s outside 1..q-1 before doing any exponentiation.
        if (	k1.compareTo(r) >= 0 || key.getQ().compareTo(r) <= 0
                || k1.compareTo(s) >= 0 || key.getQ().compareTo(s) <= 0)
        {
            return false;
        }
        //  w = m^(q-2) mod q, the inverse of m modulo q
        BigInteger w = m.modPow(key.getQ().subtract(new BigInteger("2")), key.getQ());
        BigInteger u1 = s.multiply(w).mod(key.getQ());
        BigInteger u2 = key.getQ().subtract(r).multiply(w).mod(key.getQ());

        // v = (a^u1 · y^u2 mod p) mod q must equal r. Example with p=23, q=11, a=2, x=5 (so y=9),
        // k=3 and m=4: signing gives r=8 and s=8. Here w=3, u1=2 and u2=9, and 2^2·9^9 mod 23 = 8,
        // so the signature checks.
        BigInteger v = key.getA().modPow(u1, key.getP()).multiply(
                ((GostPublicKeyParameters) keyParams).getY().modPow(u2, key.getP())).mod(key.getP()).mod(key.getQ());

        return v.equals(r);
    }

    @Override
    public BigInteger getOrder() {
        return this.keyParams.getParameters().getQ();
    }

    @Override
    public void init(boolean forSigning, KeyPairMarker params) {
        if (forSigning) {
            if (params instanceof RandomizedParameters) {
                RandomizedParameters withRandom = (RandomizedParameters)params;
                this.random = withRandom.getRandom();
                this.keyParams = (GostPrivateKeyParameters)withRandom.getParameters();
            } else {
                this.random = RandomSources.getSecureRandom();
                this.keyParams = (GostPrivateKeyParameters)params;
            }
        } else {
            this.keyParams = (GostPublicKeyParameters)params;
        }
    }
}
