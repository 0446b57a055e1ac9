/*
 * Collects the parts of a version-2 attribute certificate info through setters and addAttribute,
 * then generateStructure checks the mandatory ones and writes them into one sequence in a fixed
 * order. The builder is mutable and keeps its state between builds: setters overwrite, and
 * attributes added earlier stay in every later structure.
 */
package com.github.io;

public class AttributeCertificateBuilder {
    private CertificateHolder   holder;
    private AsnWrapper          issuer;
    private AlgorithmIdentifier signature;
    private org.bouncycastle.asn1.j serialNumber;
    private org.bouncycastle.asn1.g startTime;
    private org.bouncycastle.asn1.L validity;
    private org.bouncycastle.asn1.g issuerUid;
    private Extensions          extensions;

    private org.bouncycastle.asn1.j             version = new org.bouncycastle.asn1.j(1L);
    /**
     * Collects attributes across addAttribute calls and is never cleared, so every structure built
     * includes all of them.
     */
    private org.bouncycastle.asn1.d_2     attributes = new org.bouncycastle.asn1.d_2();

    public void addAttribute(AttributeEntry attribute)
    {
        attributes.a(attribute);
    }

    public void addAttribute(String oid, Asn1Encodable value)
    {
        // Wraps the OID string and the value in the types AttributeEntry takes, then appends the
        // entry as the other overload does.
        attributes.a(new AttributeEntry(new org.bouncycastle.asn1.l(oid), new org.bouncycastle.asn1.d0(value)));
    }

    public void setSerialNumber(org.bouncycastle.asn1.j serialNumber)
    {
        this.serialNumber = serialNumber;
    }

    public void setSignature(AlgorithmIdentifier signature)
    {
        this.signature = signature;
    }

    public void setIssuerUid(org.bouncycastle.asn1.g issuerUid)
    {
        this.issuerUid = issuerUid;
    }

    public void setIssuer(AsnWrapper issuer)
    {
        this.issuer = issuer;
    }

    public void setStartTime(org.bouncycastle.asn1.g startTime)
    {
        this.startTime = startTime;
    }

    public void setValidity(org.bouncycastle.asn1.L validity)
    {
        this.validity = validity;
    }

    public void setExtensions(Extensions extensions)
    {
        this.extensions = extensions;
    }

    public void setExtensionsFromCert(X509Source cert) {
        // Replaces any extensions set earlier with ones read from the certificate's ASN.1 form.
        this.extensions = Extensions.getInstance(cert.toAsn1Object());
    }

    public void setHolder(CertificateHolder holder)
    {
        this.holder = holder;
    }

    // Builds the info sequence; the optional parts are appended only when set.
    public CertificateStructure2 generateStructure()
    {
        // Validity and extensions are optional. Every other part must be set, or the build fails
        // with IllegalStateException.
        if (serialNumber == null
                || signature == null
                || issuer == null
                || startTime == null
                || issuerUid == null
                || holder == null
                || attributes == null)
        {
            throw new IllegalStateException("not all mandatory fields set in V2 AttributeCertificateInfo generator");
        }

        // Sized for nine elements: seven are always written, plus validity and extensions. With
        // neither optional part set, the sequence holds seven.
        org.bouncycastle.asn1.d_2 acInfo = new org.bouncycastle.asn1.d_2(9);

        acInfo.a(version);
        acInfo.a(holder);
        acInfo.a(issuer);
        acInfo.a(signature);
        acInfo.a(serialNumber);
        // Start time and issuer UID go in together as one paired element, the sixth.
        acInfo.a(new PairSequence6(startTime, issuerUid));
        acInfo.a(new org.bouncycastle.asn1.b0(attributes));
        if (validity != null)
        {
            acInfo.a(validity);
        }
        if (extensions != null)
        {
            acInfo.a(extensions);
        }

        // The finished sequence is wrapped once more and parsed by
        // CertificateStructure2.getInstance to give the result.
        return CertificateStructure2.getInstance(new org.bouncycastle.asn1.b0(acInfo));
    }
}
