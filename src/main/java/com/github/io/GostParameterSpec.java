/*
 * Carries an S-box byte array and an optional UKM byte array as algorithm parameters. The S-box
 * comes from BlockAlgorithm.parse of a name, from a name looked up for an OID in a static table,
 * or from raw bytes; the UKM is added only by the two-argument constructors. Constructors copy
 * incoming arrays and the getters return clones, so callers never share the stored arrays.
 */
package com.github.io;

import org.bouncycastle.asn1.l;

import java.security.spec.AlgorithmParameterSpec;
import java.util.HashMap;
import java.util.Map;

public class GostParameterSpec
        implements AlgorithmParameterSpec {
    /**
     * Filled once in the static block; maps each supported OID to the name later handed to
     * BlockAlgorithm.parse.
     */
    private static Map namesByOid = new HashMap();

    static {
        namesByOid.put(CurveOids.PARAM_SET_A, "E-A");
        namesByOid.put(CurveOids.PARAM_SET_B, "E-B");
        namesByOid.put(CurveOids.PARAM_SET_C, "E-C");
        namesByOid.put(CurveOids.PARAM_SET_D, "E-D");
        namesByOid.put(ParamOids.PARAM_Z, "Param-Z");
    }

    /**
     * Stays null unless a constructor that takes a ukm sets it.
     */
    private byte[] ukm = null;
    private byte[] sBox = null;

    public GostParameterSpec(
            String sBoxName) {
        sBox = BlockAlgorithm.parse(sBoxName);
    }

    /**
     * An OID missing from the table throws IllegalArgumentException before any S-box is parsed.
     */
    private static String oidToName(
            l oid) {
        String name = (String) namesByOid.get(oid);

        if (name == null) {
            throw new IllegalArgumentException("unknown OID: " + oid);
        }

        return name;
    }

    public byte[] getSBox() {
        return org.bouncycastle.util.Arrays.clone(sBox);
    }

    public byte[] getUkm() {
        return org.bouncycastle.util.Arrays.clone(ukm);
    }

    public GostParameterSpec(
            String sBoxName,
            byte[] ukm) {
        this(sBoxName);

        this.ukm = new byte[ukm.length];

        System.arraycopy(ukm, 0, this.ukm, 0, ukm.length);
    }

    public GostParameterSpec(
            l sBoxOid,
            byte[] ukm) {
        this(oidToName(sBoxOid));

        this.ukm = org.bouncycastle.util.Arrays.clone(ukm);
    }

    public GostParameterSpec(
            byte[] sBox) {
        this.sBox = new byte[sBox.length];

        System.arraycopy(sBox, 0, this.sBox, 0, sBox.length);
    }

    public GostParameterSpec(
            byte[] sBox,
            byte[] ukm) {
        this(sBox);

        this.ukm = new byte[ukm.length];

        System.arraycopy(ukm, 0, this.ukm, 0, ukm.length);
    }
}
