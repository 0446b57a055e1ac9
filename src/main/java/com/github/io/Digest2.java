/*
 * Digest contract: feed bytes through update, write the result with doFinal, then reset.
 */
package com.github.io;

public interface Digest2 {

    String getAlgorithmName();

    int getDigestSize();

    void update(byte in);

    void update(byte[] in, int inOff, int len);

    int doFinal(byte[] out, int outOff);

    void reset();

}
