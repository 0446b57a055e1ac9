/*
 * Applies one fixed field-element scale to every point passed in by calling scaleBy with the
 * stored scalar.
 */
package com.github.io;

public class PointScaleOperator implements PointTransformer {
    protected final ECFieldElement scalar;

    public PointScaleOperator(ECFieldElement s) {
        this.scalar = s;
    }

    @Override
    public ECPoint2 transformPoint(ECPoint2 p) {
        return p.scaleBy(this.scalar);
    }
}
