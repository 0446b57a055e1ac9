/*
 * Wraps a byte string as an ASN.1 object and encodes it back as a DER octet string. It can be
 * built from raw bytes, an ASN.1 octet string, a tagged object or an extension value.
 */
package com.github.io;

import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.DEROctetString;

public class OctetStringWrapper
    extends Asn1Base
{
    private byte[] octets;

    public static OctetStringWrapper getInstance(
        Extensions extensions)
    {
        return getInstance(Extensions.getExtensionValueFrom(extensions, CrlExtensionOids.octetStringExtension));
    }

    /**
     * Returns an existing wrapper unchanged and null for null. Anything else must be something
     * ASN1OctetString.getInstance accepts.
     */
    public static OctetStringWrapper getInstance(
        Object  obj)
    {
        if (obj instanceof OctetStringWrapper)
        {
            return (OctetStringWrapper)obj;
        }
        else if (obj != null)
        {
            return new OctetStringWrapper(ASN1OctetString.getInstance(obj));
        }

        return null;
    }

    protected OctetStringWrapper(
        ASN1OctetString  str)
    {
        this(str.getOctets());
    }

    @Override
    public ASN1Primitive toPrimitive()
    {
        return new DEROctetString(getOctets());
    }

    public byte[] getOctets()
    {
        // The array is copied both on the way in and on the way out, so callers cannot alter the
        // stored bytes.
        return org.bouncycastle.util.Arrays.clone(octets);
    }

    public OctetStringWrapper(
        byte[] octets)
    {
        this.octets = org.bouncycastle.util.Arrays.clone(octets);
    }

    public static OctetStringWrapper getTagged(ASN1TaggedObject obj, boolean explicit)
    {
        return getInstance(ASN1OctetString.getInstance(obj, explicit));
    }
}
