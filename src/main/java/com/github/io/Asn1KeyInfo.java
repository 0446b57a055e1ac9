/*
 * Holds two integer version numbers, a key Section and a KeyAlgorithm, and converts them to and
 * from a four-element ASN.1 sequence. getInstance returns an existing instance as is, parses any
 * other non-null object through the private sequence constructor, and gives null for null.
 */
package com.github.io;

public class Asn1KeyInfo extends Asn1Base {

    private final int major, minor;

    private final Section key;

    private final KeyAlgorithm extra;
    public Asn1KeyInfo(int major, int minor, Section p,
                      KeyAlgorithm extra) {
        this.major = major;
        this.minor = minor;

        // Keeps a new Section built from the given section's data rather than the caller's Section
        // object.
        this.key = new Section(p.getData());
        this.extra = extra;
    }

    public static Asn1KeyInfo getInstance(Object o) {
        if (o instanceof Asn1KeyInfo) {
            return (Asn1KeyInfo) o;
        } else if (o != null) {
            return new Asn1KeyInfo(org.bouncycastle.asn1.p.y(o));

        }

        return null;
    }

    @Override
    public org.bouncycastle.asn1.o toAsn1Object2() {

        org.bouncycastle.asn1.d_2 v = new org.bouncycastle.asn1.d_2();

        v.a(new org.bouncycastle.asn1.j(this.major));
        v.a(new org.bouncycastle.asn1.j(this.minor));
        v.a(new org.bouncycastle.asn1.X(this.key.getData()));

        v.a(this.extra);

        return new org.bouncycastle.asn1.b0(v);
    }

    public KeyAlgorithm getExtra() {
        return extra;
    }

    public Section getKey() {
        return key;
    }

    public int getMajor() {
        return major;
    }

    public int getMinor() {
        return minor;
    }

    /**
     * Constructor from a sequence.
     */
    private Asn1KeyInfo(org.bouncycastle.asn1.p seq) {
        // Positions 0 to 3 must match the order toAsn1Object2 writes them in, or encoded records
        // will not parse back.
        this.major = ((org.bouncycastle.asn1.j) seq.A(0)).F();
        this.minor = ((org.bouncycastle.asn1.j) seq.A(1)).F();

        this.key = new Section(((org.bouncycastle.asn1.m) seq.A(2)).A());

        this.extra = KeyAlgorithm.getInstance(seq.A(3));

    }
}
