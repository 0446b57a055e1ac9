/*
 * Holds a key byte array and a round count, and converts them to and from a sequence in which the
 * count is optional and defaults to 12. The public constructor stores a copy of the key. getKey
 * returns a fresh copy each time.
 */
package com.github.io;

/**
 * SEQUENCE of an OCTET STRING and an optional INTEGER that defaults to 12.
 */
public class ProtectionParameters
        extends Asn1Base {
    private byte[] data;
    private int rounds;


    private ProtectionParameters(org.bouncycastle.asn1.p seq) {
        data = org.bouncycastle.asn1.m.y(seq.A(0)).A();
        // A two-element sequence supplies the count, and a one-element sequence gets 12. For
        // example, encoding with rounds 12 writes only the key, and decoding that result restores
        // 12.
        rounds = seq.size() == 2 ? org.bouncycastle.asn1.j.y(seq.A(1)).F() : 12;
    }


    public static ProtectionParameters getInstance(
            Object obj) {
        // Returns the same instance when one is passed, null for null, and otherwise parses the
        // object as a sequence.
        if (obj instanceof ProtectionParameters) {
            return (ProtectionParameters) obj;
        } else if (obj != null) {
            return new ProtectionParameters(org.bouncycastle.asn1.p.y(obj));
        }

        return null;
    }

    /**
     * Encodes the value; the integer is left out when it is 12.
     */
    @Override
    public org.bouncycastle.asn1.o toAsn1Primitive() {
        org.bouncycastle.asn1.d_2 v = new org.bouncycastle.asn1.d_2(2);

        v.a(new org.bouncycastle.asn1.X(data));

        if (rounds != 12) {
            v.a(new org.bouncycastle.asn1.j(rounds));
        }
        return new org.bouncycastle.asn1.b0(v);
    }


    public int getRounds() {
        return rounds;
    }


    public byte[] getKey() {
        return org.bouncycastle.util.Arrays.clone(data);
    }


    public ProtectionParameters(byte[] key, int rounds) {
        this.data = org.bouncycastle.util.Arrays.clone(key);
        this.rounds = rounds;
    }
}
