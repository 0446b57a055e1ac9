/*
 * XMSS public key that keeps a tree OID and XmssParameters, both transient. Java serialization
 * writes the encoded key after the default fields, and readObject rebuilds both fields from it
 * through init. equals and hashCode both use the tree OID and the encoded parameters.
 */
package com.github.io;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.PublicKey;

public class XmssPublicKey
    implements PublicKey, ImageInfo2
{
    private static final long serialVersionUID = -5617456225328969766L;

    private transient org.bouncycastle.asn1.l treeOid;
    private transient XmssParameters xmssParams;

    public XmssPublicKey(
        EncryptedKeyInfo2 keyInfo)
        throws IOException
    {
        init(keyInfo);
    }

    private void init(
        EncryptedKeyInfo2 keyInfo)
        throws IOException
    {
        this.xmssParams = (XmssParameters)SubjectPublicKeyFactory.createPublicKey(keyInfo);
        // The OID is derived from the parameters, so both fields always come from the same key
        // info.
        this.treeOid = TreeOidUtils.toOid(xmssParams.getOid());
    }

    private void readObject(ObjectInputStream inputStream)
        throws IOException, ClassNotFoundException
    {
        inputStream.defaultReadObject();

        // Reads the encoded key written by writeObject, so the read order must match the write
        // order.
        byte[] keyEnc = (byte[])inputStream.readObject();

        init(EncryptedKeyInfo2.fromObject(keyEnc));
    }

    private void writeObject(ObjectOutputStream outputStream)
        throws IOException
    {
        outputStream.defaultWriteObject();

        outputStream.writeObject(this.getEncoded());
    }

    public XmssPublicKey(
        org.bouncycastle.asn1.l treeOid,
        XmssParameters xmssParams)
    {
        this.treeOid = treeOid;
        this.xmssParams = xmssParams;
    }

    public boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }

        if (o instanceof XmssPublicKey)
        {
            XmssPublicKey other = (XmssPublicKey)o;

            try
            {
                // Equal only when s() holds between the tree OIDs and the encoded parameters match
                // byte for byte; an encoding failure counts as not equal.
                return treeOid.s(other.treeOid)
                    && org.bouncycastle.util.Arrays.areEqual(xmssParams.getEncoded(), other.xmssParams.getEncoded());
            }
            catch (IOException e)
            {
                // treat as false
            }
        }

        return false;
    }

    public final String getAlgorithm()
    {
        return "XMSS";
    }

    public byte[] getEncoded()
    {
        try
        {
            // Returns null instead of throwing when encoding fails.
            return KeyInfoFactory.toKeyInfo(xmssParams).getEncoded();
        }
        catch (IOException e)
        {
            return null;
        }
    }

    public String getFormat()
    {
        return "X.509";
    }

    @Override
    public String getLabel()
    {
        return TreeOidUtils.toName(treeOid);
    }

    KeyPairMarker getKeyParams()
    {
        return xmssParams;
    }

    @Override
    public int getHeight()
    {
        return xmssParams.getParameters().getHeight();
    }

    public int hashCode()
    {
        try
        {
            // Adds the OID hash to 37 times the hash of the encoded parameters; if encoding fails
            // it falls back to the OID hash alone, which equal keys still share.
            return treeOid.hashCode() + (37 * ArrayHashes.hashOf(xmssParams.getEncoded()));
        }
        catch (IOException e)
        {
            return treeOid.hashCode();
        }
    }
}
