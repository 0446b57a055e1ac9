/*
 * Holds a seed byte array and four integer values, the last of them optional, and converts them to
 * and from a sequence of four or five elements. fromObject passes an existing instance through and
 * otherwise parses the input with the private constructor. That constructor reads position 0 as
 * bytes and positions 1 to 4 as BigIntegers. toAsn1Object2 writes the same fields back in the same
 * order and adds the cofactor only when it is non-null, so a parsed 4-element sequence re-encodes
 * with 4 elements.
 */
package com.github.io;

import java.math.BigInteger;

public class EncodedKeyParameters extends Asn1Base {
    private final byte[] seed;
    private final BigInteger prime;
    private final BigInteger subgroupOrder;
    private final BigInteger generator;
    private final BigInteger cofactor;

    private EncodedKeyParameters(org.bouncycastle.asn1.p purposeElementSequence) {
        // Any other size is rejected before anything is read, so a 3-element or 6-element sequence
        // throws IllegalArgumentException.
        if (purposeElementSequence.size() != 4 && purposeElementSequence.size() != 5) {
            throw new IllegalArgumentException("invalid sequence: size = " + purposeElementSequence.size());
        }
        this.seed = ByteUtils2.copy(org.bouncycastle.asn1.m.y(purposeElementSequence.A(0)).A());
        this.prime = org.bouncycastle.asn1.j.y(purposeElementSequence.A(1)).B();
        this.subgroupOrder = org.bouncycastle.asn1.j.y(purposeElementSequence.A(2)).B();
        this.generator = org.bouncycastle.asn1.j.y(purposeElementSequence.A(3)).B();
        // The fifth element is optional; without it, cofactor is null and getCofactor returns
        // null.
        this.cofactor = purposeElementSequence.size() == 5 ? org.bouncycastle.asn1.j.y(purposeElementSequence.A(4)).B() : null;
    }

    public static EncodedKeyParameters fromObject(Object asn1Encodable) {
        if (asn1Encodable instanceof EncodedKeyParameters) {
            return (EncodedKeyParameters) asn1Encodable;
        } else if (asn1Encodable != null) {
            return new EncodedKeyParameters(org.bouncycastle.asn1.p.y(asn1Encodable));
        }
        // A null input yields null instead of an exception.
        return null;
    }

    @Override
    public org.bouncycastle.asn1.o toAsn1Object2() {
        org.bouncycastle.asn1.d_2 asn1EncodableVector = new org.bouncycastle.asn1.d_2(5);
        asn1EncodableVector.a(new org.bouncycastle.asn1.X(this.seed));
        asn1EncodableVector.a(new org.bouncycastle.asn1.j(this.prime));
        asn1EncodableVector.a(new org.bouncycastle.asn1.j(this.subgroupOrder));
        asn1EncodableVector.a(new org.bouncycastle.asn1.j(this.generator));
        if (this.cofactor != null) {
            asn1EncodableVector.a(new org.bouncycastle.asn1.j(this.cofactor));
        }
        return new org.bouncycastle.asn1.b0(asn1EncodableVector);
    }

    public BigInteger getSubgroupOrder() {
        return subgroupOrder;
    }

    public BigInteger getPrime() {
        return prime;
    }

    public BigInteger getCofactor() {
        return cofactor;
    }

    public BigInteger getGenerator() {
        return generator;
    }

    public byte[] getSeed() {
        // Returns a clone, so callers cannot change the stored seed.
        return org.bouncycastle.util.Arrays.clone(this.seed);
    }

    /**
     * The int arguments are widened to BigInteger. This overload leaves cofactor null, like a
     * parsed 4-element sequence.
     */
    public EncodedKeyParameters(byte[] seed, int prime, int subgroupOrder, int generator) {
        this(seed, BigInteger.valueOf(prime), BigInteger.valueOf(subgroupOrder), BigInteger.valueOf(generator), null);
    }

    public EncodedKeyParameters(byte[] seed, int prime, int subgroupOrder, int generator, int cofactor) {
        this(seed, BigInteger.valueOf(prime), BigInteger.valueOf(subgroupOrder), BigInteger.valueOf(generator), BigInteger.valueOf(cofactor));
    }

    public EncodedKeyParameters(byte[] seed, BigInteger prime, BigInteger subgroupOrder, BigInteger generator, BigInteger cofactor) {
        this.seed = org.bouncycastle.util.Arrays.clone(seed);
        this.prime = prime;
        this.subgroupOrder = subgroupOrder;
        this.generator = generator;
        this.cofactor = cofactor;
    }
}
