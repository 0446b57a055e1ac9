/*
 * Block cipher contract: callers init with a direction flag and a KeyPairMarker, then pass input
 * and output arrays with offsets to processBlock.
 */
package com.github.io;

import org.bouncycastle.crypto.DataLengthException;

public interface BlockCipherEngine2 {
    int getBlockSize();

    int processBlock(byte[] inBytes, int inOff, byte[] outBytes, int outOff)
            throws DataLengthException, IllegalStateException;

    String getAlgorithmName();

    void init(boolean forDecryption, KeyPairMarker param)
            throws IllegalArgumentException;

    void reset();
}
