/*
 * Holds a Rainbow public key as two short matrices, a short vector and a layer count. It can be
 * built from raw arrays or from either of two key specs, both of which lead into the first
 * constructor. getEncoded wraps these values with the Rainbow algorithm identifier and NULL
 * parameters through KeyEncoder, and getFormat reports X.509. equals compares the layer count and
 * every array element, and hashCode mixes the same four values, so equal keys hash alike.
 */
package com.github.io;

import java.security.PublicKey;

public class RainbowPublicKey
        implements PublicKey {
    private static final long serialVersionUID = 1L;

    private short[][] coefficientsC;
    private short[][] coefficientsD;
    private short[] vectorQ;
    private int layerCount;
    private RainbowParameters parameters;

    /**
     * Stores the given arrays as they are, without copying them.
     */
    public RainbowPublicKey(int layerCount, short[][] coefficientsC, short[][] coefficientsD, short[] arrayQ) {
        this.layerCount = layerCount;
        this.coefficientsC = coefficientsC;
        this.coefficientsD = coefficientsD;
        this.vectorQ = arrayQ;
    }

    public RainbowPublicKey(RainbowKeySpec rainbowKeySpec) {
        this(rainbowKeySpec.getLayerCount(), rainbowKeySpec.getCoefficientsC(), rainbowKeySpec.getCoefficientsD(), rainbowKeySpec.getVectorQ());
    }

    /**
     * The spec's dimension becomes the layer count, and its matrices A and B become C and D.
     */
    public RainbowPublicKey(ShortMatrixKeySpec shortMatrixKeySpec) {
        this(shortMatrixKeySpec.getDimension(), shortMatrixKeySpec.getMatrixA(), shortMatrixKeySpec.getMatrixB(), shortMatrixKeySpec.getVector());
    }

    /**
     * Returns the stored matrix itself, while getCoefficientsD copies each row and getVectorQ
     * copies the whole vector.
     */
    public short[][] getCoefficientsC() {
        return this.coefficientsC;
    }

    public short[][] getCoefficientsD() {
        short[][] tmp = new short[this.coefficientsD.length][];

        for (int i = 0; i != tmp.length; i++) {
            tmp[i] = org.bouncycastle.util.Arrays.clone(this.coefficientsD[i]);
        }

        return tmp;
    }

    public short[] getVectorQ() {
        return org.bouncycastle.util.Arrays.clone(this.vectorQ);
    }

    public int getLayerCount() {
        return this.layerCount;
    }

    public final String getAlgorithm() {
        return "Rainbow";
    }

    public byte[] getEncoded() {
        PublicKeyStructure key = new PublicKeyStructure(this.layerCount, this.coefficientsC, this.coefficientsD, this.vectorQ);
        AlgorithmIdentifier algId = new AlgorithmIdentifier(RainbowOids.ALGORITHM_OID, org.bouncycastle.asn1.DERNull.INSTANCE);
        return KeyEncoder.encode(algId, key);
    }

    @Override
    public String getFormat() {
        return "X.509";
    }

    public boolean equals(Object o) {
        if (o != null && o instanceof RainbowPublicKey) {
            RainbowPublicKey otherKey = (RainbowPublicKey) o;
            return (this.layerCount == otherKey.getLayerCount() &&
                    ArrayComparator.equalsMatrix(this.coefficientsC, otherKey.getCoefficientsC()) &&
                    ArrayComparator.equalsMatrix(this.coefficientsD, otherKey.getCoefficientsD()) &&
                    ArrayComparator.equalsVector(this.vectorQ, otherKey.getVectorQ()));
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with multiplier 37. For layer count 2, the first step gives 2 *
        // 37 plus the hash of C, and D and Q follow the same way.
        int result = this.layerCount;
        result = result * 37 + ByteUtils2.hashShortMatrix(this.coefficientsC);
        result = result * 37 + ByteUtils2.hashShortMatrix(this.coefficientsD);
        result = result * 37 + ByteUtils2.hashShortArray(vectorQ);
        return result;
    }

}
