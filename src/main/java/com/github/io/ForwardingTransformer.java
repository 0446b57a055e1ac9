/*
 * Adapts a wrapped fL to PointTransformer by having each ECPoint2 transform itself with it.
 */
package com.github.io;

public class ForwardingTransformer implements PointTransformer
{
    protected final fL inner;

    public ForwardingTransformer(fL inner)
    {
        this.inner = inner;
    }

    @Override
    public ECPoint2 transformPoint(ECPoint2 p)
    {
        return p.transform(inner);
    }
}
