/*
 * Holds a name and two integer parts. They are built either from a String and two ints or by
 * parsing a three-element p object, and toAsn1Object2 writes them back in the same name, major,
 * minor order the parser reads them.
 */
package com.github.io;

import java.math.BigInteger;
import java.util.Enumeration;

public class NameVersion extends Asn1Base {
    org.bouncycastle.asn1.a0 name;
    org.bouncycastle.asn1.j major;
    org.bouncycastle.asn1.j minor;

    /**
     * Passes null and existing NameVersion objects through unchanged and parses any p instance.
     * Every other type throws IllegalArgumentException.
     */
    public static NameVersion getInstance(Object obj) {
        if (obj == null || obj instanceof NameVersion) {
            return (NameVersion) obj;
        }

        if (obj instanceof org.bouncycastle.asn1.p) {
            return new NameVersion(org.bouncycastle.asn1.p.y(obj));
        }

        throw new IllegalArgumentException("unknown object in getInstance");
    }

    private NameVersion(org.bouncycastle.asn1.p seq) {
        // Exactly three elements are required, because the enumeration below is read by position.
        if (seq.size() != 3) {
            throw new IllegalArgumentException("Bad sequence size: "
                    + seq.size());
        }

        Enumeration e = seq.B();

        name = org.bouncycastle.asn1.a0.y(e.nextElement());
        major = org.bouncycastle.asn1.j.y(e.nextElement());
        minor = org.bouncycastle.asn1.j.y(e.nextElement());

    }

    public NameVersion(String n, int major, int minor) {
        this.name = new org.bouncycastle.asn1.a0(n, true);
        this.major = new org.bouncycastle.asn1.j(major);
        this.minor = new org.bouncycastle.asn1.j(minor);
    }

    public String getName() {
        return name.getString();
    }

    public BigInteger getMajor() {
        return major.B();
    }

    public BigInteger getMinor() {
        return minor.B();
    }

    @Override
    public org.bouncycastle.asn1.o toAsn1Object2() {
        // The fields are added in the order the private constructor reads them; changing that
        // order would break a parse-and-encode round trip.
        org.bouncycastle.asn1.ASN1EncodableVector v = new org.bouncycastle.asn1.ASN1EncodableVector(3);
        v.add(name);
        v.add(major);
        v.add(minor);
        return new org.bouncycastle.asn1.b0(v);
    }
}
