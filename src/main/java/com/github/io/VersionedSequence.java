/*
 * Holds a sequence of a version, an optional issuer, a subject and extensions. It is built either
 * from values or from a parsed p, and toAsn1Primitive encodes it back in the same order.
 * getInstance returns an existing instance unchanged and returns null for null. Any other argument
 * is converted with p.y and then parsed.
 */
package com.github.io;

import org.bouncycastle.asn1.b0;
import org.bouncycastle.asn1.d_2;
import org.bouncycastle.asn1.h0;
import org.bouncycastle.asn1.j;
import org.bouncycastle.asn1.m;
import org.bouncycastle.asn1.o;
import org.bouncycastle.asn1.p;
import org.bouncycastle.asn1.s;

public class VersionedSequence
    extends Asn1Base
{
    private j version;
    private W3 issuer;
    private W3 subject;
    private m extensions;

    public VersionedSequence(W3 issuer, W3 subject, m extensions)
    {
        // The version is always 0 when the object is built from values.
        this.version = new j(0L);
        this.issuer = issuer;
        this.subject = subject;
        this.extensions = extensions;
    }

    public static VersionedSequence getInstance(Object obj)
    {
        if (obj instanceof VersionedSequence)
        {
            return (VersionedSequence)obj;
        }
        else if (obj != null)
        {
            return new VersionedSequence(p.y(obj));
        }

        return null;
    }

    public static VersionedSequence getInstance(s taggedObject, boolean explicit)
    {
        return getInstance(p.z(taggedObject, explicit));
    }

    public VersionedSequence(p seq)
    {
        // Element 0 is cast to j. The type of element 1 then selects the layout: four elements
        // with the issuer second, or three elements with the issuer left null.
        this.version = (j)seq.A(0);
        // a tagged second element carries the optional issuer
        if (seq.A(1) instanceof s)
        {
            this.issuer = W3.q((s)seq.A(1), false);
            this.subject = W3.p(seq.A(2));
            this.extensions = (m)seq.A(3);
        }
        else
        {
            // For example, a three-element sequence takes the subject from index 1 and the
            // extensions from index 2.
            this.subject = W3.p(seq.A(1));
            this.extensions = (m)seq.A(2);
        }

    }

    @Override
    public o toAsn1Primitive()
    {
        d_2 v = new d_2(4);

        v.a(this.version);

        // A null issuer, as from the two-argument constructor, is left out, so the encoded
        // sequence has three elements.
        if (this.issuer != null)
        {
            v.a(new h0(false, 0, this.issuer));
        }
        v.a(this.subject);
        v.a(this.extensions);

        return new b0(v);
    }

    public m getExtensions() {
        return extensions;
    }

    public W3 getIssuer() {
        return issuer;
    }

    public W3 getSubject() {
        return subject;
    }

    public j getVersion() {
        return version;
    }

    public VersionedSequence(W3 subject, m extensions)
    {
        this.version = new j(0L);
        this.subject = subject;
        this.extensions = extensions;
    }

}
