/*
 * Block cipher contract: initialise with a direction and a key parameter, then transform data one
 * block per call.
 */
package com.github.io;

import org.bouncycastle.crypto.InvalidCipherTextException;

public interface BlockCipherEngine {

    void init(boolean forEncryption, KeyPairMarker param);

    int getInputBlockSize();

    int getOutputBlockSize();

    byte[] processBlock(byte[] data, int offset, int length) throws InvalidCipherTextException;
}
