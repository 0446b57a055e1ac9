package com.github.io;

/**
 * Packet holding a 32-bit counter as four big-endian bytes.
 */
public class TimeStepCounter
    extends PgpPacket
{

    /**
     * Builds the packet from a counter value.
     */
    public TimeStepCounter(boolean old_format, long counter)
    {
        super(9, old_format, false, toBytes(counter));
    }

    /**
     * Keeps only the low 32 bits, high byte first; 0x01020304 gives {1, 2, 3, 4} and 0x100000001
     * gives {0, 0, 0, 1}.
     */
    protected static byte[] toBytes(long counter)
    {
        return new byte[]{(byte)(counter >> 24), (byte)(counter >> 16), (byte)(counter >> 8), (byte)counter};
    }

    /**
     * Returns the counter stored in the body.
     *
     * @return counter value
     */
    public long getCounter()
    {
        // The first byte is widened to long before shifting so values of 2^31 and above stay
        // positive; {0xFF, 0, 0, 1} gives 4278190081.
        return ((long)(body[0] & 0xff) << 24) | ((body[1] & 0xff) << 16) | ((body[2] & 0xff) << 8) | (body[3] & 0xff);
    }

    public TimeStepCounter(boolean oldFormat, boolean is_newPacketFormat, byte[] body)
    {
        super(9, oldFormat, is_newPacketFormat, body);
    }
}
