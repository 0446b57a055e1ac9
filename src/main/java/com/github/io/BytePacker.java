/*
 * Converts shorts, ints and longs to and from byte arrays in little-endian and big-endian order,
 * using static methods only. Writers store into a caller's buffer at an offset, and each ...Bytes
 * variant allocates an exactly sized array and hands it to the matching writer. Long conversions
 * are built from two int conversions, and the array and range variants loop over the single-value
 * methods, advancing the offset by the element width. No method checks bounds, so a buffer shorter
 * than off plus the width throws ArrayIndexOutOfBoundsException.
 */
package com.github.io;

public abstract class BytePacker
{
    public static void shortToLittleEndian(short value, byte[] buf, int off)
    {
        // The (byte) cast keeps only the low 8 bits, so each store needs only a shift to bring its
        // byte down; 0x1234 gives buf[off] = 0x34 and buf[off + 1] = 0x12.
        buf[off    ] = (byte)value;
        buf[off + 1] = (byte)(value >>> 8);
    }

    public static byte[] shortToLittleEndianBytes(short value)
    {
        byte[] buf = new byte[2];
        shortToLittleEndian(value, buf, 0);
        return buf;
    }

    public static void shortToBigEndian(short value, byte[] buf, int off)
    {
        buf[off    ] = (byte)(value >>> 8);
        buf[off + 1] = (byte)value;
    }

    public static byte[] shortToBigEndianBytes(short value)
    {
        byte[] buf = new byte[2];
        shortToBigEndian(value, buf, 0);
        return buf;
    }

    public static void intToLittleEndian(int value, byte[] buf, int off)
    {
        buf[off    ] = (byte)value;
        buf[off + 1] = (byte)(value >>> 8);
        buf[off + 2] = (byte)(value >>> 16);
        buf[off + 3] = (byte)(value >>> 24);
    }

    /**
     * Writes the ints back to back, so dest needs 4 * src.length bytes from off; an empty src
     * writes nothing.
     */
    public static void intArrayToLittleEndian(int[] src, byte[] dest, int off)
    {
        for (int i = 0; i < src.length; i++)
        {
            intToLittleEndian(src[i], dest, off);
            off += 4;
        }
    }

    public static byte[] intToLittleEndianBytes(int value)
    {
        byte[] buf = new byte[4];
        intToLittleEndian(value, buf, 0);
        return buf;
    }

    public static byte[] intArrayToLittleEndianBytes(int[] values)
    {
        byte[] result = new byte[4 * values.length];
        intArrayToLittleEndian(values, result, 0);
        return result;
    }

    public static void intToBigEndian(int value, byte[] buf, int off)
    {
        buf[off    ] = (byte)(value >>> 24);
        buf[off + 1] = (byte)(value >>> 16);
        buf[off + 2] = (byte)(value >>> 8);
        buf[off + 3] = (byte)value;
    }

    public static void intArrayToBigEndian(int[] src, byte[] dest, int off)
    {
        for (int i = 0; i < src.length; i++)
        {
            intToBigEndian(src[i], dest, off);
            off += 4;
        }
    }

    public static byte[] intToBigEndianBytes(int value)
    {
        byte[] buf = new byte[4];
        intToBigEndian(value, buf, 0);
        return buf;
    }

    public static byte[] intArrayToBigEndianBytes(int[] values)
    {
        byte[] result = new byte[4 * values.length];
        intArrayToBigEndian(values, result, 0);
        return result;
    }

    public static void longToLittleEndian(long value, byte[] buf, int off)
    {
        // The low 32 bits go first at off and the high 32 bits at off + 4, which keeps
        // little-endian order across all 8 bytes; 0x0102030405060708L becomes 08 07 06 05 04 03 02
        // 01.
        intToLittleEndian((int)value, buf, off);
        intToLittleEndian((int)(value >>> 32), buf, off + 4);
    }

    /**
     * Unlike longArrayToLittleEndian, converts only inLen elements starting at inOff, writing 8 *
     * inLen bytes from outPos.
     */
    public static void longRangeToLittleEndian(long[] inputs, int inOff, int inLen, byte[] output, int outPos)
    {
        for (int i = 0; i < inLen; i++)
        {
            longToLittleEndian(inputs[inOff + i], output, outPos);
            outPos += 8;
        }
    }

    public static void longArrayToLittleEndian(long[] src, byte[] dest, int off)
    {
        for (int i = 0; i < src.length; i++)
        {
            longToLittleEndian(src[i], dest, off);
            off += 8;
        }
    }

    public static byte[] longToLittleEndianBytes(long value)
    {
        byte[] buf = new byte[8];
        longToLittleEndian(value, buf, 0);
        return buf;
    }

    public static byte[] longArrayToLittleEndianBytes(long[] values)
    {
        byte[] result = new byte[8 * values.length];
        longArrayToLittleEndian(values, result, 0);
        return result;
    }

    public static void longToBigEndian(long value, byte[] buf, int off)
    {
        intToBigEndian((int)(value >>> 32), buf, off);
        intToBigEndian((int)value, buf, off + 4);
    }

