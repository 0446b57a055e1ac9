/*
 * Packet of type 3 whose body is a 4-byte big-endian value; toBytes keeps only the low 32 bits of
 * the long and getUnsignedValue rebuilds them as a non-negative long.
 */
package com.github.io;

public class UnsignedIntField
    extends PgpPacket
{
    public UnsignedIntField(boolean oldFormat, long time)
    {
        super(3, oldFormat, false, toBytes(time));
    }

    protected static byte[] toBytes(
        long time)
    {
        byte[] data = new byte[4];

        // Only bits 0 to 31 survive: time 4294967301 (2^32 + 5) stores 00 00 00 05.
        data[0] = (byte)(time >> 24);
        data[1] = (byte)(time >> 16);
        data[2] = (byte)(time >> 8);
        data[3] = (byte)time;

        return data;
    }

    public long getUnsignedValue()
    {
        // Masking with 0xffL stops sign extension, so bytes FF FF FF FF read back as 4294967295,
        // not -1.
        return ((this.body[0] & 0xffL) << 24) | ((this.body[1] & 0xffL) << 16) | ((this.body[2] & 0xffL) << 8) | (this.body[3] & 0xffL);
    }

    /**
     * construct from already encoded data
     */
    public UnsignedIntField(boolean oldFormat, boolean flag, byte[] data)
    {
        super(3, oldFormat, flag, data);
    }
}
