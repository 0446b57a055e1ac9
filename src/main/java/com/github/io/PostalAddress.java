/*
 * ASN.1 model of a postal address with an optional given name, an optional surname and a sequence
 * of address lines, built on Bouncy Castle types. An instance is built either from its parts or by
 * parsing an ASN1Sequence whose elements carry tags 0, 1 and 2. toASN1Primitive writes the fields
 * that are present back into a DER sequence. Every construction path rejects more than six address
 * lines.
 */
package com.github.io;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.DERSequence;

import java.util.Enumeration;

public class PostalAddress
        extends Asn1Base {
    private DirectoryStringChoice givenName;
    private DirectoryStringChoice surname;
    /**
     * Kept as a raw sequence, and getAddressLineArray converts its entries to
     * DirectoryStringChoice only when called.
     */
    private ASN1Sequence          addressLines;

    /**
     * Returns null for null and returns an existing PostalAddress unchanged. Anything else must be
     * accepted by ASN1Sequence.getInstance and is then parsed by tag number.
     */
    public static PostalAddress getInstance(Object obj) {
        if (obj == null || obj instanceof PostalAddress) {
            return (PostalAddress) obj;
        }

        return new PostalAddress(ASN1Sequence.getInstance(obj));
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        // Null fields are skipped, so the sequence holds zero to three elements, always in the
        // order given name, surname, address lines, with indices 0, 1 and 2.
        ASN1EncodableVector v = new ASN1EncodableVector(3);

        if (givenName != null) {
            v.add(new org.bouncycastle.asn1.h0(true, 0, givenName));
        }

        if (surname != null) {
            v.add(new org.bouncycastle.asn1.h0(true, 1, surname));
        }

        if (addressLines != null) {
            v.add(new org.bouncycastle.asn1.h0(true, 2, addressLines));
        }

        return new DERSequence(v);
    }

    public DirectoryStringChoice getGivenName() {
        return givenName;
    }

    /**
     * Returns null when no given name is set, and otherwise builds a new object from the name's
     * string on every call.
     */
    public org.bouncycastle.asn1.j0 getGivenNameValue() {
        return (getGivenName() != null) ? new org.bouncycastle.asn1.j0(getGivenName().getString()) : null;
    }

    public DirectoryStringChoice getSurname() {
        return surname;
    }

    public org.bouncycastle.asn1.j0 getSurnameValue() {
        return (getSurname() != null) ? new org.bouncycastle.asn1.j0(getSurname().getString()) : null;
    }

    /**
     * Returns null rather than an empty array when no lines were set. Otherwise each call builds a
     * new array by converting every entry in the sequence.
     */
    public DirectoryStringChoice[] getAddressLineArray() {
        if (addressLines == null)
            return null;

        int        size = addressLines.size();
        DirectoryStringChoice[] rv = new DirectoryStringChoice[size];

        for (int ix = 0; ix != size; ix++) {
            rv[ix] = DirectoryStringChoice.getInstance(addressLines.getObjectAt(ix));
        }

        return rv;
    }

    public ASN1Sequence getAddressLines() {
        return addressLines;
    }

    /**
     * The array is wrapped in a DERSequence and then checked by the private constructor, so seven
     * or more lines throw.
     */
    public PostalAddress(
            DirectoryStringChoice givenName,
            DirectoryStringChoice surname,
            DirectoryStringChoice[] addressLines) {
        this(givenName, surname, new DERSequence(addressLines));
    }

    private PostalAddress(DirectoryStringChoice givenName, DirectoryStringChoice surname, ASN1Sequence addressLines) {
        // A null sequence is allowed and means there are no address lines. Six entries pass and
        // seven throw.
        if (addressLines != null && addressLines.size() > 6) {
            throw new IllegalArgumentException("postal address must contain less than 6 strings");
        }

        this.givenName = givenName;
        this.surname = surname;
        this.addressLines = addressLines;
    }

    /**
     * Reads tagged elements in any order, and every element must be a tagged object. A repeated
     * tag overwrites the earlier value, and a field whose tag never appears stays null.
     */
    private PostalAddress(ASN1Sequence sequence) {

        Enumeration<ASN1TaggedObject> e = sequence.getObjects();
        while (e.hasMoreElements()) {
            ASN1TaggedObject item = e.nextElement();

            switch (item.getTagNo()) {
                case 0:
                    givenName = DirectoryStringChoice.getInstance(item, true);
                    break;
                case 1:
                    surname = DirectoryStringChoice.getInstance(item, true);
                    break;
                case 2:
                    addressLines = item.B() ? ASN1Sequence.getInstance(item, true) : ASN1Sequence.getInstance(item, false);
                    // Applies the same six-entry cap as the component constructor, because parsing
                    // does not go through that constructor.
                    if (addressLines != null && addressLines.size() > 6) {
                        throw new IllegalArgumentException("postal address must contain less than 6 strings");
                    }
                    break;
                default:
                    // Any tag other than 0, 1 or 2 rejects the whole input.
                    throw new IllegalArgumentException("illegal tag");
            }
        }
    }

    /**
     * Converts both names with DirectoryStringChoice.getInstance and then applies the six-line
     * check in the private constructor.
     */
    public PostalAddress(
            org.bouncycastle.asn1.j0 givenName,
            org.bouncycastle.asn1.j0 surname,
            ASN1Sequence addressLines) {
        this(DirectoryStringChoice.getInstance(givenName),
                DirectoryStringChoice.getInstance(surname),
                addressLines);
    }
}
