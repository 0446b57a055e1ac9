/*
 * Holds up to three optional parts, read from and written to org.bouncycastle.asn1 objects: a list
 * of CertList entries, a list of TbsStructure entries and an IssuerName. The private constructor
 * sorts each element by its e() number, 0, 1 or 2, into those parts. toAsn1Object writes the
 * present parts back in that numbered order, and the getters rebuild arrays from the kept lists on
 * each call.
 */
package com.github.io;

import java.util.Enumeration;

public class TaggedNameSequence
        extends Asn1Base {
    private org.bouncycastle.asn1.p names;
    private org.bouncycastle.asn1.p reasons;
    private IssuerName issuer;

    public static TaggedNameSequence getInstance(Object obj) {
        if (obj instanceof TaggedNameSequence) {
            return (TaggedNameSequence) obj;
        } else if (obj != null) {
            return new TaggedNameSequence(org.bouncycastle.asn1.p.y(obj));
        }

        return null;
    }

    private TaggedNameSequence(org.bouncycastle.asn1.p seq) {
        // Checked before any element is read, so four elements fail at once.
        if (seq.size() > 3)
            throw new IllegalArgumentException("Bad sequence size: "
                    + seq.size());

        Enumeration e = seq.B();

        while (e.hasMoreElements()) {
            org.bouncycastle.asn1.s o = (org.bouncycastle.asn1.s) e.nextElement();
            // A repeated number overwrites the part stored earlier, so with two elements numbered
            // 0 only the second list is kept.
            switch (o.e()) {
                case 0: {
                    org.bouncycastle.asn1.p s = (org.bouncycastle.asn1.p) o.A();
                    Enumeration ss = s.B();
                    // Each entry goes through CertList.getInstance, and the result is discarded
                    // before the raw list is kept.
                    while (ss.hasMoreElements())
                        CertList.getInstance(ss.nextElement());

                    names = s;
                    break;
                }
                case 1: {
                    org.bouncycastle.asn1.p s = (org.bouncycastle.asn1.p) o.A();
                    Enumeration ss = s.B();
                    while (ss.hasMoreElements())
                        TbsStructure.fromObject(ss.nextElement());

                    reasons = s;
                    break;
                }
                case 2:
                    issuer = IssuerName.getInstance(o.A());
                    break;
                default:
                    throw new IllegalArgumentException("invalid tag: "
                            + o.e());
            }
        }
    }

    @Override
    public org.bouncycastle.asn1.o toAsn1Object() {
        org.bouncycastle.asn1.d_2 vec = new org.bouncycastle.asn1.d_2(3);

        if (names != null) {
            vec.a(new org.bouncycastle.asn1.h0(true, 0, names));
        }

        if (reasons != null) {
            vec.a(new org.bouncycastle.asn1.h0(true, 1, reasons));
        }

        if (issuer != null) {
            vec.a(new org.bouncycastle.asn1.h0(true, 2, issuer.toAsn1Object()));
        }

        return new org.bouncycastle.asn1.b0(vec);
    }

    public CertList[] getNames() {
        if (names == null)
            return new CertList[0];

        int size = names.size();
        CertList[] tmp = new CertList[size];
        for (int i = 0; i < size; i++) {
            // Each call builds a new array of freshly converted entries.
            tmp[i] = CertList.getInstance(names.A(i));
        }

        return tmp;
    }

    public TbsStructure[] getReasons() {
        if (reasons == null)
            return new TbsStructure[0];

        int size = reasons.size();
        TbsStructure[] tmp = new TbsStructure[size];
        for (int i = 0; i < size; i++) {
            tmp[i] = TbsStructure.fromObject(reasons.A(i));
        }

        return tmp;
    }

    public IssuerName getIssuer() {
        return issuer;
    }

    public TaggedNameSequence(CertList[] names, TbsStructure[] reasons, IssuerName issuer) {
        // A null array leaves that part absent, so toAsn1Object omits it and its getter returns an
        // empty array.
        if (names != null) {
            this.names = new org.bouncycastle.asn1.b0(names);
        }
        if (reasons != null) {
            this.reasons = new org.bouncycastle.asn1.b0(reasons);
        }

        this.issuer = issuer;
    }
}
