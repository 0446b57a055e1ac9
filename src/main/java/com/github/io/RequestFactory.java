/*
 * Extends NumberGenerator with creation of FlagParameters from a KeyPairMarker.
 */
package com.github.io;

public interface RequestFactory extends NumberGenerator {
  FlagParameters createRequest(KeyPairMarker keyPairMarker);
}
