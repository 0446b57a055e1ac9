/*
 * Adapts a javax.crypto.Mac to an OutputStream: each byte written updates the MAC, and computeMac
 * finishes it.
 */
package com.github.io;

import java.io.IOException;
import java.io.OutputStream;

import javax.crypto.Mac;

public final class MacOutputStream
    extends OutputStream
{
    private Mac mac;

    public MacOutputStream(Mac mac)
    {
        this.mac = mac;
    }

    /**
     * Mac.doFinal also resets the Mac, so later writes start a new computation.
     */
    public byte[] computeMac()
    {
        return mac.doFinal();
    }

    @Override
    public void write(int b)
        throws IOException
    {
        mac.update((byte)b);
    }

    @Override
    public void write(byte[] buf, int off, int len)
        throws IOException
    {
        mac.update(buf, off, len);
    }
}
