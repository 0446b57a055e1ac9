/*
 * Wraps a sequence and reads its elements as CertList entries. fromObject returns an existing
 * instance unchanged, returns null for null, and otherwise converts the argument with p.y.
 * toAsn1Object returns the held sequence itself rather than a copy.
 */
package com.github.io;

public class AttributeSequence extends Asn1Base {    private org.bouncycastle.asn1.p sequence;

    private AttributeSequence(org.bouncycastle.asn1.p seq) {
        this.sequence = seq;
    }

    public AttributeSequence(CertList entry) {
        this.sequence = new org.bouncycastle.asn1.b0(entry);
    }

    public static AttributeSequence fromObject(Object obj) {
        if (obj instanceof AttributeSequence) {
            return (AttributeSequence) obj;
        } else {
            if (obj != null) {
                return new AttributeSequence(org.bouncycastle.asn1.p.y(obj));
            }

            return null;
        }
    }

    /**
     * Builds a new array on each call by passing the element at every index from 0 to size-1 to
     * CertList.getInstance; an empty sequence gives an empty array.
     */
    public CertList[] getEntries() {
        int count = this.sequence.size();
        CertList[] lists = new CertList[count];

        for (int i = 0; i != count; ++i) {
            lists[i] = CertList.getInstance(this.sequence.A(i));
        }

        return lists;
    }

    @Override
    public org.bouncycastle.asn1.o toAsn1Object() {
        return this.sequence;
    }
}
