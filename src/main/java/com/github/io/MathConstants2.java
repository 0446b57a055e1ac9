/*
 * Holds double-precision constants computed once in the static initializer and read as static
 * fields. The constructor is private, so INSTANCE is the only instance.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;

final class MathConstants2 {
   @NotNull
   public static final MathConstants2 INSTANCE = new MathConstants2();
   @FieldOnlyMarker
   public static final double LN_2;
   @FieldOnlyMarker
   public static final double EPSILON;
   @FieldOnlyMarker
   public static final double SQRT_EPSILON;
   @FieldOnlyMarker
   public static final double SQRT_SQRT_EPSILON;
   @FieldOnlyMarker
   public static final double INV_SQRT_EPSILON;
   @FieldOnlyMarker
   public static final double INV_SQRT_SQRT_EPSILON;

   private MathConstants2() {
   }

   static {
      // The float literals 2.0F and 1.0F convert exactly to double, so ln 2 is about 0.693.
      LN_2 = Math.log((double)2.0F);
      // ulp(1.0) is 2^-52, about 2.22e-16. Its square root is 2^-26 and the square root of that is
      // 2^-13, so the inverses below are 2^26 = 67108864 and 2^13 = 8192.
      EPSILON = Math.ulp((double)1.0F);
      SQRT_EPSILON = Math.sqrt(EPSILON);
      SQRT_SQRT_EPSILON = Math.sqrt(SQRT_EPSILON);
      INV_SQRT_EPSILON = (double)1.0F / SQRT_EPSILON;
      INV_SQRT_SQRT_EPSILON = (double)1.0F / SQRT_SQRT_EPSILON;
   }
}
