/*
 * Wraps the ASN.1 sequence held in a certificate extension for CRL distribution points and exposes
 * its elements as DistributionPoint objects. getInstance pulls that extension's value and hands it
 * to fromObject. fromObject returns an existing instance unchanged, wraps anything
 * ASN1Sequence.getInstance accepts, and yields null for null.
 */
package com.github.io;

public class CrlDistPoints extends Asn1Base {
  org.bouncycastle.asn1.ASN1Sequence points;

  private CrlDistPoints(org.bouncycastle.asn1.ASN1Sequence sequence) {
    this.points = sequence;
  }

  public static CrlDistPoints getInstance(Extensions extensions) {
    return fromObject(Extensions.getExtensionValueFrom(extensions, CrlExtensionOids.CRL_DISTRIBUTION_POINTS));
  }

  public static CrlDistPoints fromObject(Object obj) {
    if (obj instanceof CrlDistPoints) {
      return (CrlDistPoints) obj;
    }
    if (obj != null) {
      return new CrlDistPoints(org.bouncycastle.asn1.ASN1Sequence.getInstance(obj));
    }
    return null;
  }

  /**
   * explicit selects whether the tagged object's content is read as explicitly or implicitly
   * tagged.
   */
  public static CrlDistPoints fromTagged(org.bouncycastle.asn1.ASN1TaggedObject tagged, boolean explicit) {
    return fromObject(org.bouncycastle.asn1.ASN1Sequence.getInstance(tagged, explicit));
  }

  @Override
  public org.bouncycastle.asn1.ASN1Primitive toASN1Primitive() {
    return this.points;
  }

  /**
   * Converts every element afresh on each call, so each call returns a new array; an empty
   * sequence gives a zero-length array.
   */
  public DistributionPoint[] getPoints() {
    DistributionPoint[] result = new DistributionPoint[this.points.size()];
    for (int i = 0; i != this.points.size(); i++) {
      result[i] = DistributionPoint.getInstance(this.points.getObjectAt(i));
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuffer stringBuffer = new StringBuffer();
    String lineSeparator = LineSeparatorProvider.lineSeparator();
    stringBuffer.append("CRLDistPoint:");
    stringBuffer.append(lineSeparator);
    DistributionPoint[] points = getPoints();
    for (int i = 0; i != points.length; i++) {
      stringBuffer.append("    ");
      stringBuffer.append(points[i]);
      stringBuffer.append(lineSeparator);
    }
    return stringBuffer.toString();
  }

  /**
   * Wraps the given points as a DER sequence in the order supplied.
   */
  public CrlDistPoints(DistributionPoint[] distributionPoints) {
    this.points = null;
    this.points = new org.bouncycastle.asn1.DERSequence(distributionPoints);
  }
}
