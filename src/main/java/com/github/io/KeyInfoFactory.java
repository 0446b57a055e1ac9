/*
 * Turns private-key parameter objects into EncryptedKeyInfo2 records by testing the argument's
 * runtime type in the order written, where the first instanceof match wins. Each branch picks an
 * algorithm identifier and a key payload. Curve keys take their identifier from KeyUtils,
 * record-style keys are serialized with ByteWriter behind a leading integer, and the two GOST
 * kinds choose between a full-encoding form and an X/Y pair form. Any unmatched type, including
 * null, ends in an IOException.
 */
package com.github.io;

import java.io.IOException;

public class KeyInfoFactory
{
    private KeyInfoFactory()
    {

    }

    public static EncryptedKeyInfo2 toKeyInfo(
        FlagParameters keyParameters)
        throws IOException
    {
        if (keyParameters instanceof EcPrivateKeyParams)
        {
            EcPrivateKeyParams   xdhPriv = (EcPrivateKeyParams)keyParameters;
            // The identifier comes straight from the curve OID held by the parameters, and the raw
            // encoded key becomes the payload.
            AlgorithmIdentifier algID = KeyUtils.algorithmForCurve(xdhPriv.getCurveOid());

            return new EncryptedKeyInfo2(algID, xdhPriv.getEncodedKey());
        }
        else if (keyParameters instanceof BlockEncryptor)
        {
            BlockEncryptor   xdhPriv = (BlockEncryptor)keyParameters;
            // Uses the fixed block-key OID, with the curve name resolved through KeyUtils as its
            // parameters.
            AlgorithmIdentifier algID = new AlgorithmIdentifier(KeyAlgorithmOids.BLOCK_KEY,
                new KeyAlgorithmParams(KeyUtils.algorithmForCurveName(xdhPriv.getCurve())));

            return new EncryptedKeyInfo2(algID, xdhPriv.getEncodedKey());
        }
        else if (keyParameters instanceof ByteArrayHolder)
        {
            ByteArrayHolder   dhPriv = (ByteArrayHolder)keyParameters;
            AlgorithmIdentifier algID = new AlgorithmIdentifier(KeyAlgorithmOids.RAW_KEY);

            return new EncryptedKeyInfo2(algID, dhPriv.copyBytes());
        }
        else if (keyParameters instanceof CertificateRecord)
        {
            CertificateRecord keySpecInfo = (CertificateRecord)keyParameters;
            byte[] encoding = ByteWriter.create().writeInt(1).writeEncoded(keySpecInfo).toByteArray();
            AlgorithmIdentifier algID = new AlgorithmIdentifier(RecordKeyOids.RECORD_KEY);

            return new EncryptedKeyInfo2(algID, new org.bouncycastle.asn1.X(encoding));
        }
        else if (keyParameters instanceof TaggedBlob)
        {
            TaggedBlob keySpecInfo = (TaggedBlob)keyParameters;
            // Same layout as the record branch above, except that the leading integer is the
            // blob's tag instead of 1. Both branches share the RECORD_KEY identifier and differ
            // only in that prefix.
            byte[] encoding = ByteWriter.create().writeInt(keySpecInfo.getTag()).writeEncoded(keySpecInfo).toByteArray();
            AlgorithmIdentifier algID = new AlgorithmIdentifier(RecordKeyOids.RECORD_KEY);

            return new EncryptedKeyInfo2(algID, new org.bouncycastle.asn1.X(encoding));
        }
        else if (keyParameters instanceof GostPrivateKeyParams)
        {
            GostPrivateKeyParams gostParams = (GostPrivateKeyParams)keyParameters;
            byte[] x = gostParams.getKeyX();
            byte[] y = gostParams.getKeyY();
            byte[] extra = gostParams.getEncoded();
            // The full encoding is kept when it is longer than X and Y together. For example, a
            // 32-byte X and Y with a 70-byte encoding take this branch, while a 64-byte encoding
            // falls to the X/Y pair form.
            if (extra.length > x.length + y.length)
            {
                AlgorithmIdentifier algID = new AlgorithmIdentifier(OidConstants.GOST_ENCODED);

                return new EncryptedKeyInfo2(algID, new org.bouncycastle.asn1.X(extra));
            }
            else
            {
                // In the pair form, the identifier carries the cipher OID from the parameters plus
                // the algorithm found for the curve.
                AlgorithmIdentifier algID = new AlgorithmIdentifier(KeyAlgorithmOids.GOST_KEY,  new ProtectionInfo(
                    gostParams.getParams().getCipherOid(), KeyUtils.algorithmForParams(gostParams.getCurve())));

                return new EncryptedKeyInfo2(algID, new KeyParamPair(x, y));
            }
        }
        else if (keyParameters instanceof EcGostPrivateKeyParams)
        {
            EcGostPrivateKeyParams ecGostPrivateKeyParams = (EcGostPrivateKeyParams)keyParameters;
            byte[] x = ecGostPrivateKeyParams.getKeyX();
            byte[] y = ecGostPrivateKeyParams.getKeyY();
            byte[] extra = ecGostPrivateKeyParams.getEncoded();
            // Same length test as the GOST branch above, but this one switches to the EC GOST
            // encoded OID.
            if (extra.length > x.length + y.length)
            {
                AlgorithmIdentifier algID = new AlgorithmIdentifier(OidConstants.EC_GOST_ENCODED);

                return new EncryptedKeyInfo2(algID, new org.bouncycastle.asn1.X(extra));
            }
            else
            {

                // The domain parameters list the curve OID, the digest OID and the curve-derived
                // algorithm, in that order.
                AlgorithmIdentifier algID = new AlgorithmIdentifier(KeyAlgorithmOids.EC_GOST_KEY,
                    new EcDomainParams(ecGostPrivateKeyParams.getParams().getCurveOid(), ecGostPrivateKeyParams.getParams().getDigestOid(),
                            KeyUtils.algorithmForParams(ecGostPrivateKeyParams.getCurve())));

                return new EncryptedKeyInfo2(algID, new KeyPairParams(ecGostPrivateKeyParams.getKeyX(), ecGostPrivateKeyParams.getKeyY()));
            }
        }

        throw new IOException("key parameters not recognized");
    }

}
