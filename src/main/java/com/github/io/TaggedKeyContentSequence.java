/*
 * Holds a key and an optional content, and converts to and from a sequence of one or two elements.
 * The key comes first, and the content, if present, is wrapped with 0 in G. fromObject returns an
 * existing instance unchanged, builds one from any other non-null object through p.y, and returns
 * null for null. fromTagged first unwraps its argument with p.z.
 */
package com.github.io;

import org.bouncycastle.asn1.C;
import org.bouncycastle.asn1.G;
import org.bouncycastle.asn1.d_2;
import org.bouncycastle.asn1.l;
import org.bouncycastle.asn1.o;
import org.bouncycastle.asn1.p;
import org.bouncycastle.asn1.s;

public class TaggedKeyContentSequence
    extends Asn1Base
    implements ObjectIds
{
    private l key;
    private Asn1Encodable content;

    public TaggedKeyContentSequence(
        l key,
        Asn1Encodable content)
    {
        this.key = key;
        this.content = content;
    }

    public static TaggedKeyContentSequence fromObject(
        Object obj)
    {
        if (obj instanceof TaggedKeyContentSequence)
        {
            return (TaggedKeyContentSequence)obj;
        }
        if (obj != null)
        {
            return new TaggedKeyContentSequence(p.y(obj));
        }

        return null;
    }

    public static TaggedKeyContentSequence fromTagged(
        s taggedObject,
        boolean declaredRepresentation)
    {
        return fromObject(p.z(taggedObject, declaredRepresentation));
    }

    @Override
    public o toAsn1Object()
    {
        // Capacity 2 fits the key and the content. A null content is left out, giving one element,
        // which the sequence constructor also accepts.
        d_2 vector = new d_2(2);
        vector.a(key);
        if (content != null)
        {
            vector.a(new G(0, content));
        }
        return new C(vector);
    }

    /**
     * Reverses toAsn1Object: the first element becomes the key, and an optional second element
     * becomes the content.
     */
    public TaggedKeyContentSequence(
        p    seq)
    {
        // Only sizes 1 and 2 pass. For example, size 0 or 3 throws with the size in the message.
        if (seq.size() < 1 || seq.size() > 2)
        {
            throw new IllegalArgumentException("Bad sequence size: "
                    + seq.size());
        }

        // The cast to l throws ClassCastException if the first element is of another type.
        key = (l)seq.A(0);

        if (seq.size() > 1)
        {
            s tObj = (s)seq.A(1);
            // The second element is rejected unless B() is true and e() is 0, which matches the 0
            // that toAsn1Object passes to G.
            if (!tObj.B() || (tObj.e() != 0))
            {
                throw new IllegalArgumentException("Bad tag for 'content'");
            }

            content = tObj.A();
        }
    }

    public Asn1Encodable getContent()
    {
        return content;
    }

    public l getKey()
    {
        return key;
    }
}
