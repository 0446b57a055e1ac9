/*
 * Produces random triple-DES keys with odd parity; init must run first to set the random source
 * and key length that generateKey uses.
 */
package com.github.io;

public class DesEdeKeyGenerator
    extends SymmetricKeyGenerator
{
    private static final int DES_EDE_KEY_ATTEMPTS = 20;

    @Override
    public byte[] generateKey()
    {
        byte[] newKey = new byte[keyLength];
        int attempts = 0;
        // retry until the key is neither weak nor a degenerate EDE key
        do
        {
            random.nextBytes(newKey);
            DesParams.setOddParity(newKey);
        }
        // The pre-increment caps the loop at 20 draws; it exits early once a key is neither weak
        // nor a degenerate EDE key.
        while (++attempts < DES_EDE_KEY_ATTEMPTS
            && (DesEdeParams.isWeakKey(newKey, 0, newKey.length)
            || !DesEdeParams.isRealEdeKey(newKey, 0)));

        // The checks are repeated because the loop also stops when attempts run out, and a key
        // that still fails is then rejected.
        if (DesEdeParams.isWeakKey(newKey, 0, newKey.length) || !DesEdeParams.isRealEdeKey(newKey, 0))
        {
            throw new IllegalStateException("Unable to generate DES-EDE key");
        }

        return newKey;
    }

    @Override
    public void init(
        CipherInitParams    param)
    {
        this.random = param.getRandom();
        // Bits round up to bytes: 168 gives 21, 112 gives 14, 192 gives 24.
        this.keyLength = (param.getStrength() + 7) / 8;

        // A strength of 0 or 21 bytes becomes 24, 14 bytes becomes 16, and any length other than
        // 16 or 24 is refused.
        if (keyLength == 0 || keyLength == 21)
        {
            this.keyLength = 24;  // internally a des2 key is a des3 key
        }
        else if (keyLength == 14)
        {
            this.keyLength = 16;
        }
        else if (keyLength != 24 && keyLength != 16)
        {
            throw new IllegalArgumentException("DESede key must be" + " 192 or 128 bits long.");
        }
    }
}
