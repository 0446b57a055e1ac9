/*
 * An ASN.1 structure made of a version integer followed by an octet string of data. It is built
 * either from raw bytes with version 0 or by parsing a two-element sequence. toASN1Primitive
 * writes the same two elements back in the same order.
 */
package com.github.io;

import org.bouncycastle.asn1.X;
import org.bouncycastle.asn1.b0;
import org.bouncycastle.asn1.d_2;
import org.bouncycastle.asn1.j;
import org.bouncycastle.asn1.m;
import org.bouncycastle.asn1.o;
import org.bouncycastle.asn1.p;

public class KeyAndData extends Asn1Base {
    private j version;
    private byte[] data;

    /**
     * Returns an existing instance unchanged, parses any other non-null object as a sequence, and
     * returns null for null input.
     */
    public static KeyAndData getInstance(Object o) {
        if (o instanceof KeyAndData) {
            return (KeyAndData) o;
        } else if (o != null) {
            return new KeyAndData(p.y(o));
        } else return null;
    }

    @Override
    public o toASN1Primitive() {
        d_2 vector = new d_2();
        vector.a(version);
        vector.a(new X(data));
        return new b0(vector);
    }

    private KeyAndData(p sequence) {
        // Any element count other than two is rejected, and the message reports the actual size.
        if (sequence.size() != 2) {
            throw new IllegalArgumentException("size of seq = " + sequence.size());
        } else {
            version = j.y(sequence.A(0));
            data = m.y(sequence.A(1)).A();
        }
    }

    public byte[] getData() {
        return ByteUtils2.copyArray(data);
    }

    /**
     * The array is kept by reference, so later changes the caller makes to it appear in the
     * encoding.
     */
    public KeyAndData(byte[] data) {
        version = new j(0L);
        this.data = data;
    }
}
