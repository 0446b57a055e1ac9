/*
 * Holds a Rainbow private key: two inverse matrices with their vectors, the integer vi parameters
 * and the layers of polynomials. Both convenience constructors take the same six parts from a key
 * spec or from key parameters and pass them to the array constructor, which stores them by
 * reference. The getters return those same arrays. getEncoded wraps the parts in a PKCS#8
 * PrivateKeyInfo, and equals and hashCode both cover every part.
 */
package com.github.io;

import java.io.IOException;
import java.security.PrivateKey;
import java.util.Arrays;

public class RainbowPrivateKey
    implements PrivateKey
{
    private static final long serialVersionUID = 1L;

    /**
     * Despite the field name, this holds the A1 inverse passed to the constructor; coeffMatrixC
     * likewise holds the A2 inverse.
     */
    private short[][] coeffMatrixA;

    private short[] vectorB;

    private short[][] coeffMatrixC;

    private short[] vectorD;

    private int[] intParams;

    private RainbowLayer[] polynomials;

    /**
     * Constructor.
     *
     * @param keySpec the key spec
     */
    public RainbowPrivateKey(RainbowKeySpec keySpec)
    {
        this(keySpec.getInvA1(), keySpec.getB1(),
                keySpec.getInvA2(), keySpec.getB2(), keySpec.getVi(), keySpec.getLayers());
    }

    /**
     * Constructor.
     *
     * @param keyParams the key parameters
     */
    public RainbowPrivateKey(RainbowKeyParameters keyParams)
    {
        this(keyParams.getInvA1(), keyParams.getB1(),
                keyParams.getInvA2(), keyParams.getB2(), keyParams.getVi(), keyParams.getLayers());
    }

    /**
     * Constructor.
     *
     * @param A1inv the matrix A
     * @param b1 the vector b
     * @param A2inv the matrix C
     * @param b2 the vector d
     * @param vi the integer parameters
     * @param layers the layers with their coefficients
     */
    public RainbowPrivateKey(short[][] A1inv, short[] b1, short[][] A2inv,
                               short[] b2, int[] vi, RainbowLayer[] layers)
    {
        this.coeffMatrixA = A1inv;
        this.vectorB = b1;
        this.coeffMatrixC = A2inv;
        this.vectorD = b2;
        this.intParams = vi;
        this.polynomials = layers;
    }

    public short[][] getMatrixA()
    {
        return coeffMatrixA;
    }

    public short[] getVectorB()
    {
        return vectorB;
    }

    public short[][] getMatrixC()
    {
        return coeffMatrixC;
    }

    public short[] getVectorD()
    {
        return vectorD;
    }

    public int[] getIntParams()
    {
        return intParams;
    }

    public RainbowLayer[] getPolynomials()
    {
        return polynomials;
    }

    public final String getAlgorithm()
    {
        return "Rainbow";
    }

    /**
     * @return key in PKCS#8 format
     */
    public byte[] getEncoded()
    {
        // The six parts go into an XmssKeyStructure, which becomes the key payload of
        // PrivateKeyInfo under the rainbow algorithm identifier.
        XmssKeyStructure privateKey = new XmssKeyStructure(coeffMatrixA, vectorB,
                coeffMatrixC, vectorD, intParams, polynomials);
        try
        {
            PrivateKeyInfo pki = new PrivateKeyInfo(new AlgorithmIdentifier(PqcObjectIds.rainbow, org.bouncycastle.asn1.U.c), privateKey);
            return pki.getEncoded();
        }
        catch (IOException e)
        {
            // An encoding failure returns null instead of throwing, so callers must check the
            // result.
            return null;
        }
    }

    public String getFormat()
    {
        return "PKCS#8";
    }

    public boolean equals(Object other)
    {
        // Null and any object that is not a RainbowPrivateKey compare unequal.
        if ((other == null) || !(other instanceof RainbowPrivateKey))
        {
            return false;
        }

        RainbowPrivateKey otherKey = (RainbowPrivateKey)other;

        boolean equal = ArrayComparator.equalsMatrix(coeffMatrixA, otherKey.getMatrixA())
                && ArrayComparator.equalsMatrix(coeffMatrixC, otherKey.getMatrixC())
                && ArrayComparator.equalsVector(vectorB, otherKey.getVectorB())
                && ArrayComparator.equalsVector(vectorD, otherKey.getVectorD())
                && Arrays.equals(intParams, otherKey.getIntParams());

        // A different layer count returns before any layer is compared, which also keeps the loop
        // below from indexing past the shorter array.
        if (polynomials.length != otherKey.getPolynomials().length)
        {
            return false;
        }

        // do not shortcut here, to avoid timing attack
        for (int i = polynomials.length - 1; i >= 0; i--)
        {
            equal &= (polynomials[i].equals(otherKey.getPolynomials()[i]));
        }

        return equal;
    }

    public int hashCode()
    {
        // The hash starts from the layer count and folds in each part with multiplier 37. For
        // example, with 2 layers the first step gives 2 * 37 + hashMatrix(A), and the int wraps on
        // overflow.
        int hash = polynomials.length;
        hash = (hash * 37) + ByteUtils2.hashMatrix(coeffMatrixA);
        hash = (hash * 37) + ByteUtils2.hashVector(vectorB);
        hash = (hash * 37) + ByteUtils2.hashMatrix(coeffMatrixC);
        hash = (hash * 37) + ByteUtils2.hashVector(vectorD);
        hash = (hash * 37) + ByteUtils2.hashInts(intParams);
        for (int i = polynomials.length - 1; i >= 0; i--)
        {
            hash = (hash * 37) + polynomials[i].hashCode();
        }
        return hash;
    }
}
