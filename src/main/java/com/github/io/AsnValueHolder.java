/*
 * Abstract base that keeps one value, fixed at construction, and hands it back through getValue.
 */
package com.github.io;

public abstract class AsnValueHolder
{
    private final org.bouncycastle.asn1.l value;

    protected AsnValueHolder(org.bouncycastle.asn1.l value)
    {
        this.value = value;
    }

    public org.bouncycastle.asn1.l getValue()
    {
        return value;
    }
}
