/*
 * Holds three BigInteger parameters plus a Digest2, with equality and hashing based only on the
 * three numbers. The constructor does not keep the digest it is given: it stores that node's
 * getNext result and resets it, and getDigest likewise returns the next node of the stored one.
 */
package com.github.io;

import java.math.BigInteger;

public class KeyParameterSet implements KeyPairMarker {

    private BigInteger modulus;
    private BigInteger exponent;
    private BigInteger order;
    private Digest2 digest;

    public KeyParameterSet(BigInteger modulus, BigInteger exponent, BigInteger order, Digest2 digest)
    {
        this.modulus = modulus;
        this.exponent = exponent;
        this.order = order;
        // Throws ClassCastException if digest is not a ChainNode or its next node is not a
        // Digest2.
        this.digest = (Digest2) ((ChainNode) digest).getNext();
        this.digest.reset();

    }

    public BigInteger getExponent()
    {
        return exponent;
    }

    public BigInteger getOrder()
    {
        return order;
    }

    public Digest2 getDigest() {
        return ((Digest2) ((ChainNode) digest).getNext());

    }

    public BigInteger getModulus()
    {
        return modulus;
    }

    public boolean equals(Object o) {
        if (!(o instanceof KeyParameterSet)) {
            return false;
        }
        KeyParameterSet kp = (KeyParameterSet) o;
        return kp.getModulus().equals(this.modulus) &&
                kp.getExponent().equals(this.exponent) &&
                kp.getOrder().equals(this.order);
    }

    /**
     * XOR of the three hashes keeps hashCode consistent with equals, which ignores the digest.
     */
    public int hashCode() {
        return this.getModulus().hashCode() ^
                this.getExponent().hashCode() ^
                this.getOrder().hashCode();
    }
}
