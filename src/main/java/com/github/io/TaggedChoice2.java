/*
 * ASN.1 choice holding one of three alternatives, told apart by tag number: 0 for
 * ExplicitTaggedValue, 1 for org.bouncycastle.asn1.m and 2 for anything else, including the value
 * built from a boolean. getInstance and the private constructor decode a tagged object by its tag.
 * toAsn1Object and getTagNo encode back with the same numbers, so all three must change together.
 */
package com.github.io;

public class TaggedChoice2 extends Asn1Base implements Marker2 {
   public static final int TAG_ZERO = 0;
   public static final int TAG_ONE = 1;
   public static final int TAG_TWO = 2;
   private Asn1Encodable choice;

   public static TaggedChoice2 getInstance(Object obj) {
      // null and existing instances come back unchanged, so getInstance(null) returns null; any
      // other type throws.
      if (obj != null && !(obj instanceof TaggedChoice2)) {
         if (obj instanceof org.bouncycastle.asn1.s) {
            return new TaggedChoice2((org.bouncycastle.asn1.s) obj);
         } else {
            throw new IllegalArgumentException("unknown object: " + obj);
         }
      } else {
         return (TaggedChoice2) obj;
      }
   }

   public TaggedChoice2(boolean value) {
      this.choice = org.bouncycastle.asn1.c.C(value);
   }

   public TaggedChoice2(org.bouncycastle.asn1.m value) {
      this.choice = value;
   }

   public TaggedChoice2(ExplicitTaggedValue value) {
      this.choice = value;
   }

   private TaggedChoice2(org.bouncycastle.asn1.s tagged) {
      // A tag outside 0 to 2, such as 3, throws IllegalArgumentException.
      switch (tagged.e()) {
         case 0:
            this.choice = ExplicitTaggedValue.getInstance(tagged.A());
            break;
         case 1:
            this.choice = org.bouncycastle.asn1.m.z(tagged, false);
            break;
         case 2:
            this.choice = org.bouncycastle.asn1.c.B(tagged, false);
            break;
         default:
            throw new IllegalArgumentException("unknown tag number: " + tagged.e());
      }

   }

   @Override
   public org.bouncycastle.asn1.o toAsn1Object() {
      Asn1Encodable value = this.choice;
      if (value instanceof ExplicitTaggedValue) {
         // The boolean given to h0 is true only for tag 0; tags 1 and 2 pass false, matching the
         // false used when decoding them.
         return new org.bouncycastle.asn1.h0(true, 0, value);
      } else {
         return value instanceof org.bouncycastle.asn1.m
               ? new org.bouncycastle.asn1.h0(false, 1, value)
               : new org.bouncycastle.asn1.h0(false, 2, value);
      }
   }

   public int getTagNo() {
      Asn1Encodable value = this.choice;
      if (value instanceof ExplicitTaggedValue) {
         return 0;
      } else {
         return value instanceof org.bouncycastle.asn1.m ? 1 : 2;
      }
   }

   public Asn1Encodable getChoice() {
      return this.choice;
   }
}
