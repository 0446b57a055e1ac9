/*
 * Callback interface with one method, perform, taking no arguments and returning nothing.
 */
package com.github.io;

public interface Action {
  void perform();
}
