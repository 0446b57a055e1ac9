/*
 * ASN.1 structure of a version integer, optionally followed by a sequence of VersionItem entries,
 * built with Bouncy Castle types. Constructors build it from a version or from items, and
 * getInstance parses an encoded sequence. toASN1Primitive writes it back, and getItems rebuilds
 * the entries.
 */
package com.github.io;

import java.math.BigInteger;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Sequence;

public class TaggedVersionSequence extends Asn1Structure {
    public static final ASN1Integer VERSION_ZERO = new ASN1Integer(0L);
    public static final ASN1Integer VERSION_ONE = new ASN1Integer(1L);
    private ASN1Integer version;
    private ASN1Sequence items;

    public TaggedVersionSequence(VersionItem item) {
        // A null item gives version 1 with no items, not an empty list.
        this(item != null ? new VersionItem[]{item} : null);
    }

    public static TaggedVersionSequence getInstance(Object obj) {
        if (obj instanceof TaggedVersionSequence) {
            return (TaggedVersionSequence) obj;
        } else {
            // Null gives null and an existing instance is returned as is; anything else is read as
            // an ASN1Sequence.
            return obj != null ? new TaggedVersionSequence(ASN1Sequence.getInstance(obj)) : null;
        }
    }

    @Override
    public org.bouncycastle.asn1.o toASN1Primitive() {
        ASN1EncodableVector v = new ASN1EncodableVector(2);
        v.add(this.version);
        // Items are written only when present, so the output has one or two elements.
        if (this.items != null) {
            v.add(this.items);
        }

        return new org.bouncycastle.asn1.b0(v);
    }

    public ASN1Integer getVersion() {
        return this.version;
    }

    public VersionItem[] getItems() {
        if (this.items == null) {
            return null;
        } else {
            int count = this.items.size();
            VersionItem[] rv = new VersionItem[count];

            // An empty items sequence yields an empty array, while no items at all yields null.
            for (int i = 0; i != count; ++i) {
                rv[i] = VersionItem.getInstance(this.items.getObjectAt(i));
            }

            return rv;
        }
    }

    public TaggedVersionSequence(BigInteger version) {
        this(new ASN1Integer(version));
    }

    public TaggedVersionSequence(ASN1Integer version) {
        this.version = version;
    }

    private TaggedVersionSequence(ASN1Sequence object) {
        this.version = ASN1Integer.getInstance(object.getObjectAt(0));
        // Elements after index 1 are ignored.
        if (object.size() > 1) {
            this.items = ASN1Sequence.getInstance(object.getObjectAt(1));
        }

    }

    public TaggedVersionSequence(VersionItem[] items) {
        // Item arrays always get version 1; VERSION_ZERO arises only from the ASN1Integer or
        // BigInteger constructors or from parsing.
        this.version = VERSION_ONE;
        if (items != null) {
            this.items = new org.bouncycastle.asn1.b0(items);
        } else {
            this.items = null;
        }

    }
}
