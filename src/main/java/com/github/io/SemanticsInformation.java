/*
 * Holds an optional semantics identifier and an optional array of authority names, read from an
 * encoded sequence and written back to one. Parsing takes the identifier from the first element
 * only when that element is an l instance, and treats the next element as the authorities.
 * toASN1Primitive emits the same two fields in the same order, omitting any that are null. Arrays
 * are copied when they enter or leave the object.
 */
package com.github.io;

import java.util.Enumeration;

import org.bouncycastle.asn1.b0;
import org.bouncycastle.asn1.d_2;
import org.bouncycastle.asn1.l;
import org.bouncycastle.asn1.o;
import org.bouncycastle.asn1.p;

public class SemanticsInformation extends Asn1Base {

    private l semanticsOid;
    private AuthorityName[] registrationAuthorities;

    /**
     * Copies only the array, so callers cannot reorder or replace the stored entries, though the
     * AuthorityName objects are shared; null stays null.
     */
    private static AuthorityName[] cloneAuthorities(AuthorityName[] authorities) {
        if (authorities != null) {
            AuthorityName[] tmp = new AuthorityName[authorities.length];
            System.arraycopy(authorities, 0, tmp, 0, authorities.length);
            return tmp;
        } else {
            return null;
        }
    }

    public static SemanticsInformation getInstance(Object obj) {
        if (obj instanceof SemanticsInformation) {
            return (SemanticsInformation) obj;
        } else if (obj != null) {
            // Any other non-null input is converted through p.y before parsing; null yields null.
            return new SemanticsInformation(p.y(obj));
        }

        return null;
    }

    private SemanticsInformation(p seq) {
        final Enumeration en = seq.B();

        if (seq.size() < 1) {
            throw new IllegalArgumentException("no objects in SemanticsInformation");
        }
        Object obj = en.nextElement();
        // The identifier is optional; when present it comes first
        if (obj instanceof l) {
            semanticsOid = l.D(obj);
            // If the identifier was the only element, obj becomes null and registrationAuthorities
            // stays null; elements after the authorities are never read.
            if (en.hasMoreElements()) {
                obj = en.nextElement();
            } else {
                obj = null;
            }
        }
        if (obj != null) {
            p authorities = p.y(obj);
            this.registrationAuthorities = new AuthorityName[authorities.size()];
            for (int i = 0; i < authorities.size(); i++) {
                this.registrationAuthorities[i] = AuthorityName.getInstance(authorities.A(i));
            }
        }
    }

    public l getSemanticsIdentifier() {
        return semanticsOid;
    }

    public AuthorityName[] getRegistrationAuthorities() {
        return cloneAuthorities(registrationAuthorities);
    }

    @Override
    public o toASN1Primitive() {
        d_2 vec = new d_2(2);

        if (this.semanticsOid != null) {
            vec.a(this.semanticsOid);
        }
        // For example, an object built with only an identifier writes a one-element sequence,
        // which parses back into the same identifier and null authorities.
        if (this.registrationAuthorities != null) {
            vec.a(new b0(registrationAuthorities));
        }

        return new b0(vec);
    }

    public SemanticsInformation(l semanticsOid) {
        this.semanticsOid = semanticsOid;
        this.registrationAuthorities = null;
    }

    public SemanticsInformation(l semanticsOid, AuthorityName[] registrationAuthorities) {
        this.semanticsOid = semanticsOid;
        this.registrationAuthorities = cloneAuthorities(registrationAuthorities);
    }

    public SemanticsInformation(AuthorityName[] registrationAuthorities) {
        this.semanticsOid = null;
        this.registrationAuthorities = cloneAuthorities(registrationAuthorities);
    }
}
