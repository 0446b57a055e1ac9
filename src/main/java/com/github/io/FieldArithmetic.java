/*
 * Both methods fill a 24-word result by combining calls on the 6-word halves, at offsets 0, 6, 12
 * and 18, then add the halves' difference term and push the last carry through the top words.
 */
package com.github.io;

// 12-word multiplication and squaring built from 6-word halves (Karatsuba).
public abstract class FieldArithmetic {
    public static void multiply(int[] x, int[] y, int[] product) {
        CH0.A(x, y, product);
        CH0.z(x, 6, y, 6, product, 12);
        // carry collects the overflow from the middle-word additions and feeds the final pass that
        // starts at word 18 of 24.
        int carry = CH0.e(product, 6, product, 12);
        carry += CH0.c(product, 18, product, 12, carry + CH0.c(product, 0, product, 6, 0));
        int[] diffX = CH0.j();
        int[] diffY = CH0.j();
        // The flag is set only when exactly one of the two difference calls reports true, and it
        // picks which combining call runs below.
        boolean negate = CH0.n(x, 6, x, 0, diffX, 0) != CH0.n(y, 6, y, 0, diffY, 0);
        int[] diffProduct = CH0.l();
        CH0.A(diffX, diffY, diffProduct);
        KH0.p(24, carry + (negate ? KH0.l(12, diffProduct, 0, product, 6) : KH0.S0(12, diffProduct, 0, product, 6)), product, 18);
    }

    public static void square(int[] x, int[] result) {
        CH0.K(x, result);
        CH0.J(x, 6, result, 12);
        int carry = CH0.e(result, 6, result, 12);
        carry += CH0.c(result, 18, result, 12, carry + CH0.c(result, 0, result, 6, 0));
        int[] diff = CH0.j();
        // The return value is ignored because squaring the difference gives the same result
        // whatever its sign.
        CH0.n(x, 6, x, 0, diff, 0);
        int[] diffSquare = CH0.l();
        CH0.K(diff, diffSquare);
        KH0.p(24, carry + KH0.S0(12, diffSquare, 0, result, 6), result, 18);
    }
}
