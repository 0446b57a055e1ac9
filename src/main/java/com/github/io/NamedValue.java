/*
 * Pairs a name of type org.bouncycastle.asn1.l with an Asn1Encodable value and encodes them as a
 * two-entry structure, name first. getInstance returns a NamedValue unchanged, builds one from any
 * other non-null object through p.y, and returns null for null.
 */
package com.github.io;

public class NamedValue
    extends Asn1Base
{
    private org.bouncycastle.asn1.l m_name;
    private Asn1Encodable  m_value;

    public NamedValue(String name, Asn1Encodable value)
    {
        this(new org.bouncycastle.asn1.l(name), value);
    }

    private NamedValue(org.bouncycastle.asn1.p seq)
    {
        // Entry 0 is read as the name and entry 1 as the value, which matches the order
        // toASN1Primitive writes them in.
        m_name = (org.bouncycastle.asn1.l) seq.A(0);
        m_value = seq.A(1);
    }

    public static NamedValue getInstance(Object obj)
    {
        if (obj instanceof NamedValue)
        {
            return (NamedValue) obj;
        }

        if (obj != null)
        {
            return new NamedValue(org.bouncycastle.asn1.p.y(obj));
        }

        return null;
    }

    @Override
    public org.bouncycastle.asn1.o toASN1Primitive()
    {
        org.bouncycastle.asn1.d_2 v = new org.bouncycastle.asn1.d_2(2);

        v.a(m_name);
        v.a(m_value);

        return new org.bouncycastle.asn1.b0(v);
    }

    public NamedValue(org.bouncycastle.asn1.l name, Asn1Encodable value)
    {
        m_name = name;
        m_value = value;
    }

    public org.bouncycastle.asn1.l getName(){
            return m_name;
    }

    public Asn1Encodable getValue(){
        return m_value;
    }
}
