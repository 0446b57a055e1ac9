/*
 * Contract for a message authentication code engine. Call init with a KeyPairMarker, feed bytes
 * through either update, then call doFinal to write the result into out from outOff. getMacSize
 * gives its size, and reset clears state for new input.
 */
package com.github.io;

import org.bouncycastle.crypto.DataLengthException;

public interface MessageAuthCode
{
    public String getAlgorithmName();

    public void init(
        KeyPairMarker params)
        throws IllegalArgumentException;

    public int getMacSize();

    public void update(
        byte in)
        throws IllegalStateException;

    public void update(
        byte[]  in,
        int     inOff,
        int     len)
        throws DataLengthException, IllegalStateException;

    public int doFinal(
        byte[]  out,
        int     outOff)
        throws DataLengthException, IllegalStateException;

    public void reset();
}
