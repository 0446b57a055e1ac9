/*
 * Wraps a PgpPacket built with tag value 27 whose body is an integer stored lowest byte first,
 * with high zero bytes dropped. asInt reads that body back, and the BIT_* constants are single-bit
 * values that can be OR-ed into such an integer.
 */
package com.github.io;

public class BitFlagsCipher extends PgpPacket {
    public static final int BIT_1 = 0x01;
    public static final int BIT_2 = 0x02;
    public static final int BIT_4 = 0x04;
    public static final int BIT_8 = 0x08;
    public static final int BIT_16 = 0x10;
    public static final int BIT_32 = 0x20;
    public static final int BIT_128 = 0x80;
    public BitFlagsCipher(boolean oldFormat, int size)
    {
        super(27, oldFormat, false, encodeInt(size));
    }

    /**
     * Writes bytes lowest first and keeps them up to the highest nonzero one, which is the index
     * firstNonZero ends on. For example, 0x0302 gives {0x02, 0x03}, zero gives a single 0x00 byte,
     * and a negative value keeps all four bytes.
     */
    private static byte[] encodeInt(
            int    intValue)
    {
        byte[] intEnc = new byte[4];

        int firstNonZero = 0;

        for (int i = 0; i != intEnc.length; i++)
        {
            intEnc[i] = (byte)(intValue >> (i * 8));

            if (intEnc[i] != 0)
            {
                firstNonZero = i;
            }
        }

        byte[] rv = new byte[firstNonZero + 1];

        System.arraycopy(intEnc, 0, rv, 0, rv.length);

        return rv;
    }

    public int asInt() {
        int value = 0;

        // Reassembles the body lowest byte first, undoing encodeInt: {0x02, 0x03} gives 0x0302.
        for (int i = 0; i != body.length; i++)
        {
            value |= (body[i] & 0xff) << (i * 8);
        }

        return value;
    }

    public BitFlagsCipher(boolean oldFormat, boolean partial, byte[] bytes) {
        super(27, oldFormat, partial, bytes);
    }
}
