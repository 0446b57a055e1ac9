/*
 * Parameter spec for ECDH bound to one NamedCurve; getParameterSpec hands out a
 * StringParameterSpec carrying that curve's name, while the algorithm type and name are always
 * ECDH.
 */
package com.github.io;

import java.security.spec.AlgorithmParameterSpec;

public class EcdhSpec implements AlgorithmParamsSpec
{
    private final NamedCurve curve;

    EcdhSpec(NamedCurve curve)
    {
        this.curve = curve;
    }

    public static EcdhSpec create(@NullSafeWhen NamedCurve curve)
    {
        return new EcdhSpec(curve);
    }

    @Override
    public AlgorithmParameterSpec getParameterSpec()
    {
        return new StringParameterSpec(curve.getName());
    }

    @Override
    public AlgorithmType getAlgorithm()
    {
        return AlgorithmType.ECDH;
    }

    @Override
    public String getName()
    {
        return "ECDH";
    }
}
