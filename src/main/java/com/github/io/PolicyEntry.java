/*
 * Represents a policy identifier with optional qualifiers and converts between that pair and a
 * one- or two-element ASN.1 encoding. getInstance and the private constructor read the encoding,
 * and toAsn1Object writes it back in the same order.
 */
package com.github.io;

import org.bouncycastle.asn1.b0;
import org.bouncycastle.asn1.d_2;
import org.bouncycastle.asn1.l;
import org.bouncycastle.asn1.o;
import org.bouncycastle.asn1.p;

public class PolicyEntry
    extends Asn1Base
{
    private l  policyId;
    private p qualifiers;

    public PolicyEntry(
        l  policyId)
    {
        this.policyId = policyId;
    }

    public static PolicyEntry getInstance(
        Object  obj)
    {
        // Null passes through as null and an existing instance is returned unchanged; any other
        // object goes through p.y into the private constructor.
        if (obj == null || obj instanceof PolicyEntry)
        {
            return (PolicyEntry)obj;
        }

        return new PolicyEntry(p.y(obj));
    }

    public PolicyEntry(
        l  policyId,
        p qualifiers)
    {
        this.policyId = policyId;
        this.qualifiers = qualifiers;
    }

    private PolicyEntry(
        p seq)
    {
        // Sizes other than 1 or 2 are rejected; element 0 is the identifier and element 1, if
        // present, the qualifiers.
        if (seq.size() < 1 || seq.size() > 2)
        {
            throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        }

        this.policyId = l.D(seq.A(0));

        if (seq.size() > 1)
        {
            this.qualifiers = p.y(seq.A(1));
        }
    }

    @Override
    public o toAsn1Object()
    {
        d_2 v = new d_2(2);

        v.a(policyId);

        // Qualifiers are written only when set, so an entry built with the one-argument
        // constructor encodes as a single element.
        if (qualifiers != null)
        {
            v.a(qualifiers);
        }

        return new b0(v);
    }

    public l  getPolicyId()
    {
        return policyId;
    }

    public p getQualifiers()
    {
        return qualifiers;
    }

    @Override
    public String toString()
    {
        StringBuffer buf = new StringBuffer();

        buf.append("Policy information: ");
        buf.append(policyId);
        if (qualifiers != null)
        {
            StringBuffer q = new StringBuffer();
            // Each qualifier is rendered through TypeValuePair and joined with commas, so two
            // qualifiers A and B appear as "[A, B]" after the identifier.
            for (int i = 0; i != qualifiers.size(); i++)
            {
                if (q.length() != 0)
                {
                    q.append(", ");
                }
                q.append(TypeValuePair.getInstance(qualifiers.A(i)));
            }
            buf.append("[");
            buf.append(q);
            buf.append("]");
        }

        return buf.toString();
    }
}
