/*
 * Holds a version, optional parameters and a data byte array, read from or written to a sequence
 * of two or three elements. getInstance returns an existing instance as is, returns null for null,
 * and otherwise converts the object before parsing. toASN1Primitive writes the elements back in
 * the order the private constructor reads them.
 */
package com.github.io;

public class EcPrivateKeyStructure extends Asn1Base {
    private final org.bouncycastle.asn1.l version;
    private final EncryptedKeyInfo2 parameters;
    private final byte[] data;

    public EcPrivateKeyStructure(org.bouncycastle.asn1.l version, EncryptedKeyInfo2 parameters, byte[] data) {
        this.version = version;
        this.parameters = parameters;
        // The array is cloned here and in getData, so later changes to the caller's array or to a
        // returned copy do not reach the stored bytes.
        this.data = org.bouncycastle.util.Arrays.clone(data);
    }

    public static EcPrivateKeyStructure getInstance(Object obj) {
        if (obj instanceof EcPrivateKeyStructure) {
            return (EcPrivateKeyStructure)obj;
        } else {
            // For any input that is neither this type nor null, the sequence conversion happens
            // first and the private constructor then checks its size.
            return obj != null ? new EcPrivateKeyStructure(org.bouncycastle.asn1.p.y(obj)) : null;
        }
    }

    public static EcPrivateKeyStructure getInstance(org.bouncycastle.asn1.s taggedObject, boolean explicit) {
        return new EcPrivateKeyStructure(org.bouncycastle.asn1.p.z(taggedObject, explicit));
    }

    @Override
    public org.bouncycastle.asn1.o toASN1Primitive() {
        org.bouncycastle.asn1.d_2 vector = new org.bouncycastle.asn1.d_2(3);
        vector.a(this.version);
        // Parameters are written only when present, giving two elements without them and three
        // with them, which matches the two sizes the parser accepts.
        if (this.parameters != null) {
            vector.a(new org.bouncycastle.asn1.h0(false, 0, this.parameters));
        }

        vector.a(new org.bouncycastle.asn1.X(this.data));
        return new org.bouncycastle.asn1.b0(vector);
    }

     public org.bouncycastle.asn1.l getVersion() {
        return this.version;
    }

     public EncryptedKeyInfo2 getParameters() {
        return this.parameters;
    }

     public byte[] getData() {
        return org.bouncycastle.util.Arrays.clone(this.data);
    }

    private EcPrivateKeyStructure(org.bouncycastle.asn1.p sequence) {
        // Two elements mean no parameters: version at index 0, data at index 1.
        if (sequence.size() == 2) {
            this.version = org.bouncycastle.asn1.l.D(sequence.A(0));
            this.data = org.bouncycastle.asn1.m.y(sequence.A(1)).A();
            this.parameters = null;
        } else {
            // Any other size fails; for example, four elements throw "unknown sequence length: 4".
            if (sequence.size() != 3) {
                throw new IllegalArgumentException("unknown sequence length: " + sequence.size());
            }

            this.version = org.bouncycastle.asn1.l.D(sequence.A(0));
            // With three elements, the parameters sit in the middle slot and are read with
            // explicit set to false.
            this.parameters = EncryptedKeyInfo2.getInstance(org.bouncycastle.asn1.s.y(sequence.A(1)), false);
            this.data = org.bouncycastle.asn1.m.y(sequence.A(2)).A();
        }
    }
}
