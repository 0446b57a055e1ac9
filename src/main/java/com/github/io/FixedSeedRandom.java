package com.github.io;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;

public class FixedSeedRandom extends SecureRandom
{
    private byte[] data;
    private int position;
    private int tailCount;

    public FixedSeedRandom(boolean tailModulo4, byte[] val)
    {
        this(tailModulo4, new byte[][]{val});
    }

    public FixedSeedRandom(byte[] val)
    {
        this(false, new byte[][]{val});
    }

    public FixedSeedRandom(byte[][] valArray)
    {
        this(false, valArray);
    }

    public FixedSeedRandom(boolean tailModulo4, byte[][] valArray)
    {
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();

        for (int i = 0; i != valArray.length; i++)
        {
            try
            {
                bOut.write(valArray[i]);
            }
            catch (IOException e)
            {
                throw new IllegalArgumentException("can't save value array.");
            }
        }

        data = bOut.toByteArray();
        if (tailModulo4)
        {
            tailCount = data.length % 4;
        }
    }

    private int nextByte() {
        return this.data[this.position++] & 0xff;
    }

    public boolean isExhausted() {
        return this.position == this.data.length;
    }

    @Override // java.security.SecureRandom
    public byte[] generateSeed(int numBytes) {
        byte[] bytes = new byte[numBytes];
        nextBytes(bytes);
        return bytes;
    }

    @Override // java.security.SecureRandom, java.util.Random
    public void nextBytes(byte[] bytes) {
        System.arraycopy(this.data, this.position, bytes, 0, bytes.length);
        this.position += bytes.length;
    }

    @Override // java.security.SecureRandom, java.util.Random
    public int nextInt() {
        int value = (nextByte() << 24) | (nextByte() << 16);
        int i = this.tailCount;
        if (i == 2) {
            this.tailCount = i - 1;
        } else {
            value |= nextByte() << 8;
        }
        int i2 = this.tailCount;
        if (i2 == 1) {
            this.tailCount = i2 - 1;
            return value;
        }
        return value | nextByte();
    }

    @Override // java.security.SecureRandom, java.util.Random
    public long nextLong() {
        return ((long) nextByte() << 56) | ((long) nextByte() << 48) | ((long) nextByte() << 40) | ((long) nextByte() << 32) | ((long) nextByte() << 24) | ((long) nextByte() << 16) | ((long) nextByte() << 8) | nextByte();
    }
}
