/*
 * Holds an ASN.1 tag number with its encodable value and converts to and from library tagged
 * objects. getInstance accepts null, an existing TaggedValue or a tagged object. Parsing accepts
 * only tags 0, 1 and 2, and toASN1Primitive writes the stored tag and object back out.
 */
package com.github.io;

public class TaggedValue
  extends Asn1Base
  implements Marker2
{
  private int tagNo;
  private Asn1Encodable object;
  
  public static TaggedValue getInstance(Object obj)
  {
    if ((obj == null) || ((obj instanceof TaggedValue))) {
      return (TaggedValue)obj;
    }
    if ((obj instanceof org.bouncycastle.asn1.s)) {
      return new TaggedValue((org.bouncycastle.asn1.s)obj);
    }
    throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
  }
  
  /**
   * The explicit argument does not affect the result; the object returned by A() is handed to
   * getInstance.
   */
  public static TaggedValue getTagged(org.bouncycastle.asn1.s taggedObject, boolean explicit)
  {
    return getInstance(taggedObject.A());
  }
  
  private TaggedValue(org.bouncycastle.asn1.s taggedObject)
  {
    this.tagNo = taggedObject.e();
    // Tag 1 parses an IdentifierInfo, tags 0 and 2 store the library constant U.c, and any other
    // tag, such as 3, throws IllegalArgumentException.
    switch (taggedObject.e())
    {
    case 0: 
      this.object = org.bouncycastle.asn1.U.c;
      break;
    case 1: 
      this.object = IdentifierInfo.getTagged(taggedObject, false);
      break;
    case 2: 
      this.object = org.bouncycastle.asn1.U.c;
      break;
    default: 
      throw new IllegalArgumentException("Unknown tag encountered: " + taggedObject.e());
    }
  }
  
  public int getTagNo()
  {
    return this.tagNo;
  }
  
  @Override
  public org.bouncycastle.asn1.o toASN1Primitive()
  {
    return new org.bouncycastle.asn1.h0(false, this.tagNo, this.object);
  }
  
  public Asn1Encodable getObject()
  {
    return this.object;
  }
  
  /**
   * Gives the same state as parsing a tag-0 object.
   */
  public TaggedValue()
  {
    this.tagNo = 0;
    this.object = org.bouncycastle.asn1.U.c;
  }
  
  public TaggedValue(int tagNo, Asn1Encodable object)
  {
    this.tagNo = tagNo;
    this.object = object;
  }
  
  /**
   * Uses tag 1, the tag under which parsing reads an IdentifierInfo.
   */
  public TaggedValue(IdentifierInfo identifier)
  {
    this.tagNo = 1;
    this.object = identifier;
  }
}
