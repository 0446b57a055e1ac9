/*
 * Builds up a single d_2 held by the builder, appending each added item wrapped in a new b0.
 * Entries made by addInt and addEntry are two-element d_2 pairs holding the identifier and a
 * value. Callers take the result from getSequence.
 */
package com.github.io;

public class Asn1SequenceBuilder {

    private org.bouncycastle.asn1.d_2 sequence;


    public Asn1SequenceBuilder() {
        sequence = new org.bouncycastle.asn1.d_2();
    }

    public void add(org.bouncycastle.asn1.l algoIdentifier) {
        sequence.a(new org.bouncycastle.asn1.b0(algoIdentifier));
    }

    public void addInt(org.bouncycastle.asn1.l algoIdentifier, int id) {
        // Sized for the two elements added below; the second is a j built from id.
        org.bouncycastle.asn1.d_2 sequence2 = new org.bouncycastle.asn1.d_2(2);
        sequence2.a(algoIdentifier);
        sequence2.a(new org.bouncycastle.asn1.j(id));

        sequence.a(new org.bouncycastle.asn1.b0(sequence2));
    }

    public void addEntry(org.bouncycastle.asn1.l idGostHashAlgorithm, EncodableElement key) {
        org.bouncycastle.asn1.d_2 sequence2 = new org.bouncycastle.asn1.d_2(2);
        sequence2.a(idGostHashAlgorithm);
        sequence2.a(key);
        sequence.a(new org.bouncycastle.asn1.b0(sequence2));
    }

    public org.bouncycastle.asn1.d_2 getSequence() {
        // Returns the live instance, so later add calls still change it.
        return sequence;
    }

}
