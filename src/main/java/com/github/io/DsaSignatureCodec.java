/*
 * Initialises for signing or verifying, splits bytes into big integers, and checks r and s against
 * a message.
 */
package com.github.io;

import java.math.BigInteger;

public interface DsaSignatureCodec
{
    BigInteger[] decodeSignature(byte[] message);

    boolean verifyComponents(byte[] message, BigInteger r, BigInteger s);

    void init(boolean forSigning, KeyPairMarker params);
}
