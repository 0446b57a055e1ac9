package com.github.io;

import org.bouncycastle.asn1.b0;
import org.bouncycastle.asn1.d_2;
import org.bouncycastle.asn1.h0;
import org.bouncycastle.asn1.o;
import org.bouncycastle.asn1.p;
import org.bouncycastle.asn1.q;
import org.bouncycastle.asn1.s;

/**
 * <pre>
 * OriginatorInfo ::= SEQUENCE {
 *     certs [0] IMPLICIT SET OPTIONAL,
 *     crls [1] IMPLICIT SET OPTIONAL
 * }
 * </pre>
 */
public class OriginatorInfo
        extends Asn1Base {
    private q certs;
    private q crls;

    /**
     * Parses by element count: an empty sequence leaves both fields null, one or two elements fill
     * them, and more than two is rejected.
     */
    private OriginatorInfo(
            p seq) {
        switch (seq.size()) {
            case 0: // empty sequence
                break;
            case 1: {
                // A lone element may be either certs [0] or crls [1], so its tag decides which
                // field it fills; the other field stays null and any other tag is rejected.
                s o = (s) seq.A(0);
                switch (o.e()) {
                    case 0:
                        certs = q.A(o, false);
                        break;
                    case 1:
                        crls = q.A(o, false);
                        break;
                    default:
                        throw new IllegalArgumentException(
                                "Bad tag in OriginatorInfo: " + o.e());
                }
                break;
            }
            case 2:
                // With two elements, the first is taken as certs and the second as crls, in
                // definition order; their tags are not checked here.
                certs = q.A(
                        (s) seq.A(0),
                        false);
                crls = q.A(
                        (s) seq.A(1),
                        false);
                break;
            default:
                throw new IllegalArgumentException("OriginatorInfo too big");
        }
    }

    public OriginatorInfo(
            q certs,
            q crls) {
        this.certs = certs;
        this.crls = crls;
    }

    /**
     * Return an OriginatorInfo object from the given object.
     * <p>
     * Accepted inputs:
     * <ul>
     * <li> null &rarr; null
     * <li> {@link OriginatorInfo} object
     * <li> {@link p} object
     * </ul>
     *
     * @param obj the object we want converted.
     */
    public static OriginatorInfo getInstance(
            Object obj) {
        if (obj instanceof OriginatorInfo) {
            return (OriginatorInfo) obj;
        } else if (obj != null) {
            return new OriginatorInfo(p.y(obj));
        }

        return null;
    }

    public static OriginatorInfo getInstance(
            s obj,
            boolean explicit) {
        return getInstance(p.z(obj, explicit));
    }

    public q getCerts() {
        return certs;
    }

    public q getCrls() {
        return crls;
    }

    /**
     * Produce an object suitable for an ASN1OutputStream.
     * <pre>
     * OriginatorInfo ::= SEQUENCE {
     *     certs [0] IMPLICIT SET OPTIONAL,
     *     crls [1] IMPLICIT SET OPTIONAL
     * }
     * </pre>
     */
    @Override
    public o toASN1Primitive() {
        final d_2 v = new d_2(2);

        // A null field is left out of the output, so an absent optional part stays absent; [0] is
        // always added before [1], as the definition orders them.
        if (certs != null) {
            v.a(new h0(false, 0, certs));
        }
        if (crls != null) {
            v.a(new h0(false, 1, crls));
        }
        return new b0(v);
    }
}
