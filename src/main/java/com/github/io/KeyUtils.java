/*
 * Cannot be instantiated: the private constructor leaves only what BitOperations provides.
 */
package com.github.io;

public final class KeyUtils extends BitOperations {
    private KeyUtils() {
    }
}
