/*
 * Collects the parts of a to-be-signed structure through its constructor and setters and, on
 * build, lays them out in a fixed order in an ASN.1 vector that is wrapped and passed to
 * TbsStructure.getInstance. The four constructor arguments are always added; the version only when
 * it differs from 1, and each optional part only when its setter stored a non-null value. Setters
 * can be called in any order and repeatedly, since build reads the fields only at the end.
 */
package com.github.io;

public class TbsBuilder {
    /**
     * Version 1 is the default and is left out of the encoded sequence by build.
     */
    private static final int DEFAULT_VERSION = 1;
    /**
     * Tag numbers build uses for optional parts: 0 and 1 for the two unique identifiers, 2 for the
     * extensionsTag value and 3 for the extensions list.
     */
    private static final int EXTENSIONS_TAG = 2;
    private static final int EXTENSIONS_LIST_TAG = 3;
    private static final int ISSUER_UNIQUE_ID_TAG = 0;
    private static final int SUBJECT_UNIQUE_ID_TAG = 1;

    private IssuerInfo issuer;
    private org.bouncycastle.asn1.p extensions;
    private org.bouncycastle.asn1.q extensionsTag;
    private Extensions signature;
    private CertificateId issuerUniqueId;
    private org.bouncycastle.asn1.j subject;
    private TimeValue subjectPublicKeyInfo;
    private PolicyEntry subjectUniqueId;
    private ValidityPeriod validity;
    private int version;

    public TbsBuilder(IssuerInfo issuer, ValidityPeriod validity, org.bouncycastle.asn1.j subject, TimeValue subjectPublicKeyInfo){
        version = DEFAULT_VERSION;

        this.issuer = issuer;
        this.validity = validity;
        this.subject = subject;
        this.subjectPublicKeyInfo = subjectPublicKeyInfo;
    }

    public TbsStructure build(){
        // Ten slots is exactly the most build can add: version, the four required parts, the four
        // tagged parts and signature.
        org.bouncycastle.asn1.ASN1EncodableVector originalConstructionSequence = new org.bouncycastle.asn1.ASN1EncodableVector(10);
        // Example: setVersion(3) makes an encoded 3 the first element; with the default 1 the
        // sequence starts with issuer.
        if (version != 1)
        {
            originalConstructionSequence.add(new org.bouncycastle.asn1.j(version));
        }

        originalConstructionSequence.add(issuer);
        originalConstructionSequence.add(validity);
        originalConstructionSequence.add(subject);
        originalConstructionSequence.add(subjectPublicKeyInfo);
        if (issuerUniqueId != null)
            originalConstructionSequence.add(new org.bouncycastle.asn1.h0(false, ISSUER_UNIQUE_ID_TAG, issuerUniqueId));

        if (subjectUniqueId != null)
            originalConstructionSequence.add(new org.bouncycastle.asn1.h0(false, SUBJECT_UNIQUE_ID_TAG, subjectUniqueId));


        if (extensionsTag != null){
            originalConstructionSequence.add(new org.bouncycastle.asn1.h0(false, EXTENSIONS_TAG, extensionsTag));
        }

        if (extensions != null)
        {
            originalConstructionSequence.add(new org.bouncycastle.asn1.h0(false, EXTENSIONS_LIST_TAG, extensions));
        }

        if (signature != null){
            // signature, when set, is appended last and without a tag.
            originalConstructionSequence.add(signature);
        }
        return TbsStructure.getInstance(new org.bouncycastle.asn1.b0(originalConstructionSequence));
    }

    public void setExtensions(ExtensionEntry[] extensions) {
        // The array is wrapped into a sequence when set; build later tags that sequence with 3.
        this.extensions = new org.bouncycastle.asn1.b0(extensions);
    }

    public void setIssuer(IssuerInfo issuer) {
        this.issuer = issuer;
    }

    public void setIssuerUniqueId(CertificateId issuerUniqueId) {
        this.issuerUniqueId = issuerUniqueId;
    }

    public void setSignature(Extensions extensionsParam) {
        this.signature = extensionsParam;
    }

    public void setValidity(ValidityPeriod validity) {
        this.validity = validity;
    }

    public void setSubjectUniqueId(PolicyEntry subjectUniqueId) {
        this.subjectUniqueId = subjectUniqueId;
    }

    public void setExtensionsTag(org.bouncycastle.asn1.q extensionsTag) {
        this.extensionsTag = extensionsTag;
    }

    public void setSubjectPublicKeyInfo(TimeValue subjectPublicKeyInfo) {
        this.subjectPublicKeyInfo = subjectPublicKeyInfo;
    }

    public void setSubject(org.bouncycastle.asn1.j subject) {
        this.subject = subject;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
