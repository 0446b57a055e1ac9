/*
 * Exposes an int size through a single method.
 */
package com.github.io;

public interface LengthProvider {
    int size();
}
