/*
 * ASN.1 value that holds exactly two AlgorithmIdentifier entries, encoded as a two-element
 * structure. fromObject returns an existing instance unchanged and returns null for null. Any
 * other input goes through p.y and the private constructor. toAsn1Object rebuilds the structure in
 * first, second order.
 */
package com.github.io;

public class AlgorithmIdentifierPair extends Asn1Base {
    private final AlgorithmIdentifier first;
    private final AlgorithmIdentifier second;

    public static AlgorithmIdentifierPair fromObject(Object source) {
        if (source instanceof AlgorithmIdentifierPair) {
            return (AlgorithmIdentifierPair)source;
        } else {
            return source != null ? new AlgorithmIdentifierPair(org.bouncycastle.asn1.p.y(source)) : null;
        }
    }

    private AlgorithmIdentifierPair(org.bouncycastle.asn1.p sequence) {
        // Any element count other than 2 is rejected, so every instance parsed here has both
        // fields read from positions 0 and 1.
        if (sequence.size() != 2) {
            throw new IllegalArgumentException("ASN.1 SEQUENCE should be of length 2");
        } else {
            this.first = AlgorithmIdentifier.getInstance(sequence.A(0));
            this.second = AlgorithmIdentifier.getInstance(sequence.A(1));
        }
    }

    public AlgorithmIdentifierPair(AlgorithmIdentifier first, AlgorithmIdentifier second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public org.bouncycastle.asn1.o toAsn1Object() {
        org.bouncycastle.asn1.d_2 vector = new org.bouncycastle.asn1.d_2(2);
        // Order matters: parsing reads position 0 as first and position 1 as second.
        vector.a(this.first);
        vector.a(this.second);
        return new org.bouncycastle.asn1.b0(vector);
    }

    public AlgorithmIdentifier getSecond() {
        return this.second;
    }

    public AlgorithmIdentifier getFirst() {
        return this.first;
    }
}
