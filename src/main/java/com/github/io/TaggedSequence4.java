/*
 * Maps an ASN.1 sequence of version, issuer and subject, followed by up to nine optional fields,
 * each carried under its own tag number from 0 to 8. The sequence constructor reads the three
 * leading elements by position and then dispatches every later element by tag; toAsn1Primitive
 * writes them back in tag order, skipping absent ones through addOptional. The public constructor
 * sets only the three leading values, so an instance built that way encodes as three elements.
 */
package com.github.io;

import java.util.Enumeration;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;

public class TaggedSequence4
        extends Asn1Base {

    public static final int VERSION_1 = 1;

    public static final int VERSION_2 = 2;

    /**
     * Shared GeneralName built from NameHolder over an empty b0 instance.
     */
    public static final GeneralName EMPTY_DATA = new GeneralName(NameHolder.getInstance(new org.bouncycastle.asn1.b0()));

    private org.bouncycastle.asn1.j version;

    private GeneralName issuer;

    private GeneralName subject;


    private org.bouncycastle.asn1.g tag0Value;

    private AlgorithmIdentifier algorithmId;

    private org.bouncycastle.asn1.m serial;

    private org.bouncycastle.asn1.m notBefore;

    private org.bouncycastle.asn1.m notAfter;

    private org.bouncycastle.asn1.m flags;

    private org.bouncycastle.asn1.m signature;

    private PkiFreeText attributes;

    private ASN1Sequence extensions; // of ExtensionEntry

    public TaggedSequence4(int version, GeneralName issuer, GeneralName subject) {
        this(new org.bouncycastle.asn1.j(version), issuer, subject);
    }

    /**
     * The int form wraps the version in j before reaching here.
     */
    private TaggedSequence4(org.bouncycastle.asn1.j version, GeneralName issuer, GeneralName subject) {
        this.version = version;
        this.issuer = issuer;
        this.subject = subject;
    }

    /**
     * Null fields add nothing; present ones are wrapped with true and their tag number, matching
     * the true given to each tagged getInstance call when parsing, so a value round-trips.
     */
    private void addOptional(ASN1EncodableVector v, int tagNo, Asn1Encodable obj) {
        if (obj != null) {
            v.add(new org.bouncycastle.asn1.h0(true, tagNo, obj));
        }
    }

    /**
     * Same instance back for this type, null for null, otherwise parsed as an ASN1Sequence.
     */
    public static TaggedSequence4 getInstance(Object obj) {
        if (obj instanceof TaggedSequence4) {
            return (TaggedSequence4) obj;
        }

        if (obj != null) {
            return new TaggedSequence4(ASN1Sequence.getInstance(obj));
        }

        return null;
    }

    private TaggedSequence4(ASN1Sequence seq) {
        Enumeration en = seq.getObjects();

        // The first three elements are required in this order; a shorter sequence fails here.
        version = org.bouncycastle.asn1.j.y(en.nextElement());
        issuer = GeneralName.getInstance(en.nextElement());
        subject = GeneralName.getInstance(en.nextElement());

        while (en.hasMoreElements()) {
            // Every trailing element must be tagged; anything else throws ClassCastException.
            ASN1TaggedObject o = (ASN1TaggedObject) en.nextElement();
            // Tags may arrive in any order; a repeated tag overwrites the earlier value, and a tag
            // above 8 throws.
            switch (o.getTagNo()) {
                case 0:
                    tag0Value = org.bouncycastle.asn1.g.D(o, true);
                    break;
                case 1:
                    algorithmId = AlgorithmIdentifier.getInstance(o, true);
                    break;
                case 2:
                    serial = org.bouncycastle.asn1.m.z(o, true);
                    break;
                case 3:
                    notBefore = org.bouncycastle.asn1.m.z(o, true);
                    break;
                case 4:
                    notAfter = org.bouncycastle.asn1.m.z(o, true);
                    break;
                case 5:
                    flags = org.bouncycastle.asn1.m.z(o, true);
                    break;
                case 6:
                    signature = org.bouncycastle.asn1.m.z(o, true);
                    break;
                case 7:
                    attributes = PkiFreeText.getTagged(o, true);
                    break;
                case 8:
                    extensions = ASN1Sequence.getInstance(o, true);
                    break;
                default:
                    throw new IllegalArgumentException("unknown tag number: " + o.getTagNo());
            }
        }
    }

    @Override
    public ASN1Primitive toAsn1Primitive() {
        // Capacity 12 is the three leading elements plus nine optional slots.
        ASN1EncodableVector v = new ASN1EncodableVector(12);

        v.add(version);
        v.add(issuer);
        v.add(subject);
        // Emitted in ascending tag order whatever order they were parsed in, e.g. tags 4 then 1
        // encode as 1 then 4.
        this.addOptional(v, 0, tag0Value);
        this.addOptional(v, 1, algorithmId);
        this.addOptional(v, 2, serial);
        this.addOptional(v, 3, notBefore);
        this.addOptional(v, 4, notAfter);
        this.addOptional(v, 5, flags);
        this.addOptional(v, 6, signature);
        this.addOptional(v, 7, attributes);
        this.addOptional(v, 8, extensions);

        return new org.bouncycastle.asn1.b0(v);
    }

    public org.bouncycastle.asn1.g getTag0Value() {
        return tag0Value;
    }

    public AlgorithmIdentifier getAlgorithm() {
        return algorithmId;
    }

    public org.bouncycastle.asn1.m getSerial() {
        return serial;
    }

    public org.bouncycastle.asn1.m getFlags() {
        return flags;
    }

    public org.bouncycastle.asn1.m getNotAfter() {
        return notAfter;
    }

    public org.bouncycastle.asn1.j getVersion() {
        return version;
    }

    public org.bouncycastle.asn1.m getNotBefore() {
        return notBefore;
    }

    public org.bouncycastle.asn1.m getSignature() {
        return signature;
    }

    public PkiFreeText getAttributes() {
        return attributes;
    }

    /**
     * Null when no tag-8 value exists; otherwise one entry per element, e.g. a two-element
     * sequence gives a two-element array, and an empty one gives an empty array.
     */
    public ExtensionEntry[] getExtensions() {
        if (extensions == null) {
            return null;
        }

        int nExts = extensions.size();
        ExtensionEntry[] exts = new ExtensionEntry[nExts];
        for (int i = 0; i < nExts; i++) {
            exts[i] = ExtensionEntry.getInstance(extensions.getObjectAt(i));
        }

        return exts;
    }

    public GeneralName getSubject() {
        return subject;
    }

    public GeneralName getIssuer() {
        return issuer;
    }

}
