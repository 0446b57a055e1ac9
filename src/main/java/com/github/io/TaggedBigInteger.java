/*
 * Pairs a tag number with a BigInteger. toAsn1Primitive wraps the value's magnitude bytes under
 * the tag, and the private constructor reads such bytes back as a non-negative number.
 */
package com.github.io;

import java.math.BigInteger;

public class TaggedBigInteger extends Asn1Base {
  private int tagNo;
  
  private BigInteger value;
  
  public TaggedBigInteger(int paramInt, BigInteger paramBigInteger) {
    this.tagNo = paramInt;
    this.value = paramBigInteger;
  }
  
  private byte[] stripLeadingZero() {
    byte[] arrayOfByte = this.value.toByteArray();
    // toByteArray adds a zero sign byte when the top bit is set, which is dropped here. For
    // example, 255 gives 00 FF and becomes FF, while zero gives a single 00 and becomes an empty
    // array.
    if (arrayOfByte[0] == 0) {
      byte[] arrayOfByte1 = new byte[arrayOfByte.length - 1];
      System.arraycopy(arrayOfByte, 1, arrayOfByte1, 0, arrayOfByte1.length);
      return arrayOfByte1;
    } 
    return arrayOfByte;
  }
  
  public static TaggedBigInteger getInstance(Object paramObject) {
    // An existing instance is returned as is, and null gives null.
    if (paramObject instanceof TaggedBigInteger)
      return (TaggedBigInteger)paramObject; 
    if (paramObject != null)
      return new TaggedBigInteger(org.bouncycastle.asn1.s.y(paramObject)); 
    return null;
  }
  
  public int getTagNo() {
    return this.tagNo;
  }
  
  @Override
  public org.bouncycastle.asn1.o toAsn1Primitive() {
    return new org.bouncycastle.asn1.h0(false, this.tagNo, new org.bouncycastle.asn1.X(stripLeadingZero()));
  }
  
  public BigInteger getValue() {
    return this.value;
  }
  
  private TaggedBigInteger(org.bouncycastle.asn1.s paramTaggedObject) {
    this.tagNo = paramTaggedObject.e();
    this.value = new BigInteger(1, org.bouncycastle.asn1.m.z(paramTaggedObject, false).A());
  }
}
