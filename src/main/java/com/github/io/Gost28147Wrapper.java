/*
 * Wraps and unwraps a key with a block cipher and a MAC that are keyed from the same parameters.
 * wrap feeds the plain key to the MAC, encrypts it as four 8-byte blocks and appends the MAC.
 * unwrap decrypts the same four blocks, recomputes the MAC over the result and compares it with
 * the bytes at the end of the input. init must run first, since it keys both the cipher and the
 * MAC.
 */
package com.github.io;

import org.bouncycastle.crypto.InvalidCipherTextException;

/**
 * Base implementation of GOST 28147-89 wrapping.
 */
public class Gost28147Wrapper
        implements KeyWrapper {
    private BlockAlgorithm cipher = new BlockAlgorithm();
    private CipherMac mac = new CipherMac();


    @Override
    public byte[] wrap(byte[] in, int inOff, int inLen) {
        // The MAC covers the plaintext, so unwrap can only recompute it after decrypting.
        mac.update(in, inOff, inLen);
        byte[] out = new byte[inLen + mac.getMacSize()];

        // Only bytes 0 to 31 are processed, so the input is taken to be 32 bytes; the output has
        // room for inLen bytes and then the MAC.
        cipher.processBlock(in, inOff, out, 0);
        cipher.processBlock(in, inOff + 8, out, 8);
        cipher.processBlock(in, inOff + 16, out, 16);
        cipher.processBlock(in, inOff + 24, out, 24);

        mac.doFinal(out, inLen);

        return out;
    }


    @Override
    public byte[] unwrap(byte[] in, int inOff, int inLen)
            throws InvalidCipherTextException {
        byte[] out = new byte[inLen - mac.getMacSize()];

        cipher.processBlock(in, inOff, out, 0);
        cipher.processBlock(in, inOff + 8, out, 8);
        cipher.processBlock(in, inOff + 16, out, 16);
        cipher.processBlock(in, inOff + 24, out, 24);

        byte[] macTest = new byte[mac.getMacSize()];

        mac.update(out, 0, out.length);
        mac.doFinal(macTest, 0);

        byte[] macBlock = new byte[mac.getMacSize()];

        // The expected MAC is copied starting four bytes before the end of the input.
        System.arraycopy(in, inOff + inLen - 4, macBlock, 0, mac.getMacSize());

        // A mismatch throws the declared InvalidCipherTextException.
        if (!org.bouncycastle.util.Arrays.constantTimeAreEqual(macTest, macBlock)) {
            throw new InvalidCipherTextException("mac mismatch");
        }

        return out;
    }


    @Override
    public String getAlgorithmName() {
        return "GOST28147Wrap";
    }

    @Override
    public void init(boolean forWrapping, KeyPairMarker param) {
        if (param instanceof ParametersWithRandom) {
            param = ((ParametersWithRandom) param).getParameters();
        }

        // Once any random wrapper is removed, a parameter other than KeyedBytes fails this cast
        // with ClassCastException.
        KeyedBytes p = (KeyedBytes) param;

        cipher.init(forWrapping, p.getKey());
        mac.init(new ByteArraySlice(p.getKey(), p.getData()));
    }
}
