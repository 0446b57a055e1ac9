package com.github.io;

public class DigestBlockGenerator
{
    private Digest2 digest;

    public DigestBlockGenerator(Digest2 digest)
    {
        this.digest = digest;
    }

    /**
     * Adds little-endian, with byte 0 least significant, and drops the carry out of the last byte.
     * A shorter addValue counts as padded with zero bytes; any extra bytes in addValue are ignored.
     */
    private void addWithCarry(byte[] value, byte[] addValue)
    {
        byte carry = 0;

        for (int i = 0; i < value.length; i++)
        {
            int sum = (value[i] & 0xff) + (i < addValue.length ? addValue[i] & 0xff : 0) + carry;

            value[i] = (byte)sum;

            // The sum is at most 511, so the carry is always 0 or 1; 0xFF + 0x01 gives 0x00 with
            // carry 1.
            carry = (byte)(sum >> 8);
        }
    }

    /**
     * Adds one, so {0xFF, 0x00} becomes {0x00, 0x01}. All 0xFF bytes wrap to zero.
     */
    private void incrementWithCarry(byte[] value)
    {
        byte carry = 1;

        for (int i = 0; i < value.length; i++)
        {
            int sum = (value[i] & 0xff) + carry;

            value[i] = (byte)sum;

            carry = (byte)(sum >> 8);
        }
    }

    /**
     * Hashes the nonce, then adds the hash and one to the nonce in place.
     *
     * @return the hash of the nonce as it was before the update
     */
    public byte[] nextBlock(byte[] nonce)
    {
        byte[] unusedBlock = new byte[nonce.length];

        digest.update(nonce, 0, nonce.length);
        byte[] feedback = new byte[digest.getDigestSize()];
        digest.doFinal(feedback, 0);

        // Perform "addition" on the nonce vector and the feedback vector.
        addWithCarry(nonce, feedback);
        incrementWithCarry(nonce);

        return feedback;
    }
}
