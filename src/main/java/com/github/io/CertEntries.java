/*
 * Wraps an ASN.1 sequence of entries so it can be encoded and decoded. Instances are built from a
 * TaggedItemSequence, from an array of TaggedChoice3, or by parsing any object
 * ASN1Sequence.getInstance accepts. toAsn1Object2 returns the stored sequence unchanged, and
 * getEntries turns each stored element back into a TaggedItemSequence.
 */
package com.github.io;

import java.util.Enumeration;

import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.b0;

public class CertEntries
    extends Asn1Base {
  private ASN1Sequence entries;

  public CertEntries(
      TaggedItemSequence seq) {
    entries = new b0(seq);
  }

  private CertEntries(
      ASN1Sequence seq) {
    this.entries = seq;
  }

  /**
   * An existing CertEntries is returned as is and null gives null; anything else is parsed as an
   * ASN1Sequence, which throws if the object is not a sequence.
   */
  public static CertEntries getInstance(Object obj) {
    if (obj instanceof CertEntries) {
      return (CertEntries) obj;
    } else if (obj != null) {
      return new CertEntries(ASN1Sequence.getInstance(obj));
    }

    return null;
  }

  @Override
  public ASN1Primitive toAsn1Object2() {
    return entries;
  }

  public CertEntries(
      TaggedChoice3[] entries) {
    this(new TaggedItemSequence(entries));
  }

  public TaggedItemSequence[] getEntries() {
    // The array is sized from entries.size() first, so the enumeration below fills every slot in
    // stored order.
    TaggedItemSequence[] seq = new TaggedItemSequence[entries.size()];
    Enumeration en = entries.getObjects();
    int i = 0;

    while (en.hasMoreElements()) {
      seq[i++] = TaggedItemSequence.fromObject(en.nextElement());
    }

    return seq;
  }
}
