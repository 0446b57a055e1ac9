/*
 * Presents a block writer whose block is two delegate blocks, each processed under its own key.
 */
package com.github.io;

public class TwoBlockCipherWrapper implements BlockWriter
{
    private final BlockWriter delegate;
    private KeyParameters     key;

    public TwoBlockCipherWrapper(BlockWriter cipher)
    {
        this.delegate = cipher;
    }

    @Override
    public void write(KeyPairMarker key, byte[] inb, int inOff)
    {
        BlockParameters p = (BlockParameters)key;

        // Needs a prior init call, because this field is read here; the delegate is re-initialized
        // for each half.
        delegate.init(this.key.getFirstKey());
        delegate.write(p.getFirstBlock(), inb, inOff);

        delegate.init(this.key.getSecondKey());
        // With a 16-byte delegate, the second half starts at inOff + 16, and getSize reports 32.
        delegate.write(p.getSecondBlock(), inb, inOff + delegate.getSize());
    }

    @Override
    public int getSize()
    {
        return delegate.getSize() * 2;
    }

    @Override
    public void init(KeyPairMarker keyParameters)
    {
        this.key = (KeyParameters)keyParameters;
    }
}
