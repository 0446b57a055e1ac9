/*
 * Pairs a SecureRandom with a BigIntegerTriple and passes the superclass a size one below the bit
 * length of the triple's first value, e.g. 2047 for a 2048-bit value.
 */
package com.github.io;

import java.security.SecureRandom;

public class KeyGenParams extends CipherInitParams {
  private BigIntegerTriple keyParams;
  
  public KeyGenParams(SecureRandom paramSecureRandom, BigIntegerTriple paramBigIntegerTriple) {
    super(paramSecureRandom, paramBigIntegerTriple.getFirstValue().bitLength() - 1);
    this.keyParams = paramBigIntegerTriple;
  }
  
  public BigIntegerTriple getKeyParams() {
    return this.keyParams;
  }
}
