/*
 * Keeps a copy of a short array and returns a fresh copy on every read, passing true to its
 * superclass.
 */
package com.github.io;

public class ShortArrayHolder extends FlagParameters {
  final short[] values;
  
  public ShortArrayHolder(short[] paramArrayOfshort) {
    super(true);
    this.values = org.bouncycastle.util.Arrays.clone(paramArrayOfshort);
  }
  
  public short[] getValues() {
    return org.bouncycastle.util.Arrays.clone(this.values);
  }
}
