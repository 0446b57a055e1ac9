/*
 * Stateless class whose toString returns the fixed name "BankDrawer".
 */
package com.github.io;

public class BankDrawer {
  @Override public String toString() {
    return "BankDrawer";
  }
}
