/*
 * Holds exactly three parts, an EntrySequence type, an identifier and an arbitrary element, parsed
 * from and written back to a three-element sequence in that fixed order.
 */
package com.github.io;

import org.bouncycastle.asn1.b0;
import org.bouncycastle.asn1.d_2;
import org.bouncycastle.asn1.l;
import org.bouncycastle.asn1.o;
import org.bouncycastle.asn1.p;

public class TypedEntry extends Asn1Base {

    private final EntrySequence type;
    private final l identifier;
    private final Asn1Element value;

    public static TypedEntry getInstance(Object obj) {
        if (obj instanceof TypedEntry) {
            return (TypedEntry) obj;
        } else if (obj != null) {
            // Instances pass through unchanged, other non-null input is converted with p.y first,
            // and null returns null.
            return new TypedEntry(p.y(obj));
        }

        return null;
    }

    private TypedEntry(p seq) {
        // Any size other than three is rejected, so a missing or extra element fails here rather
        // than at an index read.
        if (seq.size() != 3) {
            throw new IllegalArgumentException("incorrect sequence size");
        }

        this.type = EntrySequence.getInstance(seq.A(0));
        this.identifier = l.D(seq.A(1));
        this.value = seq.A(2);
    }

    public EntrySequence getType() {
        return this.type;
    }

    public Asn1Element getValue() {
        return this.value;
    }

    public l getIdentifier() {
        return identifier;
    }

    @Override
    public o toASN1Primitive() {
        d_2 vec = new d_2(3);

        vec.a(type);
        vec.a(identifier);
        vec.a(value);

        return new b0(vec);
    }

    public TypedEntry(EntrySequence type, l identifier, Asn1Element value) {
        this.type = type;
        this.identifier = identifier;
        this.value = value;
    }
}
