/*
 * Holds exactly one of three alternatives, a GeneralNameSequence reference, a Document or a p
 * payload, and maps each to the choice number 0, 1 or 2. Decoding goes through getInstance, which
 * hands an s value to the private constructor. Encoding in toASN1Primitive wraps whichever field
 * is set in an h0 carrying the matching number.
 */
package com.github.io;

import org.bouncycastle.asn1.h0;
import org.bouncycastle.asn1.o;
import org.bouncycastle.asn1.p;
import org.bouncycastle.asn1.s;

public class Evidence
    extends Asn1Base
    implements Marker2
{
    private GeneralNameSequence reference;
    private Document document;
    private p payload;

    public Evidence(Document document)
    {
        this.document = document;
    }

    public static Evidence getInstance(Object obj)
    {
        // A null argument is returned as null, and an existing Evidence is returned as is rather
        // than copied.
        if (obj == null || obj instanceof Evidence)
        {
            return (Evidence)obj;
        }
        else if (obj instanceof s)
        {
            return new Evidence(s.y(obj));
        }

        throw new IllegalArgumentException("unknown object in getInstance");
    }

    public static Evidence getTagged(s seq, boolean explicit)
    {
        return getInstance(seq.A());
    }

    @Override
    public o toASN1Primitive()
    {
        // Fields are checked in the order reference, document, payload, so a set reference always
        // wins with number 0. When every field is null, number 2 is emitted with a null payload.
        if (reference != null)
        {
            return new h0(false, 0, reference);
        }

        if (document != null)
        {
            return new h0(false, 1, document);
        }

        return new h0(false, 2, payload);
    }

    public Document getDocument()
    {
        return document;
    }

    public GeneralNameSequence getReference()
    {
        return reference;
    }

    public Evidence(GeneralNameSequence reference)
    {
        this.reference = reference;

    }

    private Evidence(s seq)
    {
        // The number from e() picks the single field to fill; any value other than 0, 1 or 2
        // throws instead of leaving all three fields null.
        if (seq.e() == 0)
        {
            this.reference = GeneralNameSequence.fromTagged(seq, false);
        }
        else if (seq.e() == 1)
        {
            this.document = Document.getTagged(seq, false);
        }
        else if (seq.e() == 2)
        {
            this.payload = p.z(seq, false);
        }
        else
        {
            throw new IllegalArgumentException("unknown tag in Evidence");
        }

    }
}
