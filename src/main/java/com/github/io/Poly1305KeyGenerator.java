/*
 * Generates 32-byte Poly1305 keys and enforces clamping in the first 16 bytes. The top four bits
 * of bytes 3, 7, 11 and 15 and the low two bits of bytes 4, 8 and 12 must be zero. nextRandomBytes
 * clamps fresh parent bytes in place, while checkKeyFormat only verifies a given key.
 */
package com.github.io;

public class Poly1305KeyGenerator
    extends RandomBytesSource
{
    private static final byte LOW_NIBBLE_MASK = (byte)0x0F;
    private static final byte CLEAR_LOW_BITS_MASK = (byte)0xFC;

    public static void checkKeyFormat(byte[] key)
    {
        if (key.length != 32)
        {
            throw new IllegalArgumentException("Poly1305 key must be 256 bits.");
        }

        checkClampByte(key[3], LOW_NIBBLE_MASK);
        checkClampByte(key[7], LOW_NIBBLE_MASK);
        checkClampByte(key[11], LOW_NIBBLE_MASK);
        checkClampByte(key[15], LOW_NIBBLE_MASK);
        checkClampByte(key[4], CLEAR_LOW_BITS_MASK);
        checkClampByte(key[8], CLEAR_LOW_BITS_MASK);
        checkClampByte(key[12], CLEAR_LOW_BITS_MASK);
    }

    private static void checkClampByte(byte x, byte mask)
    {
        // ~mask marks the bits that must be clear. Example: x = 0x1F with mask 0x0F leaves 0x10,
        // so it throws, while 0x0C passes. Sign extension applies to both operands alike, so bytes
        // above 0x7F are tested correctly.
        if ((x & (~mask)) != 0)
        {
            throw new IllegalArgumentException("Invalid format for r portion of Poly1305 key.");
        }
    }

    public static void clampKey(byte[] key)
    {
        if (key.length != 32)
        {
            throw new IllegalArgumentException("Poly1305 key must be 256 bits.");
        }

        key[3] &= LOW_NIBBLE_MASK;
        key[7] &= LOW_NIBBLE_MASK;
        key[11] &= LOW_NIBBLE_MASK;
        key[15] &= LOW_NIBBLE_MASK;
        key[4] &= CLEAR_LOW_BITS_MASK;
        key[8] &= CLEAR_LOW_BITS_MASK;
        key[12] &= CLEAR_LOW_BITS_MASK;
    }

    @Override
    public byte[] nextRandomBytes()
    {
        byte[] key = super.nextRandomBytes();
        clampKey(key);
        return key;
    }

    @Override
    public void configure(KeyGenParams params)
    {
        // Keeps the caller's random source but replaces any requested strength with 256.
        super.configure(new KeyGenParams(params.getRandom(), 256));
    }
}
