/*
 * Implements point arithmetic for curve points held as x, y and a single z coordinate in zs[0],
 * where a point with x zero is handled apart from the general formulas. The add and twice methods
 * build new points from field operations on Coordinate values. addMixed is the fused form of
 * twice().add(other) and falls back to those two calls when other is not in affine form. Results
 * whose x comes out zero are built with the shorter constructor, and getAffineY turns the stored y
 * back into an affine y.
 */
package com.github.io;

public class ECPointProjective extends ECPoint2.AbstractECPoint
{
  /**
   * Used for results whose x is zero, which are passed y as the field's one and no z array; the
   * superclass decides what zs then holds.
   */
  ECPointProjective(ECCurve curve, Coordinate x, Coordinate y)
  {
    super(curve, x, y);
  }
  
  ECPointProjective(ECCurve curve, Coordinate x, Coordinate y, Coordinate[] zs)
  {
    super(curve, x, y, zs);
  }
  
  @Override
  public ECPoint2 negate()
  {
    // Negation keeps x and z and replaces y with y + z. Infinity and points with x zero are
    // returned unchanged.
    if ((!this.isInfinity()) && (!this.x.isZero()))
    {
      Coordinate y1 = this.y;
      Coordinate z1 = this.zs[0];
      return new ECPointProjective(this.curve, this.x, y1.add(z1), new Coordinate[] { z1 });
    }
    return this;
  }
  
  @Override
  public ECPoint2 twice()
  {
    if (this.isInfinity())
    {
      return this;
    }
    ECCurve curve = this.getCurve();
    Coordinate x1 = this.x;
    // A point with x zero doubles to infinity here.
    if (x1.isZero())
    {
      return curve.getInfinity();
    }
    Coordinate y1 = this.y;
    Coordinate z1 = this.zs[0];
    // When z1 is one the multiplications are skipped: y1z1 is y1 and z1Sq is z1, so t reduces to
    // y1² + y1 + 1.
    boolean z1IsOne = z1.isOne();
    Coordinate y1z1 = z1IsOne ? y1 : y1.multiply(z1);
    Coordinate z1Sq = z1IsOne ? z1 : z1.square();
    Coordinate t = y1.square().add(y1z1).add(z1Sq);
    // A zero t means the doubled point has x zero, so it is built with y set to the field's one.
    if (t.isZero())
    {
      return new ECPointProjective(curve, t, curve.getField().one());
    }
    Coordinate x3 = t.square();
    Coordinate z3 = z1IsOne ? t : t.multiply(z1Sq);
    Coordinate x1z1 = z1IsOne ? x1 : x1.multiply(z1);
    Coordinate y3 = x1z1.multiplyPlusProduct(t, y1z1).add(x3).add(z3);
    return new ECPointProjective(curve, x3, y3, new Coordinate[] { z3 });
  }
  
  @Override
  public ECPoint2 addMixed(ECPoint2 other)
  {
    // These early returns match twice().add(other): other is infinity gives twice(), and this with
    // x zero gives other, because twice() of such a point is infinity.
    if (this.isInfinity())
    {
      return other;
    }
    if (other.isInfinity())
    {
      return this.twice();
    }
    ECCurve curve = this.getCurve();
    Coordinate x1 = this.x;
    if (x1.isZero())
    {
      return other;
    }
    Coordinate x2 = other.getXCoord();
    Coordinate z2 = other.getZCoord(0);
    // The fused formula below needs other to have z equal to one and x nonzero. Otherwise the two
    // steps are done separately.
    if ((x2.isZero()) || (!z2.isOne()))
    {
      return this.twice().add(other);
    }
    Coordinate y1 = this.y;
    Coordinate z1 = this.zs[0];
    Coordinate y2 = other.getYCoord();
    Coordinate x1Sq = x1.square();
    Coordinate y1Sq = y1.square();
    Coordinate z1Sq = z1.square();
    Coordinate y1z1 = y1.multiply(z1);
    Coordinate t = z1Sq.add(y1Sq).add(y1z1);
    Coordinate termA = y2.add(curve.getField().one()).multiply(z1Sq).add(y1Sq).multiplyMinusProduct(t, x1Sq, z1Sq);
    Coordinate x2z1Sq = x2.multiply(z1Sq);
    Coordinate termB = x2z1Sq.add(t).square();
    // A zero termB with a zero termA means other equals the doubled point, so other is doubled. A
    // zero termB alone gives infinity.
    if (termB.isZero())
    {
      if (termA.isZero())
      {
        return other.twice();
      }
      return curve.getInfinity();
    }
    if (termA.isZero())
    {
      return new ECPointProjective(curve, termA, curve.getField().one());
    }
    Coordinate x3 = termA.square().multiply(x2z1Sq);
    Coordinate z3 = termA.multiply(termB).multiply(z1Sq);
    Coordinate y3 = termA.add(termB).square().multiplyMinusProduct(t, y2.add(curve.getField().one()), z3);
    return new ECPointProjective(curve, x3, y3, new Coordinate[] { z3 });
  }
  