    /**
     * Writes only the low n bytes of value, most significant first, filling from the last slot
     * backwards; value 0x010203 with n = 2 yields 02 03 and drops the 01, while n = 0 writes
     * nothing.
     */
    public static void longToBigEndianN(long value, byte[] buf, int off, int n)
    {
        for (int i = n - 1; i >= 0; --i)
        {
            buf[i + off] = (byte)(value & 255L);
            value >>>= 8;
        }
    }

    public static void longArrayToBigEndian(long[] src, byte[] dest, int off)
    {
        for (int i = 0; i < src.length; i++)
        {
            longToBigEndian(src[i], dest, off);
            off += 8;
        }
    }

    public static byte[] longToBigEndianBytes(long value)
    {
        byte[] buf = new byte[8];
        longToBigEndian(value, buf, 0);
        return buf;
    }

    public static byte[] longArrayToBigEndianBytes(long[] values)
    {
        byte[] result = new byte[8 * values.length];
        longArrayToBigEndian(values, result, 0);
        return result;
    }

    public static short bigEndianToShort(byte[] src, int off)
    {
        // Masking with 0xff stops the byte's sign extension; bytes 80 01 give n = 0x8001, and the
        // short cast then yields -32767.
        int n = (src[off] & 0xff) << 8;
        n |= src[off + 1] & 0xff;
        return (short)n;
    }

    public static int littleEndianToInt(byte[] buf, int off)
    {
        int n = buf[off] & 0xff;
        n |= (buf[off + 1] & 0xff) << 8;
        n |= (buf[off + 2] & 0xff) << 16;
        // The top byte needs no mask because shifting left by 24 pushes its sign-extended bits out
        // of the int.
        n |= buf[off + 3] << 24;
        return n;
    }

    public static void littleEndianToIntArray(byte[] src, int srcOff, int[] dst)
    {
        for (int i = 0; i < dst.length; ++i)
        {
            dst[i] = littleEndianToInt(src, srcOff);
            srcOff += 4;
        }
    }

    public static void littleEndianToIntRange(byte[] inputs, int inOff, int[] outputs, int outOff, int outLen)
    {
        for (int i = 0; i < outLen; i++)
        {
            outputs[outOff + i] = littleEndianToInt(inputs, inOff);
            inOff += 4;
        }
    }

    /**
     * Allocates outLen ints and reads 4 * outLen bytes from inOff; an outLen of 0 returns an empty
     * array.
     */
    public static int[] littleEndianToNewIntArray(byte[] inputs, int inOff, int outLen)
    {
        int[] outputs = new int[outLen];
        for (int i = 0; i < outLen; i++)
        {
            outputs[i] = littleEndianToInt(inputs, inOff);
            inOff += 4;
        }
        return outputs;
    }

    public static long littleEndianToLong(byte[] bs, int off)
    {
        int lo = littleEndianToInt(bs, off);
        int hi = littleEndianToInt(bs, off + 4);
        // lo is masked to 32 bits so a negative lo does not sign-extend over hi; with hi = 0 and
        // lo = -1 the result is 0xFFFFFFFFL, not -1.
        return ((long)hi << 32) | ((long)lo & 0xFFFFFFFFL);
    }

    public static void littleEndianToLongArray(byte[] src, int srcOff, long[] dst)
    {
        for (int i = 0; i < dst.length; ++i)
        {
            dst[i] = littleEndianToLong(src, srcOff);
            srcOff += 8;
        }
    }

    public static void littleEndianToLongRange(byte[] inputs, int inOff, long[] outputs, int outOff, int outLen)
    {
        for (int i = 0; i < outLen; i++)
        {
            outputs[outOff + i] = littleEndianToLong(inputs, inOff);
            inOff += 8;
        }
    }

    public static short littleEndianToShort(byte[] bs, int off)
    {
        int n = bs[off] & 0xff;
        n |= (bs[off + 1] & 0xff) << 8;
        return (short)n;
    }

    public static int bigEndianToInt(byte[] bs, int off)
    {
        // As in littleEndianToInt, the leading byte is shifted by 24 without a mask, since its
        // extra sign bits fall off.
        int n = bs[off] << 24;
        n |= (bs[off + 1] & 0xff) << 16;
        n |= (bs[off + 2] & 0xff) << 8;
        n |= (bs[off + 3] & 0xff);
        return n;
    }

    public static void bigEndianToIntArray(byte[] src, int srcOff, int[] dst)
    {
        for (int i = 0; i < dst.length; ++i)
        {
            dst[i] = bigEndianToInt(src, srcOff);
            srcOff += 4;
        }
    }

    public static long bigEndianToLong(byte[] bs, int off)
    {
        int hi = bigEndianToInt(bs, off);
        int lo = bigEndianToInt(bs, off + 4);
        return ((long)hi << 32) | ((long)lo & 0xFFFFFFFFL);
    }

    public static void bigEndianToLongArray(byte[] src, int srcOff, long[] dst)
    {
        for (int i = 0; i < dst.length; ++i)
        {
            dst[i] = bigEndianToLong(src, srcOff);
            srcOff += 8;
        }
    }
}
