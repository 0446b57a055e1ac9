/*
 * Carries key bytes and an optional ukm array as algorithm parameters. The key comes from
 * BlockAlgorithm.getKeyForName for a curve name, from a curve identifier first mapped to a name
 * through a static table, or straight from caller bytes. Caller-supplied arrays are copied on the
 * way in, and the getters return clones, so callers never share storage with the spec.
 */
package com.github.io;

import java.security.spec.AlgorithmParameterSpec;
import java.util.HashMap;
import java.util.Map;

public class CurveParameterSpec implements AlgorithmParameterSpec
{
    /**
     * Filled once in the static block; nameForOid rejects any identifier not listed here.
     */
    private static Map oidNames = new HashMap();

    static
    {
        oidNames.put(CurveOids.paramSetA, "E-A");
        oidNames.put(CurveOids.paramSetB, "E-B");
        oidNames.put(CurveOids.paramSetC, "E-C");
        oidNames.put(CurveOids.paramSetD, "E-D");
        oidNames.put(GostParamOids.paramSetZ, "Param-Z");
    }

    private static String nameForOid(org.bouncycastle.asn1.l oid)
    {
        String name = (String)oidNames.get(oid);

        if (name == null)
        {
            throw new IllegalArgumentException("unknown OID: " + oid);
        }

        return name;
    }

    /**
     * Stays null unless a constructor taking ukm sets it.
     */
    private byte[] ukm = null;
    private byte[] key = null;

    public CurveParameterSpec(String curve)
    {
        key = BlockAlgorithm.getKeyForName(curve);
    }

    public CurveParameterSpec(String curve, byte[] ukm)
    {
        this(curve);

        this.ukm = new byte[ukm.length];
        System.arraycopy(ukm, 0, this.ukm, 0, ukm.length);
    }

    public CurveParameterSpec(org.bouncycastle.asn1.l curveOid, byte[] ukm)
    {
        this(nameForOid(curveOid));
        this.ukm = org.bouncycastle.util.Arrays.clone(ukm);
    }

    public CurveParameterSpec(byte[] key)
    {
        this.key = new byte[key.length];
        System.arraycopy(key, 0, this.key, 0, key.length);
    }

    public CurveParameterSpec(byte[] key, byte[] ukm)
    {
        this(key);

        this.ukm = new byte[ukm.length];
        System.arraycopy(ukm, 0, this.ukm, 0, ukm.length);
    }

    public byte[] getUkm()
    {
        return org.bouncycastle.util.Arrays.clone(ukm);
    }

    public byte[] getKey()
    {
        return org.bouncycastle.util.Arrays.clone(key);
    }

    public byte[] getKeyMaterial()
    {
        return org.bouncycastle.util.Arrays.clone(key);
    }
}
