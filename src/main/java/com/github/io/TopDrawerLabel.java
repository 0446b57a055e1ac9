/*
 * Supplies the fixed string "TopDrawer" through toString and holds no state.
 */
package com.github.io;

public class TopDrawerLabel {

  @Override
  public String toString() {
    return "TopDrawer";
  }
}
