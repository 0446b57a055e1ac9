/*
 * Pairs a byte array with a g value and converts them to and from a two-element sequence.
 * getInstance returns an existing instance as is, parses other objects through p.y, and maps null
 * to null.
 */
package com.github.io;

import org.bouncycastle.asn1.X;
import org.bouncycastle.asn1.b0;
import org.bouncycastle.asn1.d_2;
import org.bouncycastle.asn1.g;
import org.bouncycastle.asn1.m;
import org.bouncycastle.asn1.o;
import org.bouncycastle.asn1.p;

public class KeyDataSequence2 extends Asn1Base {
    private final byte[] bytes;
    private final g value;

    private KeyDataSequence2(p parseElement) {
        // Any size other than 2 is rejected with IllegalArgumentException.
        if (parseElement.size() != 2) {
            throw new IllegalArgumentException("incorrect sequence size");
        }
        this.bytes = ByteUtils2.clone(m.y(parseElement.A(0)).A());
        this.value = g.C(parseElement.A(1));
    }

    public static KeyDataSequence2 getInstance(Object obj) {
        if (obj instanceof KeyDataSequence2) {
            return (KeyDataSequence2) obj;
        }
        if (obj != null) {
            return new KeyDataSequence2(p.y(obj));
        }
        return null;
    }

    @Override
    public o toAsn1Object() {
        d_2 vector = new d_2(2);
        vector.a(new X(this.bytes));
        vector.a(this.value);
        return new b0(vector);
    }

    public g getValue() {
        return value;
    }

    /**
     * Returns a copy, so callers cannot change the stored bytes; the public constructor likewise
     * copies its input.
     */
    public byte[] getBytes() {
        return org.bouncycastle.util.Arrays.clone(this.bytes);
    }

    public KeyDataSequence2(byte[] bytes, g value) {
        bytes = org.bouncycastle.util.Arrays.clone(bytes);
        this.bytes = bytes;
        this.value = value;
    }
}
