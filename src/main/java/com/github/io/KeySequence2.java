/*
 * Models a three-part ASN.1 structure of algorithm, parameters and payload. It is built from its
 * parts or by parsing, and toASN1Primitive writes the fields in the same order the parser reads
 * them.
 */
package com.github.io;

public class KeySequence2 extends Asn1Base {
    CertificateStructure2 algorithm;
    W3 parameters;
    org.bouncycastle.asn1.L payload;

    public KeySequence2(CertificateStructure2 algorithm, W3 parameters, org.bouncycastle.asn1.L payload) {
        this.algorithm = algorithm;
        this.parameters = parameters;
        this.payload = payload;
    }

    /**
     * Returns the argument unchanged if it is already a KeySequence2, and null for null. Anything
     * else goes through p.y and then the parsing constructor.
     */
    public static KeySequence2 getInstance(Object obj) {
        if (obj instanceof KeySequence2) {
            return (KeySequence2) obj;
        }
        if (obj != null) {
            return new KeySequence2(org.bouncycastle.asn1.p.y(obj));
        }
        return null;
    }

    @Override
    public org.bouncycastle.asn1.o toASN1Primitive() {
        // The order here must match the indexes 0, 1 and 2 read by the parsing constructor.
        org.bouncycastle.asn1.d_2 v = new org.bouncycastle.asn1.d_2(3);
        v.a(algorithm);
        v.a(parameters);
        v.a(payload);
        return new org.bouncycastle.asn1.b0(v);
    }

    public CertificateStructure2 getAlgorithm() {
        return algorithm;
    }

    public W3 getParameters() {
        return parameters;
    }

    public org.bouncycastle.asn1.L getPayload() {
        return payload;
    }

    public KeySequence2(org.bouncycastle.asn1.p obj) {
        // Exactly three elements are required; any other count throws IllegalArgumentException
        // before any field is set.
        if (obj.size() != 3) {
            throw new IllegalArgumentException("Bad sequence size: " + obj.size());
        } else {
            algorithm = CertificateStructure2.getInstance(obj.A(0));

            parameters = W3.p(obj.A(1));

            payload = org.bouncycastle.asn1.L.H(obj.A(2));
        }
    }
}
