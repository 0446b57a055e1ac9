/*
 * ASN.1 structure holding a version and a list of Certificate2 entries. It is built either by
 * parsing a two-element sequence through getInstance or directly from an array. It is written back
 * as a sequence of the version followed by a set of the entries. The array is copied on the way in
 * and again on the way out.
 */
package com.github.io;

import org.bouncycastle.asn1.b0;
import org.bouncycastle.asn1.d0;
import org.bouncycastle.asn1.d_2;
import org.bouncycastle.asn1.j;
import org.bouncycastle.asn1.o;
import org.bouncycastle.asn1.p;
import org.bouncycastle.asn1.q;

public class RecipientEncryptedKeys
    extends Asn1Base
{
    /**
     * Starts at 0; only the parsing constructor replaces it.
     */
    private j                  version = new j(0L);
    private Certificate2[]       recipientKeys;

    private RecipientEncryptedKeys(
        p seq)
    {
        // Rejects null or empty input first, then any size other than two; for example, a
        // three-element sequence throws with size 3.
        if (seq == null || seq.size() == 0)
        {
            throw new IllegalArgumentException("null or empty sequence passed.");
        }

        if (seq.size() != 2)
        {
            throw new IllegalArgumentException("Incorrect sequence size: " + seq.size());
        }

        version = j.y(seq.A(0));

        q keySeq = q.z(seq.A(1));

        recipientKeys = new Certificate2[keySeq.size()];
        for (int i = 0; i < recipientKeys.length; i++)
        {
            // Each element of the second item is converted in turn, so one entry that fails to
            // convert stops the whole parse.
            recipientKeys[i] = Certificate2.getInstance(keySeq.B(i));
        }
    }

    public RecipientEncryptedKeys(
        Certificate2[]  recipientKeys)
    {
        // A null array throws NullPointerException inside copyKeys.
        this.recipientKeys = copyKeys(recipientKeys);
    }

    private Certificate2[] copyKeys(Certificate2[] recipientKeys)
    {
        Certificate2[]  tmp = new Certificate2[recipientKeys.length];

        for (int i = 0; i != tmp.length; i++)
        {
            tmp[i] = recipientKeys[i];
        }

        return tmp;
    }

    /**
     * Returns an existing instance unchanged and null for null; any other input is parsed through
     * p.y, which decides what is accepted.
     */
    public static RecipientEncryptedKeys getInstance(Object o)
    {
        if (o instanceof RecipientEncryptedKeys)
        {
            return (RecipientEncryptedKeys)o;
        }

        if (o != null)
        {
            return new RecipientEncryptedKeys(p.y(o));
        }

        return null;
    }

    /**
     * Produce an object suitable for an Asn1OutputStream: a sequence
     * holding the version and the set of recipient keys.
     */
    @Override
    public o toAsn1Object()
    {
        d_2      v = new d_2(2);

        v.a(version);
        v.a(new d0(recipientKeys));

        return new b0(v);
    }

    public Certificate2[] getRecipientKeys()
    {
        return copyKeys(recipientKeys);
    }

    public int getVersionValue()
    {
        return version.F();
    }
}
