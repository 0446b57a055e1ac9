/*
 * Holds a key as an exponent, two factors p and q, and the inverse of p modulo q, and derives dP,
 * dQ and qInverse from them. Only the four stored integers are encoded, in the same order the
 * reader constructor reads them, so the derived values are recomputed on every read.
 */
package com.github.io;

import java.io.IOException;
import java.math.BigInteger;

public class PgpPrimeKey extends AsymmetricKeyBase implements EncodableKey {
    KeyInteger publicExponent;
    KeyInteger p;
    KeyInteger q;
    KeyInteger pInverse;
    BigInteger dP;
    BigInteger dQ;
    BigInteger qInverse;

    public PgpPrimeKey(Asn1Reader reader) throws IOException {
        publicExponent = new KeyInteger(reader);
        p = new KeyInteger(reader);
        q = new KeyInteger(reader);
        pInverse = new KeyInteger(reader);

        // Each derived value comes from the stored exponent. For example, exponent 7 with p 5 and
        // q 11 gives dP 7 mod 4 = 3, dQ 7 mod 10 = 7 and qInverse 1.
        dP = publicExponent.getValue().remainder(p.getValue().subtract(BigInteger.valueOf(1L)));
        dQ = publicExponent.getValue().remainder(q.getValue().subtract(BigInteger.valueOf(1L)));
        // modInverse throws ArithmeticException when p is not positive or q has no inverse modulo
        // p. Unlike the BigInteger constructor, this one does not reorder p and q.
        qInverse = q.getValue().modInverse(p.getValue());
    }

    @Override
    public void encodeTo(BerOutputStream outStream) throws IOException {
        outStream.writeTo(publicExponent);
        outStream.writeTo(p);
        outStream.writeTo(q);
        outStream.writeTo(pInverse);
    }

    public BigInteger getQInverse() {
        return qInverse;
    }

    /**
     * The modulus is not stored; it is multiplied out on each call, so 5 and 11 give 55.
     */
    public BigInteger getModulus() {
        return p.getValue().multiply(q.getValue());
    }

    public BigInteger getDP() {
        return dP;
    }

    public BigInteger getDQ() {
        return dQ;
    }

    public BigInteger getP() {
        return p.getValue();
    }

    public BigInteger getQ() {
        return q.getValue();
    }

    @Override
    public byte[] getEncoded() {
        // An IOException from the base encoding becomes null, so callers must handle a null array.
        try {
            return super.getEncoded();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public String getFormat() {
        return "PGP";
    }

    public BigInteger getPublicExponent() {
        return publicExponent.getValue();
    }

    /**
     * Builds the key from the exponent and the two prime factors; the primes are
     * ordered so that p < q.
     *
     * @throws  IllegalArgumentException if p is equal to q.
     */

    public PgpPrimeKey(BigInteger publicExponent, BigInteger p, BigInteger q) {
        // Ensure p < q
        int cmp = p.compareTo(q);

        // With p 11 and q 5 the values are swapped to p 5 and q 11, so pInverse becomes 9, since 5
        // times 9 is 45, one more than 44.
        if (cmp < 0) {
            // p < q. We good.
        } else if (cmp == 0) {
            // throw an error
            throw new IllegalArgumentException("p and q cannot be equal");
        } else {
            // assume q < p. Swap them
            BigInteger tmp = p;
            p = q;
            q = tmp;
        }

        this.publicExponent = new KeyInteger(publicExponent);
        this.p = new KeyInteger(p);
        this.q = new KeyInteger(q);
        // pInverse is computed after the swap, so it inverts the smaller factor modulo the larger
        // one.
        this.pInverse = new KeyInteger(p.modInverse(q));

        dP = publicExponent.remainder(p.subtract(BigInteger.valueOf(1L)));
        dQ = publicExponent.remainder(q.subtract(BigInteger.valueOf(1L)));
        qInverse = q.modInverse(p);
    }
}
