/*
 * Holds an algorithm value, a public key value and an optional nonce, and converts them to and
 * from an encoded structure of two or three elements. getInstance returns existing instances as
 * they are and parses anything else through the private constructor. toASN1Primitive writes the
 * same order back, with the nonce last and only when one is set.
 */
package com.github.io;

import java.math.BigInteger;

public class AlgorithmKeyInfo2 extends Asn1Base
{
   private mK1 algorithm;
   private org.bouncycastle.asn1.t publicKey;
   private org.bouncycastle.asn1.j nonce;

   public AlgorithmKeyInfo2(mK1 algorithm, org.bouncycastle.asn1.t publicKey)
   {
      // Passes a null nonce, so the encoded form has only two elements.
      this(algorithm, publicKey, (BigInteger)null);
   }

   public static AlgorithmKeyInfo2 getInstance(Object obj)
   {
      if (obj instanceof AlgorithmKeyInfo2)
      {
         return (AlgorithmKeyInfo2)obj;
      }
      else
      {
         // Null input yields null rather than an exception. Any other non-instance is converted by
         // p.y and read by position, which throws IllegalArgumentException unless it has two or
         // three elements.
         return obj != null ? new AlgorithmKeyInfo2(org.bouncycastle.asn1.p.y(obj)) : null;
      }
   }

   @Override
   public org.bouncycastle.asn1.o toASN1Primitive()
   {
      // Capacity 3 covers algorithm, key and the optional nonce. The order here must match
      // positions 0, 1 and 2 read by the parsing constructor.
      org.bouncycastle.asn1.d_2 v = new org.bouncycastle.asn1.d_2(3);
      v.a(this.algorithm.f());
      v.a(this.publicKey);
      if (this.nonce != null)
      {
         v.a(this.nonce);
      }

      return new org.bouncycastle.asn1.b0(v);
   }

   public org.bouncycastle.asn1.t getPublicKey()
   {
      return this.publicKey;
   }

   public mK1 getAlgorithm()
   {
      return this.algorithm;
   }

   public BigInteger getNonce()
   {
      // Null when no nonce was passed in or decoded.
      return this.nonce == null ? null : this.nonce.B();
   }

   public AlgorithmKeyInfo2(mK1 algorithm, org.bouncycastle.asn1.t publicKey, BigInteger nonce)
   {
      this.algorithm = algorithm;
      this.publicKey = publicKey;
      if (nonce != null)
      {
         this.nonce = new org.bouncycastle.asn1.j(nonce);
      }

   }

   private AlgorithmKeyInfo2(org.bouncycastle.asn1.p s)
   {
      if (s.size() >= 2 && s.size() <= 3)
      {
         this.algorithm = mK1.r(s.A(0));
         this.publicKey = org.bouncycastle.asn1.t.B(s.A(1));
         // A third element, when present, is always read as the nonce.
         if (s.size() > 2)
         {
            this.nonce = org.bouncycastle.asn1.j.y(s.A(2));
         }

      }
      else
      {
         throw new IllegalArgumentException();
      }
   }
}
