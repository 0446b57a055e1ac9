/*
 * An ASN.1 sequence of up to two optional integers, each wrapped in a tagged object built with the
 * explicit flag false: tag 0 holds first and tag 1 holds second. Instances come from a jR
 * extension value or from a sequence. The parser assigns fields by tag and rejects any other tag.
 * Encoding emits only non-null fields, so an absent value reads back as null.
 */
package com.github.io;

import org.bouncycastle.asn1.b0;
import org.bouncycastle.asn1.d_2;
import org.bouncycastle.asn1.h0;
import org.bouncycastle.asn1.j;
import org.bouncycastle.asn1.o;
import org.bouncycastle.asn1.p;
import org.bouncycastle.asn1.s;

import java.math.BigInteger;

public class TaggedIntegerPair extends Asn1Base {


    private BigInteger first, second;

    public TaggedIntegerPair(BigInteger first, BigInteger second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Reads the value stored under integerPairExtension and hands it to fromObject, so a null
     * value yields null.
     */
    public static TaggedIntegerPair getInstance(jR r) {
        return TaggedIntegerPair.fromObject(jR.getExtensionValueFrom(r, CrlExtensionOids.integerPairExtension));

    }

    public static TaggedIntegerPair fromObject(Object o) {
        if (o instanceof TaggedIntegerPair) {
            return (TaggedIntegerPair) o;
        } else if (o != null) {
            return new TaggedIntegerPair(p.y(o));
        } else return null;
    }

    @Override
    public o toASN1Primitive() {
        d_2 v = new d_2(2);


        // Example: first = 5 with second null encodes as a one-element sequence that holds only
        // the tag-0 entry.
        if (first != null)
            v.a(new h0(false, 0, new j(first)));

        if (second != null)
            v.a(new h0(false, 1, new j(second)));

        return new b0(v);
    }


    public BigInteger getSecond() {
        return second;
    }

    public BigInteger getFirst() {
        return first;
    }

    private TaggedIntegerPair(p seq) {

        // An empty sequence leaves both fields null, and a repeated tag overwrites the earlier
        // value.
        for (int i = 0; i != seq.size(); i++) {
            s t = s.y(seq.A(i));

            if (t.e() == 0)
                first = j.z(t, false).B();
            else if (t.e() == 1)
                second = j.z(t, false).B();
            else throw new IllegalArgumentException("Unknown tag encountered.");
        }
    }

}
