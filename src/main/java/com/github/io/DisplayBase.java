/*
 * Base type whose toString always returns a fixed string literal.
 */
package com.github.io;

public class DisplayBase {
    @Override
    public String toString() {
        return "Kh2";
    }
}
