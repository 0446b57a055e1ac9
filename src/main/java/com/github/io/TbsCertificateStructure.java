/*
 * Models a seven-slot ASN.1 sequence: an integer version, a SignerIdentifier, an
 * AlgorithmIdentifier, an optional implicitly tagged [0] set, a second AlgorithmIdentifier, an
 * octet string and an optional implicitly tagged [1] set. The two value constructors derive the
 * version from the identifier, while the sequence constructor reads the stored version.
 * toASN1Primitive writes the fields back in the same order and leaves out absent sets, so the
 * sequence constructor can read its own output. getInstance returns an existing instance
 * unchanged, parses anything ASN1Sequence.getInstance accepts, and returns null for null.
 */
package com.github.io;

import java.util.Enumeration;

public class TbsCertificateStructure extends Asn1Base {
  private SignerIdentifier signature;
  private AlgorithmIdentifier serialNumber;
  private org.bouncycastle.asn1.ASN1Set issuerUniqueId;
  private AlgorithmIdentifier issuer;
  private org.bouncycastle.asn1.ASN1OctetString validity;
  private org.bouncycastle.asn1.ASN1Set subjectUniqueId;
  private org.bouncycastle.asn1.ASN1Integer version;

  public static TbsCertificateStructure getInstance(Object obj) throws IllegalArgumentException {
    if (obj instanceof TbsCertificateStructure) {
      return (TbsCertificateStructure) obj;
    }
    if (obj != null) {
      return new TbsCertificateStructure(org.bouncycastle.asn1.ASN1Sequence.getInstance(obj));
    }
    return null;
  }

  /**
   * Takes the two optional sets as TagHolder values and converts each with ASN1Set.getInstance;
   * otherwise it matches the ASN1Set constructor below.
   */
  public TbsCertificateStructure(SignerIdentifier identifier, AlgorithmIdentifier serialNumber,
      TagHolder uniqueId, AlgorithmIdentifier issuer, org.bouncycastle.asn1.ASN1OctetString validity,
      TagHolder subjectUniqueId) {
    // A tagged identifier gives version 3, an untagged one version 1.
    this.version = identifier.isTagged() ? new org.bouncycastle.asn1.ASN1Integer(3L) : new org.bouncycastle.asn1.ASN1Integer(1L);
    this.signature = identifier;
    this.serialNumber = serialNumber;
    this.issuerUniqueId = org.bouncycastle.asn1.ASN1Set.getInstance(uniqueId);
    this.issuer = issuer;
    this.validity = validity;
    this.subjectUniqueId = org.bouncycastle.asn1.ASN1Set.getInstance(subjectUniqueId);
  }

  public TbsCertificateStructure(SignerIdentifier identifier, AlgorithmIdentifier serialNumber,
      org.bouncycastle.asn1.ASN1Set uniqueId, AlgorithmIdentifier issuer, org.bouncycastle.asn1.ASN1OctetString validity,
      org.bouncycastle.asn1.ASN1Set subjectUniqueId) {
    this.version = identifier.isTagged() ? new org.bouncycastle.asn1.ASN1Integer(3L) : new org.bouncycastle.asn1.ASN1Integer(1L);
    this.signature = identifier;
    this.serialNumber = serialNumber;
    this.issuerUniqueId = uniqueId;
    this.issuer = issuer;
    this.validity = validity;
    this.subjectUniqueId = subjectUniqueId;
  }


  /**
   * Reads elements strictly in order with no count check, so a sequence missing a required element
   * makes nextElement fail, and a first element that is not an ASN1Integer fails the cast.
   */
  public TbsCertificateStructure(org.bouncycastle.asn1.ASN1Sequence sequence) {
    Enumeration elements = sequence.getObjects();
    this.version = (org.bouncycastle.asn1.ASN1Integer) elements.nextElement();
    this.signature = SignerIdentifier.fromObject(elements.nextElement());
    this.serialNumber = AlgorithmIdentifier.getInstance(elements.nextElement());
    // This element is either the [0] set or already the second AlgorithmIdentifier; when it is the
    // set, one more element is pulled, so the identifier is read next either way.
    Object nextElement = elements.nextElement();
    // The implicitly tagged [0] set is optional.
    if (nextElement instanceof org.bouncycastle.asn1.ASN1TaggedObject) {
      this.issuerUniqueId = org.bouncycastle.asn1.ASN1Set.getInstance((org.bouncycastle.asn1.ASN1TaggedObject) nextElement, false);
      nextElement = elements.nextElement();
    } else {
      this.issuerUniqueId = null;
    }
    // E.g. in a six-element sequence without [0] the fourth element lands here; in a seven-element
    // sequence with [0] the fifth does.
    this.issuer = AlgorithmIdentifier.getInstance(nextElement);
    this.validity = org.bouncycastle.asn1.ASN1OctetString.getInstance(elements.nextElement());
    // Whatever element follows the octet string is read as an implicitly tagged set; an untagged
    // one fails the cast.
    if (elements.hasMoreElements()) {
      this.subjectUniqueId = org.bouncycastle.asn1.ASN1Set.getInstance((org.bouncycastle.asn1.ASN1TaggedObject) elements.nextElement(), false);
    } else {
      this.subjectUniqueId = null;
    }
  }

  @Override
  public org.bouncycastle.asn1.ASN1Primitive toASN1Primitive() {
    // Capacity 7 covers the longest case; both sets are written implicitly tagged (false) as [0]
    // and [1], the form the sequence constructor expects.
    org.bouncycastle.asn1.ASN1EncodableVector seq = new org.bouncycastle.asn1.ASN1EncodableVector(7);
    seq.add(this.version);
    seq.add(this.signature);
    seq.add(this.serialNumber);
    org.bouncycastle.asn1.ASN1Set uniqueId = this.issuerUniqueId;
    if (uniqueId != null) {
      seq.add(new org.bouncycastle.asn1.DERTaggedObject(false, 0, uniqueId));
    }
    seq.add(this.issuer);
    seq.add(this.validity);
    org.bouncycastle.asn1.ASN1Set subjectId = this.subjectUniqueId;
    if (subjectId != null) {
      seq.add(new org.bouncycastle.asn1.DERTaggedObject(false, 1, subjectId));
    }
    return new org.bouncycastle.asn1.DERSequence(seq);
  }

  /**
   * The set getters return null when the set was absent from a parsed sequence or passed as null
   * to the ASN1Set constructor.
   */
  public org.bouncycastle.asn1.ASN1Set getIssuerUniqueId() {
    return this.issuerUniqueId;
  }

  public AlgorithmIdentifier getSerialNumber() {
    return this.serialNumber;
  }

  public AlgorithmIdentifier getIssuer() {
    return this.issuer;
  }

  public org.bouncycastle.asn1.ASN1OctetString getValidity() {
    return this.validity;
  }

  public SignerIdentifier getSignature() {
    return this.signature;
  }

  public org.bouncycastle.asn1.ASN1Set getSubjectUniqueId() {
    return this.subjectUniqueId;
  }

  public org.bouncycastle.asn1.ASN1Integer getVersion() {
    return this.version;
  }
}
