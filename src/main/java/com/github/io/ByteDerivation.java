/*
 * Declares a byte-derivation contract. init takes Bouncy Castle derivation parameters, and
 * generateBytes fills a byte array given two int arguments and returns an int.
 */
package com.github.io;

import org.bouncycastle.crypto.DerivationParameters;

import org.bouncycastle.crypto.DataLengthException;

public interface ByteDerivation {
  int generateBytes(byte[] paramArrayOfbyte, int paramInt1, int paramInt2) throws DataLengthException, IllegalArgumentException;
  
  void init(DerivationParameters paramDerivationParameters);
}