  @Override
  public ECPoint2 add(ECPoint2 other)
  {
    if (this.isInfinity())
    {
      return other;
    }
    if (other.isInfinity())
    {
      return this;
    }
    ECCurve curve = this.getCurve();
    Coordinate x1 = this.x;
    Coordinate x2 = other.getXCoord();
    // When both x are zero the sum is infinity. Otherwise the operands are swapped so that the
    // x2-zero branch below handles this case.
    if (x1.isZero())
    {
      if (x2.isZero())
      {
        return curve.getInfinity();
      }
      return other.add(this);
    }
    Coordinate y1 = this.y;
    Coordinate z1 = this.zs[0];
    Coordinate y2 = other.getYCoord();
    Coordinate z2 = other.getZCoord(0);
    boolean z1IsOne = z1.isOne();
    // Cross-multiplying by the other point's z puts both points over a common denominator: u1 =
    // x1·z2 and u2 = x2·z1, and likewise s1 and s2. A multiply is skipped when that z is one.
    Coordinate u2 = !z1IsOne ? x2.multiply(z1) : x2;
    Coordinate s2 = !z1IsOne ? y2.multiply(z1) : y2;
    boolean z2IsOne = z2.isOne();
    Coordinate u1 = !z2IsOne ? x1.multiply(z2) : x1;
    Coordinate s1 = !z2IsOne ? y1.multiply(z2) : y1;
    Coordinate sSum = s1.add(s2);
    Coordinate uSum = u1.add(u2);
    // Equal u values with equal s values mean the same point, which is doubled. Equal u with
    // differing s means the sum is infinity.
    if (uSum.isZero())
    {
      if (sSum.isZero())
      {
        return this.twice();
      }
      return curve.getInfinity();
    }
    if (x2.isZero())
    {
      // The other point has x == 0, so work from this point's affine coordinates
      ECPoint2 normalized = this.normalize();
      Coordinate affineX = normalized.getAffineX();
      Coordinate affineY = normalized.getAffineY();
      // Division by affineX needs it nonzero, which the x1 check above makes sure of.
      Coordinate lambda = affineY.add(y2).divide(affineX);
      Coordinate resultX = lambda.square().add(lambda).add(affineX).add(curve.getField().one());
      if (resultX.isZero())
      {
        return new ECPointProjective(curve, resultX, curve.getField().one());
      }
      Coordinate resultY = lambda.multiply(affineX.add(resultX)).add(resultX).add(affineY).divide(resultX).add(resultX);
      Coordinate resultZ = curve.fromBigInteger(FieldConstants.ONE);
      return new ECPointProjective(curve, resultX, resultY, new Coordinate[] { resultZ });
    }
    Coordinate uSumSq = uSum.square();
    Coordinate su1 = sSum.multiply(u1);
    Coordinate su2 = sSum.multiply(u2);
    Coordinate x3 = su1.multiply(su2);
    // A zero x3 gives a result with x zero, built without a z array.
    if (x3.isZero())
    {
      return new ECPointProjective(curve, x3, curve.getField().one());
    }
    Coordinate sUSq = sSum.multiply(uSumSq);
    // sUSq is scaled by z2 here and then by z1 for z3, which restores the denominators removed by
    // the cross-multiplication.
    if (!z2IsOne)
    {
      sUSq = sUSq.multiply(z2);
    }
    Coordinate y3 = su2.add(uSumSq).multiplyPlusProduct(sUSq, y1.add(z1));
    Coordinate z3;
    if (!z1IsOne)
    {
      z3 = sUSq.multiply(z1);
    }
    else
    {
      z3 = sUSq;
    }
    return new ECPointProjective(curve, x3, y3, new Coordinate[] { z3 });
  }
  
  @Override
  protected ECPoint2 copy()
  {
    return new ECPointProjective(null, this.getRawXCoord(), this.getRawYCoord());
  }
  
  @Override
  protected boolean hasDifferentSigns()
  {
    Coordinate x1 = this.getXCoord();
    if (x1.isZero())
    {
      return false;
    }
    Coordinate y1 = this.getYCoord();
    // Compares the lowest bit of the integer forms of y and x. A point with x zero always reports
    // false.
    return y1.toBigInteger().testBit(0) != x1.toBigInteger().testBit(0);
  }
  
  @Override
  public Coordinate getAffineY()
  {
    Coordinate x1 = this.x;
    Coordinate y1 = this.y;
    if ((!this.isInfinity()) && (!x1.isZero()))
    {
      // Affine y is (y + x)·x, divided by z unless z is one. Infinity and points with x zero
      // return the stored y as is.
      Coordinate product = y1.add(x1).multiply(x1);
      Coordinate z1 = this.zs[0];
      return !z1.isOne() ? product.divide(z1) : product;
    }
    return y1;
  }
}
