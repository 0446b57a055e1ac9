/*
 * Pairs an algorithm value with a parameters value and converts between that pair and a
 * two-element encoded form. getInstance returns an existing LabelledPair unchanged, parses any
 * other non-null object through the private constructor, and returns null for null.
 */
package com.github.io;

public class LabelledPair
        extends Asn1Base {
    private org.bouncycastle.asn1.l algorithm;
    private Asn1Encodable parameters;

    public LabelledPair(org.bouncycastle.asn1.l algorithm, Asn1Encodable parameters) {
        this.algorithm = algorithm;
        this.parameters = parameters;
    }

    public static LabelledPair getInstance(Object obj) {
        if (obj instanceof LabelledPair) {
            return (LabelledPair) obj;
        }
        if (obj != null) {
            return new LabelledPair(org.bouncycastle.asn1.p.y(obj));
        }

        return null;
    }

    @Override
    public org.bouncycastle.asn1.o toASN1Primitive() {
        // Element order matters: the private constructor reads element 0 as the algorithm and
        // unwraps element 1 as the parameters, matching what is added here.
        org.bouncycastle.asn1.d_2 v = new org.bouncycastle.asn1.d_2(2);

        v.a(this.algorithm);
        v.a(new org.bouncycastle.asn1.h0(0, this.parameters));

        return new org.bouncycastle.asn1.b0(v);
    }

    public org.bouncycastle.asn1.l getAlgorithm() {
        return algorithm;
    }

    public Asn1Encodable getParameters() {
        return parameters;
    }

    private LabelledPair(org.bouncycastle.asn1.p seq) {
        this.algorithm = org.bouncycastle.asn1.l.D(seq.A(0));

        this.parameters = org.bouncycastle.asn1.s.y(seq.A(1)).A();
    }
}
