package com.github.io;

/**
 * Maps one point on a curve to another point.
 */
public interface PointTransformer {
    /**
     * The mapping rule is left to each implementation.
     */
    ECPoint2 transformPoint(ECPoint2 p);
}
