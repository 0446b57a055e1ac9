/*
 * Callback that accepts two strings at once and returns nothing.
 */
package com.github.io;

public interface StringPairConsumer {
    void accept(String s1, String s2);
}
