/*
 * Transforms points by scaling each one with a single ECFieldElement fixed at construction,
 * through ECPoint2.scale.
 */
package com.github.io;

public class ChainedTransformer implements PointTransformer {
    protected final ECFieldElement transform;

    public ChainedTransformer(ECFieldElement k) {
        this.transform = k;
    }

    @Override
    public ECPoint2 transformPoint(ECPoint2 p) {
        return p.scale(this.transform);
    }
}
