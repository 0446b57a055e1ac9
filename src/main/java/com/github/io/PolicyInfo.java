/*
 * ASN.1 value holding an optional policy identifier and an optional text qualifier, either of
 * which may be null. getInstance passes other input through ASN1Sequence into the private parsing
 * constructor. toASN1Primitive writes back only the fields that are present, identifier first.
 */
package com.github.io;

public class PolicyInfo extends Asn1Base {
    private final DisplayText2 policyId;
    private final DisplayText qualifier;

    public PolicyInfo(DisplayText2 policyId, DisplayText qualifier) {
        this.policyId = policyId;
        this.qualifier = qualifier;
    }

    /**
     * Returns the same object for a PolicyInfo and null for null; anything else is parsed as an
     * ASN1Sequence.
     */
    public static PolicyInfo getInstance(Object obj) {
        if (obj instanceof PolicyInfo) {
            return (PolicyInfo) obj;
        } else if (obj != null) {
            return new PolicyInfo(org.bouncycastle.asn1.ASN1Sequence.getInstance(obj));
        } else {
            return null;
        }
    }

    @Override
    public org.bouncycastle.asn1.ASN1Primitive toASN1Primitive() {
        org.bouncycastle.asn1.ASN1EncodableVector v = new org.bouncycastle.asn1.ASN1EncodableVector(2);

        if (policyId != null) {
            v.add(policyId);
        }

        if (qualifier != null) {
            v.add(qualifier);
        }

        return new org.bouncycastle.asn1.b0(v);
    }


    public DisplayText getQualifier() {
        return qualifier;
    }

    public DisplayText2 getPolicyId() {
        return policyId;
    }

    /**
     * Convenience form that wraps plain text in a DisplayText qualifier.
     */
    public PolicyInfo(DisplayText2 oid, String txt) {
        this(oid, new DisplayText(txt));
    }

    private PolicyInfo(org.bouncycastle.asn1.ASN1Sequence seq) {
        if (seq.size() == 2) {
            policyId = DisplayText2.getInstance(seq.getObjectAt(0));
            qualifier = DisplayText.getInstance(seq.getObjectAt(1));
        } else if (seq.size() == 1) {
            // With one element, position cannot tell the fields apart. An element whose primitive
            // is itself a sequence is taken as the identifier, and anything else as the qualifier.
            if (seq.getObjectAt(0).toASN1Primitive() instanceof org.bouncycastle.asn1.ASN1Sequence) {
                policyId = DisplayText2.getInstance(seq.getObjectAt(0));
                qualifier = null;
            } else {
                policyId = null;
                qualifier = DisplayText.getInstance(seq.getObjectAt(0));
            }
        } else if (seq.size() == 0) {
            policyId = null;
            qualifier = null;
        } else {
            // Three or more elements are rejected; for example, size 3 gives Bad sequence size: 3.
            throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        }
    }
}
