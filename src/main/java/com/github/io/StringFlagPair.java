/*
 * Immutable pair of a text and a flag. The constructor takes the flag first, and toString ignores
 * both fields.
 */
package com.github.io;

public class StringFlagPair {
    public final String text;
    public final boolean enabled;

    public StringFlagPair(boolean enabled, String text) {
        this.text = text;
        this.enabled = enabled;
    }

    @Override
    public String toString() {
        return "Kh";
    }
}
