/*
 * Holds a list of access descriptors and converts between that list and an ASN.1 object.
 * getInstance returns an existing instance unchanged; any other non-null object goes through the
 * library's conversion call, and each element it yields becomes an AccessDescriptor.
 * getInstanceFromExtension first pulls the authority-information-access value out of an extension
 * set. Arrays passed in or handed out are copied, so outside code cannot swap entries in the held
 * array.
 */
package com.github.io;

public class AuthorityInfoAccess
    extends Asn1Base
{
    private AccessDescriptor[] descriptions;

    /**
     * Shallow copy: a new array holding the same descriptor references, so later changes to the
     * caller's array do not reach this object.
     */
    private static AccessDescriptor[] copyDescriptions(AccessDescriptor[] descriptions)
    {
        AccessDescriptor[] rv = new AccessDescriptor[descriptions.length];
        System.arraycopy(descriptions, 0, rv, 0, descriptions.length);
        return rv;
    }

    public static AuthorityInfoAccess getInstanceFromExtension(Extensions extensions)
    {
        return getInstance(Extensions.getExtensionValueFrom(extensions, CrlExtensionOids.authorityInfoAccess));
    }

    public static AuthorityInfoAccess getInstance(Object obj)
    {
        if (obj instanceof AuthorityInfoAccess)
        {
            return (AuthorityInfoAccess)obj;
        }
        else if (obj != null)
        {
            return new AuthorityInfoAccess(org.bouncycastle.asn1.p.y(obj));
        }

        // A null argument gives null back instead of an exception.
        return null;
    }

    public AuthorityInfoAccess(AccessDescriptor description)
    {
        this.descriptions = new AccessDescriptor[]{ description };
    }

    /**
     * Create an AuthorityInformationAccess with the oid and location provided.
     */
    public AuthorityInfoAccess(
        org.bouncycastle.asn1.l oid,
        GeneralName location)
    {
        this(new AccessDescriptor(oid, location));
    }

    private AuthorityInfoAccess(org.bouncycastle.asn1.p seq)
    {
        // Rejects an empty input; toString reads element 0.
        if (seq.size() < 1)
        {
            throw new IllegalArgumentException("sequence may not be empty");
        }

        this.descriptions = new AccessDescriptor[seq.size()];

        for (int i = 0; i != seq.size(); i++)
        {
            descriptions[i] = AccessDescriptor.getInstance(seq.A(i));
        }
    }

    public AuthorityInfoAccess(AccessDescriptor[] descriptions)
    {
        this.descriptions = copyDescriptions(descriptions);
    }

    @Override
    public org.bouncycastle.asn1.o toASN1Primitive()
    {
        return new org.bouncycastle.asn1.b0(descriptions);
    }

    public AccessDescriptor[] getAccessDescriptions()
    {
        return copyDescriptions(descriptions);
    }

    @Override
    public String toString()
    {
        // Reports only the first descriptor's oid, however many are held.
        return "AuthorityInformationAccess: Oid(" + this.descriptions[0].getOid().C() + ")";
    }
}
