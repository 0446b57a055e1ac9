package com.github.io;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

import org.bouncycastle.asn1.ASN1ParsingException;

/**
 * Equality pairs RDNs regardless of position, and the XOR hash also ignores RDN order, so names
 * that compare equal here also hash equal.
 */
public abstract class X500NameStyleBase
        implements X500NameStyle
{
    /**
     * Hook for subclasses to choose the value type per OID; this default ignores the OID and wraps
     * the string as is.
     */
    protected Asn1Encodable createDefaultValue(
            org.bouncycastle.asn1.l oid, String value)
    {
        return new org.bouncycastle.asn1.j0(value);
    }

    /**
     * Hashes the canonical string form of the value, not the value object itself.
     */
    private int hashOfValue(Asn1Encodable n)
    {
        return X500NameUtil2.canonicalString(n).hashCode();
    }

    /**
     * Shallow copy: the new table shares its key and value objects with the source.
     */
    public static Hashtable copyHashtable(Hashtable paramsMap)
    {
        Hashtable newTable = new Hashtable();

        Enumeration keys = paramsMap.keys();
        while (keys.hasMoreElements())
        {
            Object key = keys.nextElement();
            newTable.put(key, paramsMap.get(key));
        }

        return newTable;
    }

    /**
     * calculate the hash of a DN.
     *
     * @param dn the name in question.
     * @return its hash code.
     */
    @Override
    public int calculateHashCode(X500Name dn)
    {
        // XOR makes the result independent of RDN order, to match areEqual. Two identical
        // type/value pairs cancel each other out to 0.
        int hashCode = 0;
        OptionList[] rdns = dn.getRDNs();

        for (int i = 0; i != rdns.length; i++)
        {
            if (rdns[i].hasMultiple())
            {
                AttributeTypeAndValue[] atv = rdns[i].getItems();
                for (int j = 0; j != atv.length; j++)
                {
                    hashCode ^= atv[j].getType().hashCode();
                    hashCode ^= hashOfValue(atv[j].getValue());
                }
            }
            else
            {
                hashCode ^= rdns[i].getFirst().getType().hashCode();
                hashCode ^= hashOfValue(rdns[i].getFirst().getValue());
            }
        }

        return hashCode;
    }

    /**
     * the default implementation of areEqual - the names are equal if they have
     * the same number of RDNs and every RDN of the first name matches a distinct
     * RDN of the second one.
     */
    @Override
    public boolean areEqual(X500Name name1, X500Name name2)
    {
        OptionList[] rdns1 = name1.getRDNs();
        OptionList[] rdns2 = name2.getRDNs();

        if (rdns1.length != rdns2.length)
        {
            return false;
        }

        // Only picks the scan direction in removeMatchingRdn. A leading type mismatch suggests the
        // second name lists its RDNs in the opposite order.
        boolean reverse = rdns1[0].getFirst() != null && rdns2[0].getFirst() != null    // possible empty sequence
                && !rdns1[0].getFirst().getType().s(rdns2[0].getFirst().getType());  // search backwards if the first types differ

        for (int i = 0; i != rdns1.length; i++)
        {
            // Each match nulls its slot in rdns2, so a repeated RDN in name1 needs its own
            // separate copy in name2.
            if (!removeMatchingRdn(reverse, rdns1[i], rdns2))
            {
                return false;
            }
        }

        return true;
    }

    protected boolean rdnAreEqual(OptionList rdn1, OptionList rdn2)
    {
        return X500NameUtil2.rdnsEqual(rdn1, rdn2);
    }

    /**
     * Scans in the given direction for the first non-null equal entry, nulls it and returns true.
     * Returns false if none is left.
     */
    private boolean removeMatchingRdn(boolean reverse, OptionList rdn, OptionList[] rdns)
    {
        if (reverse)
        {
            for (int i = rdns.length - 1; i >= 0; i--)
            {
                if (rdns[i] != null && rdnAreEqual(rdn, rdns[i]))
                {
                    rdns[i] = null;
                    return true;
                }
            }
        }
        else
        {
            for (int i = 0; i != rdns.length; i++)
            {
                if (rdns[i] != null && rdnAreEqual(rdn, rdns[i]))
                {
                    rdns[i] = null;
                    return true;
                }
            }
        }

        return false;
    }


    /**
     * return the asn1 value for a string value; a leading '#' marks a hex encoded value,
     * a leading '\' is dropped.
     *
     * @param oid the OID of the attribute this value is for.
     * @param value  the string to be converted.
     * @return a suitable ASN1Encodable
     */
    @Override
    public Asn1Encodable stringToValue(org.bouncycastle.asn1.l oid, String value)
    {
        // '#' means hex from index 1. A decoding IOException is rethrown as ASN1ParsingException
        // naming the OID.
        if (value.length() != 0 && value.charAt(0) == '#')
        {
            try
            {
                return X500NameUtil2.fromHexString(value,1);
            }
            catch (IOException e)
            {
                throw new ASN1ParsingException("can't recode value for oid " + oid.C());
            }
        }
        else
        {
            // Only one leading backslash is dropped, so "\#ab" becomes the literal text "#ab"
            // rather than hex.
            if (value.length() != 0 && value.charAt(0) == '\\')
            {
                value = value.substring(1);
            }

            return createDefaultValue(oid, value);
        }
    }
}
