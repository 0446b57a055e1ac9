/*
 * Carries an algorithm identifier plus two integer parameters and converts them to and from Bouncy
 * Castle ASN.1 objects. toAsn1Object adds algorithm, prime and subprime in that order. The private
 * constructor reads three elements back in that same order, so the two must change together.
 */
package com.github.io;

import java.math.BigInteger;
import java.util.Enumeration;

public class KeyParameters extends Asn1Base {
    private AlgorithmIdentifier algorithm;
    private org.bouncycastle.asn1.j prime;
    private org.bouncycastle.asn1.j subprime;

    /**
     * Prime and subprime arrive as int, so this constructor covers only values within int range;
     * the getters still return BigInteger.
     */
    public KeyParameters(AlgorithmIdentifier algorithm, int prime, int subprime) {
        this.algorithm = algorithm;
        this.prime = new org.bouncycastle.asn1.j(prime);
        this.subprime = new org.bouncycastle.asn1.j(subprime);
    }

    /**
     * An existing KeyParameters is returned unchanged and null gives null. Anything else is
     * converted and handed to the private constructor, which reads exactly three elements.
     */
    public static KeyParameters getInstance(Object obj) {
        if (obj instanceof KeyParameters) {
            return (KeyParameters) obj;
        }
        if (obj != null) {
            return new KeyParameters(org.bouncycastle.asn1.p.y(obj));
        }
        return null;
    }

    public BigInteger getPrime() {
        return this.prime.B();
    }

    public AlgorithmIdentifier getAlgorithm() {
        return this.algorithm;
    }

    @Override
    public org.bouncycastle.asn1.o toAsn1Object() {
        org.bouncycastle.asn1.d_2 v = new org.bouncycastle.asn1.d_2(3);
        v.a(this.algorithm);
        v.a(this.prime);
        v.a(this.subprime);
        return new org.bouncycastle.asn1.b0(v);
    }

    public BigInteger getSubprime() {
        return this.subprime.B();
    }

    private KeyParameters(org.bouncycastle.asn1.p seq) {
        Enumeration e = seq.B();
        this.algorithm = AlgorithmIdentifier.getInstance(e.nextElement());
        this.prime = org.bouncycastle.asn1.j.y(e.nextElement());
        this.subprime = org.bouncycastle.asn1.j.y(e.nextElement());
    }
}
