/*
 * Assembles a certificate body from three parts that are always present (a number, a subject name
 * and an issuer name) and nine optional parts set through chained setters. build hands the three
 * fixed parts to vec in order, then each non-null optional part wrapped in h0 with a fixed tag
 * from 0 to 8, and passes the result through b0 to TaggedSequence4.getInstance. The optional parts
 * are cleared after each build, while the number and names persist. For example, with a version
 * and a validity set, the output holds the number, subject, issuer, tag 0 and tag 5.
 */
package com.github.io;

public class TbsCertificateBuilder
{
    private org.bouncycastle.asn1.g     version;
    private AlgorithmIdentifier     algorithm;
    private org.bouncycastle.asn1.m      issuerId;
    private org.bouncycastle.asn1.m      signature;
    private org.bouncycastle.asn1.m      serialNumber;
    private org.bouncycastle.asn1.m      validity;
    private org.bouncycastle.asn1.m      publicKey;

    private PkiFreeText             keyInfo;
    private org.bouncycastle.asn1.p extensions;
    private org.bouncycastle.asn1.j    number;
    private GeneralName   subjectName;
    private GeneralName   issuerName;

    public TbsCertificateBuilder(int number, GeneralName subjectName, GeneralName issuerName)
    {
        // The int is wrapped in j and handed to the private constructor, which is the only place
        // the three fixed parts are set.
        this(new org.bouncycastle.asn1.j(number), subjectName, issuerName);
    }

    private void addOptional(org.bouncycastle.asn1.d_2 vec, int tagNo, Asn1Encodable obj)
    {
        // A null part is skipped entirely, so its tag number is absent from the output rather than
        // encoded as empty.
        if (obj != null)
        {
            vec.a(new org.bouncycastle.asn1.h0(true, tagNo, obj));
        }
    }

    private static org.bouncycastle.asn1.p wrapSingle(Extension extension)
    {
        return new org.bouncycastle.asn1.b0(extension);
    }

    private static org.bouncycastle.asn1.p wrapArray(Extension[] extensions)
    {
        // A null array yields null, which makes setExtensions(null) clear any extensions set
        // earlier.
        return (extensions != null) ? new org.bouncycastle.asn1.b0(extensions) : null;
    }

    public TaggedSequence4 build()
    {
        // Twelve slots cover the most that can be added: three fixed parts plus nine optional
        // ones.
        org.bouncycastle.asn1.d_2 vec = new org.bouncycastle.asn1.d_2(12);

        vec.a(number);
        vec.a(subjectName);
        vec.a(issuerName);

        // Tags follow this fixed order whatever order the setters were called in.
        addOptional(vec, 0, version);
        addOptional(vec, 1, algorithm);
        addOptional(vec, 2, issuerId);
        addOptional(vec, 3, signature);
        addOptional(vec, 4, serialNumber);
        addOptional(vec, 5, validity);
        addOptional(vec, 6, publicKey);
        addOptional(vec, 7, keyInfo);
        addOptional(vec, 8, extensions);

        // Resetting here means a second build without new setter calls emits only the number and
        // the two names.
        version = null;
        algorithm = null;
        issuerId = null;
        signature = null;
        serialNumber = null;
        validity = null;
        publicKey = null;
        keyInfo = null;
        extensions = null;

        return TaggedSequence4.getInstance(new org.bouncycastle.asn1.b0(vec));
    }

    public TbsCertificateBuilder setVersion(org.bouncycastle.asn1.g version)
    {
        this.version = version;
        return this;
    }

    public TbsCertificateBuilder setAlgorithm(AlgorithmIdentifier algorithm)
    {
        this.algorithm = algorithm;
        return this;
    }

    public TbsCertificateBuilder setIssuer(org.bouncycastle.asn1.m issuerId)
    {
        this.issuerId = issuerId;
        return this;
    }

    public TbsCertificateBuilder setIssuerBytes(byte[] issuerId)
    {
        // The byte-array setters map null to null, clearing the part; otherwise they wrap the
        // bytes in X and reuse the typed setter.
        return setIssuer((null == issuerId) ? null
                : new org.bouncycastle.asn1.X(issuerId));
    }

    public TbsCertificateBuilder setSignature(org.bouncycastle.asn1.X signature)
    {
        this.signature = signature;
        return this;
    }

    public TbsCertificateBuilder setSignatureBytes(byte[] signature)
    {
        return setSignature((null == signature) ? null
                : new org.bouncycastle.asn1.X(signature));
    }

    public TbsCertificateBuilder setSerialNumber(org.bouncycastle.asn1.m serialNumber)
    {
        this.serialNumber = serialNumber;
        return this;
    }

    public TbsCertificateBuilder setSerialNumberBytes(byte[] serialNumber)
    {
        return setSerialNumber((null == serialNumber) ? null
                : new org.bouncycastle.asn1.X(serialNumber));
    }

    public TbsCertificateBuilder setValidity(org.bouncycastle.asn1.m validity)
    {
        this.validity = validity;
        return this;
    }

    public TbsCertificateBuilder setValidityBytes(byte[] validity)
    {
        return setValidity((null == validity) ? null
                : new org.bouncycastle.asn1.X(validity));
    }

    public TbsCertificateBuilder setPublicKey(org.bouncycastle.asn1.m publicKey)
    {
        this.publicKey = publicKey;
        return this;
    }

    public TbsCertificateBuilder setPublicKeyBytes(byte[] publicKey)
    {
        return setPublicKey((null == publicKey) ? null
                : new org.bouncycastle.asn1.X(publicKey));
    }

    public TbsCertificateBuilder setKeyInfo(PkiFreeText keyInfo)
    {
        this.keyInfo = keyInfo;
        return this;
    }

    public TbsCertificateBuilder setExtensionList(org.bouncycastle.asn1.p extensionList)
    {
        this.extensions = extensionList;
        return this;
    }

    public TbsCertificateBuilder setExtension(Extension extension)
    {
        // A single extension is wrapped in b0 and replaces any list set before; only the last
        // extension call counts.
        return setExtensionList(wrapSingle(extension));
    }

    public TbsCertificateBuilder setExtensions(Extension[] extensions)
    {
        return setExtensionList(wrapArray(extensions));
    }

    private TbsCertificateBuilder(org.bouncycastle.asn1.j number, GeneralName subjectName, GeneralName issuerName)
    {
        this.number = number;
        this.subjectName = subjectName;
        this.issuerName = issuerName;
    }
}
