/*
 * ASN.1 value made of two parts, an algorithm (type l) and a key. It can be built directly or
 * parsed from an object, and toPrimitive writes both parts back in the order they are read.
 */
package com.github.io;

public class AlgorithmPair extends Asn1Base {
    private org.bouncycastle.asn1.l algorithm;
    private Asn1Encodable key;

    /**
     * Returns an existing instance unchanged and null for null. Any other object goes through p.y
     * into the private constructor.
     */
    public static AlgorithmPair fromObject(Object obj) {
        if (obj instanceof AlgorithmPair) {
            return (AlgorithmPair)obj;
        } else if (obj != null) {
            return new AlgorithmPair(org.bouncycastle.asn1.p.y(obj));
        }

        return null;
    }

    public static AlgorithmPair fromTagged(org.bouncycastle.asn1.s obj, boolean explicit) {
        return fromObject(org.bouncycastle.asn1.p.z(obj, explicit));
    }

    /**
     * Element 0 becomes the algorithm and element 1 the key, so the input needs at least two
     * elements.
     */
    private AlgorithmPair(org.bouncycastle.asn1.p seq) {
        this.algorithm = org.bouncycastle.asn1.l.D(seq.A(0));
        this.key = seq.A(1);
    }

    public AlgorithmPair(org.bouncycastle.asn1.l algorithm, Asn1Encodable key) {
        this.algorithm = algorithm;
        this.key = key;
    }

    public org.bouncycastle.asn1.l getAlgorithm() {
        return algorithm;
    }


    public Asn1Encodable getKey() {
        return key;
    }

    /**
     * Adds algorithm then key to a d_2 sized for two entries, matching the index order of the
     * parsing constructor, then wraps it in b0.
     */
    @Override
    public org.bouncycastle.asn1.o toPrimitive() {
        org.bouncycastle.asn1.d_2 v = new org.bouncycastle.asn1.d_2(2);
        v.a(algorithm);
        v.a(key);

        return new org.bouncycastle.asn1.b0(v);
    }
}
