/*
 * Declares a string encrypt operation and its matching decrypt.
 */
package com.github.io;

public interface StringCipher {
    String encrypt(final String str);

    String decrypt(String str);
}
