/*
 * Holds a type, a value and an optional extra element, and converts between them and an encoded
 * sequence. getInstance returns an existing instance as is, parses any other object through p.y,
 * and maps null to null.
 */
package com.github.io;

import org.bouncycastle.asn1.d_2;
import org.bouncycastle.asn1.l;
import org.bouncycastle.asn1.o;
import org.bouncycastle.asn1.p;
import org.bouncycastle.asn1.q;
import org.bouncycastle.asn1.s;
import org.bouncycastle.asn1.s0;
import org.bouncycastle.asn1.w0;

public class ExtensionSequence extends Asn1Base {
    private l type;
    private Asn1Encodable value;
    private q extra;

    public ExtensionSequence(l oid, Asn1Encodable value) {
        this.type = oid;
        this.value = value;
        this.extra = null;
    }

    public static ExtensionSequence getInstance(Object obj) {
        if (obj instanceof ExtensionSequence) {
            return (ExtensionSequence) obj;
        }
        if (obj != null) {
            return new ExtensionSequence(p.y(obj));
        }
        return null;
    }

    @Override
    public o toAsn1Object() {
        d_2 vector = new d_2(3);
        vector.a(this.type);
        // The value is written second, inside a w0 built with true and 0. The extra is written
        // third only when set, so a parsed two-element sequence round-trips without one.
        vector.a(new w0(true, 0, this.value));
        q extraValue = this.extra;
        if (extraValue != null) {
            vector.a(extraValue);
        }
        return new s0(vector);
    }

    public q getExtra() {
        return extra;
    }

    public l getType() {
        return type;
    }

    public Asn1Encodable getValue() {
        return value;
    }

    public ExtensionSequence(l oid, Asn1Encodable value, q extra) {
        this.type = oid;
        this.value = value;
        this.extra = extra;
    }

    private ExtensionSequence(p sequence) {
        this.type = (l) sequence.A(0);
        this.value = ((s) sequence.A(1)).A();
        // A third element is read only when the size is exactly 3; otherwise extra stays null.
        if (sequence.size() == 3) {
            this.extra = (q) sequence.A(2);
        }
    }
}
