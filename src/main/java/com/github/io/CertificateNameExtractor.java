/*
 * Pulls X.500 names out of X.509 objects by re-reading their to-be-signed DER bytes. Each method
 * takes the TBS encoding from the JDK object and passes it through o.t. It wraps the result in
 * SecurityObject or TbsCertificate, then wraps the chosen issuer or subject in CertHolder and
 * X500NameHolder.
 */
package com.github.io;

import java.io.IOException;
import java.security.cert.CRLException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509CRL;
import java.security.cert.X509Certificate;

public class CertificateNameExtractor {

    public static X500NameHolder issuerFromCertificate(X509Certificate certificate) throws CertificateEncodingException {
        try {
            SecurityObject tbsCertificate = SecurityObject.getInstance(org.bouncycastle.asn1.o.t(certificate.getTBSCertificate()));
            return new X500NameHolder(CertHolder.getInstance(tbsCertificate.getIssuer()));
        } catch (IOException e) {
            // An IOException becomes the checked encoding exception that the method declares. Only
            // the original's text is kept, not the exception as a cause.
            throw new CertificateEncodingException(e.toString());
        }
    }

    public static X500NameHolder subjectFromCertificate(X509Certificate certificate) throws CertificateEncodingException {
        try {
            SecurityObject tbsCertificate = SecurityObject.getInstance(org.bouncycastle.asn1.o.t(certificate.getTBSCertificate()));
            return new X500NameHolder(CertHolder.getInstance(tbsCertificate.getSubject()));
        } catch (IOException e) {
            throw new CertificateEncodingException(e.toString());
        }
    }

    public static X500NameHolder issuerFromCrl(X509CRL crl) throws CRLException {
        try {
            // The CRL path reads the TBS cert-list bytes through TbsCertificate rather than
            // SecurityObject. Only the issuer is available, and IOException becomes CRLException.
            TbsCertificate tbsCertList = TbsCertificate.getInstance(org.bouncycastle.asn1.o.t(crl.getTBSCertList()));
            return new X500NameHolder(CertHolder.getInstance(tbsCertList.getIssuer()));
        } catch (IOException e) {
            throw new CRLException(e.toString());
        }
    }
}
