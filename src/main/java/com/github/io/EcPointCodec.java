/*
 * Encodes and decodes a curve point as two fixed-width, unsigned big-endian coordinates x then y,
 * each sized by BigIntegerUtils.getByteLength(prime). Both directions reject any coordinate
 * outside the range 0 to prime minus one.
 */
package com.github.io;

import java.math.BigInteger;

public class EcPointCodec
        implements PointCodec
{

    public static final EcPointCodec INSTANCE = new EcPointCodec();

    /**
     * toByteArray can add a leading sign byte or come out shorter than length. Extra leading bytes
     * are skipped and any gap is zero-filled on the left. For example, with length 32 the value 1
     * gives one byte, which is written at offset plus 31 after 31 zeros.
     */
    private void encodeCoordinate(BigInteger base, BigInteger num, byte[] bytes, int offset, int length)
    {
        byte[] byteArray = checkRange(base, num).toByteArray();
        int offsetSkipL = Math.max(0, byteArray.length - length);
        int copyLen = byteArray.length - offsetSkipL;
        int copyOffset = offset + (length - copyLen);
        org.bouncycastle.util.Arrays.fill(bytes, offset, copyOffset, (byte)0);
        System.arraycopy(byteArray, offsetSkipL, bytes, copyOffset, copyLen);
    }


    @Override
    public BigInteger[] decodePoint(BigInteger prime, byte[] encoded)
    {
        int size = BigIntegerUtils.getByteLength(prime);

        // Any input that is not exactly two coordinate widths long is rejected before decoding.
        if (encoded.length != (2 * size))
        {
            throw new IllegalArgumentException("Encoding has incorrect length");
        }

        return new BigInteger[]{
                decodeCoordinate(prime, encoded, 0, size),
                decodeCoordinate(prime, encoded, size, size)
        };
    }

    @Override
    public byte[] encodePoint(BigInteger prime, BigInteger x, BigInteger y)
    {
        int size = BigIntegerUtils.getByteLength(prime);

        byte[] result = new byte[2 * size];

        encodeCoordinate(prime, x, result,0, size);
        encodeCoordinate(prime, y, result, size, size);

        return result;
    }

    protected BigInteger checkRange(BigInteger p, BigInteger s)
    {
        if (s.signum() < 0 || s.compareTo(p) >= 0)
        {
            throw new IllegalArgumentException("Value out of range");
        }

        return s;
    }

    protected BigInteger decodeCoordinate(BigInteger p, byte[] encoding, int offset, int size)
    {
        // The sign value 1 reads the bytes as a non-negative number, so a high first bit does not
        // produce a negative coordinate.
        return checkRange(p, new BigInteger(1, org.bouncycastle.util.Arrays.copyOfRange(encoding, offset, offset + size)));
    }
}
