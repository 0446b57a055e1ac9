/*
 * Holds one static method, noop, which does nothing when called.
 */
package com.github.io;

public final class EmptyKt {
  public static void noop() {
  }
}
