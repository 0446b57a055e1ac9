/*
 * init removes an optional fR0 wrapper and an optional PayloadWrapper, derives a new key with
 * applyKeyRounds, and rebuilds the same parameter shape around it for Gost28147Wrapper. The
 * parameter data and any payload reach the parent unchanged.
 */
package com.github.io;

/**
 * Runs the key through eight rounds keyed by the supplied data before
 * initialising the parent cipher.
 */
public class WhitenedBlockCipher
    extends Gost28147Wrapper
{
    private static boolean getBit(byte b, int bit)
    {
        return (b & (1 << bit)) != 0;
    }

    /**
     * Reads input as eight little-endian 32-bit words. In each round, a bit of keys[round] sends
     * each word into sum z1 or sum z2, and the two sums form an 8-byte sbox for a new cipher that
     * encrypts the four 8-byte blocks of z in place. keys needs at least eight bytes and input at
     * least 32, and input itself is modified and returned.
     */
    private static byte[] applyKeyRounds(byte[] input, byte[] keys, byte[] keyPayload)
    {
        byte[] z = input;
        
        for (int round = 0; round != 8; round++)
        {
            int z1 = 0;
            int z2 = 0;
            for (int i = 0; i != 8; i++)
            {
                int zi = BytePacker.littleEndianToInt(z, i << 2);

                // For example, keys[round] = 0x05 sets bits 0 and 2, so words 0 and 2 go into z1
                // and the other six into z2; the sums wrap on int overflow.
                if (getBit(keys[round], i))
                {
                    z1 += zi;
                }
                else
                {
                    z2 += zi;
                }
            }

            byte[] sbox = new byte[8];
            BytePacker.intToLittleEndian(z1, sbox, 0);
            BytePacker.intToLittleEndian(z2, sbox, 4);

            KeyRotatingStreamCipher cipher = new KeyRotatingStreamCipher(new BlockAlgorithm());
            // The cipher key is input, which is the same array as z, so each round is keyed with
            // the output of the round before it.
            cipher.init(true, new ByteArraySlice(new PayloadWrapper(new ByteArrayData(input), keyPayload), sbox));

            cipher.processBlock(z, 0, z, 0);
            cipher.processBlock(z, 8, z, 8);
            cipher.processBlock(z, 16, z, 16);
            cipher.processBlock(z, 24, z, 24);
        }
        return z;
    }

    /**
     * initialise the cipher.
	 *
     * @param forEncryption true for encryption.
     * @param params the key parameters, optionally wrapped.
     */
    @Override
    public void init(boolean forEncryption, KeyPairMarker params)
    {
        KeyedBytes keyParameters;
    
        // For an fR0 wrapper, the value from a() is cast to KeyedBytes; any other params must
        // already be KeyedBytes or the cast fails.
        if (params instanceof fR0)
        {
            fR0 rParam = (fR0)params;
          
            keyParameters = (KeyedBytes) rParam.a();
      
        }
        else
        {
            keyParameters = (KeyedBytes)params;
        }

        ByteArrayData key;

        byte[] kp = null;
        // A PayloadWrapper key gives both its inner key and its payload; the payload feeds every
        // round and is reattached below.
        if (keyParameters.getKey() instanceof PayloadWrapper)
        {
            key = (ByteArrayData)((PayloadWrapper)keyParameters.getKey()).getInner();
            kp = ((PayloadWrapper)keyParameters.getKey()).getPayload();
        }
        else
        {
            key = (ByteArrayData)keyParameters.getKey();
        }

        key = new ByteArrayData(applyKeyRounds(key.getBytes(), keyParameters.getData(), kp));

        // Rebuilds the parameters in the shape they arrived in, minus any fR0 wrapper, so the
        // parent gets the derived key with the original data.
        if (kp != null)
        {
            super.init(forEncryption, new KeyedBytes(new PayloadWrapper(key, kp), keyParameters.getData()));
        }
        else
        {
            super.init(forEncryption, new KeyedBytes(key, keyParameters.getData()));
        }
    }
}
