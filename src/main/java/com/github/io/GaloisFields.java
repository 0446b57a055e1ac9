/*
 * Builds finite fields: prime fields from a characteristic, with shared instances for 2 and 3, and
 * binary extension fields over the shared field of 2 from a list of polynomial exponents.
 */
package com.github.io;

import java.math.BigInteger;

public abstract class GaloisFields
{
    static final GaloisField binaryField = new BigIntegerValue2(BigInteger.valueOf(2));

    static final GaloisField ternaryField = new BigIntegerValue2(BigInteger.valueOf(3));
    
    public static BinaryGaloisField createBinaryExtension(int[] exponents)
    {
        // Exponents must start at 0 and rise strictly, so {0, 1, 4} passes while {0, 3, 3} or {1,
        // 4} throw; an empty array fails here with an index error.
        if (exponents[0] != 0)
        {
            throw new IllegalArgumentException("Irreducible polynomials in GF(2) must have constant term");
        }
        for (int j = 1; j < exponents.length; ++j)
        {
            if (exponents[j] <= exponents[j-1])
            {
                throw new IllegalArgumentException("Polynomial exponents must be montonically increasing");
            }
        }
        return new BinaryExtensionField(binaryField, new IrreduciblePolynomial(exponents));
    }

    public static GaloisField createPrimeField(BigInteger characteristic)
    {
        int bits = characteristic.bitLength();
        if (characteristic.signum() <= 0 || bits < 2)
        {
            throw new IllegalArgumentException("'characteristic' must be >= 2");
        }
        // Bit length 2 means the value is 2 or 3, which reuse the shared instances; 5 has bit
        // length 3 and gets a new field.
        if (bits < 3)
        {
            int c = characteristic.intValue();
            if (c == 2)
            {
                return binaryField;
            }
            if (c == 3)
            {
                return ternaryField;
            }
        }
        return new BigIntegerValue2(characteristic);
    }
}
