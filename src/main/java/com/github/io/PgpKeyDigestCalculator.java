/*
 * Computes a digest of a key packet and picks the algorithm by packet version. Version 3 and below
 * hash the RSA modulus and then the exponent with LegacyKeyDigest. Later versions feed SHA-1 a
 * fixed header byte, a two-byte length and the encoded key contents. Both paths share one finish
 * step, and encoding failures surface as PGPException.
 */
package com.github.io;

import java.io.IOException;

import org.bouncycastle.openpgp.PGPException;

public class PgpKeyDigestCalculator implements DecoderFactory
{
    @Override
    public byte[] calculateDigest(KeyPacket secretKey)
            throws PGPException
    {
        EncodableKey key = secretKey.getKey();
        Digest2 digest;
        if (secretKey.getVersion() <= 3)   // V3 only used RSA
        {
            // Any non-RSA key on this path fails here with ClassCastException.
            RsaKeyData rK = (RsaKeyData)key;
            try
            {
                digest = new LegacyKeyDigest();
                IntegerValue encodedKey = new IntegerValue(rK.getModulus());
                byte[]    bytes = encodedKey.getEncoded();
                // The first two bytes of each encoding are left out of the hash, and the modulus
                // goes in before the exponent.
                digest.update(bytes, 2, bytes.length - 2);

                encodedKey = new IntegerValue(rK.getExponent());
                bytes = encodedKey.getEncoded();
                digest.update(bytes, 2, bytes.length - 2);
            }
            catch (IOException e)
            {
                throw new PGPException("can't encode key components: " + e.getMessage(), e);
            }
        }
        else
        {
            try
            {
                byte[] publicKeyBytes = secretKey.getEncodedContents();

                // 0x80 | 0x19 equals 0x99, which is written as the single header byte ahead of the
                // length.
                digest = new Sha1Digest();

                // tag
                digest.update((byte)(0x80 | 0x19));

                // length
                digest.update((byte)(publicKeyBytes.length >> 8));
                // The length goes in as a big-endian high byte, then a low byte; a 270-byte body
                // gives 0x01 then 0x0E.
                digest.update((byte)publicKeyBytes.length);

                // key data
                digest.update(publicKeyBytes, 0, publicKeyBytes.length);
            }
            catch (IOException e)
            {
                throw new PGPException("can't encode key components: " + e.getMessage(), e);
            }
        }

        // The buffer is sized by whichever digest was chosen above, so both paths finish the same
        // way.
        byte[]  digestBytes = new byte[digest.getDigestSize()];

        digest.doFinal(digestBytes, 0);

        return digestBytes;
    }
}
