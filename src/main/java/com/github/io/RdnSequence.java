/*
 * Wraps an ASN.1 structure as a sequence of relative distinguished names, giving its size, its
 * entries as RelativeDistinguishedName by index, and its ASN.1 form.
 */
package com.github.io;

public class RdnSequence extends Asn1Base {
    org.bouncycastle.asn1.p sequence;

    private RdnSequence(
            org.bouncycastle.asn1.p sequence) {
        this.sequence = sequence;
    }

    public static RdnSequence getInstance(
            Object o) {
        // An existing wrapper is returned as is and an org.bouncycastle.asn1.p is wrapped;
        // anything else, null included, gives null.
        if (o instanceof RdnSequence) {
            return (RdnSequence) o;
        }

        if (o instanceof org.bouncycastle.asn1.p) {
            return new RdnSequence(org.bouncycastle.asn1.p.y(o));
        }

        return null;
    }

    @Override
    public org.bouncycastle.asn1.o toASN1Primitive() {
        return sequence;
    }

    public RelativeDistinguishedName getRdnAt(int index) {
        return RelativeDistinguishedName.getInstance(sequence.A(index));
    }

    public int size() {
        return sequence.size();
    }

    public RdnSequence(RelativeDistinguishedName[] rDNSet) {
        sequence = new org.bouncycastle.asn1.b0(rDNSet);
    }
}
