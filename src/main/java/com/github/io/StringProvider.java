/*
 * Declares a single method that yields a String on demand.
 */
package com.github.io;

public interface StringProvider {
    String getString();
}
