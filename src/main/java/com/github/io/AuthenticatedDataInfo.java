/*
 * Holds an EncryptedKeyInfo2 plus one of two alternative authentication values, either a
 * GeneralName carried under tag 0 or a PublicKeyMacValue stored directly, and converts it to and
 * from a two-element sequence. getInstance returns existing instances unchanged and sends anything
 * else through the private decoding constructor. toAsn1Primitive writes the same two elements back
 * in the same order. Each constructor assigns only one of the two alternative fields and leaves
 * the other null.
 */
package com.github.io;

public class AuthenticatedDataInfo
    extends Asn1Base
{
    private EncryptedKeyInfo2 algorithmId;
    private PublicKeyMacValue  directAuthInfo;
    private GeneralName  taggedAuthInfo;

    public AuthenticatedDataInfo(GeneralName taggedAuthInfo, EncryptedKeyInfo2 encryptionAlgorithm)
    {
        this.taggedAuthInfo = taggedAuthInfo;
        this.algorithmId = encryptionAlgorithm;
    }

    public AuthenticatedDataInfo(PublicKeyMacValue directAuthInfo, EncryptedKeyInfo2 encryptionAlgorithm)
    {
        this.directAuthInfo = directAuthInfo;
        this.algorithmId = encryptionAlgorithm;
    }

    private AuthenticatedDataInfo(org.bouncycastle.asn1.p sequence)
    {
        // The first element picks the alternative: an s value means the tagged GeneralName form,
        // and anything else is decoded as a PublicKeyMacValue.
        Asn1Encodable taggedOrApThumbprint = sequence.A(0);
        if (taggedOrApThumbprint instanceof org.bouncycastle.asn1.s)
        {
            org.bouncycastle.asn1.s taggedAuthInfo = (org.bouncycastle.asn1.s)taggedOrApThumbprint;
            // Only tag number 0 is accepted; a value tagged 1, for example, throws rather than
            // leaving both alternatives null.
            if (taggedAuthInfo.e() == 0)
            {
                this.taggedAuthInfo = GeneralName.getInstance(taggedAuthInfo.A());
            }
            else
            {
                throw new IllegalArgumentException("Unknown authInfo tag: " + taggedAuthInfo.e());
            }
        }
        else
        {
            this.directAuthInfo = PublicKeyMacValue.getInstance(taggedOrApThumbprint);
        }

        this.algorithmId = EncryptedKeyInfo2.fromObject(sequence.A(1));
    }

    public static AuthenticatedDataInfo getInstance(Object obj)
    {
        if (obj instanceof AuthenticatedDataInfo)
        {
            return (AuthenticatedDataInfo)obj;
        }
        else if (obj != null)
        {
            return new AuthenticatedDataInfo(org.bouncycastle.asn1.p.y(obj));
        }

        return null;
    }

    @Override
    public org.bouncycastle.asn1.o toAsn1Primitive()
    {
        org.bouncycastle.asn1.d_2 v = new org.bouncycastle.asn1.d_2(2);

        if (taggedAuthInfo != null)
        {
            // The tagged form is written under tag 0, the only tag the decoding constructor
            // accepts, so an encoded value decodes back into the same alternative.
            v.a(new org.bouncycastle.asn1.h0(false, 0, taggedAuthInfo));
        }
        else
        {
            v.a(directAuthInfo);
        }

        v.a(algorithmId);

        return new org.bouncycastle.asn1.b0(v);
    }

    public EncryptedKeyInfo2 getAlgorithmId()
    {
        return algorithmId;
    }

    public PublicKeyMacValue getDirectAuthInfo()
    {
        return directAuthInfo;
    }

    public GeneralName getTaggedAuthInfo()
    {
        return taggedAuthInfo;
    }
}
