/*
 * Holds a list of values, each either a TaggedItem array or a KeySequence2, and converts it to and
 * from a sequence form. The public constructors make a one-element list. getInstance returns an
 * existing instance unchanged, parses other non-null objects through the private constructor and
 * returns null for null. The private constructor picks each element's type by the number e()
 * reports: 0 gives a TaggedItem array and 1 gives a KeySequence2. toASN1Primitive writes the
 * values back with those same numbers.
 */
package com.github.io;

import java.util.Enumeration;

public class TaggedValueList
        extends Asn1Base
{
    private Object[] values;

    public TaggedValueList(KeySequence2 el)
    {
        this.values = new Object[1];
        this.values[0] = el;
    }

    /**
     * The array is stored by reference, so later changes the caller makes to it show up in this
     * list.
     */
    public TaggedValueList(TaggedItem[] bshi)
    {
        this.values = new Object[1];
        this.values[0] = bshi;
    }

    public static TaggedValueList getInstance(Object obj)
    {
        if (obj instanceof TaggedValueList)
        {
            return (TaggedValueList)obj;
        }
        if (obj != null)
        {
            return new TaggedValueList(org.bouncycastle.asn1.p.y(obj));
        }
        return null;
    }

    @Override
    public org.bouncycastle.asn1.o toASN1Primitive()
    {
        org.bouncycastle.asn1.d_2 v = new org.bouncycastle.asn1.d_2(this.values.length);
        for (int i = 0; i != this.values.length; i++)
        {
            // TaggedItem arrays are encoded under tag 0, KeySequence2 values under tag 1
                           if (this.values[i] instanceof TaggedItem[])
               {
                   TaggedItem[] item = ((TaggedItem[])this.values[i]);
                   v.a(new org.bouncycastle.asn1.h0(0, new org.bouncycastle.asn1.b0(item)));

               }
                           else
               {
                   KeySequence2 item = (KeySequence2)this.values[i];
                   v.a(new org.bouncycastle.asn1.h0(1, item));

               }
        }

        return new org.bouncycastle.asn1.b0(v);

    }

    /**
     * Only the outer array is copied; its elements are shared with this list.
     */
    public Object[] getValues()
    {
        Object[] tmp = new Object[this.values.length];
        System.arraycopy(this.values, 0, tmp, 0, this.values.length);
        return tmp;
    }

    private TaggedValueList(org.bouncycastle.asn1.p seq)
    {
        int count = 0;

        // count advances once per element and any other number throws, so every slot is filled
        // when the constructor returns.
        this.values = new Object[seq.size()];
        Enumeration en = seq.B();
        while (en.hasMoreElements())
        {
            org.bouncycastle.asn1.s o = org.bouncycastle.asn1.s.y(en.nextElement());

            if (o.e() == 0)
            {
                org.bouncycastle.asn1.p sub = org.bouncycastle.asn1.p.z(o, true);

                TaggedItem[] Tname = new TaggedItem[sub.size()];

                for (int i2 = 0; i2 != Tname.length; i2++)
                {
                    Tname[i2] = TaggedItem.getInstance(sub.A(i2));
                }

                this.values[count++] = Tname;
            }
                           else if (o.e() == 1)
               {
                   org.bouncycastle.asn1.p sub = org.bouncycastle.asn1.p.z(o, true);
                   this.values[count++] = KeySequence2.getInstance(sub);
               }
                           else
               {
                   // An element reporting 2, for example, throws with the message "illegal tag:
                   // 2".
                   throw new IllegalArgumentException("illegal tag: " + o.e());
               }

        }
    }
}
