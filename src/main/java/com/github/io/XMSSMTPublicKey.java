/*
 * Wraps XMSS^MT public key parameters as a Java PublicKey, paired with a digest oid. Keys are
 * built from encoded key info, where the parameters come from the factory and the oid from their
 * digest, or directly from a given oid and parameters. Java serialization writes only the encoded
 * key and rebuilds both transient fields from it on read. Equality and hashing combine the oid
 * with the parameters' byte form.
 */
package com.github.io;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.PublicKey;

public class XMSSMTPublicKey
    implements PublicKey, LabelProvider
{
    private static final long serialVersionUID = 3230324130542413475L;
    private transient org.bouncycastle.asn1.l oid;
    private transient XmssMtKeyParameters keyParams;

    public XMSSMTPublicKey(
        EncryptedKeyInfo2 keyInfo)
        throws IOException
    {
        this.initFromKeyInfo(keyInfo);
    }

    private void initFromKeyInfo(EncryptedKeyInfo2 keyInfo)
        throws IOException
    {
        // The cast requires the key info to yield XMSS^MT parameters; any other key type throws
        // ClassCastException.
        keyParams = (XmssMtKeyParameters)SubjectPublicKeyFactory.createPublicKey(keyInfo);

        // The oid is derived from the parameters' digest, so on this path the two fields agree.
        this.oid = DigestOidUtil.getOid(keyParams.getDigest());
    }

    private void readObject(
        ObjectInputStream in)
        throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();

        // Both fields are transient, so they are rebuilt from the bytes writeObject stored after
        // the default fields.
        this.initFromKeyInfo(EncryptedKeyInfo2.fromObject((byte[])in.readObject()));
    }

    private void writeObject(
        ObjectOutputStream out)
        throws IOException
    {
        out.defaultWriteObject();

        // Stores the encoded key as one byte array; readObject reads it back in the same position,
        // after defaultReadObject.
        out.writeObject(this.getEncoded());
    }

    @Override
    public String getLabel()
    {
        return DigestOidUtil.getName(oid);
    }

    @Override
    public int getCount()
    {
        return keyParams.getParameters().getCount();
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }

        if (o instanceof XMSSMTPublicKey)
        {
            XMSSMTPublicKey otherKey = (XMSSMTPublicKey)o;

            // Equal only when the oids match and the parameters encode to identical bytes.
            return this.oid.s(otherKey.oid)
                && org.bouncycastle.util.Arrays.areEqual(keyParams.toByteArray(), otherKey.keyParams.toByteArray());
        }

        return false;
    }

    KeyPairMarker getKeyParams()
    {
        return keyParams;
    }
    
    /**
     * return the algorithm - "XMSSMT"
     */
    @Override
    public final String getAlgorithm()
    {
        return "XMSSMT";
    }

    @Override
    public byte[] getEncoded()
    {
        try
        {
            EncryptedKeyInfo2 info = KeyInfoFactory.toKeyInfo(keyParams);

            return info.getEncoded();
        }
        catch (IOException e)
        {
            // An encoding failure yields null instead of throwing.
            return null;
        }
    }

    /**
     * return the format for this key ("X.509")
     */
    @Override
    public String getFormat()
    {
        return "X.509";
    }

    @Override
    public int getHeight()
    {
        return keyParams.getParameters().getHeight();
    }

    @Override
    public int hashCode()
    {
        // Built from the same oid and parameter bytes that equals compares, so equal keys hash
        // alike.
        return oid.hashCode() + ByteUtils2.arrayHashCode(keyParams.toByteArray()) * 37;
    }

    public XMSSMTPublicKey(org.bouncycastle.asn1.l oid, XmssMtKeyParameters keyParams)
    {
        this.oid = oid;
        this.keyParams = keyParams;
    }
}
