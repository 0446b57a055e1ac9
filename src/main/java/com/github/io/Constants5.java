/*
 * Holds one shared int constant, NONE, whose value is zero.
 */
package com.github.io;

public class Constants5 {
  public static final int NONE = 0;
}
