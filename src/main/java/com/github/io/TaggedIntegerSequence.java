/*
 * Builds and reads a sequence made of a j built from 1, an X of detName's bytes padded to a bit
 * length, and up to two numbered optional fields. Constructors encode detName, and getInstance
 * wraps a parsed sequence. getValue turns the bytes back into a non-negative BigInteger, while
 * getFirstField and getSecondField look up the optional fields by number.
 */
package com.github.io;

import java.math.BigInteger;
import java.util.Enumeration;

public class TaggedIntegerSequence extends Asn1Base {
    private org.bouncycastle.asn1.p sequence;

    public TaggedIntegerSequence(int bitLength, BigInteger detName) {
        // Byte length rounds the bit length up: 255 bits gives (255+7)/8 = 32 bytes.
        byte[] detBytes = UnsignedBytes.asUnsignedByteArray((bitLength + 7) / 8, detName);
        org.bouncycastle.asn1.d_2 detLenDetV = new org.bouncycastle.asn1.d_2(2);

        detLenDetV.a(new org.bouncycastle.asn1.j((long) 1));
        detLenDetV.a(new org.bouncycastle.asn1.X(detBytes));

        sequence = new org.bouncycastle.asn1.b0(detLenDetV);
    }

    public static TaggedIntegerSequence getInstance(Object obj) {
        if (obj instanceof TaggedIntegerSequence) {
            return (TaggedIntegerSequence) obj;
        }

        if (obj != null) {
            return new TaggedIntegerSequence(org.bouncycastle.asn1.p.y(obj));
        }

        return null;
    }

    /**
     * Scans entries in order and returns the inner primitive of the first s whose e() equals n, or
     * null when none does.
     */
    private org.bouncycastle.asn1.o getTaggedObject(int n) {
        Enumeration e = sequence.B();
        while (e.hasMoreElements()) {
            Asn1Encodable obj = (Asn1Encodable) e.nextElement();
            if (obj instanceof org.bouncycastle.asn1.s) {
                org.bouncycastle.asn1.s val = (org.bouncycastle.asn1.s) obj;
                if (val.e() == n) {
                    return val.A().toASN1Primitive();
                }
            }
        }

        return null;
    }

    @Override
    public org.bouncycastle.asn1.o toASN1Primitive() {
        return sequence;
    }

    public BigInteger getValue() {
        org.bouncycastle.asn1.m i = (org.bouncycastle.asn1.m) sequence.A(1);
        // Signum 1 reads the bytes as unsigned, so a leading byte of 0x80 or above still gives a
        // positive value.
        return new BigInteger(1, i.A());
    }

    public org.bouncycastle.asn1.o getFirstField(){

        return getTaggedObject(0);
    }
    public org.bouncycastle.asn1.L getSecondField(){

        // Casts the result to L; when the field is absent, the null result passes the cast.
        return (org.bouncycastle.asn1.L) getTaggedObject(1);
    }
    public TaggedIntegerSequence(int bitLength, BigInteger detName, Asn1Encodable detV) {
        this(bitLength, detName, null, detV);
    }

    public TaggedIntegerSequence(int bitLength, BigInteger detName, org.bouncycastle.asn1.L detLen, Asn1Encodable detV) {
        byte[] detBytes = UnsignedBytes.asUnsignedByteArray((bitLength + 7) / 8, detName);
        org.bouncycastle.asn1.d_2 detLenDetV = new org.bouncycastle.asn1.d_2(4);

        detLenDetV.a(new org.bouncycastle.asn1.j((long) 1));
        detLenDetV.a(new org.bouncycastle.asn1.X(detBytes));

        // detV is added with number 0 before detLen with number 1, so these follow the first two
        // entries in that order.
        if (detV != null) {
            detLenDetV.a(new org.bouncycastle.asn1.h0(true, 0, detV));
        }
        if (detLen != null) {
            detLenDetV.a(new org.bouncycastle.asn1.h0(true, 1, detLen));
        }

        sequence = new org.bouncycastle.asn1.b0(detLenDetV);
    }

    /**
     * Sizes the byte array from detName's own bit length.
     */
    public TaggedIntegerSequence(BigInteger detName) {
        this(detName.bitLength(), detName);
    }

    public TaggedIntegerSequence(BigInteger detName, Asn1Encodable detV) {
        this(detName, null, detV);
    }

    public TaggedIntegerSequence(BigInteger detName, org.bouncycastle.asn1.L detLen, Asn1Encodable detV) {
        this(detName.bitLength(), detName, detLen, detV);
    }

    /**
     * Wraps an already parsed sequence as is; getInstance uses it.
     */
    private TaggedIntegerSequence(org.bouncycastle.asn1.p seq) {
        sequence = seq;
    }
}
