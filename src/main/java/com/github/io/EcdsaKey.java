/*
 * ECDSA key built on EcdhSpec that reports name "ECDSA" and AlgorithmType.ECDSA; create2 only
 * calls the constructor.
 */
package com.github.io;

public class EcdsaKey extends EcdhSpec {
   EcdsaKey(@NullSafeWhen EcKeySpec spec) {
      super(spec);
   }

   public static EcdsaKey create2(@NullSafeWhen EcKeySpec spec) {
      return new EcdsaKey(spec);
   }

   @Override
   public String getName() {
      return "ECDSA";
   }

   @Override
   public AlgorithmType getAlgorithm() {
      return AlgorithmType.ECDSA;
   }
}
