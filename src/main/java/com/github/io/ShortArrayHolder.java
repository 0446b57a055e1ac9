package com.github.io;

/**
 * values is package-visible, so same-package code bypasses the getter's copyOf.
 */
public class ShortArrayHolder extends FlagParameters {
  final short[] values;
  
  public ShortArrayHolder(short[] paramArrayOfshort) {
    super(true);
    this.values = ByteUtils2.copyOf(paramArrayOfshort);
  }
  
  public short[] getValues() {
    return ByteUtils2.copyOf(this.values);
  }
}
