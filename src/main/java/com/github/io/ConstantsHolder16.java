/*
 * A final class whose only constructor is private, so other code can neither instantiate nor
 * extend it.
 */
package com.github.io;

public final class ConstantsHolder16 extends ConstantsHolderBase {

  private ConstantsHolder16() {
  }
}
