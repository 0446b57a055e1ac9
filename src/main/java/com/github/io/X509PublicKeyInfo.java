/*
 * Builds an AuthorityKeyIdentifier2 from one of several sources, turning each into a p object
 * before the superclass constructor runs. Certificate input combines a key identifier, the issuer
 * name and the serial number. Public key input uses only the encoded key. The remaining
 * constructors cast an already parsed value or parse encoded bytes.
 */
package com.github.io;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.PublicKey;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;

public class X509PublicKeyInfo
    extends AuthorityKeyIdentifier2
{
    private static org.bouncycastle.asn1.p extractTbsCertificate(X509Certificate cert)
        throws CertificateParsingException
    {
        try
        {
            AuthorityKeyIdentifier2 authExt;

            if (cert.getVersion() == 3)
            {
                GeneralName issuer = new GeneralName(CertificateNameExtractor.extractIssuerName(cert));
                byte[] extBytes = cert.getExtensionValue("2.5.29.14");

                if (extBytes != null)
                {
                    org.bouncycastle.asn1.m aki = (org.bouncycastle.asn1.m)ExtensionUtil.parseExtensionValue(extBytes);

                    authExt = new AuthorityKeyIdentifier2(
                                                               aki.A(), new GeneralNamesList(issuer), cert.getSerialNumber());
                }
                else
                {
                    EncryptedKeyInfo2 spki = EncryptedKeyInfo2.fromObject(cert.getPublicKey().getEncoded());

                    authExt = new AuthorityKeyIdentifier2(spki, new GeneralNamesList(issuer), cert.getSerialNumber());
                }
            }
            else
            {
                GeneralName issuer = new GeneralName(CertificateNameExtractor.extractIssuerName(cert));
                EncryptedKeyInfo2 spki = EncryptedKeyInfo2.fromObject(cert.getPublicKey().getEncoded());

                authExt = new AuthorityKeyIdentifier2(spki, new GeneralNamesList(issuer), cert.getSerialNumber());
            }

            return (org.bouncycastle.asn1.p)authExt.toAsn1Object2();
        }
        catch (Exception e)
        {
            throw new CertificateParsingException("Exception extracting certificate details: " + e.toString());
        }
    }

    /**
     * Carries only the encoded key, with no issuer or serial; any failure becomes
     * InvalidKeyException.
     */
    private static org.bouncycastle.asn1.p encodePublicKey(PublicKey publicKey)
        throws InvalidKeyException
    {
        try
        {
            EncryptedKeyInfo2 info = EncryptedKeyInfo2.fromObject(publicKey.getEncoded());

            AuthorityKeyIdentifier2 authKey = new AuthorityKeyIdentifier2(info);

            return (org.bouncycastle.asn1.p)authKey.toAsn1Object2();
        }
        catch (Exception e)
        {
            throw new InvalidKeyException("can't process key: " + e);
        }
    }

    public X509PublicKeyInfo(
        X509Certificate certificate)
        throws CertificateParsingException
    {
        // The work is done in static helpers because the super call must come first in a
        // constructor.
        super(X509PublicKeyInfo.extractTbsCertificate(certificate));
    }

    public X509PublicKeyInfo(
        PublicKey publicKey)
        throws InvalidKeyException
    {
        super(X509PublicKeyInfo.encodePublicKey(publicKey));
    }

    public X509PublicKeyInfo(
        CrlExtensionOids seq)
    {
        // A value that is not a p fails the cast with a ClassCastException, which is not wrapped
        // as it is in the helpers above.
        super((org.bouncycastle.asn1.p)seq.getParsedValue());
    }

    public X509PublicKeyInfo(
        ExtensionWrapper extension)
    {
        super((org.bouncycastle.asn1.p)extension.getParsedValue());
    }

    public X509PublicKeyInfo(
        byte[] keyIdentifier)
        throws IOException
    {
        // Parses the encoded bytes with ExtensionUtil, which can raise the declared IOException.
        super((org.bouncycastle.asn1.p)ExtensionUtil.parseExtensionValue(keyIdentifier));
    }
}
