/*
 * Supplies a ValueHolder each time get is called.
 */
package com.github.io;

public interface ValueProvider {
  ValueHolder get();
}
