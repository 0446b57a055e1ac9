/*
 * Holds an optional name, an optional alias and a third value that is either a role or an
 * other-info identifier, and converts between this object and a tagged ASN.1 structure.
 * getInstance returns an existing TaggedInfo unchanged and otherwise parses a p value through the
 * private constructor, which assigns fields by each element's tag number. toAsn1Object writes the
 * set fields back under the same tags, in name, alias, tag 3 order. Each public constructor sets
 * one of role and otherInfo to null.
 */
package com.github.io;

import java.util.Enumeration;

public class TaggedInfo extends Asn1Base {
    private String  name;
    private DirectoryStringChoice alias;
    private GeneralName role;
    private CertificateIdentifier otherInfo;

    /**
     * Returns null for null input and throws IllegalArgumentException naming the class for any
     * other type.
     */
    public static TaggedInfo getInstance(Object obj) {
        if (obj == null || obj instanceof TaggedInfo) {
            return (TaggedInfo) obj;
        } else if (obj instanceof org.bouncycastle.asn1.p) {
            return new TaggedInfo((org.bouncycastle.asn1.p) obj);
        } else {
            throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
        }
    }



    public TaggedInfo(String name2, DirectoryStringChoice alias, GeneralName role) {
        name = name2;
        this.alias = alias;
        this.role = role;
        otherInfo = null;
    }

    public TaggedInfo(String name2, DirectoryStringChoice alias, CertificateIdentifier otherInfo) {
        name = name2;
        this.alias = alias;
        this.role = null;
        this.otherInfo = otherInfo;
    }

    /**
     * Accepts one to three elements, each carrying tag 1, 2 or 3. A repeated tag overwrites the
     * earlier value, and an absent tag leaves its field null.
     */
    private TaggedInfo(org.bouncycastle.asn1.p seq) {
        if (seq.size() < 1 || seq.size() > 3) {
            throw new IllegalArgumentException("Bad sequence size: " + seq.size()) ;
        } else {
            Enumeration<?> e = seq.B();

            while(e.hasMoreElements()) {
                org.bouncycastle.asn1.s elem = org.bouncycastle.asn1.s.y(e.nextElement());
                switch(elem.e()) {
                case 1:
                    name = org.bouncycastle.asn1.a0.z(elem,true).getString();
                    break;
                case 2:
                    alias = DirectoryStringChoice.getInstance(elem,true);
                    break;
                case 3:
                    // If the inner object is itself an s it becomes role; otherwise it becomes
                    // otherInfo, so one tag 3 element sets only one of them.
                    org.bouncycastle.asn1.o obj = elem.A();
                    if (obj instanceof org.bouncycastle.asn1.s) {
                        role = GeneralName.getInstance(obj);
                    } else {
                       otherInfo = CertificateIdentifier.getInstance(obj);
                    }
                    break;
                default:
                        throw new IllegalArgumentException("Bad tag number: " + elem.e());
                }

            }
        }
    }

    @Override
    public org.bouncycastle.asn1.o toAsn1Object() {
        // Capacity 3 matches the most entries written: name, alias and one tag 3 value.
        org.bouncycastle.asn1.d_2 vec = new org.bouncycastle.asn1.d_2(3);
        if (name != null) {
            vec.a(new org.bouncycastle.asn1.h0(true,1, new org.bouncycastle.asn1.a0(name,true)));
        }

        if (alias != null) {
            vec.a(new org.bouncycastle.asn1.h0(true,2,alias));
        }
        // role takes precedence; tag 3 is written only when role or otherInfo is set.
        if (role != null) {
            vec.a(new org.bouncycastle.asn1.h0(true,3, role));
        } else if (otherInfo != null) {
            vec.a(new org.bouncycastle.asn1.h0(true,3, otherInfo));
        }

        return new org.bouncycastle.asn1.b0(vec);
    }

    public CertificateIdentifier getOtherInfo() {
        return otherInfo;
    }

    public String getName2() {
        return name;
    }

    public GeneralName getRole() {
        return role;
    }

    public DirectoryStringChoice getAlias() {
        return alias;
    }

}
