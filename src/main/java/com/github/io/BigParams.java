/*
 * Bundles two BigInteger values with an EcPointPair. Every getParam accessor forwards to the held
 * EcPointPair, so those accessors need params to be non-null. The fields are final, but the
 * objects they refer to are stored and returned as they are.
 */
package com.github.io;

import java.math.BigInteger;

public class BigParams
{
    protected final BigInteger first;
    protected final BigInteger second;
    protected final EcPointPair params;

    public BigParams(
             BigInteger first,
             BigInteger second,
             EcPointPair params)
    {
        this.first = first;
        this.second = second;
        this.params = params;
    }

    public BigInteger getFirst()
    {
        return first;
    }
    
    public int getParamInt()
    {
        return getParams().getDimension();
    }

    public BigInteger getParamC()
    {
        return getParams().getOrder();
    }

    public BigInteger getParamD()
    {
        return getParams().getCofactor();
    }

    public BigInteger getSecond()
    {
        return second;
    }

    public EcPointPair getParams()
    {
        return params;
    }

    public BigInteger getParamE()
    {
        return getParams().getX0();
    }

    public BigInteger getParamF()
    {
        return getParams().getY0();
    }

    public BigInteger getParamG()
    {
        return getParams().getX1();
    }

    public BigInteger getParamH()
    {
        return getParams().getY1();
    }

    /**
     * Builds the EcPointPair here, passing x, y, c, d and n to its constructor in that order.
     */
    public BigParams(BigInteger a, BigInteger b, BigInteger[] x, BigInteger[] y, BigInteger c, BigInteger d, int n) {
        this.first = a;
        this.second = b;
        this.params = new EcPointPair(x, y, c, d, n);
    }
}
