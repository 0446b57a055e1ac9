/*
 * Holds a version, an AlgorithmIdentifier2 and an optional ItemSequence2, and converts them to and
 * from a positional list of ASN.1 elements. toAsn1Object writes them in that order. The private
 * parsing constructor reads elements 0, 1 and, when present, 2 in the same order, so both must
 * change together.
 */
package com.github.io;

public class TaggedSequence3 extends Asn1Base {

    private org.bouncycastle.asn1.j version;
    private AlgorithmIdentifier2 identifier;
    private ItemSequence2 extra;

    public TaggedSequence3(int version, AlgorithmIdentifier2 identifier, ItemSequence2 extra) {
        this(new org.bouncycastle.asn1.j(version), identifier, extra);
    }

    /**
     * Returns the same instance when given one, parses any other non-null object, and returns null
     * for null.
     */
    public static TaggedSequence3 fromObject(Object obj) {
        if (obj instanceof TaggedSequence3) {
            return (TaggedSequence3) obj;
        } else if (obj != null) {
            return new TaggedSequence3(org.bouncycastle.asn1.p.y(obj));
        }

        return null;
    }

    @Override
    public org.bouncycastle.asn1.o toAsn1Object() {
        org.bouncycastle.asn1.d_2 vector = new org.bouncycastle.asn1.d_2(3);
        vector.a(this.version);

        vector.a(this.identifier);
        // A null extra is left out, giving two elements; parsing treats a size above 2 as extra
        // being present.
        if (this.extra != null)
            vector.a(this.extra);
        return new org.bouncycastle.asn1.b0(vector);
    }

    public org.bouncycastle.asn1.j getVersion() {
        return version;
    }

    public AlgorithmIdentifier2 getIdentifier() {
        return identifier;
    }

    public ItemSequence2 getExtra() {
        return extra;
    }

    public TaggedSequence3(org.bouncycastle.asn1.j version, AlgorithmIdentifier2 identifier, ItemSequence2 extra) {
        this.version = version;
        this.identifier = identifier;
        this.extra = extra;
    }

    private TaggedSequence3(org.bouncycastle.asn1.p seq) {
        this.version = new org.bouncycastle.asn1.j(org.bouncycastle.asn1.j.y(seq.A(0)).B());
        this.identifier = AlgorithmIdentifier2.parseInstance(seq.A(1));
        if (seq.size() > 2)
            this.extra = ItemSequence2.parseInstance(seq.A(2));
    }
}
